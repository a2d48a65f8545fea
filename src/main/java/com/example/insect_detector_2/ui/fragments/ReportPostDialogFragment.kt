/*
 * The report confirmation; TAG is the name under which callers can show and find it.
 */
package com.example.insect_detector_2.ui.fragments

import com.example.insect_detector_2.R

/** Asks to confirm the report of a post; the answer goes to the callback of setOnClick. */
class ReportPostDialogFragment : ConfirmDialogFragment(R.string.are_you_sure_to_report) {
    companion object {
        const val TAG = "ReportPostDialogFragment"
    }
}
