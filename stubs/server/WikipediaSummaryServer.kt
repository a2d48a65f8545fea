// Replacement for the Wikipedia page-summary service behind network/WikipediaServices.kt (a server
// that cannot be had here): answers GET /<name> with the summary of a page held in its data folder
// (one <name>.json and its image per page, spaces written as "_"), and 404 for any other name.
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class WikipediaSummaryServer(port: Int = 0, private val pages: File = File("stubs/server/wikipedia")) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { exchange ->
            // The path arrives percent-encoded; getPath answers it decoded.
            val name = exchange.requestURI.path.removePrefix("/").replace(' ', '_')
            val image = File(pages, name.removePrefix("images/"))
            val page = File(pages, "$name.json")
            val (code, body, type) = when {
                name.startsWith("images/") && image.isFile && image.parentFile == pages && image.extension == "png" ->
                    Triple(200, image.readBytes(), "image/png")
                !name.contains('/') && page.isFile -> Triple(200, summary(page).toByteArray(), "application/json")
                else -> Triple(404, json.toJson(mapOf("title" to "Not found.", "type" to "not_found")).toByteArray(), "application/json")
            }
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun summary(page: File): String {
        val held = json.fromJson(page.readText()) as Map<String, Any?>
        // The public summary service also gives width and height in originalimage; this gives only
        // source.
        return json.toJson(held - "image" + ("originalimage" to mapOf("source" to baseUrl + "images/" + held["image"])))
    }

    /** Starts serving and answers the base URL that the app's setting takes. */
    fun start(): String {
        http.start()
        return baseUrl
    }

    fun stop() = http.stop(0)
}
