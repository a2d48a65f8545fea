/*
 * Drives the post features end to end under Robolectric against a local SocialBackendServer.
 * AppModule's social base URL is pointed at that server through a system property, and the views
 * and the backend are both checked through the same SocialApiServices client. start resets
 * everything that outlives one test in the process: the Room tables, the FirebaseAuth session and
 * PostHelper's static posts. The helpers at the bottom sign in, seed users and posts straight
 * through the API, open PostDetailActivity from PostHelper.post, and lay out RecyclerViews so
 * their rows can be clicked. MediaProvider, PuneGeocoder and StreamImageView supply the media
 * rows, the geocoder answer and the URI image decoding the tests rely on.
 */
package com.example.insect_detector_2.ui.activities

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataBase.AppDataBase
import com.example.insect_detector_2.di.AppModule
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.activities.MainActivity.PostHelper
import com.example.insect_detector_2.ui.fragments.DeletePostDialogFragment
import com.example.insect_detector_2.ui.fragments.LikeBottomSheetFragment
import com.example.insect_detector_2.ui.fragments.ReportPostDialogFragment
import com.example.insect_detector_2.utils.Constants
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.ss.identification.network.models.CommentRequestModel
import com.ss.identification.network.models.CreatePostModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import com.example.insect_detector_2.grantLocationAndTurnItOn
import com.example.insect_detector_2.locationOffWithALastFix
import com.example.insect_detector_2.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import server.SocialBackendServer

