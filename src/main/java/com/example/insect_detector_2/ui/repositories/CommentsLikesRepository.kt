/*
 * Keeps a post's comments and likes in step between the social API and the local DAOs. Each write
 * method calls the API first and only then changes the local tables. The read methods hand back
 * DAO queries, most of them LiveData, so screens showing those queries update once a fetch or
 * write method has changed the tables. The DAOs come in by field injection after construction, so
 * they must be set before any method runs.
 */
package com.example.insect_detector_2.ui.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.insect_detector_2.dataBase.dao.CommentsDao
import com.example.insect_detector_2.dataBase.dao.LikeDao
import com.example.insect_detector_2.dataBase.dao.UserDao
import com.example.insect_detector_2.dataBase.dao.UserLikesDao
import com.example.insect_detector_2.dataBase.entities.Comment
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.network.models.ApiException
import com.example.insect_detector_2.network.models.PostLikeDto
import com.example.insect_detector_2.utils.Resource
import com.google.firebase.messaging.FirebaseMessaging
import com.ss.identification.network.models.CommentRequestModel
import com.ss.identification.network.models.LikeRequestModel
import javax.inject.Inject

/**
 * Wraps the social API and mirrors its results into the local DAOs. addComment and deleteComment
 * report failures through LiveData; the fetch methods, like and unlike only log them, and a failed
 * like or unlike leaves the local rows as they were.
 */
