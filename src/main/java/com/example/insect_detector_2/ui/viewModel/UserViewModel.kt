/*
 * Every method hands straight to UserRepository, so the ViewModel keeps no state of its own and
 * the LiveData a screen observes is the one the repository returns. getExceptionLiveMessage
 * exposes the repository's single apiExceptionMutableLiveData, one stream shared by whichever
 * calls write to it. Threading, caching and lifetime rules are therefore those of UserRepository.
 */
package com.example.insect_detector_2.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.example.insect_detector_2.network.models.ApiException
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.activities.UserAvailable
import com.example.insect_detector_2.ui.repositories.UserRepository
import javax.inject.Inject

/** Sign-in and profile creation: the user's account on the backend and its local copy. */
class UserViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    fun getExceptionLiveMessage(): LiveData<ApiException> = userRepository.apiExceptionMutableLiveData

    fun checkUserAvailability(uid: String): LiveData<UserAvailable> = userRepository.checkUserAvailability(uid)

    fun getUserByUID(): LiveData<User> = userRepository.getUserByUID()

    fun getNotificationToken(): String = userRepository.getNotificationToken()

    fun createUser(user: User): LiveData<User> = userRepository.createUser(user)

    fun insertUser(user: User) = userRepository.insertUser(user)

    fun getCurrentUser(): User? = userRepository.getCurrentUser()
}
