/*
 * Values read across the app. categoriesListMain is categoriesList with "All" first, so each
 * category sits one index later there: "Beetles" is at index 1 in categoriesList and at index 2 in
 * categoriesListMain.
 */
package com.example.insect_detector_2.utils

/**
 * As an object, its vars are one shared copy per process and return to their initial values when
 * the process restarts.
 */
object Constants {
    /** The weekly premium subscription. */
    const val ITEM_SKU_PRO_USER_SUB = "pro_user_sub"

    /** The price the store gives for the premium product; empty until it answers. */
    var oneTimeProductPremiumPrice = ""

    /** The categories a post can take, as CreatePostViewModel.getCategoriesList lists them. */
    val categoriesList = arrayListOf(
        "Insect (General)", "Beetles", "Wasps & Bees", "Spiders", "Cockroaches", "Mosquitoes", "Ants", "Flies",
        "Crickets ", "Butterflies $ Moths", "Tree Bugs", "Dragonflies", "worms & caterpillars", "Grasshopper",
        "Don't Know"
    )

    /** The feed's category strip: every post first, then each category. */
    val categoriesListMain = arrayListOf("All").apply { addAll(categoriesList) }

    /** Interstitial ad counters, shown by TestAdCountActivity. */
    var AD_DISPLAYED = 0
    var AD_HIDDEN = 0
    var AD_LOADED = 0
    var DISPLAY_AD_FAILED = 0
    var LOAD_AD_FAILED = 0
    var LOAD_AD_REQUEST = 0
    var SHOW_AD = 0
}
