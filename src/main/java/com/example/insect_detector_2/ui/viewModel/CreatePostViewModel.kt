/*
 * Backs post creation: it supplies category labels, creates a temporary JPEG in the app cache,
 * starts the image upload on the IO dispatcher, sends the post to the server and stores a server
 * response as a local Post. Upload status and creation results come back as LiveData that the
 * repository owns. Callers observe that LiveData, so results arrive after these methods return.
 * The path of the uploaded image is read back through getImagePath.
 */
package com.example.insect_detector_2.ui.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.dataBase.dao.UserDao
import com.example.insect_detector_2.network.models.ResponsePostModel
import com.example.insect_detector_2.ui.repositories.PostRepository
import com.example.insect_detector_2.ui.repositories.UserRepository
import com.example.insect_detector_2.utils.ImageUploadingStatus
import com.ss.identification.network.models.CreatePostModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePostViewModel @Inject constructor(

    val userRepository: UserRepository,
    val postRepository: PostRepository

) : ViewModel() {

    lateinit var userDao: UserDao

    private val TAG = "CreatePostViewModel"


    fun getCurrentUser() = userRepository.getCurrentUser()

    /**
     * Builds a new list on each call, so a caller can change it without affecting later calls; the
     * labels are returned in the order added.
     */
    fun getCategoriesList(): ArrayList<String> {

        val spinnerList = arrayListOf<String>()

        spinnerList.add("Insect (General)")
        spinnerList.add("Beetles")
        spinnerList.add("Wasps & Bees")
        spinnerList.add("Spiders")
        spinnerList.add("Cockroaches")
        spinnerList.add("Mosquitoes")
        spinnerList.add("Ants")
        spinnerList.add("Flies")
        spinnerList.add("Crickets ")
        spinnerList.add("Butterflies $ Moths")
        spinnerList.add("Tree Bugs")
        spinnerList.add("Dragonflies")
        spinnerList.add("worms & caterpillars")
        spinnerList.add("Grasshopper")
        spinnerList.add("Don't Know")

        return spinnerList
    }

    fun createImageFile(): File {
        // The timestamp only makes names readable; createTempFile adds its own random part, so two
        // calls in the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = ApplicationClass.mInstance.cacheDir

        // createTempFile creates the empty file on disk at once, inside the cache directory.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    fun uploadPostImage(file: File): LiveData<ImageUploadingStatus> {

        // upload the post image in the background; the status is reported through the repository
        viewModelScope.launch(Dispatchers.IO) {
            postRepository.uploadPostImage(file)
        }


        // This is returned at once, before the launched upload has necessarily finished, so
        // callers must observe it for the outcome.
        return postRepository.getImageUploadingStatus()
    }


    fun createPost(
        postModel: CreatePostModel
    ): MutableLiveData<ResponsePostModel> {

        // The current user may be null; the null-safe userId then passes null on to the repository
        // instead of stopping here.
        val user = getCurrentUser()

        /**
         * Create a Post at backend (server)
         */
        return postRepository.createPost(user?.userId, postModel)
    }

    fun getImagePath() = postRepository.getImagePath()

    fun insertPostInDB(responsePostModel: ResponsePostModel) {
        // This scope is not viewModelScope, so the insert keeps running even after the ViewModel
        // is cleared, and the user lookup happens off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val user = userRepository.getCurrentUser()
            // With no current user, nothing is stored and nothing is logged.
            user?.let {

                // The response is combined with the current user to build the Post that is stored
                // locally.
                val post = responsePostModel.toPostObject(
                    responsePostModel,
                    it
                )

                postRepository.insertPostLocally(post)

                Log.d(TAG, "insertPostInDB: ")

            }
        }
    }


}
