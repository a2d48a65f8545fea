/*
 * Callback giving the screen the category name picked for the feed.
 */
package com.example.insect_detector_2.utils

interface SelectCategoryPosts {
    fun selectCategoryForPosts(category: String)
}
