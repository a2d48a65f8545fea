/*
 * The view model behind a post's detail screen hands comment, like, bookmark, view-count, report
 * and delete actions to the post, comment/like and user repositories, mostly inside viewModelScope
 * coroutines on the IO dispatcher. The launched work returns nothing to the caller. Instead,
 * several methods start a request and at once return a LiveData owned by a repository, which that
 * repository fills in later. The current user is read from UserRepository on each call, and
 * actions that need a user do nothing when none is present. The story-id and saved-post helpers
 * near the end run on the caller's thread.
 */
package com.example.insect_detector_2.ui.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.insect_detector_2.dataBase.entities.Comment
import com.example.insect_detector_2.network.models.ApiException
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.PostLikeDto
import com.example.insect_detector_2.network.models.StoryViewModelClass
import com.example.insect_detector_2.ui.repositories.CommentsLikesRepository
import com.example.insect_detector_2.ui.repositories.PostRepository
import com.example.insect_detector_2.ui.repositories.UserRepository
import com.example.insect_detector_2.utils.Resource
import com.ss.identification.network.models.CommentRequestModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostDetailsViewModel @Inject constructor(
    private val postRepo: PostRepository,
    private val commentsLikesRepo: CommentsLikesRepository,
    private val userRepo: UserRepository
) : ViewModel() {
    private val TAG = "PostDetailsViewModel"

    fun addComment(commentStr: String, postId: Int, postCreatorId: Int) {
        Log.d(TAG, "addComment: ${userRepo.getCurrentUser()?.userId}")
        // A missing current user means no request is built and nothing is reported. getCurrentUser
        // is queried again for the id below, so the two reads are separate calls.
        if (userRepo.getCurrentUser() != null) {

            // 1- create CommentRequestModel
            val commentRequestModel = CommentRequestModel(
                postId = postId,
                userId = userRepo.getCurrentUser()?.userId,
                commentStr = commentStr
            )

            // 2- send comment
            viewModelScope.launch(Dispatchers.IO) {
                // Failures are not returned here. They surface through getAddCommentException,
                // which callers observe separately.
                commentsLikesRepo.addComment(commentRequestModel, postCreatorId)
            }
        }
    }

    /** Holds the failure when addComment could not add the comment. */
    fun getAddCommentException(): LiveData<ApiException> = commentsLikesRepo.getAddCommentException()

    fun getCommentsOfPost(postId: Int): LiveData<List<Comment>> {

        return commentsLikesRepo.getCommentsOfPost(postId)
    }

    fun like(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The user is resolved inside the coroutine, on the IO thread. With no user the like
            // is silently dropped, and unLike below follows the same pattern.
            userRepo.getCurrentUser()?.userId?.let {
                commentsLikesRepo.like(postId, it)
            }
        }
    }

    /**
     * Returns null when there is no current user, so callers must handle null before observing.
     */
    fun getPostLikeStatus(postId: Int): LiveData<PostLikeDto.Like>? {
        userRepo.getCurrentUser()?.userId?.let {
            return commentsLikesRepo.getLikeStatus(postId, it)
        } ?: return null
    }

    fun unLike(postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.getCurrentUser()?.userId?.let {
                commentsLikesRepo.unlike(postId, it)
            }
        }
    }

    /**
     * When commentId is null nothing is launched. The same repository LiveData is still returned,
     * so callers observe one holder whether or not a delete started.
     */
    fun deleteComment(commentId : Int?) : LiveData<Resource<Int>> {
        commentId?.let {
            viewModelScope.launch(Dispatchers.IO){
               userRepo.getCurrentUser()?.userId?.let {
                   // The user id only gates the call and is not passed to the repository.
                   commentsLikesRepo.deleteComment(commentId = commentId)
               }
            }
        }
        return commentsLikesRepo.getDeleteCommentResponseResource()
    }

    fun fetchPostLikesComments(postId: Int) {
        // This coroutine uses viewModelScope's default dispatcher rather than IO. Comments are
        // requested before likes within the one coroutine.
        viewModelScope.launch {
            commentsLikesRepo.fetchPostComments(postId)
            commentsLikesRepo.fetchPostLikes(postId)
        }
    }

    fun getPostLikes(postId: Int): LiveData<List<PostLikeDto.Like>> {
        return commentsLikesRepo.getPostLikes(postId)
    }

    fun getTotalNoOfComments(postId: Int): LiveData<Int> {
        return commentsLikesRepo.getTotalNoOfComments(postId)
    }

    fun getTotalNoOfLikes(postId: Int): LiveData<Int> {
        return commentsLikesRepo.getTotalNoOfLikes(postId)
    }

    /**
     * Unlike getCommentsOfPost, this returns a plain list synchronously on the caller's thread.
     */
    fun getTotalCommentsOfPost(postId: Int): List<Comment> {
        return commentsLikesRepo.getTotalCommentsOfPost(postId)
    }

    fun addWatchCount(postId: Int) {
        // increase the post's watcher count
        viewModelScope.launch(Dispatchers.IO) {
            postRepo.addWatcherCount(postId)
        }
    }

    /**
     * The returned holder is a single repository property that is not keyed by postId. Callers for
     * different posts therefore observe the same object, and they can write to it since it is
     * mutable.
     */
    fun getPostById(postId: Int): MutableLiveData<Resource<Post>> {
        // Fetching Post in background, result is posted through postRepo
        viewModelScope.launch(Dispatchers.IO) {
            postRepo.fetchSinglePostById(postId = postId)
        }
        // returning data(Post)
        return postRepo.singlePostByIdResource
    }

    /**
     * ------ Post bookmark ----
     */
    fun bookmark(post: Post?) {
        // Update the post
        viewModelScope.launch { postRepo.updatePost(post) }
    }

    /**
     * insert post in local database
     */
    fun insertPostInLocalDb(post: Post) {
        viewModelScope.launch(Dispatchers.IO) {
            postRepo.insertPostLocally(post)
        }
    }

    fun getPostBookmarkStatus(postId: Int): LiveData<Boolean> {
        return postRepo.getBookmarkStatus(postId)
    }


    /**
     * ------ Report/Delete Post ----
     */
    // Report Post
    fun reportPost(postId: Int?): LiveData<Resource<Int>> {
        // reporting in background
        postId?.let {
            // Same shape as deleteComment: a null postId skips the request but still returns the
            // repository's status holder.
            viewModelScope.launch(Dispatchers.IO) {
                postRepo.reportPost(postId)
            }
        }
        return postRepo.reportPostResourceStatus
    }

    /**
     * delete post
     */
    fun deletePost(postId: Int?): LiveData<Resource<Int>> {
        postId?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // deletePostResponseResource is returned even when postId is null, so observers
                // may see whatever that holder already contains.
                postRepo.deletePost(postId)
            }
        }
        return postRepo.deletePostResponseResource
    }

    fun deleteLocalSavedPost(postId: Int) {
        // This and the story-id helpers below call the repository directly, without a coroutine.
        postRepo.deleteLocalSavedPost(postId)
    }

    fun insertIdWithSize(userIdList: List<StoryViewModelClass>) {
        postRepo.insertUserIdWithListSize(userIdList)
    }

    fun deleteIdWithSize(userId: String) {
        postRepo.deleteUserIdWithListSize(userId)
    }

    fun getIdWithSize(): List<StoryViewModelClass> {
        return postRepo.userIdWithListSize
    }

    /**
     * The nullable userId and the nullable Int result are passed through unchanged from the
     * repository.
     */
    fun isSeenBefore(userId: String?): Int? {
        return postRepo.isSeenBefore(userId)
    }
}
