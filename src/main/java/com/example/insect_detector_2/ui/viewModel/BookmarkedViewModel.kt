/*
 * Exposes bookmarked posts by handing back the repository's LiveData unchanged, so observers see
 * whatever the repository publishes, with no caching or mapping here.
 */
package com.example.insect_detector_2.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.ui.repositories.PostRepository
import javax.inject.Inject

class BookmarkedViewModel @Inject constructor(
    val postRepository: PostRepository
): ViewModel()  {


    fun getBookmarkedPosts(): LiveData<List<Post>> {

        return postRepository.getBookmarkedPosts()

    }




}