/** Creating a post, the gallery, the post detail and the bookmarks, run through the activities against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class PostTest {
    /**
     * JUnit builds a new PostTest for each test method, so each test gets its own server, started
     * in start and stopped in stop.
     */
    private val server = SocialBackendServer()
    /**
     * Built in start only after the base URL property is set, so it talks to this test's server;
     * touching it earlier throws.
     */
    private lateinit var api: SocialApiServices
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read from AppDataBase on every use rather than captured; its tables are emptied in start so
     * rows from one test do not reach the next.
     */
    private val db get() = AppDataBase.db

    @Before
    fun start() {
        // The property must be set before provideSocialApiServices runs, since the client takes
        // its base URL from it; server.start returns that URL.
        System.setProperty(AppModule.SOCIAL_BASE_URL_SETTING, server.start())
        api = AppModule.provideSocialApiServices()
        db.clearAllTables()
        // Every test begins signed out; signedOutTheActionsOpenTheSignIn relies on this, and the
        // others call signIn themselves.
        FirebaseAuth.getInstance().signOut()
        // PostHelper.posts is static; without this reset, related posts set by one test would show
        // in the next detail screen.
        PostHelper.posts = mutableListOf()
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // The active network is given the internet capability so the app's connectivity check
        // passes; formCapsItsFields... later turns the default network off to see the refusal.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // FileProvider keeps the roots that it read first, which lie in an earlier test's folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Runs after each test even when it fails, so the server is always shut.
     */
    @After
    fun stop() = server.stop()

    /**
     * Walks the whole create flow: MainActivity, CreatePostActivity, the chooser sheet, the
     * gallery, UCrop, the upload, a refused and then an accepted post, and the success dialog.
     * StreamImageView is needed because the picked picture is shown through setImageURI.
     */
    @Test
    @Config(shadows = [StreamImageView::class])
    fun postIsCreatedFromShareMemoryWithAGalleryPicture() {
        val me = signIn("ann@example.com")
        // Granted up front so that runtime permission requests do not stand between the clicks and
        // the chooser.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.shareMemoryLay.performClick()
        // Robolectric only records started activities, so each next screen is built by hand from
        // the intent that was recorded.
        val create = Robolectric.buildActivity(CreatePostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        create.binding.cardView3.performClick()
        // Lets the fragment transaction run, so the chooser sheet can be found by its tag.
        idle()
        (create.supportFragmentManager.findFragmentByTag("mImageChooserBSFragment") as DialogFragment)
            .requireDialog().findViewById<View>(R.id.gallery_view).performClick()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(create).nextStartedActivityForResult.intent).setup().get()
        // Opened for a result from CreatePostActivity, the gallery hides constraintLayout8;
        // launched on its own it shows it, as galleryListsPictures... checks.
        assertEquals(View.GONE, gallery.binding.constraintLayout8.visibility)
        // Row 0 is the only picture, which MediaProvider gives the id 5.
        clickRow(gallery.binding.rv, 0)
        // Hands the gallery's result code and data back to create, as its activity result, which
        // leads create to start UCrop.
        returnResult(create, gallery)
        val crop = Robolectric.buildActivity(UCropActivity::class.java, shadowOf(create).nextStartedActivityForResult.intent).setup().get()
        // The Crop button is found by its text among every view under the decor view.
        views(crop.window.decorView).filterIsInstance<Button>().single { it.text == "Crop" }.performClick()
        returnResult(create, crop)
        waitFor("upload") { ShadowToast.getTextOfLatestToast() == "Uploaded" }
        assertEquals(View.INVISIBLE, create.binding.imageUploadProgressBar.visibility)
        // The button is off while a post is sent; the backend refuses a blank title, which gives the button back.
        create.binding.postTitle.setText(" ")
        create.binding.postBtn.performClick()
        assertFalse(create.binding.postBtn.isEnabled)
        waitFor("refusal") { create.binding.postBtn.isEnabled }
        create.binding.postTitle.setText("Moth at the window")
        create.binding.spinner.setSelection(2)
        create.binding.postBtn.performClick()
        waitFor("success dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        // Page 1 with up to 20 posts; the backend must hold exactly one post.
        val post = runBlocking { api.getPosts(1, 20) }.posts.single()
        // Spinner position 2 becomes the category Constants.categoriesList[2]; the author is the
        // signed-in user.
        assertEquals(listOf("Moth at the window", Constants.categoriesList[2], me.userId), listOf(post.title, post.category, post.userId))
        // imageUrl must point at bytes the backend stored, not merely at a name.
        assertTrue(URL(post.imageUrl).readBytes().isNotEmpty())
        // The created post is also written to Room.
        waitFor("local copy") { db.postDao!!.getPostById(post.postId) != null }
        assertFalse(create.isFinishing)
        // Only the dialog's go_home button finishes the screen; the success dialog alone leaves it
        // open.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.go_home).performClick()
        assertTrue(create.isFinishing)
    }

    @Test
    fun aPhotoTakenWhileTheScreenWasRecreatedGoesToTheCrop() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // A camera app that resolves ACTION_IMAGE_CAPTURE is added, so the app can start the
        // capture.
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        val controller = Robolectric.buildActivity(CreatePostActivity::class.java).setup()
        controller.get().binding.cardView3.performClick()
        idle()
        (controller.get().supportFragmentManager.findFragmentByTag("mImageChooserBSFragment") as DialogFragment)
            .requireDialog().findViewById<View>(R.id.camera_view).performClick()
        val capture = shadowOf(controller.get()).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val photo = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!

        // recreate builds a new activity instance, as after a configuration change while the
        // camera app was open.
        controller.recreate()
        // The result goes to the new instance through the same request code, with RESULT_OK and no
        // data, as a camera writing to EXTRA_OUTPUT returns.
        controller.get().activityResultRegistry.dispatchResult(capture.requestCode, Activity.RESULT_OK, null)

        @Suppress("DEPRECATION")
        val cropped = shadowOf(controller.get()).nextStartedActivityForResult.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
        // The file named before recreation must be the one fed to the crop.
        assertEquals(photo.lastPathSegment, cropped.lastPathSegment)
    }

    @Test
    @Config(shadows = [StreamImageView::class])
    fun scannedPictureIsUploadedWithItsLabelAsTitle() {
        signIn("ann@example.com")
        // Written to the cache folder, which the app's FileProvider serves; this is why start
        // clears the provider's cache.
        val file = File(app.cacheDir, "scanned_image.jpg").apply { writeBytes(jpeg()) }
        val uri = FileProvider.getUriForFile(app, "com.example.insect_detector_2.provider", file)
        // Extras as the scan result passes them: image_to_post 1, the picture's URI as a string,
        // and LABEL.
        val intent = Intent(app, CreatePostActivity::class.java)
            .putExtra("image_to_post", 1).putExtra("image_uri", uri.toString()).putExtra("LABEL", "Ladybird")
        val create = Robolectric.buildActivity(CreatePostActivity::class.java, intent).setup().get()

        // The upload starts by itself, with no chooser or crop step.
        waitFor("upload") { ShadowToast.getTextOfLatestToast() == "Uploaded" }
        // No title is typed here; the title comes from LABEL.
        create.binding.postBtn.performClick()
        waitFor("post") { runBlocking { api.getPosts(1, 20) }.totalRecords == 1 }

        val post = runBlocking { api.getPosts(1, 20) }.posts.single()
        assertEquals("Ladybird", post.title)
        // Byte-for-byte equality shows the scanned file is uploaded unchanged.
        assertArrayEquals(file.readBytes(), URL(post.imageUrl).readBytes())
    }

    @Test
    @Config(shadows = [PuneGeocoder::class])
    fun formCapsItsFieldsFindsTheLocationAndRefusesWhatItCannotSend() {
        signIn("ann@example.com")
        // PuneGeocoder answers Pune, India for any coordinates, so the last fix only needs to
        // exist.
        val locations = locationOffWithALastFix(18.52, 73.85)
        val create = Robolectric.buildActivity(CreatePostActivity::class.java).setup().get()

        grantLocationAndTurnItOn(create, create.binding.getAutoLocation, locations)
        idle()
        // Locality and country are joined with a comma: "Pune" and "India" give "Pune, India".
        assertEquals("Pune, India", create.binding.postLocation.text.toString())
        create.binding.postTitle.setText("t".repeat(100))
        create.binding.postLocation.setText("l".repeat(50))
        // The fields cap their length: 100 typed characters leave 80 in the title, and 50 leave 35
        // in the location.
        assertEquals(listOf(80, 35), listOf(create.binding.postTitle.length(), create.binding.postLocation.length()))

        create.binding.postTitle.setText("")
        // With an empty title and no picture, both errors are shown: one on the title field and
        // the picture error in a snackbar.
        create.binding.postBtn.performClick()
        idle()
        assertEquals(create.getString(R.string.title_is_empty), create.binding.postTitle.error)
        assertEquals(create.getString(R.string.image_selection_error), snackbar(create))
        // The title is filled but there is still no picture, and the network check is the error
        // reported.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        create.binding.postTitle.setText("A wasp")
        create.binding.postBtn.performClick()
        idle()
        assertEquals(create.getString(R.string.internet_not_available_msg), snackbar(create))
        // The spinner never stays up after a refusal, and nothing reached the backend.
        assertEquals(View.GONE, create.binding.progressBar.visibility)
        assertEquals(0, runBlocking { api.getPosts(1, 20) }.totalRecords)
    }

    @Test
    fun galleryListsPicturesAndVideosAndHandsAPickToTheStoryUpload() {
        // Launched without extras, the gallery is not picking for CreatePostActivity and shows
        // constraintLayout8.
        val videos = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, videos.binding.constraintLayout8.visibility)
        // One row, the single picture that MediaProvider returns.
        assertEquals(1, videos.binding.rv.adapter!!.itemCount)
        // Switches to videos; MediaProvider answers any URI path containing "video" with its one
        // video row.
        videos.binding.videosCard.performClick()
        clickRow(videos.binding.rv, 0)
        val video = shadowOf(videos).nextStartedActivity
        // A second gallery, because the first one finishes once a pick is handed on; this one
        // starts on pictures.
        val pictures = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        clickRow(pictures.binding.rv, 0)
        val picture = shadowOf(pictures).nextStartedActivity

        assertEquals(UploadStoryActivity::class.java.name, video.component!!.className)
        // A video is passed as activity 2 with its file path; a picture as activity 1 with a
        // content URI built from its id 5.
        assertEquals(listOf(2, "/sdcard/clip.mp4"), listOf(video.getIntExtra("activity", 0), video.getStringExtra("image_uri")))
        assertEquals(listOf(1, "content://media/external/images/media/5"),
            listOf(picture.getIntExtra("activity", 0), picture.getStringExtra("image_uri")))
        assertTrue(videos.isFinishing && pictures.isFinishing)
    }

    @Test
    fun postDetailShowsThePostCountsOneViewAndLikesIt() {
        signIn("ann@example.com")
        val bea = newUser("bea@example.com")
        val post = newPost(bea.userId!!, "Ladybird", "Beetles")
        // Three posts, two in Beetles; the related list shows only the other Beetles post, so 3
        // posts less the Ants post and the post itself give 1.
        PostHelper.posts = mutableListOf(post, newPost(bea.userId!!, "Stag beetle", "Beetles"), newPost(bea.userId!!, "Ant", "Ants"))
        val controller = openDetail(post)
        val detail = controller.get()

        // The description and name follow from the helpers: newPost writes "About " plus the
        // title, and newUser takes the part of the email before "@".
        assertEquals(listOf("Ladybird", "About Ladybird", "bea"),
            listOf(detail.binding.postTitle, detail.binding.descriptionTv, detail.binding.userName).map { it.text.toString() })
        assertEquals(1, detail.binding.relatedPostRv.adapter!!.itemCount)
        // Opening the detail counts one view on the backend.
        waitFor("view") { runBlocking { api.getPostByPostId(post.postId) }.watcherCount == 1 }
        // Pausing and resuming must not count another view; the check after the unlike still
        // expects 1.
        controller.pause().resume()
        detail.binding.likeBtn.performClick()
        waitFor("like") { detail.binding.likesCount.text.toString() == "1" }
        assertEquals(1, runBlocking { api.getPostByPostId(post.postId) }.likeCount)
        // The like count opens the sheet of likers under the tag "LikeFragment".
        detail.binding.likesCount.performClick()
        idle()
        assertTrue(detail.supportFragmentManager.findFragmentByTag("LikeFragment") is LikeBottomSheetFragment)
        detail.binding.likeBtn.performClick()
        waitFor("unlike") { runBlocking { api.getPostByPostId(post.postId) }.likeCount == 0 }
        assertEquals(1, runBlocking { api.getPostByPostId(post.postId) }.watcherCount)

        // With the backend out of reach, a like fails without an exception left uncaught, which ends an Android app.
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects uncaught exceptions from any thread; the previous handler is restored in
        // finally so later tests keep it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            server.stop()
            detail.binding.likeBtn.performClick()
            // Gives the failing request time to end off the main thread before the looper runs
            // what it posted.
            Thread.sleep(500)
            idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(listOf<Throwable>(), uncaught)
    }

    @Test
    fun commentIsRefusedWhenEmptyThenAddedShownInTheSheetAndDeletedByALongPress() {
        signIn("ann@example.com")
        val post = newPost(newUser("bea@example.com").userId!!, "Wasp nest", "Wasps & Bees")
        val detail = openDetail(post).get()

        // An empty comment is refused with a snackbar and is not sent.
        detail.binding.submitRemarkIv.performClick()
        idle()
        assertEquals(detail.getString(R.string.you_did_not_w), snackbar(detail))
        detail.binding.commentEt.setText("Keep away from it")
        detail.binding.submitRemarkIv.performClick()
        waitFor("comment") { detail.binding.remarkRv.adapter!!.itemCount == 1 }
        assertEquals(1, runBlocking { api.getPostComments(post.postId) }.postComments.size)
        // Opens commentsBottomSheetFragment, whose contents_rv must show the same single comment.
        detail.binding.viewOlderRemarksView.performClick()
        idle()
        assertEquals(1, detail.commentsBottomSheetFragment.requireView().findViewById<RecyclerView>(R.id.contents_rv).adapter!!.itemCount)
        // Removed at once, so the long press and snackbar lookups that follow act on the activity.
        detail.commentsBottomSheetFragment.dismissNow()

        // The row is laid out first so that its view holder exists to be long-pressed.
        val row = rowView(detail.binding.remarkRv, 0)
        row.performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's delete item is chosen through the listener that the app set on it.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_delete_comment))
        waitFor("delete") { snackbar(detail) == "Comment deleted successfully" }
        assertTrue(runBlocking { api.getPostComments(post.postId) }.postComments.isEmpty())

        // A comment that comes while the menu is open leaves the chosen one to be deleted.
        detail.binding.commentEt.setText("First")
        detail.binding.submitRemarkIv.performClick()
        waitFor("first") { detail.binding.remarkRv.adapter!!.itemCount == 1 }
        rowView(detail.binding.remarkRv, 0).performLongClick()
        val opened = ShadowPopupMenu.getLatestPopupMenu()
        detail.binding.commentEt.setText("Second")
        detail.binding.submitRemarkIv.performClick()
        waitFor("second") { detail.binding.remarkRv.adapter!!.itemCount == 2 }
        shadowOf(opened).onMenuItemClickListener.onMenuItemClick(opened.menu.findItem(R.id.menu_delete_comment))
        waitFor("second delete") { runBlocking { api.getPostComments(post.postId) }.postComments.size == 1 }
        // Second is kept, so the delete went to the comment that was pressed even though the list
        // changed under the open menu.
        assertEquals("Second", runBlocking { api.getPostComments(post.postId) }.postComments.single().commentStr)

        // A comment that cannot be sent says so.
        server.stop()
        detail.binding.commentEt.setText("Lost")
        detail.binding.submitRemarkIv.performClick()
        // With the server stopped, a comment that cannot be sent ends in the something_went_wrong
        // toast.
        waitFor("failure") { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.something_went_wrong) }
    }

    @Test
    fun commentsOfAuthorsNotYetStoredOnThisDeviceAreShown() {
        signIn("ann@example.com")
        val post = newPost(newUser("bea@example.com").userId!!, "Hornet", "Wasps & Bees")
        // cat exists only on the backend; newUser, unlike signIn, never writes to userDao, yet the
        // comment must still be shown.
        runBlocking { api.addComment(CommentRequestModel(post.postId, newUser("cat@example.com").userId, "A queen")) }
        val detail = openDetail(post).get()

        waitFor("comment") { detail.binding.remarkRv.adapter!!.itemCount == 1 }
    }

    @Test
    fun authorIsFollowedAndUnfollowedAndThePictureIsShared() {
        val me = signIn("ann@example.com")
        val post = newPost(newUser("bea@example.com").userId!!, "Cricket", "Crickets ")
        val detail = openDetail(post).get()

        detail.binding.addFriend.performClick()
        waitFor("follow") { detail.binding.addFriend.text.toString() == "Following" }
        // bea's follower list holds exactly the signed-in user.
        assertEquals(listOf(me.userId), runBlocking { api.getFollowers(post.userId!!) }.followers.map { it.followerUser.userId })
        detail.binding.addFriend.performClick()
        waitFor("unfollow") { detail.binding.addFriend.text.toString() == "Follow" }
        assertTrue(runBlocking { api.getFollowers(post.userId!!) }.followers.isEmpty())

        // A real bitmap is set on postImg, since the seeded post's imageUrl is only a name.
        detail.binding.postImg.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        detail.binding.toolbar.btn1.performClick()
        @Suppress("DEPRECATION")
        val stream = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.example.insect_detector_2.provider", stream.authority)
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun signedOutTheActionsOpenTheSignIn() {
        val post = newPost(newUser("bea@example.com").userId!!, "Cricket", "Crickets ")
        val detail = openDetail(post).get()

        detail.binding.commentEt.setText("Hello")
        // Each of like, comment and follow opens LogInActivity instead of acting while no one is
        // signed in.
        listOf(detail.binding.likeBtn, detail.binding.submitRemarkIv, detail.binding.addFriend).forEach {
            it.performClick()
            assertEquals(LogInActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        }
        // The like never reached the backend.
        assertEquals(0, runBlocking { api.getPostByPostId(post.postId) }.likeCount)
    }

    @Test
    fun othersReportAPostWhichIsRemovedLocallyAndTheOwnerDeletesIt() {
        val me = signIn("ann@example.com")
        val others = newPost(newUser("bea@example.com").userId!!, "Spider", "Spiders")
        val reporting = openDetail(others).get()
        // Opening the detail writes the post to Room; the report check below needs that row to
        // exist.
        waitFor("local copy") { db.postDao!!.getPostById(others.postId) != null }
        // addFriend shows on another user's post and is hidden on one's own, as checked for mine
        // below.
        assertEquals(View.VISIBLE, reporting.binding.addFriend.visibility)
        // btn2 opens the report dialog on another's post and the delete dialog on one's own; the
        // tag picks which dialog's yes is pressed.
        confirm(reporting, ReportPostDialogFragment.TAG)
        waitFor("report") { reporting.isFinishing }
        // The report removes the local row and publishes the post through
        // PostHelper.postReportLiveData.
        assertNull(db.postDao!!.getPostById(others.postId))
        assertEquals(others.postId, PostHelper.postReportLiveData.value!!.postId)

        val mine = newPost(me.userId!!, "Moth", "Butterflies $ Moths")
        val deleting = openDetail(mine).get()
        assertEquals(View.INVISIBLE, deleting.binding.addFriend.visibility)
        confirm(deleting, DeletePostDialogFragment.TAG)
        waitFor("delete") { deleting.isFinishing }
        // The reported post stays on the backend, while the deleted one is gone.
        assertEquals(listOf(others.postId), runBlocking { api.getPosts(1, 20) }.posts.map { it.postId })
    }

    @Test
    fun failedDeleteAnswerKeepsThePostAndSaysWhy() {
        val me = signIn("ann@example.com")
        val mine = newPost(me.userId!!, "Moth", "Butterflies $ Moths")
        // The post is deleted on the backend beforehand, so the app's own delete gets a failing
        // answer.
        runBlocking { api.deletePost(mine.postId) }
        val detail = openDetail(mine).get()
        waitFor("local copy") { db.postDao!!.getPostById(mine.postId) != null }

        confirm(detail, DeletePostDialogFragment.TAG)
        waitFor("error") { snackbar(detail) != null }
        assertFalse(detail.isFinishing)
        // After the failure the screen stays open and the local row is kept.
        assertTrue(db.postDao!!.getPostById(mine.postId) != null)
    }

    @Test
    fun bookmarkedPostIsListedFromTheDrawerOpensAndLeavesTheOpenListWhenUnBookmarked() {
        signIn("ann@example.com")
        val author = newUser("bea@example.com").userId!!
        val post = newPost(author, "Dragonfly", "Dragonflies")
        // A second post is opened and stored locally but never bookmarked, so a list of 1 shows
        // that unbookmarked rows are left out.
        openDetail(newPost(author, "Grasshopper", "Grasshopper")).get()
        val detail = openDetail(post).get()
        detail.binding.bookmarkBtn.performClick()
        waitFor("bookmark") { db.postDao!!.getPostById(post.postId)?.bookMarked == true }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The drawer's bookMark item starts BookMarkedActivity.
        main.binding.navigationLayout.bookMark.performClick()
        val bookmarks = Robolectric.buildActivity(BookMarkedActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("list") { bookmarks.binding.rv.adapter!!.itemCount == 1 }
        clickRow(bookmarks.binding.rv, 0)
        assertEquals(PostDetailActivity::class.java.name, shadowOf(bookmarks).nextStartedActivity.component!!.className)
        // Tapping a row sets PostHelper.post to that post before starting the detail.
        assertEquals(post.postId, PostHelper.post!!.postId)

        // Un-bookmarking in the detail that is still open must empty the bookmark list that is
        // already showing, without reopening it.
        detail.binding.bookmarkBtn.performClick()
        waitFor("un-bookmark") { db.postDao!!.getPostById(post.postId)?.bookMarked == false }
        waitFor("list emptied") { bookmarks.binding.rv.adapter!!.itemCount == 0 }
    }

    /**
     * Runs the main looper's tasks that are due now; delayed ones need idleFor, which snackbar
     * uses.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun newUser(email: String) =
        api.createUser(User().apply { uid = "uid-$email"; name = email.substringBefore("@"); this.email = email }).execute().body()!!

    /** Signs in as a new user who is stored on this device, as after a first sign-in. */
    private fun signIn(email: String): User {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("email=$email&name=Ann", null))
        // The uid comes from the Firebase session just opened, so the backend user matches the
        // signed-in account.
        val user = api.createUser(User().apply { uid = FirebaseAuth.getInstance().uid; name = "Ann"; this.email = email }).execute().body()!!
        // Stored in userDao, unlike users made by newUser.
        db.userDao!!.insert(user)
        return user
    }

    private fun newPost(userId: Int, title: String, category: String): Post {
        // Created with a blocking call and then read back, so the returned Post carries the
        // backend's id, counts and author fields.
        val postId = api.createPost(userId, CreatePostModel().also {
            it.title = title; it.category = category; it.description = "About $title"; it.imageUrl = "img.png"
        }).execute().body()!!.postId
        return runBlocking { api.getPostByPostId(postId) }
    }

    private fun openDetail(post: Post): ActivityController<PostDetailActivity> {
        // PostDetailActivity reads its post from PostHelper.post, so this must be set before the
        // activity is built.
        PostHelper.post = post
        // The idle runs the work posted during setup, so the views are filled when the caller gets
        // the controller.
        return Robolectric.buildActivity(PostDetailActivity::class.java).setup().also { idle() }
    }

    private fun confirm(activity: PostDetailActivity, tag: String) {
        // The dialog fragment is committed on the click; idle attaches it so it can be found by
        // tag.
        activity.binding.toolbar.btn2.performClick()
        idle()
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(R.id.yes_tv).performClick()
    }

    private fun returnResult(caller: Activity, callee: Activity) =
        shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)

    private fun rowView(rv: RecyclerView, position: Int): View {
        // Under Robolectric a RecyclerView has no size and no view holders until it is measured
        // and laid out; a row outside 1080x1920 has no holder, and the !! then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickRow(rv: RecyclerView, position: Int) = rowView(rv, position).performClick()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The text of the snackbar on show, once the one before it has gone. */
    private fun snackbar(activity: Activity) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)).let { views(activity.window.decorView) }
        .lastOrNull { it.id == com.google.android.material.R.id.snackbar_text }?.let { (it as TextView).text.toString() }
}

