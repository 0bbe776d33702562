/*
 * Adds three Int lists of request codes to the base view model and empties them after the base
 * cleanup.
 */
package com.example.permission.base

class ProxyFragmentV2ViewModel : ProxyFragmentViewModel() {

    val grantedCodes = arrayListOf<Int>()
    val deniedCodes = arrayListOf<Int>()
    val rationaleCodes = arrayListOf<Int>()

    override fun onCleared() {
        super.onCleared()
        grantedCodes.clear()
        deniedCodes.clear()
        rationaleCodes.clear()
    }
}
