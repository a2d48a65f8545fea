/*
 * Tells Hilt how to build injected objects it cannot construct itself, all installed in the
 * singleton component. The backend client is built once and shared by everyone. The DAO providers
 * carry no scope, so each injection reads the DAO property from AppDataBase.db again.
 */
package com.example.insect_detector_2.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.example.insect_detector_2.dataBase.AppDataBase
import com.example.insect_detector_2.dataBase.dao.CommentsDao
import com.example.insect_detector_2.dataBase.dao.FollowerDao
import com.example.insect_detector_2.dataBase.dao.FollowingDao
import com.example.insect_detector_2.dataBase.dao.HistoryDao
import com.example.insect_detector_2.dataBase.dao.LikeDao
import com.example.insect_detector_2.dataBase.dao.PostDao
import com.example.insect_detector_2.dataBase.dao.UserDao
import com.example.insect_detector_2.dataBase.dao.UserLikesDao
import com.example.insect_detector_2.network.SocialApiServices
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Singleton

/** What has no @Inject constructor: the context, the DAOs and the backend client. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /** The setting that points the backend client elsewhere than SocialApiServices.BASE_URL. */
    const val SOCIAL_BASE_URL_SETTING = "insect.socialBaseUrl"

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * The property is read only once, because the client is a singleton, and Retrofit rejects a
     * base URL whose path does not end in a slash. KotlinJsonAdapterFactory lets Moshi read Kotlin
     * classes by reflection, keeping their nullability and default values.
     */
    @Provides
    @Singleton
    fun provideSocialApiServices(): SocialApiServices = Retrofit.Builder()
        .baseUrl(System.getProperty(SOCIAL_BASE_URL_SETTING, SocialApiServices.BASE_URL)!!)
        // Call callbacks come on the main thread, as their users expect, also where Retrofit does not see Android.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(
            MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        )
        .build()
        .create(SocialApiServices::class.java)

    /**
     * The !! turns a null DAO property into a NullPointerException at injection time rather than
     * at first use.
     */
    @Provides
    fun provideUserDao(): UserDao = AppDataBase.db.userDao!!

    @Provides
    fun providePostDao(): PostDao = AppDataBase.db.postDao!!

    @Provides
    fun provideCommentsDao(): CommentsDao = AppDataBase.db.commentDao!!

    @Provides
    fun provideLikeDao(): LikeDao = AppDataBase.db.likeDao!!

    @Provides
    fun provideUserLikesDao(): UserLikesDao = AppDataBase.db.userLikesDao!!

    @Provides
    fun provideFollowerDao(): FollowerDao = AppDataBase.db.followerDao!!

    @Provides
    fun provideFollowingDao(): FollowingDao = AppDataBase.db.followingDao!!

    /**
     * HistoryDao comes from the property named scanHistoryDao.
     */
    @Provides
    fun provideHistoryDao(): HistoryDao = AppDataBase.db.scanHistoryDao!!
}