/**
 * A 40x30 bitmap of one color, compressed as JPEG at quality 90; both MediaProvider and the
 * scanned-picture test use it.
 */
private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF336699.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
}.toByteArray()

/** The device's media store: one picture (id 5) and one video (id 7). */
class MediaProvider : ContentProvider() {
    // Written once, on the first openFile, and reused for every URI after that.
    private val picture by lazy { File.createTempFile("picture", ".jpg").apply { writeBytes(jpeg()) } }
    override fun onCreate() = true
    // MatrixCursor rejects a row whose length differs from the projection, so callers must ask for
    // five columns for videos and one for pictures.
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        android.database.MatrixCursor(projection!!).apply {
            if ("video" in uri.path!!) addRow(arrayOf<Any>(7L, "clip.mp4", "/sdcard/clip.mp4", 10L, 1L)) else addRow(arrayOf<Any>(5L))
        }
    // Every URI opens the same picture, read-only.
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** A geocoder that knows one place. */
@Implements(Geocoder::class)
class PuneGeocoder {
    /**
     * Ignores the coordinates and max and always returns one Address with locality Pune and
     * country India.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
        listOf(Address(Locale.US).apply { locality = "Pune"; countryName = "India" })
}

/** ImageView.setImageURI decodes through ImageDecoder, which Robolectric's graphics cannot feed from a URI; this decodes the same bytes. */
@Implements(ImageView::class)
class StreamImageView : ShadowView() {
    /**
     * Robolectric injects here the ImageView this shadow belongs to.
     */
    @field:RealObject
    private lateinit var view: ImageView

    /**
     * A null URI clears the image with a null bitmap; otherwise the whole stream from the content
     * resolver is decoded, and a null stream makes !! throw.
     */
    @Implementation
    fun setImageURI(uri: Uri?) =
        view.setImageBitmap(uri?.let { view.context.contentResolver.openInputStream(it)!!.use { stream -> BitmapFactory.decodeStream(stream) } })
}
