/*
 * Shows the posts from BookmarkedViewModel.getBookmarkedPosts in a two-column staggered grid.
 * onCreate inflates the binding, logs a screen event, attaches the adapter and its click handler
 * to the RecyclerView, then starts observing, so each emitted list goes to the adapter through
 * setPosts. A tapped post reaches PostDetailActivity only through the shared PostHelper.post
 * field.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.insect_detector_2.databinding.ActivityBookMarkedBinding
import com.example.insect_detector_2.manager.AnalyticsManager
import com.example.insect_detector_2.ui.activities.MainActivity.PostHelper
import com.example.insect_detector_2.ui.adapter.PostsAdapterProfile
import com.example.insect_detector_2.ui.viewModel.BookmarkedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookMarkedActivity : Hilt_BookMarkedActivity() {
    lateinit var binding : ActivityBookMarkedBinding
    private  val TAG = "MyProfileActivity"
    private val viewModel  : BookmarkedViewModel by viewModels()
    private var postsAdapter: PostsAdapterProfile = PostsAdapterProfile()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookMarkedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.logEvent("INSECT_2_BOOK_MARK_SCREEN", null)

        binding.rv.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = postsAdapter
        }

        // PostHelper.post is assigned before startActivity because the intent carries no extras.
        postsAdapter.onClick = { post ->
            PostHelper.post = post
            startActivity(Intent(this, PostDetailActivity::class.java))
        }
        getAndSetPosts()

    }
    private fun getAndSetPosts() {
        // Observing with the activity as lifecycle owner stops updates once the activity is
        // destroyed.
        viewModel.getBookmarkedPosts().observe(this) { posts ->
            postsAdapter.setPosts(posts,1)
        }
    }

}
