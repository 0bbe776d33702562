/*
 * Base for fragments with the same invalid-login handling as the activity base, acting on the host
 * activity. It also closes the loading dialog when the fragment is destroyed.
 */
package com.zaldebex.health.base

import androidx.databinding.ViewDataBinding
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.lib_base.base.BaseVMBFragment
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.dismissLoadingDialog

abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(
    layoutId: Int
) : BaseVMBFragment<VM, B>(layoutId) {

    override fun createObserve() {
        super.createObserve()

        //业务错误提示
        mViewModel.errorResponse.observe(viewLifecycleOwner) {
            // The observer is tied to the fragment's view lifecycle, so it stops when the view is
            // destroyed. Codes 8 and 6 clear the token and pregnancy status.
            if (it?.code == 8 || it?.code == 6) {
                //非法登录
                UserConfig.setUserToken(null)
                UserConfig.setPregnantStatus(null)
                // The branch depends on the host activity: inside MainActivity it opens code
                // login, and anywhere else it opens MainActivity. requireActivity throws if the
                // fragment is detached.
                when (requireActivity()) {
                    is MainActivity -> {
                        CodeLoginActivity.start(requireContext())
                        requireActivity().finish()
                    }

                    else -> {
                        MainActivity.start(requireContext())
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Closes the loading dialog before the fragment is torn down.
        dismissLoadingDialog()
        super.onDestroy()
    }

}
