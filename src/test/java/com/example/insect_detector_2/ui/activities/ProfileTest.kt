/*
 * Runs sign-in, profile creation, profile viewing, following and logout through the real
 * activities under Robolectric, with a local social backend, the Firebase auth and messaging
 * objects and the app's Room database. Each test starts with an empty database, a signed-out auth
 * and emptied static holders, because those statics otherwise carry users and follower lists from
 * one test into the next. Tests first set up data straight on the backend through the API client.
 * They then build screens, click them and use waitFor until the asynchronous network and database
 * work shows in the views. started() finds a later start by activity type and discards the
 * unrelated starts before it.
 */
package com.example.insect_detector_2.ui.activities

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataBase.AppDataBase
import com.example.insect_detector_2.di.AppModule
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.adapter.PostsAdapterProfile
import com.example.insect_detector_2.utils.UserProfileDataTransferHelper
import com.google.android.gms.auth.api.signin.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.ss.identification.network.models.CreatePostModel
import com.ss.identification.network.models.LikeRequestModel
import java.util.Locale
import kotlinx.coroutines.runBlocking
import com.example.insect_detector_2.await
import com.example.insect_detector_2.grantLocationAndTurnItOn
import com.example.insect_detector_2.locationOffWithALastFix
import com.example.insect_detector_2.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.SocialBackendServer

