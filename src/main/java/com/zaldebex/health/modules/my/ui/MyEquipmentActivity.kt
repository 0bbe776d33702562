/*
 * Shows the user's equipment list in a pull-to-refresh list. initView sets up the list and refresh
 * layout, then calls refreshEquipment, which starts the spinner and asks the view model for the
 * list. Either the list observer or requestError then stops the spinner and fills the adapter or
 * shows an empty or error view.
 */
package com.zaldebex.health.modules.my.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyAcitvityEquipmentBinding
import com.zaldebex.health.modules.my.adapter.MyEquipmentAdapter
import com.zaldebex.health.modules.my.viewmodel.MyEquipmentViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.getErrorView
import com.zaldebex.lib_base.ext.setRefreshColors
import com.gyf.immersionbar.ImmersionBar

/**
 * 用户设备列表
 *
 * @property adapter MyEquipmentAdapter
 */
class MyEquipmentActivity: BaseActivity<MyEquipmentViewModel, MyAcitvityEquipmentBinding>(R.layout.my_acitvity_equipment) {
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.init()
    }

    private val adapter by lazy { MyEquipmentAdapter() }

    companion object {
        const val initialPosition = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.list.run {
            layoutManager = LinearLayoutManager(context)
            // Item animation and load-more are turned off before the adapter is attached, and
            // refreshEquipment turns load-more off again on every refresh.
            this@MyEquipmentActivity.adapter.animationEnable = false
            this@MyEquipmentActivity.adapter.loadMoreModule.isEnableLoadMore = false
            adapter = this@MyEquipmentActivity.adapter
        }
        mBinding.refreshLayout.run {
            setRefreshColors()
            setOnRefreshListener(
                MyRefreshListener(
                    this@MyEquipmentActivity,
                    1
                )
            )
        }
        refreshEquipment()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        mViewModel.listEquipment.observe(this) { list ->
            adapter.apply {
                when {
                    list.isNullOrEmpty() -> {
                        setList(null)
                        setEmptyView(createEmptyView(recyclerView, "列表为空"))
                    }
                    // A list with even one null entry, such as [a, null], is handled like an empty
                    // one: the adapter is cleared and the empty view is shown.
                    list.any { it == null } -> {
                        setList(null)
                        setEmptyView(createEmptyView(recyclerView, "列表为空"))
                    }
                    else -> setList(list)
                }
            }
            // This runs after every emission, empty or not, so the spinner started by
            // refreshEquipment is stopped either way.
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.refreshLayout.isRefreshing = false
        adapter.apply {
            val data = this.data
            // The error view replaces the list only when nothing has loaded yet, so after a failed
            // refresh the earlier items stay on screen.
            if (data.isNullOrEmpty()) {
                setEmptyView(getErrorView(recyclerView))
            }
        }
    }

    fun refreshEquipment() {
        mBinding.refreshLayout.isRefreshing = true
        adapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.getUserEquipmentList()
    }
}
