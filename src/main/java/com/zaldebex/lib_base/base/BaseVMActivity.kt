/*
 * Base activity for screens with a plain layout and a view model. onCreate sets the layout first,
 * then gets the view model from the activity's own store. It then calls start, initImmersionBar,
 * initView and createObserve in that order. Views therefore exist before initView, and the view
 * model exists before anything uses it.
 */
package com.zaldebex.lib_base.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zaldebex.lib_base.ext.dismissLoadingDialog

/**
 * Activity with a view model and a plain layout (no data binding).
 */
abstract class BaseVMActivity<VM : BaseViewModel>(private val layoutId: Int) : AppCompatActivity() {

    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // The class comes from the subclass's type argument. ViewModelProvider(this) keeps the
        // instance across configuration changes.
        mViewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        mViewModel.start()
        initImmersionBar()
        initView(savedInstanceState)
        createObserve()
    }

    /** Status bar and navigation bar setup; nothing by default. */
    open fun initImmersionBar() {
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /** Shows request exceptions and error responses; subclasses add their own observers. */
    open fun createObserve() {
        // Exceptions are turned into readable text by errorMessageOf; error responses show their
        // own message.
        mViewModel.exception.observe(this) {
            requestError(errorMessageOf(this, it))
        }
        mViewModel.errorResponse.observe(this) {
            requestError(it?.message)
        }
    }

    /**
     * The loading dialog is dismissed even when there is no message to show.
     */
    open fun requestError(errorMsg: String?) {
        dismissLoadingDialog()
        if (!errorMsg.isNullOrEmpty()) {
            Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
