package com.example.insect_detector_2

import android.app.Application

class ApplicationClass : Application() {

    override fun onCreate() {
        super.onCreate()
        mInstance = this
    }

    companion object {
        lateinit var mInstance: ApplicationClass
        var isScanSuccessful = false
    }
}
