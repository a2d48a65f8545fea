// Replacement for the social backend behind network/SocialApiServices.kt (a server that cannot be
// had here): an HTTP server on 127.0.0.1 that serves every endpoint of that interface from storage
// in memory, with the JSON keys of the app's models. Uploaded images are kept in a folder and
// served back under images/.
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.nio.file.Files
import java.util.UUID

class SocialBackendServer(
    port: Int = 0,
    private val imageDir: File = Files.createTempDirectory("social-images").toFile()
) {
    class HttpError(val code: Int, message: String) : Exception(message)

    private class PostRow(
        val postId: Int, val userId: Int, val title: String, val description: String, val imageUrl: String,
        val location: String, val category: String, val createdAt: Long, var watcherCount: Int = 0, var reports: Int = 0
    )
    private class CommentRow(val commentId: Int, val postId: Int, val userId: Int, val commentStr: String, val createdAt: Long)
    private class LikeRow(val likeId: Int, val postId: Int, val userId: Int, val date: Long)
    private class FollowRow(val id: Int, val followerUserId: Int, val followedUserId: Int)

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private var nextId = 1
    private val users = linkedMapOf<Int, MutableMap<String, Any?>>()
    private val userReports = mutableMapOf<Int, Int>()
    private val posts = linkedMapOf<Int, PostRow>()
    private val comments = linkedMapOf<Int, CommentRow>()
    private val likes = linkedMapOf<Int, LikeRow>()
    private val follows = linkedMapOf<Int, FollowRow>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    /** Starts serving and answers the base URL that the app's setting takes. */
    fun start(): String {
        http.start()
        return baseUrl
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (code, body, type) = try {
            val result = route(exchange.requestMethod, exchange.requestURI.path.trimStart('/'), Request(exchange))
            when (result) {
                is ByteArray -> Triple(200, result, URLConnection.guessContentTypeFromName(exchange.requestURI.path) ?: "application/octet-stream")
                is Plain -> Triple(200, result.text.toByteArray(), "text/plain")
                else -> Triple(200, json.toJson(result).toByteArray(), "application/json")
            }
        } catch (e: HttpError) {
            Triple(e.code, json.toJson(mapOf("status" to e.code, "error" to e.message)).toByteArray(), "application/json")
        } catch (e: Exception) {
            Triple(400, json.toJson(mapOf("status" to 400, "error" to e.toString())).toByteArray(), "application/json")
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private class Plain(val text: String)

    private inner class Request(val exchange: HttpExchange) {
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        val bytes: ByteArray by lazy { exchange.requestBody.readBytes() }

        fun int(name: String): Int = query[name]?.toIntOrNull() ?: throw HttpError(400, "query $name must be a number")
        fun string(name: String): String = query[name]?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "query $name is missing")

        @Suppress("UNCHECKED_CAST")
        fun body(): Map<String, Any?> = json.fromJson(String(bytes)) as? Map<String, Any?> ?: throw HttpError(400, "body must be a JSON object")
    }

    private fun route(method: String, path: String, req: Request): Any = when ("$method $path") {
        "GET api/user" -> userJson(user(req.int("userId")))
        "GET api/user/current_user" -> userJson(users.values.find { it["uid"] == req.string("uid") } ?: throw HttpError(404, "no user with this uid"))
        "GET api/user/available" -> req.string("uid").let { uid -> mapOf("available" to users.values.any { it["uid"] == uid }) }
        "GET api/user/all" -> users.values.map { userJson(it) }
        "POST api/user" -> createUser(req.body())
        "PUT api/update_token" -> {
            user(req.int("userId"))["notificationToken"] = req.string("token")
            "token updated"
        }
        "PUT api/user/report" -> {
            val userId = user(req.int("userId"))["userId"] as Int
            userReports[userId] = (userReports[userId] ?: 0) + 1
            mapOf("userId" to userId, "reports" to userReports[userId])
        }
        "GET api/post/all" -> page(posts.values.toList(), req.int("page"), req.int("size"))
        "GET api/post/all_by_categories" -> req.string("category").let { category ->
            page(posts.values.filter { category.equals("all", true) || it.category.equals(category, true) }, req.int("page"), PAGE_SIZE)
        }
        "POST api/post" -> createPost(user(req.int("userId")), req.body())
        "PUT api/post/report" -> {
            post(req.int("postId")).reports++
            1
        }
        "GET api/post" -> postJson(post(req.int("postId")))
        "DELETE api/post" -> {
            val postId = post(req.int("postId")).postId
            posts.remove(postId)
            comments.values.removeIf { it.postId == postId }
            likes.values.removeIf { it.postId == postId }
            1
        }
        "POST api/post/watcher" -> post(req.int("postId")).let { ++it.watcherCount }
        "GET api/comments" -> post(req.int("postId")).let { post ->
            mapOf("postComments" to comments.values.filter { it.postId == post.postId }.sortedByDescending { it.commentId }.map { commentJson(it) })
        }
        "POST api/comments" -> addComment(req.body())
        "DELETE api/comments" -> {
            val comment = comments.remove(req.int("commentId")) ?: throw HttpError(404, "no comment with this id")
            mapOf("commentId" to comment.commentId, "deleteStatus" to true)
        }
        "GET api/like/user_likes" -> post(req.int("postId")).let { post ->
            mapOf("userLikes" to likes.values.filter { it.postId == post.postId }.map { likeJson(it) })
        }
        "GET api/like" -> post(req.int("postId")).let { post ->
            mapOf("postLikes" to likes.values.filter { it.postId == post.postId }.map { like ->
                val liker = users[like.userId]
                (likeJson(like) + mapOf("createdAt" to like.date, "imageUrl" to liker?.get("imageUrl"), "userBio" to liker?.get("bio"), "userName" to liker?.get("name"))).filterValues { it != null }
            })
        }
        "POST api/like" -> addLike(req.body())
        "DELETE api/like" -> {
            val like = likes[req.int("likeId")]?.takeIf { it.userId == req.int("userId") } ?: throw HttpError(404, "no like with this id for this user")
            likes.remove(like.likeId)
            mapOf("likeId" to like.likeId, "deleteStatus" to true)
        }
        "PUT api/image/upload" -> storeImage(req)
        "GET api/following" -> user(req.int("userId")).let { user ->
            mapOf("followings" to follows.values.filter { it.followerUserId == user["userId"] }.map {
                mapOf("followerUserId" to it.followerUserId, "followedUser" to userJson(user(it.followedUserId)), "id" to it.id)
            })
        }
        "GET api/follower" -> user(req.int("userId")).let { user ->
            mapOf("followers" to follows.values.filter { it.followedUserId == user["userId"] }.map { followJson(it) })
        }
        "POST api/follower" -> follow(req.int("followerUserId"), req.int("followedUserId"))
        "POST api/unfollow" -> {
            val followerId = user(req.int("followerUserId"))["userId"] as Int
            val followedId = user(req.int("followedUserId"))["userId"] as Int
            val removed = follows.values.removeIf { it.followerUserId == followerId && it.followedUserId == followedId }
            mapOf("followerUserId" to followerId, "followedUserId" to followedId, "unFollowed" to removed)
        }
        else -> when {
            method == "GET" && path.matches(Regex("api/post/\\d+")) -> user(path.substringAfterLast('/').toInt()).let { user ->
                mapOf("posts" to posts.values.filter { it.userId == user["userId"] }.sortedByDescending { it.postId }.map { postJson(it) })
            }
            method == "GET" && path.startsWith("images/") ->
                File(imageDir, path.removePrefix("images/")).takeIf { it.isFile && it.parentFile == imageDir }?.readBytes()
                    ?: throw HttpError(404, "no image with this name")
            else -> throw HttpError(404, "no endpoint $method /$path")
        }
    }

    private fun user(userId: Int) = users[userId] ?: throw HttpError(404, "no user with id $userId")

    private fun post(postId: Int) = posts[postId] ?: throw HttpError(404, "no post with id $postId")

    private fun userJson(user: Map<String, Any?>) = user.filterValues { it != null }

    private fun createUser(body: Map<String, Any?>): Any {
        val uid = (body["uid"] as? String)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "uid is missing")
        if (users.values.any { it["uid"] == uid }) throw HttpError(409, "a user with this uid exists")
        val user = USER_KEYS.associateWith { body[it] }.toMutableMap()
        user["userId"] = nextId++
        user["createdAt"] = System.currentTimeMillis()
        users[user["userId"] as Int] = user
        return userJson(user)
    }

    private fun page(all: List<PostRow>, page: Int, size: Int): Any {
        if (page < 1 || size < 1) throw HttpError(400, "page and size start at 1")
        val newestFirst = all.sortedByDescending { it.postId }
        return mapOf(
            "posts" to newestFirst.drop((page - 1) * size).take(size).map { postJson(it) },
            "totalPages" to (newestFirst.size + size - 1) / size,
            "totalRecords" to newestFirst.size,
            "pageNumber" to page
        )
    }

    private fun createPost(author: Map<String, Any?>, body: Map<String, Any?>): Any {
        val title = (body["title"] as? String)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "title is missing")
        val post = PostRow(
            nextId++, author["userId"] as Int, title, body["description"] as? String ?: "", body["imageUrl"] as? String ?: "",
            body["location"] as? String ?: "", body["category"] as? String ?: "", System.currentTimeMillis()
        )
        posts[post.postId] = post
        return mapOf(
            "postId" to post.postId, "uid" to (author["uid"] ?: ""), "title" to post.title, "description" to post.description,
            "imageUrl" to post.imageUrl, "location" to post.location, "lat" to 0, "lng" to 0,
            "createdAt" to post.createdAt.toString(), "updatedAt" to post.createdAt.toString(), "category" to post.category
        )
    }

    private fun postJson(post: PostRow): Map<String, Any?> {
        val author = users[post.userId]
        return mapOf(
            "postId" to post.postId, "location" to post.location, "createdAt" to post.createdAt,
            "likeCount" to likes.values.count { it.postId == post.postId }, "userName" to author?.get("name"),
            "description" to post.description, "userId" to post.userId, "imageUrl" to post.imageUrl, "title" to post.title,
            "userImage" to author?.get("imageUrl"), "userBio" to author?.get("bio"),
            "commentCount" to comments.values.count { it.postId == post.postId }, "watcherCount" to post.watcherCount,
            "category" to post.category, "type" to 0
        ).filterValues { it != null }
    }

    private fun commentJson(comment: CommentRow): Map<String, Any?> {
        val author = users[comment.userId]
        return mapOf(
            "commentId" to comment.commentId, "commentStr" to comment.commentStr, "createdAt" to comment.createdAt,
            "postId" to comment.postId, "userId" to comment.userId, "userName" to author?.get("name"),
            "userImageUrl" to author?.get("imageUrl"), "userBio" to author?.get("bio")
        ).filterValues { it != null }
    }

    private fun addComment(body: Map<String, Any?>): Any {
        val post = post(number(body, "postId"))
        val author = user(number(body, "userId"))
        val text = (body["commentStr"] as? String)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "commentStr is missing")
        val comment = CommentRow(nextId++, post.postId, author["userId"] as Int, text, System.currentTimeMillis())
        comments[comment.commentId] = comment
        return mapOf(
            "commentId" to comment.commentId, "commentStr" to text, "dateTime" to comment.createdAt,
            "postId" to post.postId, "user" to userJson(author)
        )
    }

    private fun likeJson(like: LikeRow) = mapOf("likeId" to like.likeId, "postId" to like.postId, "userId" to like.userId, "date" to like.date)

    private fun addLike(body: Map<String, Any?>): Any {
        val postId = post(number(body, "postId")).postId
        val userId = user(number(body, "userId"))["userId"] as Int
        val like = likes.values.find { it.postId == postId && it.userId == userId }
            ?: LikeRow(nextId++, postId, userId, System.currentTimeMillis()).also { likes[it.likeId] = it }
        return likeJson(like)
    }

    private fun followJson(follow: FollowRow) =
        mapOf("followedUserId" to follow.followedUserId, "followerUser" to userJson(user(follow.followerUserId)), "id" to follow.id)

    private fun follow(followerUserId: Int, followedUserId: Int): Any {
        user(followerUserId)
        user(followedUserId)
        if (followerUserId == followedUserId) throw HttpError(400, "a user cannot follow themselves")
        val follow = follows.values.find { it.followerUserId == followerUserId && it.followedUserId == followedUserId }
            ?: FollowRow(nextId++, followerUserId, followedUserId).also { follows[it.id] = it }
        return followJson(follow)
    }

    private fun storeImage(req: Request): Any {
        val type = req.exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = "--" + (type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: throw HttpError(400, "not multipart"))
        val text = String(req.bytes, Charsets.ISO_8859_1)
        val part = text.split(boundary).find { it.substringBefore("\r\n\r\n").contains("filename=") } ?: throw HttpError(400, "no file part")
        val name = part.substringBefore("\r\n\r\n").substringAfter("filename=\"").substringBefore("\"")
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val file = File(imageDir, UUID.randomUUID().toString() + "." + name.substringAfterLast('.', "jpg"))
        file.writeBytes(content)
        return Plain(baseUrl + "images/" + file.name)
    }

    private fun number(body: Map<String, Any?>, key: String) = (body[key] as? Number)?.toInt() ?: throw HttpError(400, "$key must be a number")

    companion object {
        /** The page size of all_by_categories, which takes none: SocialApiServices.PAGE_LIMIT. */
        const val PAGE_SIZE = 20
        private val USER_KEYS = listOf(
            "name", "email", "uid", "imageUrl", "notificationToken", "bio", "country", "city", "address", "number", "lat", "lng"
        )
    }
}
