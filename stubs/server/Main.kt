// Starts the replacement servers of stubs/server (the social backend and the Wikipedia summaries)
// on the ports given, and prints the settings that point the app at them.
package server

fun main(args: Array<String>) {
    val social = SocialBackendServer(args.getOrNull(0)?.toInt() ?: 8080).start()
    val wiki = WikipediaSummaryServer(args.getOrNull(1)?.toInt() ?: 8081).start()
    println("-Dinsect.socialBaseUrl=$social -Dinsect.wikiBaseUrl=$wiki")
}
