/*
 * Declares the Retrofit endpoints of the social backend for users, posts, comments, likes, image
 * upload and follow relations. Suspend methods hand the decoded result straight to the calling
 * coroutine and throw when the request fails or the status is not successful. Methods returning
 * Call send nothing until the caller executes or enqueues that Call. Every path is relative, so it
 * resolves against the base URL that the Retrofit instance is built with.
 */
package com.example.insect_detector_2.network

import com.example.insect_detector_2.network.models.AddFollowRest
import com.example.insect_detector_2.network.models.CommentRest
import com.example.insect_detector_2.network.models.DeleteCommentRest
import com.example.insect_detector_2.network.models.FollowerRest
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.PostCommentsDto
import com.example.insect_detector_2.network.models.PostLikeDto
import com.example.insect_detector_2.network.models.PostsDto
import com.example.insect_detector_2.network.models.ResponsePostModel
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.network.models.UserPosts
import com.example.insect_detector_2.ui.activities.UserAvailable
import com.ss.identification.network.models.CommentRequestModel
import com.ss.identification.network.models.CreatePostModel
import com.ss.identification.network.models.FollowingRest
import com.ss.identification.network.models.LikeRequestModel
import com.ss.identification.network.models.UnFollowRest
import com.ss.identification.network.models.UnlikeRest
import com.ss.identification.network.models.UserLikesDto

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialApiServices {
    @GET("api/user")
    suspend fun getUserByUserId(@Query("userId") userId : Int) : User

    /**
     * This returns a Call instead of suspending, so the caller picks execute or enqueue. The user
     * is found by the string uid, while getUserByUserId uses the numeric userId.
     */
    @GET("api/user/current_user")
    fun getUserByUid(@Query("uid") id : String) : Call<User>

    @GET("api/user/available")
    fun checkUserAvailable(@Query("uid") id : String) : Call<UserAvailable>

    @GET("api/user/all")
    suspend fun getAllUsers() : List<User>

    @PUT("api/update_token")
    suspend fun updateNotificationToken(@Query("token") token: String, @Query("userId") userId: Int)
    :String

    @POST("api/user")
    fun createUser(@Body user : User) : Call<User>
    
    /**
     * The ResponseBody comes back unconverted, so the caller must read it and close it.
     */
    @PUT("api/user/report")
    suspend fun reportUser(@Query("userId") userId : Int) : ResponseBody

    /**
     * page and size become query parameters. For example, getPosts(2, 20) requests
     * api/post/all?page=2&size=20.
     */
    @GET("api/post/all")
    suspend fun getPosts(@Query("page") page : Int,
                         @Query("size") size : Int)
    : PostsDto

    /**
     * Unlike getPosts, this request carries no size parameter.
     */
    @GET("api/post/all_by_categories")
    suspend fun getPostsByCategory(@Query("page") page : Int, @Query("category") category: String)
    : PostsDto

    /**
     * userId goes in the query string, and the post content is sent as the converted request body.
     */
    @POST("api/post")
    fun createPost(@Query("userId") userId: Int, @Body postModel: CreatePostModel)
    : Call<ResponsePostModel>

    /**
     * userId is placed into the path, so 7 requests api/post/7.
     */
    @GET("api/post/{userId}")
    suspend fun getPostsByUserId(@Path("userId") userId : Int) : UserPosts

    @PUT("api/post/report")
    suspend fun reportPost(@Query("postId") postId: Int): Int

    @GET("api/post")
    suspend fun getPostByPostId(@Query("postId") postId : Int) : Post

    @GET("api/comments")
    suspend fun getPostComments(@Query("postId") postId: Int): PostCommentsDto

    @POST("api/comments")
    suspend fun addComment(@Body comment: CommentRequestModel): CommentRest

    @DELETE("api/comments")
    suspend fun deleteComment(@Query("commentId") commentId: Int): DeleteCommentRest

    @DELETE("api/post")
    suspend fun deletePost(@Query("postId") postId: Int): Int

    @GET("api/like/user_likes")
    fun getUserLikes(@Query("postId") postId: Int): Call<UserLikesDto>
    @GET("api/like")
    suspend fun getPostLikes(@Query("postId") postId: Int): PostLikeDto

    /**
     * This returns one nested UserLike entry, not a whole UserLikesDto.
     */
    @POST("api/like")
    suspend fun like(@Body like: LikeRequestModel): UserLikesDto.UserLike
    
    @DELETE("api/like")
    suspend fun unlike(@Query("likeId") likeId: Int, @Query("userId") userId: Int): UnlikeRest

    /**
     * The single Part carries its own headers and content, so the caller must build the part with
     * its form field name already set.
     */
    @Multipart
    @PUT("api/image/upload")
    suspend fun uploadImage(@Part image: MultipartBody.Part): ResponseBody
    
    @POST("api/post/watcher")
    suspend fun addWatcherCount(@Query("postId") postId: Int): Int

    @GET("api/following")
    suspend fun getFollowing(@Query("userId") userId: Int): FollowingRest

    @GET("api/follower")
    suspend fun getFollowers(@Query("userId") userId: Int): FollowerRest

    /**
     * Unfollowing is a POST to its own endpoint, not a DELETE on api/follower. Both follow and
     * unFollow send the same follower and followed id pair.
     */
    @POST("api/unfollow")
    suspend fun unFollow(
        @Query("followerUserId") followerUserId: Int,
        @Query("followedUserId") followedUserId: Int
    ): UnFollowRest

    @POST("api/follower")
    suspend fun follow(
        @Query("followerUserId") followerUserId: Int,
        @Query("followedUserId") followedUserId: Int
    ): AddFollowRest

    companion object{
        const val LOCLALIZATION = "us"
        /**
         * The trailing slash keeps the last path segment of the base when relative paths such as
         * api/user are resolved against it. Without it, that segment would be replaced.
         */
        const val BASE_URL = "https://social-api.example/Social-Backend-0.0.3-SNAPSHOT/"
        const val PAGE_LIMIT = 20
    }
}
