/*
 * Exercises the community features through the app's own repositories and view models against a
 * local backend server, checking both the Room cache and what the server holds. start points
 * AppModule at the server through a system property before building the API, then clears the
 * database and signs out. The repositories are lazy, so they are built only after api exists.
 * Helpers create users and posts straight through the API, and signIn also stores the user
 * locally. One test wraps the API to hold a followers refresh midway and checks a follow or
 * unfollow that lands during it.
 */
package com.example.insect_detector_2.ui.repositories

import com.example.insect_detector_2.await
import com.example.insect_detector_2.dataBase.AppDataBase
import com.example.insect_detector_2.di.AppModule
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.network.models.AddFollowRest
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.viewModel.CreatePostViewModel
import com.example.insect_detector_2.ui.viewModel.MainActivityViewModel
import com.example.insect_detector_2.ui.viewModel.PostDetailsViewModel
import com.example.insect_detector_2.ui.viewModel.UserViewModel
import com.example.insect_detector_2.utils.ImageUploadingStatus
import com.example.insect_detector_2.utils.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.ss.identification.network.models.CreatePostModel
import com.ss.identification.network.models.UnFollowRest
import java.io.File
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SocialBackendServer

/** The community features, run through the app's repositories and view models against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SocialTest {
    private val server = SocialBackendServer()
    private lateinit var api: SocialApiServices
    private val db get() = AppDataBase.db
    /**
     * Lazy because api is assigned only in start; a use before start would hit the uninitialised
     * lateinit.
     */
    private val userRepo by lazy { UserRepository().apply { socialApiServices = api; userDao = db.userDao } }
    private val postRepo by lazy { PostRepository(db.userDao!!, db.postDao!!, api) }
    private val commentsLikesRepo by lazy {
        // This repository reuses userRepo and receives its DAOs by assignment after it is built.
        CommentsLikesRepository(api, userRepo).apply {
            commentDao = db.commentDao!!; postLikeDao = db.likeDao!!; userDao = db.userDao!!; userLikesDao = db.userLikesDao!!
        }
    }
    private val postDetails by lazy { PostDetailsViewModel(postRepo, commentsLikesRepo, userRepo) }

    @Before
    fun start() {
        // The base URL is set before provideSocialApiServices builds the client from it.
        System.setProperty(AppModule.SOCIAL_BASE_URL_SETTING, server.start())
        api = AppModule.provideSocialApiServices()
        db.clearAllTables()
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun stop() = server.stop()

    private fun newUser(email: String) =
        api.createUser(User().apply { uid = "uid-$email"; name = email.substringBefore("@"); this.email = email }).execute().body()!!

    /** Signs in as a new user who is stored on this device, as after a first sign-in. */
    private fun signIn(email: String): User {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("email=$email&name=Ann", null))
        val user = api.createUser(User().apply { uid = FirebaseAuth.getInstance().uid; name = "Ann"; this.email = email })
            .execute().body()!!
        // Storing the server's answer gives the local row the userId that the backend assigned.
        db.userDao!!.insert(user)
        return user
    }

    /**
     * Returns only the new postId; every post uses the same image name.
     */
    private fun newPost(userId: Int, title: String, category: String) = api.createPost(userId, CreatePostModel().also {
        it.title = title; it.category = category; it.imageUrl = "img.png"
    }).execute().body()!!.postId

    @Test
    fun feedByCategoryComesPageByPage() {
        val author = newUser("bea@example.com").userId
        // Twenty-five beetle posts plus one ant post make 26 records in all.
        repeat(25) { newPost(author, "Beetle $it", "Beetles") }
        newPost(author, "An ant", "Ants")
        val feed = MainActivityViewModel(postRepo)

        feed.fetchPostsByCategory(1, "Beetles")
        val page1 = feed.getPostsByCategory().await { it.status == Status.SUCCESS }.data!!
        feed.fetchPostsByCategory(2, "Beetles")
        // Waits for a success whose pageNumber is two, so the first page's answer is not taken
        // again.
        val page2 = feed.getPostsByCategory().await { it.status == Status.SUCCESS && it.data?.pageNumber == 2 }.data!!
        feed.fetchPostsByCategory(1, "all")
        // The all category returns both categories, so it waits for 26 records.
        val all = feed.getPostsByCategory().await { it.status == Status.SUCCESS && it.data?.totalRecords == 26 }.data!!

        // Twenty posts per page: 25 posts make two pages, and the second holds five.
        assertEquals(listOf(20, 2, 25), listOf(page1.posts.size, page1.totalPages, page1.totalRecords))
        // Newest first, so the last post created heads page one.
        assertEquals("Beetle 24", page1.posts.first().title)
        // Page two holds the five oldest, from Beetle 4 down to Beetle 0.
        assertEquals((4 downTo 0).map { "Beetle $it" }, page2.posts.map { it.title })
        assertEquals(listOf("An ant"), all.posts.filter { it.category == "Ants" }.map { it.title })
    }

    @Test
    fun createdPostCanBeReadBack() {
        val author = signIn("ann@example.com")
        // The bytes include a zero, a carriage return and a line feed, so the final compare
        // catches any change to binary data or line endings.
        val picture = File.createTempFile("moth", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 0, 13, 10)) }
        val createPost = CreatePostViewModel(userRepo, postRepo)

        // The image URL is read only after the upload reports UPLOADED_SUCCESSFULLY.
        createPost.uploadPostImage(picture).await { it == ImageUploadingStatus.UPLOADED_SUCCESSFULLY }
        val imageUrl = createPost.getImagePath().await()
        val created = createPost.createPost(CreatePostModel().also {
            it.title = "Moth at the window"; it.category = "Butterflies"; it.imageUrl = imageUrl; it.location = "Pune"
        }).await()
        val post = postDetails.getPostById(created.postId).await { it.status == Status.SUCCESS }.data!!

        assertEquals(listOf("Moth at the window", "Butterflies", "Pune", imageUrl), listOf(post.title, post.category, post.location, post.imageUrl))
        assertEquals(author.userId, post.userId)
        // The user name is the one stored for the signed-in user by signIn.
        assertEquals("Ann", post.userName)
        // The image URL must serve exactly the bytes that were uploaded.
        assertArrayEquals(picture.readBytes(), URL(imageUrl).readBytes())
    }

    @Test
    fun commentIsAddedAndDeleted() {
        val author = signIn("ann@example.com")
        val postId = newPost(author.userId, "Wasp nest", "Wasps & Bees")

        postDetails.addComment("Keep away from it", postId, author.userId)
        val comment = postDetails.getCommentsOfPost(postId).await { it.isNotEmpty() }.single()
        val deleted = postDetails.deleteComment(comment.commentId).await { it.status == Status.SUCCESS }
        // An id that was never created gives an ERROR status with no data.
        val missing = postDetails.deleteComment(9999).await { it.status == Status.ERROR }

        assertEquals("Keep away from it", comment.commentStr)
        assertEquals(1, deleted.data)
        assertEquals(0, postDetails.getTotalNoOfComments(postId).await())
        // Also checked on the server, not only in the local count.
        assertTrue(runBlocking { api.getPostComments(postId) }.postComments.isEmpty())
        assertEquals(null, missing.data)
    }

    @Test
    fun postIsLikedAndUnliked() {
        // The liker is the signed-in user, while the post belongs to a user made only on the
        // server.
        signIn("ann@example.com")
        val postId = newPost(newUser("bea@example.com").userId, "Ladybird", "Beetles")

        postDetails.like(postId)
        postDetails.getTotalNoOfLikes(postId).await { it == 1 }
        val likedOnServer = runBlocking { api.getPostByPostId(postId) }.likeCount
        postDetails.unLike(postId)
        postDetails.getTotalNoOfLikes(postId).await { it == 0 }

        assertEquals(1, likedOnServer)
        assertEquals(0, runBlocking { api.getPostByPostId(postId) }.likeCount)
    }

    @Test
    fun userIsFollowedAndUnfollowed() {
        val me = signIn("ann@example.com").userId
        val other = newUser("bea@example.com").userId
        val follows = FollowRepository(db.followerDao!!, db.followingDao!!, api, db.userDao!!)

        // follow takes the followed user first and the follower second, as the asserted fields
        // below show.
        runBlocking { follows.follow(other, me) }
        val followed = follows.getSingleUserFollowStatus(other, me).await()!!
        val followers = follows.getTotalFollowers(other).await()
        val followersOnServer = runBlocking { api.getFollowers(other) }.followers.map { it.followerUser.userId }
        runBlocking { follows.unFollow(other, me) }

        assertEquals(listOf(other, me), listOf(followed.userId, followed.followerUserId))
        assertEquals(1, followers)
        assertEquals(listOf(me), followersOnServer)
        assertEquals(0, follows.getTotalFollowers(other).await())
        // Unfollowing also clears the follower's following list on the server.
        assertTrue(runBlocking { api.getFollowing(me) }.followings.isEmpty())
    }

    @Test
    fun aFollowOrUnfollowDuringAProfileRefreshStaysInTheCachedFollowers() {
        val me = signIn("ann@example.com").userId
        val other = newUser("bea@example.com").userId
        // read signals that getFollowers has answered, and held keeps the refresh waiting until it
        // is released; both are vars because each tap makes new ones.
        var read = CompletableDeferred<Unit>()
        var held = CompletableDeferred<Unit>()
        var asked = false
        // Delegates every call to the real API and overrides only getFollowers, to pause it, and
        // follow and unFollow, to record that the tap reached the backend.
        val gated = object : SocialApiServices by api {
            // Completes read with the list already fetched, then suspends until held completes, so
            // the refresh holds a list from before the tap.
            override suspend fun getFollowers(userId: Int) = api.getFollowers(userId).also { read.complete(Unit); held.await() }
            override suspend fun follow(followerUserId: Int, followedUserId: Int): AddFollowRest {
                asked = true
                return api.follow(followerUserId, followedUserId)
            }
            override suspend fun unFollow(followerUserId: Int, followedUserId: Int): UnFollowRest {
                asked = true
                return api.unFollow(followerUserId, followedUserId)
            }
        }
        val follows = FollowRepository(db.followerDao!!, db.followingDao!!, gated, db.userDao!!)
        // The tap comes while the refresh holds the followers that it read. A tap that may reach the backend then
        // is let finish before the refresh stores that list.
        fun tapDuringRefresh(tap: suspend () -> Unit) = runBlocking {
            // Each tap gets new deferreds, since an already completed one would let the next
            // refresh pass without waiting.
            read = CompletableDeferred(); held = CompletableDeferred(); asked = false
            // The refresh runs on IO and stops inside getFollowers.
            val refresh = launch(Dispatchers.IO) { follows.fetchFollowersFollowings(other) }
            read.await()
            // UNDISPATCHED runs the tap on this thread up to its first suspension, so asked is
            // already set if the tap called the backend.
            val action = launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { tap() }
            // A tap that reached the backend is joined before the refresh is released.
            if (asked) action.join()
            held.complete(Unit)
            joinAll(refresh, action)
        }

        tapDuringRefresh { follows.follow(other, me) }
        // The cached followers must hold the new follower, even though the refresh read its list
        // before the follow.
        val afterFollow = follows.getFollowersByUserId(other).await()!!.map { it!!.userId }
        tapDuringRefresh { follows.unFollow(other, me) }

        assertEquals(listOf(me), afterFollow)
        // After the unfollow the cached count is zero, so the list the refresh read earlier did
        // not bring the follower back.
        assertEquals(0, follows.getTotalFollowers(other).await())
    }

    @Test
    fun newUserIsNotAvailableUntilCreated() {
        val users = UserViewModel(userRepo)

        // Checks the uid on the server before any user with it exists.
        val before = users.checkUserAvailability("uid-cleo").await()
        val created = users.createUser(User().apply { uid = "uid-cleo"; name = "Cleo"; email = "cleo@example.com" }).await()
        // Waits until the check reports the user as available, since the earlier false answer may
        // still be held.
        val after = users.checkUserAvailability("uid-cleo").await { it.available == true }

        assertEquals(false, before.available)
        assertEquals(listOf("Cleo", "uid-cleo"), listOf(created.name, created.uid))
        assertTrue(after.available!!)
    }
}
