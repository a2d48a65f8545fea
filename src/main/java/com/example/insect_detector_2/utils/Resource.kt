/*
 * The factories fill status and leave message null except for error. data may be null in every
 * state, since the repositories pass null while loading.
 */
package com.example.insect_detector_2.utils

/** A value on its way from the backend, with the state of the call that brings it. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
