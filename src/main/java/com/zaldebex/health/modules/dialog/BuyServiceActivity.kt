/*
 * Shows a modal confirmation dialog whose title, button labels and follow-up action all come from
 * extras on the launching intent. initView reads the extras once, fills the layout and wires both
 * buttons. Every path that closes the dialog sets result code 10 with the launching intent before
 * finish, so the caller sees the same code for either button.
 */
package com.zaldebex.health.modules.dialog

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.ActivityDialogBuyServiceBinding
import com.zaldebex.health.modules.dialog.viewmodel.BuyServiceViewModel
import com.zaldebex.health.modules.mall.ui.GoodsListActivity
import com.zaldebex.health.modules.my.ui.MyCompleteFileActivity
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.gyf.immersionbar.ImmersionBar

/**
 * Key for reading the service type here, reused unchanged as the key when forwarding that value to
 * GoodsListActivity.
 */
const val BUY_TYPE = "service_type"

class BuyServiceActivity :
    BaseActivity<BuyServiceViewModel, ActivityDialogBuyServiceBinding>(R.layout.activity_dialog_buy_service) {

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            init()
        }
    }

    // 去掉默认的 activity 切换动画
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_null, R.anim.dialog_fade_out)
    }

    // 禁止返回键
    override fun onBackPressed() {

    }

    /**
     * A missing int extra defaults to 0, which matches neither branch of the confirm handler.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 标题
        val title: String? = intent?.getStringExtra("dialog_title")
        // 取消按钮上显示的文字
        val cancelLabel: String? = intent?.getStringExtra("dialog_cancel")
        // 确定按钮上显示的文字
        val okText: String? = intent?.getStringExtra("dialog_sure")
        // 点击确定按钮后的跳转方式
        val positiveActive: Int? = intent?.getIntExtra("dialog_position_active", 0)
        // 跳转服务类型
        val serviceType: Int? = intent?.getIntExtra(BUY_TYPE, 0)

        mBinding.apply {
            // An absent or empty confirm label hides the confirm button and its divider, leaving a
            // cancel-only dialog.
            if (okText.isNullOrEmpty()) {
                buyText.isVisible = false
                divider.isVisible = false
            }

            titleText.text = title
            cancelText.text = cancelLabel
            buyText.text = okText

            // The tapped view arrives as it; run makes the activity the receiver, so intent,
            // setResult and finish refer to the activity.
            setNoRepeatClick(cancelText, buyText) {
                this@BuyServiceActivity.run {
                    when(it) {
                        cancelText -> {
                            // 取消按钮，返回结果 10
                            setResult(10, intent)
                            finish()
                        }

                        // Only positiveActive 1 or 2 does anything. With any other value, such as
                        // the default 0, a tap is ignored and the dialog stays open, since the
                        // back key does nothing either.
                        buyText -> {
                            // 确定按钮
                            // 判断 positiveActive 的值，1跳转商城列表，2补全资料
                            when (positiveActive) {
                                1 -> {
                                    // 跳转类型到商城列表
                                    startActivity(Intent(this@BuyServiceActivity, GoodsListActivity::class.java).apply {
                                        putExtra(BUY_TYPE, serviceType)
                                    })

                                    setResult(10, intent)
                                    finish()
                                }

                                // 补全资料
                                2 -> {
                                    // 跳转到补全资料
                                    startActivity(Intent(this@BuyServiceActivity, MyCompleteFileActivity::class.java))

                                    setResult(10, intent)
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
