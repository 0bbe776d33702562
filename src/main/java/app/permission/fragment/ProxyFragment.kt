/*
 * request gives each prompt a new code, records it in the view model and asks the system.
 * onRequestPermissionsResult looks the code up, clears all its entries and splits the permissions
 * into granted and denied. It then publishes the result to resultLiveData before calling the
 * prompt's callback; the view model is the state the two methods share.
 */
package app.permission.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.permission.dispatch.PendingRequest
import app.permission.dispatch.PermissionResult
import app.permission.dispatch.ProxyCallback
import app.permission.dispatch.RequestRecord
import com.example.permission.base.ProxyFragmentV2ViewModel
import android.content.pm.PackageManager

/**
 * Headless fragment that shows the system permission prompts of its activity and hands each
 * answer to the callback of the prompt.
 */
class ProxyFragment : Fragment() {

    /**
     * Codes start at 1 and grow by one per request on this fragment instance.
     */
    private var nextCode = 1

    val viewModel: ProxyFragmentV2ViewModel
        get() = ViewModelProvider(this)[ProxyFragmentV2ViewModel::class.java].also {
            // pageIdentity is filled with the activity's class name whenever it is found empty.
            if (it.pageIdentity.isEmpty()) it.pageIdentity = requireActivity().javaClass.name
        }

    fun request(permissions: List<String>, callback: ProxyCallback) {
        val code = nextCode++
        val record = RequestRecord(code, permissions)
        viewModel.permissionsByCode.put(code, permissions.toTypedArray())
        viewModel.requestsByCode.put(code, record)
        viewModel.callbacksByCode.put(code, PendingRequest(record, callback))
        viewModel.pendingCallbacks.add(callback)
        @Suppress("DEPRECATION")
        requestPermissions(permissions.toTypedArray(), code)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val vm = viewModel
        // A code with no pending entry is ignored, so each code is answered only once.
        val pending = vm.callbacksByCode.get(requestCode) ?: return
        vm.callbacksByCode.remove(requestCode)
        vm.requestsByCode.remove(requestCode)
        vm.permissionsByCode.remove(requestCode)
        vm.pendingCallbacks.remove(pending.callback)
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        for (i in permissions.indices) {
            // A permission with no matching grant result counts as denied.
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]); vm.grantedCodes.add(requestCode)
            } else {
                denied.add(permissions[i]); vm.deniedCodes.add(requestCode)
            }
        }
        val result = PermissionResult(requestCode, granted, denied)
        // Set before the callback, so observers see the result first; setValue must run on the
        // main thread.
        vm.resultLiveData.value = result
        pending.callback.onResult(result)
    }
}
