/*
 * Stores the application in the companion in onCreate, so code without a Context can reach it. The
 * application also acts as a ViewModelStoreOwner with its own store, so view models from
 * getAppViewModelProvider live as long as the process.
 */
package com.zaldebex.lib_base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Base application: keeps the application instance for code without a context, and owns a
 * ViewModelStore so view models fetched through getAppViewModelProvider live as long as the app.
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Both lateinit values are set only here; reading instance or getContext before onCreate
        // throws UninitializedPropertyAccessException.
        sInstance = this
        appContext = this
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        // A new provider on each call, but over the same store, so asking twice for the same class
        // returns the same view model.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    companion object {
        private lateinit var sInstance: BaseApp

        lateinit var appContext: Context

        val instance: BaseApp
            @JvmName("instance") get() = sInstance

        @JvmStatic
        fun getInstance(): BaseApp = sInstance

        @JvmStatic
        fun getContext(): Context = appContext
    }
}
