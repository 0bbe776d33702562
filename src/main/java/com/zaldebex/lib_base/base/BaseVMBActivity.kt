/*
 * Like BaseVMActivity, but the layout is inflated through data binding. The binding gets this
 * activity as lifecycle owner, so LiveData in the layout updates while the activity is started.
 * The view model is set as the layout's viewModel variable before start runs. The binding is
 * released in onDestroy.
 */
package com.zaldebex.lib_base.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zaldebex.lib_base.BR
import com.zaldebex.lib_base.ext.dismissLoadingDialog

/**
 * Activity with a view model and a data-bound layout; the layout's viewModel variable is set to
 * [mViewModel].
 */
abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding>(private val layoutId: Int) :
    AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mBinding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        // Set before start, so bindings see any values start posts.
        mBinding.setVariable(BR.viewModel, mViewModel)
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
        mViewModel.exception.observe(this) {
            requestError(errorMessageOf(this, it))
        }
        mViewModel.errorResponse.observe(this) {
            requestError(it?.message)
        }
    }

    open fun requestError(errorMsg: String?) {
        dismissLoadingDialog()
        if (!errorMsg.isNullOrEmpty()) {
            Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because onCreate may not have reached the binding assignment, and reading an
        // unset lateinit would throw.
        if (::mBinding.isInitialized) mBinding.unbind()
    }
}
