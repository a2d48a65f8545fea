/*
 * Callbacks from a post list to its screen; fetchMorePages passes the number of the page to load.
 */
package com.example.insect_detector_2.utils

import com.example.insect_detector_2.network.models.Post

/** What a list of posts asks of its screen: open a post, open its author, load the next page. */
interface PostClick {
    fun postClick(post: Post)
    fun profilePicClick(post: Post)
    fun fetchMorePages(pageNumber: Int)
}
