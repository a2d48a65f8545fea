/*
 * Shows a full-screen timed story viewer for one user at a time, stepping through the user list
 * held by ApplicationClass. getDataByUserId fetches a user's images from Firestore, orders them
 * into storyList and hands them to viewStories, which starts the StoriesProgressView and renders
 * the story at counter. The progress view then calls onNext, onPrev and onComplete, which move
 * counter within that user's stories. onComplete saves how many stories the user had and then
 * loads the next user, or closes the screen after the last one. Every switch of user resets
 * counter to 0 before loading.
 */
package com.example.insect_detector_2.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataClasses.StoryData
import com.example.insect_detector_2.databinding.ActivityViewStoryImgBinding
import com.example.insect_detector_2.manager.AnalyticsManager
import com.example.insect_detector_2.network.models.StoryViewModelClass
import com.example.insect_detector_2.ui.loadGlideNormal
import com.example.insect_detector_2.ui.viewModel.PostDetailsViewModel
import com.google.android.gms.ads.AdSize
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import jp.shts.android.storiesprogressview.StoriesProgressView

@AndroidEntryPoint
class ViewStoryImgActivity : Hilt_ViewStoryImgActivity(), StoriesProgressView.StoriesListener {
    lateinit var binding: ActivityViewStoryImgBinding
    /**
     * Index of the shown story within storyList. viewStories and the listener callbacks read it,
     * so it must be reset before a new user's stories load.
     */
    private var counter: Int = 0
    private val TAG = "VIEW_STORY_ACTIVITY"
    private val viewModel by viewModels<PostDetailsViewModel>()

    /**
     * The current user's stories in display order. onNext and onPrev index it with counter.
     */
    val storyList = mutableListOf<StoryData>()

    /**
     * Index into storyListMain of the user being viewed. It starts from the POSITION extra, which
     * defaults to 1.
     */
    private var position = 1
    var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewStoryImgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.logEvent("INSECT2_VIEW_STORY_SCREEN", null)
        storyListMain = ApplicationClass.mInstance.getArrayListOfUsersForStory()
        showAd()

        val userId = intent.getStringExtra("USER_ID")

        position = intent.getIntExtra("POSITION",1)



        Log.d(TAG, "onCreate: $userId  _____________ ${storyList.size}  ______________ $position")


        binding.next.setOnClickListener {

            Log.d(TAG, "onCreate: next $position")
            // Moves to the next user only while one exists. Clearing counter makes the new user
            // start at the first story.
            if (position<storyListMain.size - 1){
                val index = ++position
                counter = 0
                getDataByUserId(storyListMain[index].userId)
            }
        }
        binding.previous.setOnClickListener {
            Log.d(TAG, "onCreate: prev $position")
            // The previous button stops at position 1, so it never moves to index 0 of
            // storyListMain.
            if (position>1){
                val index = --position
                counter = 0
                getDataByUserId(storyListMain[index].userId)
            }
        }

