/*
 * The call state carried by Resource; repositories post LOADING before SUCCESS or ERROR.
 */
package com.example.insect_detector_2.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
