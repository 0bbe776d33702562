/*
 * Shows a refreshable list of orders, filtered by the "order_type_id" argument, and handles the
 * cancel and action buttons on each row. loadOrders turns the refresh spinner on and asks
 * OrderListViewModel for data. The orderListLiveData observer fills the adapter and turns the
 * spinner off, and requestError does the same on failure. Row buttons read the clicked order from
 * orderListLiveData by position. Depending on the button and the order's status, they cancel the
 * order and reload, or open a payment, goods or renewal screen.
 */
package com.zaldebex.health.modules.mall.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseFragment
import com.zaldebex.health.databinding.MallFragmentOrderListBinding
import com.zaldebex.health.ext.showRenewalGoodsDialog
import com.zaldebex.health.modules.mall.adapter.OrderListAdapter
import com.zaldebex.health.modules.mall.ui.GoodsDetailActivity
import com.zaldebex.health.modules.mall.ui.OrderDetailReadyPayActivity
import com.zaldebex.health.modules.mall.ui.OrderEditActivity
import com.zaldebex.health.modules.mall.viewmodel.OrderListViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.createErrorView
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setRefreshColors
import com.zaldebex.lib_base.ext.showDialog
import com.zaldebex.lib_base.ext.showFragmentLoadingDialog

class OrderFragment : BaseFragment<OrderListViewModel, MallFragmentOrderListBinding>(
    R.layout.mall_fragment_order_list
) {

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * 订单适配器
     */
    private val mAdapter: OrderListAdapter by lazy {
        OrderListAdapter()
    }

    override fun initView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter.apply {
                animationEnable = false
                // Only taps on these two child views reach onItemChildClick, and its when branches
                // cover exactly these ids.
                addChildClickViewIds(R.id.tv_cancel, R.id.tv_go)
                setOnItemChildClickListener(::onItemChildClick)
            }
        }
        mBinding.refreshLayout.apply {
            setRefreshColors()
            setOnRefreshListener {
                // Pull-to-refresh re-runs the same request as the first load, so the list is
                // rebuilt from scratch.
                loadOrders()
            }
        }
    }

    /**
     * 订单加载
     */
    private fun loadOrders() {
        //刷新开始
        mBinding.refreshLayout.isRefreshing = true
        //刷新时禁止上拉加载
        mAdapter.loadMoreModule.isEnableLoadMore = false
        //获取传过来的订单类型
        arguments?.getInt("order_type_id")?.let {
            // -10 calls the overload without a type, and any other value is passed on as the
            // filter; with no arguments bundle at all, no request is made.
            if (it == -10) {
                mViewModel.orderListForApp()
            } else {
                mViewModel.orderListForApp(it)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // setList replaces the whole list, so a reload after cancelling or resuming never appends
        // duplicates; the empty view is attached only when the new list has no items.
        mViewModel.orderListLiveData.observe(this) {
            //订单列表
            mAdapter.let { adapter ->
                adapter.setList(it)
                //空视图
                if (adapter.data.isEmpty()) {
                    val emptyView = createEmptyView(adapter.recyclerView, "列表为空")
                    adapter.setEmptyView(emptyView)
                }
            }
            mBinding.refreshLayout.isRefreshing = false
        }
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        loadOrders()
    }

    override fun onResume() {
        // Reloads when returning to the screen only once mIsFirstLoading is false, leaving the
        // first fetch to lazyLoadData so the list is not requested twice.
        if (!mIsFirstLoading) {
            loadOrders()
        }
        super.onResume()
    }

    override fun requestError(errorMsg: String?) {
        super.requestError(errorMsg)
        mBinding.refreshLayout.isRefreshing = false
        mAdapter.let { adapter ->
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(createErrorView(adapter.recyclerView))
            }
        }
    }

    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_cancel -> {//取消订单
                // The cancel request runs only after the user confirms. Its callback closes the
                // loading dialog and reloads, so the cancelled order's new state appears.
                showDialog(
                    positiveAction = {
                        val orderId = mViewModel.orderListLiveData.value?.get(position)?.id
                        showFragmentLoadingDialog("请求网络中")
                        mViewModel.cancelOrder(orderId) {
                            dismissLoadingDialog()
                            loadOrders()
                        }
                    },
                    negativeAction = {},
                    textColor = resources.getColor(R.color.colorOrderDelete)
                )
            }
            R.id.tv_go -> {
                // Status picks the action: 0 opens payment with "order_id", -1 opens the goods
                // detail by goodsId, 2 offers renewal, and any other status does nothing.
                val status = mViewModel.orderListLiveData.value?.get(position)?.status
                when (status) {
                    0 -> {//我的订单->去支付
                        val orderId = mViewModel.orderListLiveData.value?.get(position)?.id
                        adapter.context.startActivity(Intent(adapter.context, OrderDetailReadyPayActivity::class.java).apply {
                            putExtra(
                                "order_id",
                                orderId
                            )
                        })

                    }
                    -1 -> {//我的订单->去查看
                        GoodsDetailActivity.start(
                            requireContext(),
                            mViewModel.orderListLiveData.value?.get(position)?.goodsId
                        )
                    }
                    2 -> {//我的订单->去续订
                        // The order id is read before the asynchronous renewal-goods request. The
                        // chosen goods id and this order id are then passed to OrderEditActivity.
                        val orderId = mViewModel.orderListLiveData.value?.get(position)?.id
                        mViewModel.getRenewalGoods { list ->
                            requireActivity().showRenewalGoodsDialog({
                                OrderEditActivity.start(
                                    requireContext(),
                                    it?.id,
                                    orderId
                                )
                            }, list)
                        }
                    }
                }
            }
        }
    }
}
