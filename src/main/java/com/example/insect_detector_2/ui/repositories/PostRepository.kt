/*
 * Backend calls report through MutableLiveData fields that screens observe. Each suspend fetch
 * posts LOADING, then either SUCCESS with the response or ERROR with the exception's message, and
 * never throws. Feed and category pages stay in memory only, while a user's posts and the bookmark
 * flag live in the Posts table and are read back through DAO LiveData. createPost is the one
 * callback-based call and returns a fresh LiveData each time. Each status field is shared, so two
 * overlapping calls of the same kind write to the same field and the latest post wins.
 */
package com.example.insect_detector_2.ui.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.insect_detector_2.dataBase.dao.PostDao
import com.example.insect_detector_2.dataBase.dao.UserDao
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.PostsDto
import com.example.insect_detector_2.network.models.ResponsePostModel
import com.example.insect_detector_2.network.models.StoryViewModelClass
import com.example.insect_detector_2.utils.ImageUploadingStatus
import com.example.insect_detector_2.utils.Resource
import com.ss.identification.database.entities.LikeViewsModel
import com.ss.identification.network.models.CreatePostModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The posts: pages of the feed, a user's posts, single posts, their creation, report and delete on
 * the backend, and the local copies (bookmarks, seen stories) in the Posts and Story tables.
 */
