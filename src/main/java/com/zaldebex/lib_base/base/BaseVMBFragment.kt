/*
 * Base fragment with a data-bound layout and a view model. onCreateView inflates the binding, and
 * onViewCreated gets the fragment-scoped view model, binds it, starts it and calls initView and
 * createObserve. Because the view model outlives the view, start runs again each time the view is
 * recreated. onResume runs lazyLoadData only while mIsFirstLoading is true.
 */
package com.zaldebex.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zaldebex.lib_base.BR
import com.zaldebex.lib_base.ext.dismissLoadingDialog

/**
 * Fragment with a view model and a data-bound layout. [lazyLoadData] runs once, on the first
 * resume; [mIsFirstLoading] stays true until then.
 */
abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding>(private val layoutId: Int) : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mBinding: B

    var mIsFirstLoading = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view's lifecycle, not the fragment's, so binding updates stop when the view is
        // destroyed even if the fragment stays.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        mBinding.setVariable(BR.viewModel, mViewModel)
        mViewModel.start()
        initView()
        createObserve()
    }

    override fun onResume() {
        super.onResume()
        if (mIsFirstLoading) {
            lazyLoadData()
            // Cleared after the call, so a throwing lazyLoadData leaves the flag set. The flag is
            // never reset, so a recreated view does not load again.
            mIsFirstLoading = false
        }
    }

    abstract fun initView()

    /** The first load of the page's data, when it is first shown. */
    open fun lazyLoadData() {
    }

    /** Shows request exceptions and error responses; subclasses add their own observers. */
    open fun createObserve() {
        // Observers tied to viewLifecycleOwner are removed with the view, so recreating the view
        // does not stack duplicate observers.
        mViewModel.exception.observe(viewLifecycleOwner) {
            requestError(errorMessageOf(requireContext(), it))
        }
        mViewModel.errorResponse.observe(viewLifecycleOwner) {
            requestError(it?.message)
        }
    }

    open fun requestError(errorMsg: String?) {
        dismissLoadingDialog()
        if (!errorMsg.isNullOrEmpty()) {
            Toast.makeText(requireContext().applicationContext, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