        getDataByUserId(userId)



    }

    /**
     * Users to step through, loaded in onCreate and indexed by position.
     */
    var storyListMain: List<StoryData> = arrayListOf()

    private fun showAd() {
        ApplicationClass.mInstance.adsManager.showBanner(
            this, AdSize.BANNER, binding.adFram,
            getString(R.string.ADMOB_BANNER_V2), binding.shimmerLayout
        )
    }

    private fun getDataByUserId(userId: String?) {
        Log.d(TAG, "getDataByUserId: $position")
        val firestore = FirebaseFirestore.getInstance()
        // A null userId leaves the reference null, so the safe calls below skip the query and
        // nothing changes.
        val collectionReference = userId?.let { firestore.collection("stories").document(it).collection("Images") }

        collectionReference?.get()?.addOnSuccessListener { documents ->
            // A user without stories leaves the screen as it was.
            if (documents != null && !documents.isEmpty) {
                storyList.clear()
                for (document in documents.documents) {
                    val userName = document.getString("userName")
                    val userId = document.getString("userId")
                    val userImg = document.getString("userImg")
                    val imageUrl = document.getString("imageUrl")
                    val timestamp = document.getString("timestamp")

                    Log.d(TAG, "retrieveDataFromFirestore:  $userName ____ $imageUrl ____ $userImg")

                    // Create a StoryData object and add it to the list
                    val storyData = StoryData(userName, userId, userImg, imageUrl, timestamp)
                    storyList.add(storyData)
                }



                // The sort compares timestamp strings character by character. For digit strings of
                // equal length this puts newest first, e.g. "1700" before "1600".
                val sortedStoryList = storyList.sortedByDescending { it.timestamp }
                // keep the member list in display order for onNext/onPrev
                storyList.clear()
                storyList.addAll(sortedStoryList)

                viewStories(sortedStoryList.toMutableList())
            }
        }?.addOnFailureListener { exception ->
            Log.d(TAG, "getDataByUserId: ${exception.message}")
        }
    }

    /**
     * Time of the last ACTION_DOWN, and the hold length in ms above which a release counts as a
     * long press.
     */
    var pressTime = 0L
    var limit = 500L




    private fun viewStories(storyList: List<StoryData>) {

        // Each call reconfigures the same progress view with this user's count, 3 seconds per
        // story and this activity as listener, then starts at counter, which callers have set to
        // 0.
        binding.stories.setStoriesCount(storyList.size) // <- set stories
        binding.stories.setStoryDuration(3000L) // <- set a story duration
        binding.stories.setStoriesListener(this) // <- set listener
        binding.stories.startStories(counter) // <- start progress

        val story = storyList[counter]

        // Looks up the size that onComplete saved for this user, if any.
        val storyViewModelClass = viewModel.getIdWithSize().firstOrNull { it.userId == story.userId }


        Log.d(TAG, "retrieveDataFromFirestore: $storyViewModelClass")
        if (storyViewModelClass!=null){
            val size = storyViewModelClass.listSize
            Log.d(TAG, "retrieveDataFromFirestore: $size ____ ${storyList.size}")
            // A saved count lower than the fetched count means the user has more stories than when
            // they were last completed, so the saved entry is removed.
            if (size < storyList.size){
                story.userId?.let { viewModel.deleteIdWithSize(it) }
            }

        }


        Log.d(TAG, "viewStories: ${story.timestamp} _________________ ${getCurrentDateTime()}  ________________ ${story.timestamp?.let { calculateTimeElapsed(it.toLong(), getCurrentDateTime().toLong()) }}")
        // A null timestamp leaves the text null, and a non-numeric timestamp makes toLong throw.
        binding.storyTime.text = story.timestamp?.let { calculateTimeElapsed(it.toLong(), getCurrentDateTime().toLong()) }
        // Glide failures are only logged, so the user name below is still set.
        try {
            loadGlideNormal(this, story.imageUrl, binding.img)
            loadGlideNormal(this, story.userImg, binding.userImg)
        }catch (e: Exception){
            Log.d(TAG, "viewStories: ${e.localizedMessage}")
        }
        binding.userName.text = story.userName


        // bind reverse view
        binding.reverse.setOnClickListener { binding.stories.reverse() }
        // The touch listener runs before the click and decides whether the click still fires.
        binding.reverse.setOnTouchListener(onTouchListener)

        // bind skip view
        binding.skip.setOnClickListener { binding.stories.skip() }
        binding.skip.setOnTouchListener(onTouchListener)
    }

    /**
     * Called when the next story was shown.
     */
    override fun onNext() {
        try {
            // counter advances before the lookup. Past the end of storyList the index throws, and
            // the exception is only logged.
            val index = ++counter
            val story = storyList[index]
            loadGlideNormal(this, story.imageUrl, binding.img)
            binding.storyTime.text = story.timestamp?.let { calculateTimeElapsed(it.toLong(), getCurrentDateTime().toLong()) }

            Log.d(TAG, "viewStories: ${story.timestamp} _________________ ${getCurrentDateTime()}  ________________ ${story.timestamp?.let { calculateTimeElapsed(it.toLong(), getCurrentDateTime().toLong()) }}")
        }catch (e: Exception){
            Log.d(TAG, "onNext: ${e.localizedMessage}")
        }
    }

    /**
     * Called when the previous story was shown.
     */
    override fun onPrev() {
        // At the first story there is nothing before it, so counter stays at 0.
        if ((counter - 1) < 0) return
        val story = storyList[--counter]
        loadGlideNormal(this, story.imageUrl, binding.img)
        binding.storyTime.text = story.timestamp?.let { calculateTimeElapsed(it.toLong(), getCurrentDateTime().toLong()) }
        Log.d(TAG, "viewStories: ${story.timestamp} _________________ ${getCurrentDateTime()}  ________________ ${story.timestamp?.let { calculateTimeElapsed(it.toLong(), getCurrentDateTime().toLong()) }}")
    }


    var storiesListSize = 0

    /**
     * OnTouch listener used for pausing and resuming the stories.
     */
    private val onTouchListener = View.OnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
            // Holding either tap zone pauses the progress bar until release.
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                binding.stories.pause()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                binding.stories.resume()
                // Returning true consumes the release and suppresses the click. An 800 ms press
                // only pauses and resumes, while a 200 ms tap returns false and the skip or
                // reverse click runs.
                return@OnTouchListener limit < now - pressTime
            }
        }
        false
    }

    override fun onComplete() {
        /**
         *
         * save story size
         *
         * */

        Log.d(TAG, "onComplete: Complete story $position  __________ $storyListMain")
        // Saves this user's story count so a later viewStories can compare it with a fresh fetch.
        // A null userId saves an empty list.
        viewModel.insertIdWithSize(listOfNotNull(storyListMain[position].userId?.let {
            StoryViewModelClass(it,storyList.size)
        }))



        // After the last user the screen closes. Otherwise the next user loads from its first
        // story.
        if (position < storyListMain.size-1){
            val index = ++position
            counter = 0
            getDataByUserId(storyListMain[index].userId)
        }else{
            finish()
        }

    }

    override fun onDestroy() {
        // Very important !
        binding.stories.destroy()
        super.onDestroy()
    }

    private fun getCurrentDateTime(): String {
        // Subtracts the default zone's raw offset from the current epoch millis and returns the
        // result as a string. Callers parse it back with toLong to compare it against story
        // timestamps.
        return (System.currentTimeMillis()-TimeZone.getDefault().rawOffset).toString()
    }

    private fun calculateTimeElapsed(storyTimeMillis: Long, currentTimeMillis: Long): String {
        // Whole hours take precedence over minutes. 7,500,000 ms is 125 minutes and 2 hours,
        // giving "2 hours ago"; 90,000 ms gives "1 minute ago". Under a minute, or a negative
        // difference, gives "Just now".
        val elapsedMillis = currentTimeMillis - storyTimeMillis

        val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)
        val elapsedHours = TimeUnit.MILLISECONDS.toHours(elapsedMillis)

        return when {
            elapsedHours > 0 -> "$elapsedHours hour${if (elapsedHours > 1) "s" else ""} ago"
            elapsedMinutes > 0 -> "$elapsedMinutes minute${if (elapsedMinutes > 1) "s" else ""} ago"
            else -> "Just now"
        }
    }
}
