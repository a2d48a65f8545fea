/*
 * The states PostRepository.uploadPostImage posts: UPLOADING first, then success or failure.
 */
package com.example.insect_detector_2.utils

/** Where the upload of a post's picture stands. */
enum class ImageUploadingStatus {
    UPLOADING,
    UPLOADED_SUCCESSFULLY,
    FAILED_UPLOADING
}
