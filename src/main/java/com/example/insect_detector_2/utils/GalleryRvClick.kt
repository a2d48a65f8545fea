/*
 * Two callbacks, one for each kind of item, each given the item as a string.
 */
package com.example.insect_detector_2.utils

/** A picked gallery item, as the string of its Uri (images) or its path (videos). */
interface GalleryRvClick {
    fun onItemSelected(uriString: String)
    fun onVideoItemSelected(uriString: String)
}
