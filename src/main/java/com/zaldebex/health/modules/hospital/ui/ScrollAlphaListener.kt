/*
 * Fades header views in as a page scrolls by dividing scrollY by a fixed distance in dp. The type
 * given at construction picks the page: 0 drives the hospital page's title background, text color
 * and divider, and any other value drives the My page's top background. The fragment and binding
 * must match that type, or the casts throw.
 */
package com.zaldebex.health.modules.hospital.ui

import android.annotation.TargetApi
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseFragment
import com.zaldebex.health.databinding.FragmentHospitalBinding
import com.zaldebex.health.databinding.FragmentMyBinding
import com.zaldebex.health.modules.my.ui.MyFragment
import logger.L

/**
 * 滑动监听器,用来实现透明度改变
 * @param fragment BaseFragment 调用当前方法的fragment
 * @param binding ViewDataBinding 当前布局
 * @param type Int 页面标识符
 */
class ScrollAlphaListener(private val fragment: BaseFragment<*, *>, private val binding: ViewDataBinding, val type: Int)
    : View.OnScrollChangeListener {

    /**
     * View.OnScrollChangeListener exists only from API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when(type){
            //医院页面
            0 -> {
                //初始化布局内容
                var tempFragment = fragment as HospitalFragment
                var tempBinding = binding as FragmentHospitalBinding
                //计算偏移量
                var changeCount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        (250 - 110f), tempFragment.requireContext().resources.displayMetrics).toInt()
                //透明度的值
                var changed = scrollY.toFloat() / changeCount
                //控制文字颜色改变
                if(changed>=0.5){
                    tempBinding.tvChooseHospital.setTextColor(tempFragment.requireContext().resources.getColor(R.color.downColor))
                }else{
                    tempBinding.tvChooseHospital.setTextColor(tempFragment.requireContext().resources.getColor(R.color.blallgreyColor))
                }
                //控制线改变
                if(changed>=1){
                    tempBinding.viewLine.setBackgroundResource(R.color.skinColor)
                }else{
                    tempBinding.viewLine.setBackgroundResource(R.drawable.common_f6f6f6_fill_16_top_bg)
                }
                L.d("Log","scrollY = $scrollY (250-110f) = ${TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        (250 - 110f), tempFragment.requireContext().resources.displayMetrics).toInt()}")
                tempBinding.viewTitleBg.alpha = (changed)
            }
            //我的页面
            else -> {
                var tempFragment = fragment as MyFragment
                var tempBinding = binding as FragmentMyBinding
                //计算偏移量
                var changeCount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        (40f), tempFragment.requireContext().resources.displayMetrics).toInt()
                //透明度的值
                var changed = scrollY.toFloat() / changeCount
                tempBinding.vTopBg.alpha = (changed)
            }
        }
    }
}
