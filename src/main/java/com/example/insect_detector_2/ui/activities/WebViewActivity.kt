/*
 * The label arrives once in onCreate and sets both the toolbar title and the page address. After
 * that the WebView keeps its own history, which onBackPressed walks back through before the
 * activity closes.
 */
package com.example.insect_detector_2.ui.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityDetailBinding

/** The Wikipedia page of the insect named by the "LABEL_KEY" extra; the toolbar's back leaves. */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives an empty title and loads the bare WIKI_PAGE_URL.
        val label = intent.getStringExtra("LABEL_KEY").orEmpty()
        binding.toolbar.title = label
        binding.toolbar.setNavigationIcon(R.drawable.icon_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webview.settings.javaScriptEnabled = true
        // Links open inside this screen rather than in a browser.
        binding.webview.webViewClient = WebViewClient()
        // Spaces become underscores before encoding, so "Praying mantis" loads the page
        // Praying_mantis. Uri.encode keeps the underscore and escapes characters such as '&' as
        // %26.
        binding.webview.loadUrl(WIKI_PAGE_URL + Uri.encode(label.replace(' ', '_')))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webview.canGoBack()) binding.webview.goBack() else super.onBackPressed()
    }

    companion object {
        const val WIKI_PAGE_URL = "https://en.wikipedia.org/wiki/"
    }
}
