/*
 * Holds permission state in a ViewModel: LiveData for result, reject and forever-reject outcomes,
 * SparseArrays keyed by request code, and a thread-safe list of pending callbacks. When the
 * ViewModel is cleared it empties these. If pageIdentity was set, it also removes every task in
 * DefaultRequestManager's requestTasks whose key begins with that page's prefix.
 */
package com.example.permission.base

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.permission.dispatch.PendingRequest
import app.permission.dispatch.PermissionResult
import app.permission.dispatch.ProxyCallback
import app.permission.dispatch.RequestRecord
import app.permission.dispatch.RequestTask
import com.example.permission.request.DefaultRequestManager
import java.util.concurrent.CopyOnWriteArrayList

open class ProxyFragmentViewModel : ViewModel() {

    val resultLiveData = MutableLiveData<PermissionResult>()
    val rejectLiveData = MutableLiveData<PermissionResult>()
    val foreverRejectLiveData = MutableLiveData<PermissionResult>()

    val permissionsByCode = SparseArray<Array<String>>()
    val requestsByCode = SparseArray<RequestRecord>()
    val callbacksByCode = SparseArray<PendingRequest>()
    val pendingCallbacks = CopyOnWriteArrayList<ProxyCallback>()
    /**
     * An empty value means no page identity is set, and cleanup then skips the shared task map.
     */
    var pageIdentity = ""

    override fun onCleared() {
        super.onCleared()
        permissionsByCode.clear()
        requestsByCode.clear()
        callbacksByCode.clear()
        pendingCallbacks.clear()
        if (pageIdentity.isEmpty()) return
        val requestManager = DefaultRequestManager.getInstance()
        // 移除属于当前页面的所有请求任务
        val pageKey = DefaultRequestManager.toKeyPrefix(pageIdentity)
        // Keys are gathered first and removed afterwards, so the map is not modified while it is
        // being iterated.
        val removeMap = mutableMapOf<String, RequestTask>()
        requestManager.requestTasks.forEach {
            // Only tasks whose key starts with this page's prefix are removed.
            if (it.key.startsWith(pageKey)) {
                removeMap[it.key] = it.value
            }
        }
        removeMap.keys.forEach {
            requestManager.requestTasks.remove(it)
        }
    }
}