/** Sign in, create profile, profiles, followers and followings, logout: run through the activities as a user runs them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProfileTest.PlaceGeocoder::class])
class ProfileTest {
    /**
     * Each test gets its own server; start() points the API client and the app at it through
     * AppModule's setting.
     */
    private val server = SocialBackendServer()
    private lateinit var api: SocialApiServices
    private val auth get() = FirebaseAuth.getInstance()
    /**
     * The DAO is fetched from the shared database on each use, and that database is cleared in
     * start().
     */
    private val userDao get() = AppDataBase.db.userDao!!

    /** Robolectric's geocoder knows no places: this one names every point "Pune, India". */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Only the three-argument lookup is replaced. Latitude, longitude and max are ignored, so
         * every fix resolves to the same locality and country, which the profile screen shows as
         * one text.
         */
        @Implementation
        @Suppress("UNUSED_PARAMETER")
        protected fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
            listOf(Address(Locale.UK).apply { locality = "Pune"; countryName = "India" })
    }

    @Before
    fun start() {
        // The property is set before the API client is built, so api and the screens talk to this
        // test's server.
        System.setProperty(AppModule.SOCIAL_BASE_URL_SETTING, server.start())
        api = AppModule.provideSocialApiServices()
        // The database, the auth session and the static holders are all reset, so no earlier
        // test's user, follower list or session survives.
        AppDataBase.db.clearAllTables()
        auth.signOut()
        UserProfileDataTransferHelper.user = null
        MyProfileActivity.FollowFollowingUserHelper.followerUsers = listOf()
        MyProfileActivity.FollowFollowingUserHelper.followingUsers = listOf()
    }

    @After
    fun stop() = server.stop()


    /**
     * Signs in once only to learn the uid that the auth gives this email, then signs out. A
     * backend user can then be created with that uid while the device stays signed out.
     */
    private fun uidOf(email: String): String {
        val uid = auth.signInWithCredential(GoogleAuthProvider.getCredential("email=$email", null)).result.user!!.uid
        auth.signOut()
        return uid
    }

    /**
     * Creates a backend user whose uid is the email with a uid- prefix unless a uid is passed; the
     * non-null body assertion makes a failed create throw here.
     */
    private fun backendUser(email: String, name: String, uid: String = "uid-$email") =
        api.createUser(User().apply { this.uid = uid; this.name = name; this.email = email }).execute().body()!!

    /** Signs in as a user the backend and this device know. */
    private fun signIn(email: String, name: String): User {
        // The auth's uid becomes the backend uid, and the returned user is stored locally, so the
        // app sees a signed-in account that both sides know.
        auth.signInWithCredential(GoogleAuthProvider.getCredential("email=$email&name=$name", null)).result
        return backendUser(email, name, auth.uid!!).also { userDao.insert(it) }
    }

    /**
     * Creates a post with a fixed category and image and returns only its id; a post created later
     * counts as newer.
     */
    private fun newPost(userId: Int, title: String) =
        api.createPost(userId, CreatePostModel().also { it.title = title; it.category = "Beetles"; it.imageUrl = "img.png" })
            .execute().body()!!.postId

    /** The screen set up to resumed, for a test that drives its lifecycle further. */
    private fun <T : Activity> screen(type: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup()

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()) = screen(type, intent).get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The next activity started of this type; the started ones before it are passed over. */
    private fun Activity.started(type: Class<*>): Intent? =
        generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == type.name }

    /**
     * The RecyclerView gets no layout pass on its own here, so it is measured and laid out at 1000
     * by 2000 to create view holders; a position outside the laid-out rows makes the non-null
     * assertion throw.
     */
    private fun RecyclerView.item(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Accepts the rules and signs in on the Google sign-in screen; answers the login screen. */
    private fun logIn(opened: Intent, email: String, name: String): ActivityController<LogInActivity> {
        assertEquals(LogInActivity::class.java.name, opened.component!!.className)
        val controller = Robolectric.buildActivity(LogInActivity::class.java, opened).setup()
        val login = controller.get()
        // The login button opens the rules dialog, and accepting it starts the Google sign-in
        // screen for a result.
        login.click(R.id.login_btn)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accepted_btn).performClick()
        // The for-result request is taken first. The same start is then popped from the plain list
        // as well, so later started() calls on the login screen do not see it.
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, request.intent).setup().get()
        // The sign-in screen's root view holds the email field, the name field and the submit
        // control, in that order.
        val form = signIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText(email)
        (form.getChildAt(1) as EditText).setText(name)
        form.getChildAt(2).performClick()
        // The sign-in screen's result code and intent are handed back to the login screen as the
        // answer to its request.
        shadowOf(login).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        return controller
    }

    @Test
    fun knownUserSignsInFromTheDrawerIsStoredAndItsTokenSent() {
        // The backend user gets the uid that this email signs in with, so the login finds the user
        // as already known.
        val known = backendUser("ann@example.com", "Ann", uidOf("ann@example.com"))
        val main = start(MainActivity::class.java)
        main.click(R.id.login_btn)

        val controller = logIn(main.started(LogInActivity::class.java)!!, "ann@example.com", "Ann")
        val login = controller.get()
        waitFor { login.isFinishing }
        // Tearing the screen down stops its observers, so nothing after the finish reacts to later
        // changes.
        controller.pause().stop().destroy() // as the system ends a finished screen: its observers stop
        // The messaging token must reach the backend user, and waitFor retries the fetch until it
        // matches.
        val token = FirebaseMessaging.getInstance().token.result
        waitFor { runBlocking { api.getUserByUserId(known.userId) }.notificationToken == token }

        assertEquals(known.userId, userDao.getUserByUid(auth.uid!!)!!.userId)
        // A known user is stored locally and never sent to the create-profile screen.
        assertEquals(null, login.started(EditProfileActivity::class.java))
    }

    @Test
    fun newUserSignsInFromTheToolbarAndGoesToCreateProfile() {
        val main = start(MainActivity::class.java)
        main.click(R.id.profile_btn)

        // This email has no backend user, so the login finishes and sends the user to the
        // create-profile screen with its title extra.
        val login = logIn(main.started(LogInActivity::class.java)!!, "cleo@example.com", "Cleo").get()
        waitFor { login.isFinishing }
        val next = login.started(EditProfileActivity::class.java)!!

        assertEquals("Create Profile", next.getStringExtra("TITLE"))
        // Nothing is stored locally until the profile is actually created.
        assertEquals(null, userDao.getUserByUid(auth.uid!!))
    }

    @Test
    fun cancelledSignInShowsItsToast() {
        val login = start(LogInActivity::class.java)
        login.click(R.id.login_btn)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.accepted_btn).performClick()
        val request = shadowOf(login).nextStartedActivityForResult

        // A cancelled result with no data must show the failure toast and leave no one signed in.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED, null)

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sign in Failed"))
        assertEquals(null, auth.currentUser)
    }

    @Test
    fun createdProfileHasTheAccountAndPlaceAndTheDrawerShowsIt() {
        auth.signInWithCredential(GoogleAuthProvider.getCredential("email=dan@example.com&name=Dan", null)).result
        // Location starts off with a last fix at 18.5, 73.8. The helper below grants permission
        // and turns location on, so the screen reads that fix, and the geocoder names it.
        val locations = locationOffWithALastFix(18.5, 73.8)
        val edit = start(EditProfileActivity::class.java, Intent().putExtra("TITLE", "Create Profile"))
        assertEquals(listOf("Dan", "dan@example.com"), listOf(edit.text(R.id.user_name), edit.text(R.id.email_id)))

        grantLocationAndTurnItOn(edit, edit.findViewById(R.id.get_auto_location), locations)
        waitFor { edit.text(R.id.location) == "Pune, India" }
        edit.click(R.id.update_btn)
        // The update button is disabled as soon as it is clicked, while the request is still in
        // flight.
        assertFalse(edit.findViewById<View>(R.id.update_btn).isEnabled)
        waitFor { edit.isFinishing }
        val stored = userDao.getUserByUid(auth.uid!!)!!
        val onBackend = runBlocking { api.getUserByUserId(stored.userId) }
        val main = start(MainActivity::class.java)

        // The backend stores the place text in country and the fix's latitude in lat.
        assertEquals(listOf("Dan", "Pune, India", 18.5), listOf(onBackend.name, onBackend.country, onBackend.lat))
        assertEquals("dan@example.com", stored.email)
        assertEquals("Dan", main.text(R.id.login_text))
    }

    @Test
    fun createProfileFailureShowsItsToast() {
        auth.signInWithCredential(GoogleAuthProvider.getCredential("email=dan@example.com&name=Dan", null)).result
        val edit = start(EditProfileActivity::class.java, Intent().putExtra("TITLE", "Create Profile"))
        // The server stops only after the screen is set up, so the create request itself fails.
        server.stop()

        edit.click(R.id.update_btn)
        waitFor { edit.isFinishing }

        // A failed create shows its toast, finishes the screen and stores no local user.
        assertEquals("Unable to create profile...", ShadowToast.getTextOfLatestToast())
        assertEquals(null, userDao.getUserByUid(auth.uid!!))
    }

    @Test
    fun myProfileShowsOwnPostsAndCountsAndOpensAPost() {
        val me = signIn("ann@example.com", "Ann")
        val fan = backendUser("bea@example.com", "Bea")
        // The profile gets two posts and one follower and one following, and the first post has
        // one like, so every count below is 1 except posts, which is 2.
        val liked = newPost(me.userId, "Ladybird")
        newPost(me.userId, "Hoverfly")
        runBlocking {
            api.follow(followerUserId = fan.userId, followedUserId = me.userId)
            api.follow(followerUserId = me.userId, followedUserId = fan.userId)
            api.like(LikeRequestModel(liked, fan.userId))
        }

        val profile = start(MyProfileActivity::class.java, Intent().putExtra("activity", "myprofile"))
        waitFor { profile.text(R.id.post_counts) == "2" && profile.text(R.id.followers_counts) == "1" && profile.text(R.id.likes_counts) == "1" &&
            profile.text(R.id.following_counts) == "1" }
        // Row 0 is the post created last, so the grid lists newest first; the tap puts that post
        // in PostHelper before it starts the detail screen.
        profile.findViewById<RecyclerView>(R.id.rv).item(0).performClick()
        assertTrue(profile.started(PostDetailActivity::class.java) != null)

        assertEquals(listOf("Ann", "1"), listOf(profile.text(R.id.user_name), profile.text(R.id.following_counts)))
        assertEquals("Hoverfly", MainActivity.PostHelper.post!!.title)
    }

    @Test
    fun anotherProfileFromTheFeedFollowsAndUnfollowsThroughTheBackend() {
        val me = signIn("ann@example.com", "Ann")
        val other = backendUser("bea@example.com", "Bea")
        newPost(other.userId, "Wasp")
        val main = start(MainActivity::class.java)
        val feed = main.findViewById<RecyclerView>(R.id.post_rv)
        waitFor { (feed.adapter?.itemCount ?: 0) > 0 }
        // The post's header opens its author's profile; that start is then built with the intent
        // taken from the feed.
        feed.item(0).findViewById<View>(R.id.profile_lay).performClick()
        val profile = start(MyProfileActivity::class.java, main.started(MyProfileActivity::class.java)!!)
        val button = profile.findViewById<ImageView>(R.id.add_friend_btn)
        waitFor { profile.text(R.id.post_counts) == "1" }

        // Each click goes to the backend and then swaps the button image and the follower count;
        // the backend's follower list is read between the two clicks.
        button.performClick()
        waitFor { shadowOf(button.drawable).createdFromResId == R.drawable.blue_tick && profile.text(R.id.followers_counts) == "1" }
        val followers = runBlocking { api.getFollowers(other.userId) }.followers.map { it.followerUser.userId }
        button.performClick()
        waitFor { shadowOf(button.drawable).createdFromResId == R.drawable.icon_add_friend && profile.text(R.id.followers_counts) == "0" }

        assertEquals(listOf(me.userId), followers)
        assertTrue(runBlocking { api.getFollowers(other.userId) }.followers.isEmpty())
        assertEquals("Bea", profile.text(R.id.user_name))
    }

    @Test
    fun signedOutFollowOpensLogIn() {
        // With no one signed in, the helper's user is the profile shown, so the follow click must
        // start login instead.
        UserProfileDataTransferHelper.user = backendUser("bea@example.com", "Bea")
        val profile = start(MyProfileActivity::class.java)

        profile.click(R.id.add_friend_btn)

        assertTrue(profile.started(LogInActivity::class.java) != null)
    }

    @Test
    fun followersAndFollowingsListThemOrSayTheyAreEmpty() {
        val me = signIn("ann@example.com", "Ann")
        val profile = start(MyProfileActivity::class.java, Intent().putExtra("activity", "myprofile"))
        profile.click(R.id.followers)
        // Each list click starts UsersActivity, and the list screen is built from the intent taken
        // from the profile.
        val ownFollowers = start(UsersActivity::class.java, profile.started(UsersActivity::class.java)!!)
        profile.click(R.id.following)
        val ownFollowings = start(UsersActivity::class.java, profile.started(UsersActivity::class.java)!!)
        // The helper's user is switched before the second profile is built, so that screen shows
        // the other user.
        UserProfileDataTransferHelper.user = backendUser("bea@example.com", "Bea")
        val othersScreen = screen(MyProfileActivity::class.java)
        val others = othersScreen.get()
        others.click(R.id.followers)
        val othersFollowers = start(UsersActivity::class.java, others.started(UsersActivity::class.java)!!)

        // Only the signed-in user's own followers list shows its empty message together with the
        // create-post button; the own followings list and the other user's followers list hide
        // that button.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), listOf(
            ownFollowers.findViewById<View>(R.id.empty_list_message_view).visibility,
            ownFollowers.findViewById<View>(R.id.create_post_btn).visibility,
            ownFollowings.findViewById<View>(R.id.create_post_btn).visibility,
            othersFollowers.findViewById<View>(R.id.create_post_btn).visibility
        ))
        assertEquals(profile.getString(R.string.no_following_ye), ownFollowings.text(R.id.no_users_yet_tv))
        assertEquals(profile.getString(R.string.no_followers_yet), othersFollowers.text(R.id.no_users_yet_tv))

        // The follower is the user still held in the helper.
        val fan = UserProfileDataTransferHelper.user!!
        runBlocking { api.follow(followerUserId = fan.userId, followedUserId = me.userId) }
        // Covered by the screens after it, Bea's profile stops as on a device; resumed, it would hand the list screen
        // Bea's own followers whenever the followers change.
        othersScreen.pause().stop()
        val again = start(MyProfileActivity::class.java, Intent().putExtra("activity", "myprofile"))
        // The count and the list that UsersActivity shows come from separate requests.
        waitFor { again.text(R.id.followers_counts) == "1" && MyProfileActivity.FollowFollowingUserHelper.followerUsers.size == 1 }
        again.click(R.id.followers)
        val followers = start(UsersActivity::class.java, again.started(UsersActivity::class.java)!!)
        followers.findViewById<RecyclerView>(R.id.users_profiles_rv).item(0).performClick()

        assertTrue(followers.started(MyProfileActivity::class.java) != null)
        // Tapping a follower row starts that user's profile and puts the follower in the helper.
        assertEquals(listOf(fan.userId, "Bea"), listOf(UserProfileDataTransferHelper.user!!.userId, UserProfileDataTransferHelper.user!!.name))

        // Bea unfollows elsewhere: reopened, the profile drops the follower that this device held.
        runBlocking { api.unFollow(followerUserId = fan.userId, followedUserId = me.userId) }
        start(MyProfileActivity::class.java, Intent().putExtra("activity", "myprofile"))
        // Reopening the profile refetches the followers, and await blocks until the local follower
        // count LiveData reaches 0.
        AppDataBase.db.followerDao!!.getTotalFollowerOfUser(me.userId)!!.await { it == 0 }
    }

    @Test
    fun ownProfileWithoutPostsIsSetUpOnceAcrossResumes() {
        signIn("ann@example.com", "Ann")
        // The server is stopped before the screen is built, so the profile load fails once and
        // shows one toast.
        server.stop()
        val controller = screen(MyProfileActivity::class.java, Intent().putExtra("activity", "myprofile"))
        waitFor { ShadowToast.shownToastCount() == 1 }

        controller.pause().resume()
        // The sleep gives any work started on other threads by the resume time to post back, and
        // idle() then runs that work; a count still at 1 shows the setup did not run again on
        // resume.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun profileGridOpensTheTappedPostAfterOneIsRemovedAndAsksForEachNextPageOnce() {
        signIn("ann@example.com", "Ann")
        val other = backendUser("bea@example.com", "Bea")
        listOf("Wasp", "Hornet", "Bee").forEach { newPost(other.userId, it) }
        UserProfileDataTransferHelper.user = other
        val profile = start(MyProfileActivity::class.java)
        waitFor { profile.text(R.id.post_counts) == "3" }
        val grid = profile.findViewById<RecyclerView>(R.id.rv)
        // Tapping each row in turn records the title that each position opens.
        val titles = (0 until 3).map { grid.item(it).performClick(); MainActivity.PostHelper.post!!.title }

        // The first post, reported from its detail screen, leaves the grid; the row below it opens its own post.
        grid.item(0).performClick()
        // Posting the tapped post as reported removes it from the grid, so the old row 2 moves to
        // row 1 and row 1 must open it.
        MainActivity.PostHelper.postReportLiveData.value = MainActivity.PostHelper.post
        grid.item(1).performClick()
        assertEquals(titles[2], MainActivity.PostHelper.post!!.title)

        val asked = mutableListOf<Int>()
        // Binding the last row again before the next page comes asks for no further page.
        val pages = PostsAdapterProfile().apply { onFetchMorePosts = { asked += it }; setPosts((grid.adapter as PostsAdapterProfile).list.toList(), 1) }
        val row = pages.onCreateViewHolder(grid, 0)
        // Position 1 is the last row, and it is bound twice before any new page arrives; only one
        // request for page 2 may result.
        repeat(2) { pages.onBindViewHolder(row, 1) }
        assertEquals(listOf(2), asked)
    }

    @Test
    fun logoutSignsOutAndResetsTheDrawer() {
        signIn("ann@example.com", "Ann")
        val main = start(MainActivity::class.java)
        assertEquals("Ann", main.text(R.id.login_text))

        // Logout signs out of the auth, resets the drawer to its sign-in text and makes the login
        // button start the login screen again.
        main.click(R.id.logout)

        assertEquals(null, auth.currentUser)
        assertEquals(main.getString(R.string.login_with_google), main.text(R.id.login_text))
        main.click(R.id.login_btn)
        assertTrue(main.started(LogInActivity::class.java) != null)
    }
}
