// Stand-in replacement for the edmodo cropper's CropImageView (android-image-cropper is not served): only the guideline
// modes that CropImage's builder takes.
package com.theartofdev.edmodo.cropper

/**
 * No view here; the library's CropImageView is the cropping widget itself.
 */
class CropImageView {

    /** When the crop frame shows its guidelines. */
    enum class Guidelines { OFF, ON_TOUCH, ON }
}