class CommentsLikesRepository @Inject constructor(
        val socialApiServices: SocialApiServices,
        val userRepository: UserRepository){

    /**
     * Set by field injection after the constructor has run; using it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commentDao: CommentsDao

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var userLikesDao: UserLikesDao

    @Inject
     lateinit var postLikeDao: LikeDao


    private val TAG = "CommentsLikesRepository"

    /**
     * Only addComment posts to this; getAddCommentException exposes it as read-only LiveData.
     */
    private val apiExceptionLiveData = MutableLiveData<ApiException>()
    /**
     * Carries the state of one delete: loading first, then success(1) or an error message.
     */
    private val deleteCommentResource = MutableLiveData<Resource<Int>>()



    suspend fun addComment(comment: CommentRequestModel,postCreatorId: Int){



        try{
            // Works with the comment the server returns rather than the request, so the stored row
            // has the server's ids. Its author is stored before the comment when the response
            // includes one.
            val rest = socialApiServices.addComment(comment)

            rest.user?.let { userDao.asyncInsert(it) }
            commentDao.insertComment(rest)

            // Subscribe to the post's topic unless the current user created the post
            if (userRepository.getCurrentUser() == null ||userRepository.getCurrentUser()!!.userId == null ||
                    postCreatorId != userRepository.getCurrentUser()!!.userId!!){
                // The topic name is the post id as text, so each post has its own topic.
                FirebaseMessaging.getInstance().subscribeToTopic(comment.postId.toString())
                    .addOnCompleteListener { task->
                        Log.d(TAG, "addComment: topic id  ${task.isComplete}")
                    }
            }

        }catch (e:Exception){
            Log.d(TAG, "addComment: ${e.message}")
            apiExceptionLiveData.postValue(ApiException("addComment", e.message))
        }
    }

    suspend fun deleteComment(commentId: Int){

        try {
            // Posted before the network call, so observers can show progress. postValue is used
            // because a suspend function may be running off the main thread.
            deleteCommentResource.postValue(Resource.loading(null))
            var rest = socialApiServices.deleteComment(commentId)
            // A response that arrives but reports false leaves the local row in place and gives
            // the same error as an exception.
            if (rest.deleteStatus){
                commentDao.deleteComment(commentId)
                deleteCommentResource.postValue(Resource.success(1))
            }else{
                deleteCommentResource.postValue(Resource.error("could not delete Comment. try again",null))
            }

        }catch (e:Exception){
            deleteCommentResource.postValue(Resource.error("could not delete Comment. try again",null))
            Log.d(TAG, "DeleteComment: ${e.message}")
        }
    }


    /**
     * Returns the mutable object itself, so callers can post to it too.
     */
    fun getDeleteCommentResponseResource() = deleteCommentResource

    fun getAddCommentException(): LiveData<ApiException> = apiExceptionLiveData



    fun getCommentsOfPost(postId:Int) = commentDao.getCommentsOfPost(postId)



    suspend fun like(postId:Int, userId:Int){
        val likeRequestDto = LikeRequestModel(postId, userId)

        // If the call fails, the function returns early and neither like table is touched.
        val like = try {
            socialApiServices.like(likeRequestDto)
        } catch (e: Exception) {
            Log.d(TAG, "like: ${e.message}")
            return
        }
        // Builds the local row from the server's ids plus the current user's name and picture.
        // With no current user, both fields become the text "null".
        val postLike = PostLikeDto.Like()
        postLike.likeId = like.likeId
        postLike.imageUrl = userRepository.getCurrentUser()?.imageUrl.toString()
        postLike.postId = like.postId
        postLike.userId = like.userId
        postLike.userName = userRepository.getCurrentUser()?.name.toString()

        postLikeDao.asyncInsert(postLike)
        userLikesDao.asyncInsert(like)

    }

    suspend fun unlike(postId: Int, userId: Int){
        // The local row supplies the likeId the API needs. When no row exists, the API is not
        // called, but both delete calls below still run.
        var like = postLikeDao.getLike(postId,userId)

        if (like != null){
            try {
                socialApiServices.unlike(like.likeId, userId)
            } catch (e: Exception) {
                Log.d(TAG, "unlike: ${e.message}")
                return
            }
        }

        // The two DAOs take the ids in opposite orders, userId then postId here and postId then
        // userId on the next line.
        userLikesDao.deleteLike(userId, postId)
        postLikeDao.delete(postId,userId)

        Log.d(TAG, "unlike: ${like?.likeId}")
    }

    fun getLikeStatus(postId: Int, userId: Int):LiveData<PostLikeDto.Like>{
        return postLikeDao.getPostLike(postId,userId)
    }

    suspend fun fetchPostLikes(postId: Int){
        Log.d(TAG, "fetchPostLikes: ")
        try {
            val response = socialApiServices.getPostLikes(postId)
            Log.d(TAG, "fetchPostLikes: $response ___ $postId")

           // Stores the whole returned list at once; a failure is only logged.
           postLikeDao.asyncInsert(response.likes)

        }catch (e:Exception){
            Log.d(TAG, "fetchPostLikes: ${e.message}")

        }
    }

    suspend fun fetchPostComments(postId: Int) {
        try {
            val response = socialApiServices.getPostComments(postId)
            val comments = response.postComments
            Log.d(TAG, "fetchPostComments: $comments")

            for (comment in comments) {
                commentDao.insertCommentAsync(comment)
            }
            // The comments query joins Users, so each author must be stored.
            for (userId in comments.mapNotNull { it.userId }.toSet()) {
                // Only authors missing locally are fetched, one request each. If one request
                // fails, the loop stops, but comments already inserted stay.
                if (userDao.getUserByUserId(userId) == null) userDao.asyncInsert(socialApiServices.getUserByUserId(userId))
            }

        }catch (e:Exception){
            Log.d(TAG, "fetchPostComments: ${e.message}")

        }
    }

    fun getPostLikes(postId: Int): LiveData<List<PostLikeDto.Like>> {
        return postLikeDao.getAllPostLikes(postId)
    }

    fun getTotalNoOfComments(postId: Int): LiveData<Int> {
        return  commentDao.getNumberOfComments(postId)
    }

    fun getTotalNoOfLikes(postId: Int): LiveData<Int> {
        return postLikeDao.getNumberOfLikes(postId)
    }

    /**
     * Unlike the other getters, this returns a plain list from a direct DAO call, so it does not
     * update when the table changes.
     */
    fun getTotalCommentsOfPost(postId: Int): List<Comment> {
        return commentDao.getTotalCommentsOfPost(postId)
    }


}
