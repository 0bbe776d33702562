/*
 * Base fragment that inflates a fixed layout, resolves its view model class from the subclass's
 * generic argument, then starts the view model and reports its failures. In onViewCreated the view
 * model is created, start() runs, initView() runs, and then observers turn exception and
 * error-response LiveData into a dismissed loading dialog and a toast.
 */
package com.zaldebex.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.zaldebex.lib_base.R
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import debug.DebugConfig
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseVMFragment<VM : BaseViewModel>(private val layoutId: Int) : Fragment() {

    private var pendingResume = false
    lateinit var mViewModel: VM

    /**
     * 禁止子类重写
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    final override fun onResume() {
        super.onResume()
        // Goes on only while the lifecycle still reports STARTED, clearing the pendingResume flag
        // that onViewCreated set.
        if (lifecycle.currentState != Lifecycle.State.STARTED)
            return
        if (pendingResume) {
            pendingResume = false
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingResume = true
        // The direct superclass must be BaseVMFragment with a concrete class argument;
        // HomeFragment : BaseVMFragment<HomeViewModel>(...) yields HomeViewModel.class.
        val vmClass = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
        // Scoped to this fragment, so the same instance is returned across view recreation and
        // start() runs again each time.
        mViewModel = ViewModelProvider(this).get(vmClass)
        mViewModel.start()
        // Runs after start(), so initView can rely on mViewModel.
        initView()
        // 统一处理异常和错误响应
        mViewModel.exception.observe(viewLifecycleOwner) {
            logException(it.message)
            dismissLoadingDialog()
            DebugConfig.log("网络请求错误：${it.message}")
            // Timeouts map to request_time_out, refused or unresolved connections to
            // network_error, and anything else shows its own message or response_error.
            when (it) {
                is SocketTimeoutException -> {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getString(R.string.request_time_out),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is ConnectException, is UnknownHostException -> {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getString(R.string.network_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    Toast.makeText(
                        requireContext().applicationContext,
                        it.message ?: getString(R.string.response_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        mViewModel.errorResponse.observe(viewLifecycleOwner) {
            logException(it?.message)
            dismissLoadingDialog()
            // A null response or null message still dismisses the loading dialog but shows no
            // toast.
            it?.message?.let { msg ->
                Toast.makeText(requireContext().applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 当前不做任何处理
    private fun logException(message: String?) {
    }

    abstract fun initView()
}
