package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.zaldebex.health.databinding.FragmentHomeBinding
import com.zaldebex.health.modules.home.ui.HomeFragment
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.zaldebex.health.modules.my.ui.MyBabyFileActivity
import com.zaldebex.health.modules.my.ui.MyCompleteFileActivity
import com.zaldebex.health.modules.my.ui.MyDiseaseFileActivity
import kotlin.jvm.internal.Ref

/**
 * 自定义按钮监听事件
 */
// 参数mode对应方式，根据mode执行不同的方法
class ActionListener(val mode: Int, val action: Any?) : View.OnClickListener {
        /**
         * The mode fixes both the required type of action and the call made, so a wrong pairing
         * fails only at click time. Any unmatched mode does nothing.
         */
        override fun onClick(v: View) {
            when (mode) {
                0 -> {
                    val dialog = action as Ref.ObjectRef<MaterialDialog>
                    dialog.element.dismiss()
                }
                1 -> {
                    // ↓ 启动HomeFragment页面刷新动画
                    val homeFragment = action as HomeFragment
                    // Ignores taps while a refresh is already running, so repeated taps cannot
                    // start overlapping refreshes or reset the title mid-refresh.
                    if (!(homeFragment.mBinding as FragmentHomeBinding).refreshLayout.isRefreshing) {
                        homeFragment.refreshTokenAndCheckVersion()
                        (homeFragment.mBinding as FragmentHomeBinding).title.text = "加载中..."
                        (homeFragment.mBinding as FragmentHomeBinding).backIcon.setImageResource(2131755052)
                    }
                }
                // Most branches forward to a static method of the owning class, passing the owner
                // first and the clicked view second.
                2 -> JaundiceBleDeviceListActivity.openMonitoringRecord(action as JaundiceBleDeviceListActivity, v)
                // Modes 3 to 5 do not pass the clicked view on.
                3 -> MyBabyFileActivity.save(action as MyBabyFileActivity)

                4 -> MyCompleteFileActivity.submitPregnant(action as MyCompleteFileActivity)
                5 -> MyDiseaseFileActivity.submitPregnantInfo(action as MyDiseaseFileActivity)

            }
        }
}
