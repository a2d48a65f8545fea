/*
 * Drives the post feed. Creating the ViewModel requests page 1, and callers can request later
 * pages or category-filtered pages on the IO dispatcher. The fetch methods only start work.
 * Results reach the UI through the repository's Resource-wrapped LiveData, and general and
 * category results are published on separate streams.
 */
package com.example.insect_detector_2.ui.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.insect_detector_2.network.models.PostsDto
import com.example.insect_detector_2.ui.repositories.PostRepository
import com.example.insect_detector_2.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(

    val postRepository: PostRepository

    ) : ViewModel() {



    fun showToast(context: Context) {
        Toast.makeText(context, "Vie2w Model", Toast.LENGTH_SHORT).show()
    }


    /**
     * This runs once per ViewModel instance, so a configuration change that keeps the ViewModel
     * does not fetch page 1 again.
     */
    init {

        fetchPosts(1)

    }


    /**
     *  Post Section
     */

    fun fetchPosts(pageNumber: Int) {

        /**
         * Fetch a page of Posts from backend (server)
         */

        viewModelScope.launch(Dispatchers.IO) {
             // The fetch is launched in viewModelScope, so it is cancelled if the ViewModel is
             // cleared first.
             postRepository.fetchPosts(pageNumber)
        }
    }

    // get fetched posts from repository layer
    fun getPosts(): MutableLiveData<Resource<PostsDto>> {
        return postRepository.getPosts()
    }



    fun fetchPostsByCategory(pageNumber: Int,category: String) {

        /**
         * Fetch a Category specific Posts
         */

        viewModelScope.launch(Dispatchers.IO) {

            // The results go to the category stream returned by getPostsByCategory, not to
            // getPosts.
            postRepository.fetchPostsByCategory(pageNumber,category)
        }
    }


    // get fetched category specific posts from repository layer
    fun getPostsByCategory(): MutableLiveData<Resource<PostsDto>>{

        return postRepository.getPostsByCategory()
    }
}
