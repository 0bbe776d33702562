/*
 * Shows the user's profile screen. One debounced click handler sends each tapped row to its
 * screen. An observer of the app-wide user LiveData fills in the nickname, avatar, pregnancy state
 * label and week text, and MyViewModel is asked for order counts. The count request runs on lazy
 * load, after any activity result, and whenever the fragment is shown again, so the numbers are
 * fetched again after returning from other screens. The avatar is loaded through the ViewModel,
 * using the Glide options built at the start of initView.
 */
package com.zaldebex.health.modules.my.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseFragment
import com.zaldebex.health.databinding.FragmentMyBinding
import com.zaldebex.health.manager.permission.PermissionManager
import com.zaldebex.health.modules.file.ui.MonitorTypeActivity
import com.zaldebex.health.modules.hospital.ui.ScrollAlphaListener
import com.zaldebex.health.modules.mall.ui.OrderListActivity
import com.zaldebex.health.modules.my.viewmodel.MyViewModel
import com.zaldebex.lib_base.ext.setNoRepeatClick

class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>(R.layout.fragment_my) {

    companion object {
        fun newInstance() = MyFragment()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView() {
        // Glide options for the avatar: a circular crop, the default icon while loading, no
        // animation, and the memory cache allowed but nothing written to disk, so a changed image
        // at the same URL is fetched again once it leaves the memory cache.
        val option = RequestOptions().apply {
            placeholder(R.mipmap.default_mine_icon)
            circleCrop()
            dontAnimate()
            skipMemoryCache(false)
            diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        mBinding.run {
            // One listener is shared by every view listed here, and the when below picks a branch
            // by comparing the clicked view with each binding field, so a view added to this list
            // also needs its own branch or its clicks do nothing.
            setNoRepeatClick(
                mBinding.clUserInfo, mBinding.tvOrderAll,
                mBinding.clWaitPay, mBinding.clWaitEnable,
                mBinding.clEnable, mBinding.clOther,
                mBinding.tvFetalRecord, mBinding.tvDevice,
                mBinding.tvSet, mBinding.tvCallPhone, mBinding.tvBabyInfo,
                mBinding.tvFeedback, mBinding.tvPregnantState
            ) {
                when (it) {
                    mBinding.clUserInfo -> {
                        requireContext().startActivity(Intent(requireContext(), MyCompleteFileActivity::class.java))
                    }
                    // Starts the full order list with request code 50 through the host Activity,
                    // which requires the fragment's context to be an Activity; the extra
                    // is_to_page is passed as false.
                    mBinding.tvOrderAll -> {
                        val context = requireContext()
                        (context as Activity).startActivityForResult(
                            Intent(context, OrderListActivity::class.java).apply {
                                putExtra("is_to_page", false)
                            },
                            50
                        )
                    }
                    // The four status rows open the same order list through its launcher and
                    // differ only in the integer, 1 to 4, that they pass.
                    mBinding.clWaitPay -> {
                        OrderListActivity.OrderListLauncher.start(
                            requireContext(),
                            1
                        )
                    }
                    mBinding.clWaitEnable -> {
                        OrderListActivity.OrderListLauncher.start(
                            requireContext(),
                            2
                        )
                    }
                    mBinding.clEnable -> {
                        OrderListActivity.OrderListLauncher.start(
                            requireContext(),
                            3
                        )
                    }
                    mBinding.clOther -> {
                        OrderListActivity.OrderListLauncher.start(
                            requireContext(),
                            4
                        )
                    }
                    // Opens the monitoring record screen on its first page, index 0.
                    mBinding.tvFetalRecord -> {
                        MyMonitoringRecordActivity.Launcher.launch(
                            requireContext(),
                            MyMonitoringRecordActivity.DEFAULT_FRAGMENT_INDEX
                        )
                    }
                    mBinding.tvDevice -> {
                        requireContext().startActivity(
                            Intent(
                                requireContext(),
                                MyEquipmentActivity::class.java
                            )
                        )
                    }
                    mBinding.tvSet -> {
                        requireContext().startActivity(Intent(requireContext(), MySetActivity::class.java))
                    }
                    mBinding.tvCallPhone -> {
                        // The dial intent runs only from the second callback passed here, and the
                        // first is empty. The number dialled is whatever text tvCallPhone shows,
                        // so that text must form a valid tel: URI.
                        PermissionManager.requestAllFilePermissionsWithExplainBeforeRequest(
                            requireActivity(),
                            "拨打电话需要电话权限，是否继续申请",
                            listOf("android.permission.CALL_PHONE"),
                            { },
                            {
                                requireActivity().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mBinding.tvCallPhone.text}")))
                            })
                    }
                    mBinding.tvBabyInfo -> {
                        requireContext().startActivity(Intent(requireContext(), MyBabyActivity::class.java))
                    }
                    mBinding.tvFeedback -> {
                        requireContext().startActivity(Intent(requireContext(), MyFeedBackActivity::class.java))
                    }
                    // Opens MonitorTypeActivity with is_pregnant_state set to true.
                    mBinding.tvPregnantState -> {
                        requireContext().startActivity(Intent(requireContext(), MonitorTypeActivity::class.java).apply {
                            putExtra("is_pregnant_state", true)
                        })
                    }
                }
            }
        }
        // Sets the name once from the current user value before the observer runs; a null nickname
        // sets null text, which the observer replaces with the prompt text when it delivers a
        // value.
        App.appViewModel.userEvent.value?.basicInfo?.nickName.apply {
            mBinding.tvName.text = this
        }
        // Observing with viewLifecycleOwner ties updates to the fragment's view, so the binding is
        // not touched after that view is destroyed.
        App.appViewModel.userEvent.observe(viewLifecycleOwner) {
            val nickName = it?.basicInfo?.nickName
            // A null or empty nickname shows a fixed prompt string instead.
            if (nickName.isNullOrEmpty()){
                mBinding.tvName.text = "请补充身份信息"
            }else{
                mBinding.tvName.text=nickName
            }
            // The week text is the fixed prefix followed by pregnantWeekDay, and it is only made
            // visible for status 1 below.
            var showPregnantDay = "孕"
            it?.basicInfo?.pregnantWeekDay.apply {
                showPregnantDay += this
            }
            mBinding.tvPregnantTime.text=showPregnantDay
            // The avatar is requested only for a non-empty URL; otherwise the image view keeps
            // what it already shows.
            it?.basicInfo?.imgUrl?.let { url ->
                if (!TextUtils.isEmpty(url)) {
                    mViewModel.getIconByGlide(
                        url, this, mBinding.ivHeadPicture, option
                    )
                }
            }
            // The status picks the state label and whether the week text shows, and only 1 makes
            // it visible. A null status or any unlisted value, such as 3, hides the week text and
            // leaves tvPregnantState unchanged.
            it?.basicInfo?.pregnantStatus.let { status ->
                when (status?.toInt()) {
                    0 -> {
                        mBinding.tvPregnantState.text = "备孕中"
                        mBinding.tvPregnantTime.visibility = View.GONE
                    }

                    1 -> {
                        mBinding.tvPregnantState.text = "怀孕中"
                        mBinding.tvPregnantTime.visibility = View.VISIBLE
                    }

                    2 -> {
                        mBinding.tvPregnantState.text = "有宝宝"
                        mBinding.tvPregnantTime.visibility = View.GONE
                    }

                    4 -> {
                        mBinding.tvPregnantState.text = "慢病管理"
                        mBinding.tvPregnantTime.visibility = View.GONE
                    }

                    else -> mBinding.tvPregnantTime.visibility = View.GONE
                }
            }
        }
        val scrollListener = ScrollAlphaListener(
            this,
            mBinding,
            1
        )
        mBinding.scrollView.setOnScrollChangeListener(scrollListener)
    }


    /**
     * Order counts are first fetched on lazy load, after the base class work.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getOrderStatusNumber()
    }

    /**
     * Any returned result, whatever its request or result code, triggers a count refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mViewModel.getOrderStatusNumber()
    }

    /**
     * onHiddenChanged fires when a fragment transaction shows or hides this fragment, and counts
     * are refreshed only when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.getOrderStatusNumber()
        }
    }

}
