/*
 * Robolectric tests that drive MainActivity, PostsAdapter and the story screens against a
 * SocialBackendServer on a local port, the FirebaseFirestore and FirebaseAuth instances, and the
 * Room database. Before each test the server is started and the social base URL pointed at it, the
 * database emptied, the user signed out, and Firestore's documents and listeners cleared. Data is
 * seeded through the API, Firestore and the post dao; activities are then built with Robolectric,
 * clicked and polled with waitFor. Story timing is driven by advancing the paused main looper's
 * clock, and the tall screen qualifier lets long lists lay out every row.
 */
package com.example.insect_detector_2.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataBase.AppDataBase
import com.example.insect_detector_2.di.AppModule
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.StoryViewModelClass
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.adapter.PostsAdapter
import com.example.insect_detector_2.ui.viewModel.CreatePostViewModel
import com.example.insect_detector_2.utils.ImageUploadingStatus
import com.example.insect_detector_2.utils.PostClick
import com.example.insect_detector_2.utils.UserProfileDataTransferHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ss.identification.network.models.CreatePostModel
import java.io.File
import java.time.Duration
import java.util.TimeZone
import jp.shts.android.storiesprogressview.StoriesProgressView
import com.example.insect_detector_2.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.SocialBackendServer

/** The feed, the stories row, the story viewer and story creation, run through the activities. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h1200dp")
class FeedAndStoriesTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server.
     */
    private val server = SocialBackendServer()
    private lateinit var api: SocialApiServices
    private val firestore get() = FirebaseFirestore.getInstance()
    /**
     * The seen-story counts live in the post dao, through insertUserIds and allUserIds.
     */
    private val storyDao get() = AppDataBase.db.postDao!!

    @Before
    fun start() {
        System.setProperty(AppModule.SOCIAL_BASE_URL_SETTING, server.start())
        api = AppModule.provideSocialApiServices()
        AppDataBase.db.clearAllTables()
        // Signed out, no user owns a story until a test calls signIn.
        FirebaseAuth.getInstance().signOut()
        // The Firestore replacement lives on between tests: its documents and the listeners of earlier activities go.
        for (field in listOf("collections", "listeners")) {
            (FirebaseFirestore::class.java.getDeclaredField(field).apply { isAccessible = true }.get(firestore) as HashMap<*, *>).clear()
        }
    }

    @After
    fun stop() {
        // runCatching keeps a failing stop, as after a test stopped the server itself, from
        // failing the test.
        runCatching { server.stop() }
    }


    /**
     * Lazy and shared, so a test can later pause or destroy the very MainActivity it started.
     */
    private val mainController by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    private fun startMain(): MainActivity {
        val main = mainController.setup().get()
        // Idling runs the work posted during setup; clearing the started intents leaves only those
        // caused by later clicks.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    private fun MainActivity.posts() = findViewById<RecyclerView>(R.id.post_rv)

    private fun MainActivity.tiles(): List<View> {
        val row = findViewById<RecyclerView>(R.id.reels_rv)
        // Laying the row out 4000 pixels wide gives every tile a view holder; a tile that is not
        // laid out has none, and the !! fails.
        row.measure(0, 0); row.layout(0, 0, 4000, 400)
        return (0 until row.adapter!!.itemCount).map { row.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.name() = findViewById<TextView>(R.id.user_name).text.toString()

    /**
     * One creator document per uid, holding a name, an id and an image.
     */
    private fun creator(uid: String, name: String) =
        firestore.collection("creator").document(uid).set(mapOf("userName" to name, "userId" to uid, "userImg" to "$name.png"))

    /** A story posted [minutesAgo] minutes ago, on the clock that the story screens use. */
    private fun story(uid: String, name: String, minutesAgo: Double) = firestore.collection("stories").document(uid)
        .collection("Images").add(mapOf("userName" to name, "userId" to uid, "userImg" to "$name.png", "imageUrl" to "$name-$minutesAgo.png",
            "timestamp" to (System.currentTimeMillis() - TimeZone.getDefault().rawOffset - (minutesAgo * 60_000).toLong()).toString()))

    /**
     * Writes a 3-byte file to the cache and passes its path as image_uri, so the upload screen has
     * a picture without a camera.
     */
    private fun uploadScreenWithAPicture(): UploadStoryActivity {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "story.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        return Robolectric.buildActivity(UploadStoryActivity::class.java, Intent().putExtra("image_uri", picture.path)).setup().get()
    }

    /** The story documents that UploadStoryActivity recorded for [uid]. */
    private fun storedStories(uid: String) = firestore.collection("stories").document(uid).collection("Images").get()
        .also { stored -> waitFor { stored.isComplete } }.result.documents

    private fun signIn(email: String): String {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("email=$email&name=Ann", null))
        // Read at once, so sign-in must have completed synchronously or the !! fails.
        val uid = FirebaseAuth.getInstance().uid!!
        // The stored user is the one the backend returned, so it carries the backend's userId.
        AppDataBase.db.userDao!!.insert(api.createUser(User().apply { this.uid = uid; name = "Ann"; imageUrl = "ann.png" }).execute().body()!!)
        return uid
    }

    @Test
    fun feedListsTheCategoryPagesOnAndOpensPostsAndProfiles() {
        val author = api.createUser(User().apply { uid = "uid-bea"; name = "Bea" }).execute().body()!!.userId!!
        repeat(25) { i -> api.createPost(author, CreatePostModel().apply { title = "Beetle $i"; category = "Beetles" }).execute() }
        repeat(3) { i -> api.createPost(author, CreatePostModel().apply { title = "Ant $i"; category = "Ants" }).execute() }
        val main = startMain()
        // The whole first page is laid out, so its end is reached and the second page is appended once; 7 ad slots lie between the 28 posts.
        waitFor { main.posts().adapter?.itemCount == 35 }

        // Taps the third category tile, which the assertions below show to be Beetles: 25 posts
        // plus ad slots at 2, 7, 12, 17, 22 and 27 give 31 rows.
        main.findViewById<RecyclerView>(R.id.category_rv).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { main.posts().adapter?.itemCount == 31 }
        // A further pause and idle would let a stray extra page append; the count must stay 31.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(31, main.posts().adapter!!.itemCount)

        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)
        val adapter = main.posts().adapter
        // With no swipe gesture, the spinner is set and the private listener is called directly
        // through reflection.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A new adapter instance shows the list was reloaded, not just kept; the spinner must also
        // have stopped.
        waitFor { main.posts().adapter !== adapter && main.posts().adapter?.itemCount == 31 && !swipe.isRefreshing }

        val rv = main.posts()
        // Rows not laid out come back null; the set check below needs all 25 posts bound, which
        // the tall screen qualifier allows.
        val rows = (0 until 31).map { rv.findViewHolderForAdapterPosition(it) }
        // Ads follow the first two posts, then come after every four: 2..27 step 5.
        assertEquals((2..27 step 5).toList(), rows.indices.filter { rows[it] is PostsAdapter.Companion.AdViewHolder })
        assertEquals((0 until 25).map { "Beetle $it" }.toSet(),
            rows.mapNotNull { (it as? PostsAdapter.RvViewHolder)?.binding?.postCaption?.text?.toString() }.toSet())
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        first.performClick()
        // Tapping a row opens PostDetailActivity and records the tapped post in
        // MainActivity.PostHelper.post.
        assertEquals(PostDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("Beetles", MainActivity.PostHelper.post!!.category)
        // The author area of the same row opens MyProfileActivity and hands the author over
        // through UserProfileDataTransferHelper.
        first.findViewById<View>(R.id.profile_lay).performClick()
        assertEquals(MyProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(author, UserProfileDataTransferHelper.user!!.userId)
    }

    @Test
    fun theLastPostBoundAgainBeforeTheNextPageComesAsksForNoFurtherPage() {
        val main = startMain()
        val asked = mutableListOf<Int>()
        val posts = (1..3).map {
            Post(postId = it, location = null, createdAt = null, userName = "Bea", description = null, userId = 1, imageUrl = null,
                title = "Beetle $it", userImage = null, userBio = null, category = "Beetles")
        }
        // The adapter is fed directly, with no backend; its three posts make the end of a page.
        val adapter = PostsAdapter(posts, main, main, object : PostClick {
            override fun postClick(post: Post) = Unit
            override fun profilePicClick(post: Post) = Unit
            override fun fetchMorePages(pageNumber: Int) { asked += pageNumber }
        })
        // A bare FrameLayout is enough as parent for creating one normal row.
        val row = adapter.onCreateViewHolder(FrameLayout(main), PostsAdapter.NORMAL_ITEM_TYPE)

        // Binding the last position twice, as a recycler may on rebind, must request page 2 once
        // only.
        repeat(2) { adapter.onBindViewHolder(row, adapter.itemCount - 1) }

        assertEquals(listOf(2), asked)
    }

    @Test
    fun aClosedMainScreenNoLongerFollowsTheStoriesRow() {
        val main = startMain()
        val row = main.findViewById<RecyclerView>(R.id.reels_rv)
        waitFor { row.adapter != null }
        val shown = row.adapter
        mainController.pause().stop().destroy()

        creator("uid-bob", "Bob")
        // Idling delivers any Firestore change to whichever listeners remain.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(shown, row.adapter)
    }

    @Test
    fun aPostCreatedElsewhereReloadsTheFeed() {
        val main = startMain()
        // Waits for the first load, so the broadcast below triggers a second load rather than
        // racing the first.
        waitFor { main.posts().adapter != null }
        val author = api.createUser(User().apply { uid = "uid-bea"; name = "Bea" }).execute().body()!!.userId!!
        api.createPost(author, CreatePostModel().apply { title = "New beetle"; category = "Beetles" }).execute()

        // The broadcast carries the refresh flag; the feed must then hold exactly the post created
        // after the first load.
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("NEW_POST_LOCAL_EVENT").putExtra("REFRESH_POST_EXTRA", true))

        waitFor { MainActivity.PostHelper.posts.map { it.title } == listOf("New beetle") }
    }

    @Test
    fun aBackendErrorShowsItsMessageAndStopsTheSpinner() {
        val main = startMain()
        waitFor { main.posts().adapter != null }
        // With the server down, the refresh request fails.
        server.stop()
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_view)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().toString().isNotBlank())
        assertFalse(swipe.isRefreshing)
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun theStoriesRowPutsTheUsersOwnStoryFirstAndMarksSeenOnes() {
        creator("uid-bob", "Bob")
        creator("uid-cy", "Cy")
        // Signed in before Ann's creator document is written, since that document's id is her uid.
        val ann = signIn("ann@example.com")
        creator(ann, "Ann")
        // A stored seen count for Bob marks his tile seen; Ann and Cy, who have none, keep the
        // ring.
        storyDao.insertUserIds(listOf(StoryViewModelClass("uid-bob", 1)))
        val main = startMain()
        // Four tiles: the create tile, then Ann's own, then the other creators.
        waitFor { main.findViewById<RecyclerView>(R.id.reels_rv).adapter?.itemCount == 4 }

        val tiles = main.tiles()
        assertEquals(listOf("Create story", "Ann", "Bob", "Cy"), tiles.map { it.name() })
        val ring = { tile: View -> tile.findViewById<View>(R.id.not_seen_view).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), tiles.map(ring))
    }

    @Test
    fun theViewerShowsEachUsersStoriesNewestFirstAndSavesTheSeenCount() {
        creator("uid-bob", "Bob"); creator("uid-cy", "Cy")
        // Bob holds two stories and Cy one. 30.5 minutes shows as 30 minutes ago and 90 as 1 hour
        // ago; the half minutes keep each label off a minute boundary while the test runs.
        story("uid-bob", "Bob", 30.5); story("uid-bob", "Bob", 5.5); story("uid-cy", "Cy", 90.0)
        val main = startMain()
        waitFor { main.findViewById<RecyclerView>(R.id.reels_rv).adapter?.itemCount == 3 }
        // With no signed-in user the row is the create tile, Bob, then Cy, so tile 1 is Bob.
        main.tiles()[1].performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals("uid-bob", open.getStringExtra("USER_ID"))

        val viewer = Robolectric.buildActivity(ViewStoryImgActivity::class.java, open).setup().get()
        val time = { viewer.findViewById<TextView>(R.id.story_time).text.toString() }
        val name = { viewer.findViewById<TextView>(R.id.user_name).text.toString() }
        waitFor { time() == "5 minutes ago" }
        assertEquals("Bob", name())
        // One progress segment per story of the opened user.
        assertEquals(2, viewer.findViewById<StoriesProgressView>(R.id.stories).childCount)
        // skip moves to the older story and reverse moves back; next and previous change the user.
        viewer.findViewById<View>(R.id.skip).performClick()
        assertEquals("30 minutes ago", time())
        viewer.findViewById<View>(R.id.reverse).performClick()
        assertEquals("5 minutes ago", time())

        viewer.findViewById<View>(R.id.next).performClick()
        waitFor { name() == "Cy" }
        assertEquals("1 hour ago", time())
        viewer.findViewById<View>(R.id.previous).performClick()
        waitFor { name() == "Bob" }

        // Both of Bob's stories run out, Cy's follows, and after the last user the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500))
        // Bob's saved count equals his two stories once the viewer has moved on to Cy.
        waitFor { name() == "Cy" }
        assertEquals(2, storyDao.allUserIds!!.single { it.userId == "uid-bob" }.listSize)
        // 3.5 more seconds end Cy's one story; his saved count is 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertTrue(viewer.isFinishing)
        assertEquals(1, storyDao.allUserIds!!.single { it.userId == "uid-cy" }.listSize)

        // After a pause and resume of the same main screen, Bob's tile must show as seen.
        mainController.pause().resume()
        assertEquals(View.GONE, main.tiles()[1].findViewById<View>(R.id.not_seen_view).visibility)
    }

    @Test
    fun theViewerOfAUserWithoutStoriesStaysOpen() {
        creator("uid-bob", "Bob")
        val main = startMain()
        waitFor { main.findViewById<RecyclerView>(R.id.reels_rv).adapter?.itemCount == 2 }
        // Tile 1 is Bob, who has a creator document but no stories.
        main.tiles()[1].performClick()

        val viewer = Robolectric.buildActivity(ViewStoryImgActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // An empty story list must not close the viewer.
        assertFalse(viewer.isFinishing)
    }

    @Test
    fun aSeenCountBelowTheStoriesNowHeldIsDroppedAndAnEqualOneStays() {
        creator("uid-dee", "Dee"); creator("uid-eve", "Eve")
        // Dee holds two stories and Eve one, while both have a saved count of 1.
        story("uid-dee", "Dee", 2.0); story("uid-dee", "Dee", 3.0); story("uid-eve", "Eve", 2.0)
        storyDao.insertUserIds(listOf(StoryViewModelClass("uid-dee", 1), StoryViewModelClass("uid-eve", 1)))
        val main = startMain()
        // >= 3 waits for at least the create tile, Dee and Eve.
        waitFor { main.findViewById<RecyclerView>(R.id.reels_rv).adapter?.itemCount ?: 0 >= 3 }
        val tiles = main.tiles()
        for (user in listOf("Dee", "Eve")) {
            tiles.first { it.name() == user }.performClick()
            // Opening each viewer is what compares the saved count with the stories now held.
            val viewer = Robolectric.buildActivity(ViewStoryImgActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            waitFor { viewer.findViewById<TextView>(R.id.user_name).text.toString() == user }
        }
        // Dee's count of 1 is below her 2 stories, so her row is removed; Eve's equals her 1 and
        // stays.
        assertNull(storyDao.allUserIds!!.firstOrNull { it.userId == "uid-dee" })
        assertEquals(1, storyDao.allUserIds!!.single { it.userId == "uid-eve" }.listSize)
    }

    @Test
    fun aStoryIsRecordedWhenTheUploadedStatusComesBeforeItsUrl() {
        val ann = signIn("ann@example.com")
        val upload = uploadScreenWithAPicture()
        upload.findViewById<View>(R.id.share_memory).performClick()
        // The main looper stands still until the last status is posted, so that status, taking the place of the
        // still pending UPLOADING, is delivered before the URL.
        val status = ViewModelProvider(upload)[CreatePostViewModel::class.java].postRepository.getImageUploadingStatus()
        // Reflection reads LiveData's private mPendingData, the value posted but not yet delivered
        // on the main thread.
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        // Up to 5 s of real waiting, with the looper left still.
        repeat(250) { if (pending.get(status) != ImageUploadingStatus.UPLOADED_SUCCESSFULLY) Thread.sleep(20) }

        waitFor("story") { upload.isFinishing }
        // Exactly one story document, even though the status arrived before the URL.
        assertEquals(1, storedStories(ann).size)
    }

    @Test
    fun shareAgainAfterAFailedUploadWaitsForItsOwnResultAndRecordsOneStory() {
        val ann = signIn("ann@example.com")
        val upload = uploadScreenWithAPicture()
        val share = upload.findViewById<View>(R.id.share_memory)
        // The port is kept, so the restarted server answers at the same base URL the app already
        // uses.
        val port = java.net.URI(server.baseUrl).port
        server.stop()
        share.performClick()
        // The share button comes back enabled once the failed upload is reported.
        waitFor("the failure") { share.isEnabled }
        val backendAgain = SocialBackendServer(port).apply { start() }
        try {
            share.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(share.isEnabled)
            // One story document only: the failed attempt must not add a second.
            waitFor("story") { upload.isFinishing }
            assertEquals(1, storedStories(ann).size)
        } finally {
            backendAgain.stop()
        }
    }

    @Test
    fun theFirstTileCapturesAStoryThatIsUploadedAndShownInTheRow() {
        val ann = signIn("ann@example.com")
        val main = startMain()
        waitFor { main.findViewById<RecyclerView>(R.id.reels_rv).adapter != null }
        // Denied, the permissions open no camera.
        main.tiles()[0].performClick()
        // The tile asks for permissions first; the request itself is recorded as a started
        // activity, read off on the next line.
        val asked = shadowOf(main).lastRequestedPermission
        shadowOf(main).nextStartedActivity // the permission dialog
        // Every requested permission is denied, whatever the count.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertNull(shadowOf(main).nextStartedActivity)
        // Granting camera and both media permissions lets the next tap open the camera screen.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO)
        main.tiles()[0].performClick()
        val cameraIntent = shadowOf(main).nextStartedActivity
        assertEquals(CreateStoryCameraActivity::class.java.name, cameraIntent.component!!.className)

        val camera = Robolectric.buildActivity(CreateStoryCameraActivity::class.java, cameraIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The capture button leads straight to UploadStoryActivity, with the picture's path as
        // image_uri.
        camera.findViewById<View>(R.id.click).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val uploadIntent = shadowOf(camera).nextStartedActivity
        assertEquals(UploadStoryActivity::class.java.name, uploadIntent.component!!.className)
        camera.findViewById<View>(R.id.photos).performClick()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        // The gallery, given the captured picture's path, must also go on to UploadStoryActivity.
        gallery.onItemSelected(uploadIntent.getStringExtra("image_uri")!!)
        assertEquals(UploadStoryActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)

        // The upload proceeds from the camera's intent, not the gallery's.
        val upload = Robolectric.buildActivity(UploadStoryActivity::class.java, uploadIntent).setup().get()
        upload.findViewById<View>(R.id.share_memory).performClick()
        waitFor { upload.isFinishing }
        val imageUrl = storedStories(ann).single().getString("imageUrl")!!
        // The stored imageUrl must be fetchable and return bytes.
        assertTrue(java.net.URL(imageUrl).readBytes().isNotEmpty())
        // The main screen, still open, must pick up the new story: Ann's tile follows the create
        // tile.
        waitFor { main.findViewById<RecyclerView>(R.id.reels_rv).adapter?.itemCount ?: 0 >= 2 }
        assertEquals("Ann", main.tiles()[1].name())
    }
}