class PostRepository @Inject constructor(
    private val userDao: UserDao,
    private val postDao: PostDao,
    private val socialApiServices: SocialApiServices
) {
    private val TAG = "PostRepository"

    /**
     * Private and exposed through getPosts() without an argument; only fetchPosts writes it.
     */
    private val postsLiveResource = MutableLiveData<Resource<PostsDto>>()
    private val postsByCategoryLiveResource = MutableLiveData<Resource<PostsDto>>()
    private val imageUploadingStatus = MutableLiveData<ImageUploadingStatus>()
    private val imagePath = MutableLiveData<String>()
    /**
     * The public state of fetchUserPosts, holding the fetched list on success.
     */
    val apiCallStatus = MutableLiveData<Resource<List<Post>>>()
    val singlePostByIdResource = MutableLiveData<Resource<Post>>()
    val reportPostResourceStatus = MutableLiveData<Resource<Int>>()
    val deletePostResponseResource = MutableLiveData<Resource<Int>>()

    /**
     * postValue hands the value to the main thread later, so when the response comes fast an
     * observer may see only SUCCESS and never LOADING.
     */
    suspend fun fetchPosts(pageNumber: Int) = try {
        postsLiveResource.postValue(Resource.loading(null))
        postsLiveResource.postValue(Resource.success(socialApiServices.getPosts(pageNumber, SocialApiServices.PAGE_LIMIT)))
    } catch (e: Exception) {
        postsLiveResource.postValue(Resource.error(e.message.toString(), null))
    }

    fun getPosts(): MutableLiveData<Resource<PostsDto>> = postsLiveResource

    fun getPosts(userId: Int): LiveData<List<Post>> = postDao.getPostsByUser(userId)

    suspend fun fetchPostsByCategory(pageNumber: Int, category: String) = try {
        postsByCategoryLiveResource.postValue(Resource.loading(null))
        // Same pattern as fetchPosts but on its own field, so the feed and category screens don't
        // overwrite each other.
        postsByCategoryLiveResource.postValue(Resource.success(socialApiServices.getPostsByCategory(pageNumber, category)))
    } catch (e: Exception) {
        postsByCategoryLiveResource.postValue(Resource.error(e.message.toString(), null))
    }

    fun getPostsByCategory(): MutableLiveData<Resource<PostsDto>> = postsByCategoryLiveResource

    /** Stores the user's posts, and the user, where getPosts(userId) reads them; bookmarks stay. */
    suspend fun fetchUserPosts(userId: Int) = try {
        apiCallStatus.postValue(Resource.loading(null))
        // The posts are fetched first: if that throws, nothing is stored and ERROR is posted.
        val posts = socialApiServices.getPostsByUserId(userId).posts
        // The author is stored once, only when no row for userId exists yet.
        if (userDao.getUserByUserId(userId) == null) userDao.asyncInsert(socialApiServices.getUserByUserId(userId))
        for (post in posts) {
            val saved = postDao.getPostById(post.postId)
            // For example, if post 7 is stored with bookMarked true, the backend's copy of post 7
            // is written with bookMarked set back to true. Posts no longer returned by the backend
            // are not removed here.
            if (saved == null) postDao.asyncInsert(post) else postDao.update(post.copy(bookMarked = saved.bookMarked))
        }
        apiCallStatus.postValue(Resource.success(posts))
    } catch (e: Exception) {
        apiCallStatus.postValue(Resource.error(e.message.toString(), null))
    }

    fun getUserTotalLikes(userId: Int): LiveData<LikeViewsModel?> = postDao.getTotalLikesByUserId(userId)!!

    fun getBookmarkedPosts(): LiveData<List<Post>> = postDao.getAllBookmarked()

    /** Sends the picture; the URL that the backend answers comes through getImagePath. */
    suspend fun uploadPostImage(file: File) = try {
        imageUploadingStatus.postValue(ImageUploadingStatus.UPLOADING)
        // The file is streamed as the form part "image" under its own file name, with the wildcard
        // image type.
        val body = RequestBody.create(MediaType.parse("image/*"), file)
        val url = socialApiServices.uploadImage(MultipartBody.Part.createFormData("image", file.name, body)).string()
        // The path is posted before the status, so an observer that sees UPLOADED_SUCCESSFULLY can
        // already read it.
        imagePath.postValue(url)
        imageUploadingStatus.postValue(ImageUploadingStatus.UPLOADED_SUCCESSFULLY)
    } catch (e: Exception) {
        Log.d(TAG, "uploadPostImage: ${e.message}")
        imageUploadingStatus.postValue(ImageUploadingStatus.FAILED_UPLOADING)
    }

    fun getImageUploadingStatus(): LiveData<ImageUploadingStatus> = imageUploadingStatus

    fun getImagePath(): LiveData<String> = imagePath

    /** The created post comes on the main thread; a failure or a missing user gives null. */
    fun createPost(userId: Int?, postModel: CreatePostModel): MutableLiveData<ResponsePostModel> {
        val createdPost = MutableLiveData<ResponsePostModel>()
        // With no user id, no request is sent and the returned LiveData never gets a value.
        if (userId == null) return createdPost
        socialApiServices.createPost(userId, postModel).enqueue(object : Callback<ResponsePostModel> {
            override fun onResponse(call: Call<ResponsePostModel>, response: Response<ResponsePostModel>) {
                if (!response.isSuccessful) Log.d(TAG, "createPost: ${response.code()}")
                // A non-success answer logs its code and still passes on the body, which Retrofit
                // gives as null in that case.
                createdPost.value = response.body()
            }

            override fun onFailure(call: Call<ResponsePostModel>, t: Throwable) {
                Log.d(TAG, "createPost: ${t.message}")
                createdPost.value = null
            }
        })
        return createdPost
    }

    /** Keeps a post that is already stored, with its bookmark. */
    suspend fun insertPostLocally(post: Post) = postDao.asyncInsert(post)

    suspend fun addWatcherCount(postId: Int) {
        try {
            // A failed count is only logged; nothing is posted to observers.
            socialApiServices.addWatcherCount(postId)
        } catch (e: Exception) {
            Log.d(TAG, "addWatcherCount: ${e.message}")
        }
    }

    suspend fun fetchSinglePostById(postId: Int) = try {
        singlePostByIdResource.postValue(Resource.loading(null))
        singlePostByIdResource.postValue(Resource.success(socialApiServices.getPostByPostId(postId)))
    } catch (e: Exception) {
        singlePostByIdResource.postValue(Resource.error(e.message.toString(), null))
    }

    suspend fun updatePost(post: Post?) {
        // A null post is skipped.
        post?.let { postDao.update(it) }
    }

    fun getBookmarkStatus(postId: Int): LiveData<Boolean> = postDao.getBookmarkStatus(postId)

    suspend fun reportPost(postId: Int) = try {
        reportPostResourceStatus.postValue(Resource.loading(null))
        // On success, holds the Int the backend answers for the report.
        reportPostResourceStatus.postValue(Resource.success(socialApiServices.reportPost(postId)))
    } catch (e: Exception) {
        reportPostResourceStatus.postValue(Resource.error(e.message.toString(), null))
    }

    suspend fun deletePost(postId: Int) = try {
        deletePostResponseResource.postValue(Resource.loading(null))
        deletePostResponseResource.postValue(Resource.success(socialApiServices.deletePost(postId)))
    } catch (e: Exception) {
        deletePostResponseResource.postValue(Resource.error(e.message.toString(), null))
    }

    fun deleteLocalSavedPost(postId: Int) = postDao.deletePostByPostId(postId)

    fun insertUserIdWithListSize(list: List<StoryViewModelClass>) = postDao.insertUserIds(list)

    fun deleteUserIdWithListSize(userId: String) = postDao.deleteUserById(userId)

    /**
     * A null result from the DAO reads as an empty list.
     */
    val userIdWithListSize: List<StoryViewModelClass>
        get() = postDao.allUserIds.orEmpty()

    fun isSeenBefore(userId: String?): Int? = postDao.isUserIdExists(userId)
}
