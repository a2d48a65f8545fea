/*
 * Manages user data for the app by combining a Retrofit-style API service, a local user DAO and
 * the signed-in Firebase account. Callback methods start an asynchronous request, return a shared
 * LiveData at once and fill it later; every request failure goes through one ApiException object
 * posted to apiExceptionMutableLiveData. The suspend methods post loading, then success or error,
 * into private LiveData that callers read through matching getters. Injected fields are set after
 * construction, so calling methods before injection throws on the `!!` dereferences.
 */
package com.example.insect_detector_2.ui.repositories

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.insect_detector_2.dataBase.dao.UserDao
import com.example.insect_detector_2.manager.PreferenceManager
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.network.models.ApiException
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.activities.UserAvailable
import com.example.insect_detector_2.utils.Resource
import com.google.firebase.auth.FirebaseAuth

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepository @Inject constructor() {

    companion object {
        private const val TAG = "UserRepository"
    }

    @Inject
    @JvmField
    var context: Context? = null

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    @JvmField
    var socialApiServices: SocialApiServices? = null

    @Inject
    @JvmField
    var userDao: UserDao? = null

    var firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * One instance is reused for every error, so each failure overwrites the name and message that
     * observers saw for the previous one.
     */
    var apiException= ApiException()
    /**
     * These LiveData are shared across calls, so an observer from an earlier call also receives
     * the results of later calls.
     */
    var userAvailableMutableLiveData=MutableLiveData<UserAvailable>()
    var apiExceptionMutableLiveData=MutableLiveData<ApiException>()
    var userMutableLiveData=MutableLiveData<User>()
    private val reportUserLiveResource = MutableLiveData<Resource<String>>()
    private val allUsersLiveResource =MutableLiveData<Resource<List<User>>>()



    /**
     * Returns before the response arrives. A successful response with a null body emits nothing,
     * and a failed one emits only to apiExceptionMutableLiveData.
     */
    fun checkUserAvailability(uid:String?):LiveData<UserAvailable>{
       socialApiServices!!.checkUserAvailable(uid!!).enqueue(object:Callback<UserAvailable>{
           override fun onResponse(
               call: Call<UserAvailable>,
               response: Response<UserAvailable>
           ) {
               if (response.isSuccessful){
                   if (response.body()!=null){
                       userAvailableMutableLiveData.value = response.body()
                   }
               }else{
                   sendErrorMessageLiveData("create user api","${response.errorBody()}")
               }
           }

           override fun onFailure(call: Call<UserAvailable>, t: Throwable) {
               sendErrorMessageLiveData("create user api failure",t.localizedMessage)
           }

       })
       return userAvailableMutableLiveData
    }

    /**
     * Uses postValue, so it can be called from any thread; the newest posted value wins if several
     * arrive before the main thread handles them.
     */
    private fun sendErrorMessageLiveData(apiName: String, errorMessage: String?) {
        apiException.apiName=apiName
        apiException.errorMessage=errorMessage
        apiExceptionMutableLiveData.postValue(apiException)
    }

    fun createUser(user: User?):LiveData<User>{
        socialApiServices!!.createUser(user!!).enqueue(object :Callback<User>{
            override fun onResponse(call: Call<User>, response: Response<User>) {
                if (response.isSuccessful && response.body()!=null){
                    userMutableLiveData.value=response.body()
                }else{
                    sendErrorMessageLiveData("create user","${response.errorBody()}")
                }
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
                sendErrorMessageLiveData("create user",t.localizedMessage)
            }

        })
        return userMutableLiveData
    }
    fun insertUser(user: User){
        userDao!!.insert(user)
    }
    /**
     * With no signed-in user, this returns an empty LiveData that never gets a value.
     */
    fun getUserByUID(): LiveData<User> {
        var userLiveData: LiveData<User> = MutableLiveData<User>()
        val user=firebaseAuth.currentUser
     if(user!=null) {
     // Runs a synchronous local lookup; the server fetch only inserts into the DAO, and the live
     // query returned below then supplies the user.
     if (  userDao!!.getUserByUid(user.uid)==null){
          getUserByUidFromServer(user.uid)
      }
          userLiveData = userDao!!.getUserByUIDLive(user.uid)
      }
      return  (userLiveData)
  }

    private fun getUserByUidFromServer(uid:String) {
       socialApiServices!!.getUserByUid(uid).enqueue(object:Callback<User>{
            override fun onResponse(call: Call<User>, response: Response<User>) {
                // Inserts whenever a body is present, without checking the response status.
                if (response.body()!=null){
                    userDao!!.insert(response.body()!!)
                }else{
                    Log.d("UserRepository", "onResponse: ${response.errorBody()}")
                    sendErrorMessageLiveData("api/user/current_user","${response.errorBody()}")
                }
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
                Log.d("UserRepository", "onFailure: ${t.message}")
            sendErrorMessageLiveData("api/user/current_user",t.message)
            }

        })
    }

    /**
     * Returns null if nobody is signed in, the DAO was not injected, or no stored row matches the
     * uid.
     */
    fun getCurrentUser():User? {
        val uid = firebaseAuth.uid
        var user:User?=null
        if (uid != null) {
           if (userDao!=null){
             user=userDao?.getUserByUid(uid)
           }
        }
       return user
    }

    fun getNotificationToken(): String {
       return preferenceManager.getString(PreferenceManager.Key.NOTIFICATION_TOKEN)
    }

    /**
     * Exceptions from the service become an error resource with the exception message; if the
     * service is null, success is posted with a null list.
     */
    suspend fun fetchAllUsers() = try {
        allUsersLiveResource.postValue(Resource.loading(null))
        val response =socialApiServices?.getAllUsers()
        allUsersLiveResource.postValue(Resource.success(response))
    }catch (exception:Exception){
        allUsersLiveResource.postValue(Resource.error(exception.message.toString(),null))
    }

    fun getAllUsers(): LiveData<Resource<List<User>>> = allUsersLiveResource

    /**
     * For userId 42 the success data is "reported 42"; the error text uses toString, so it
     * includes the exception class name.
     */
    suspend fun reportUser(userId: Int) = try {
        reportUserLiveResource.postValue(Resource.loading(null))
        socialApiServices?.reportUser(userId)
      reportUserLiveResource.postValue(Resource.success("reported $userId"))
    }catch (ex:Exception){
        reportUserLiveResource.postValue(Resource.error(ex.toString(),null))
        Log.d(TAG, "reportUser: $ex")
    }

    fun getReportUserResponse():LiveData<Resource<String>> = reportUserLiveResource


}
