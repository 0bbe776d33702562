/*
 * Shows a modal privacy consent dialog: a fixed notice with four spans attached at hard-coded
 * character ranges, plus agree and cancel buttons. Both buttons write is_press_sure into the
 * launching intent, return it with result code 10 and finish. Callers must read that extra to
 * learn the choice.
 */
package com.zaldebex.health.modules.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.ActivityDialogPrivacyBinding
import com.zaldebex.health.modules.dialog.viewmodel.PrivacyViewModel
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.gyf.immersionbar.ImmersionBar

class PrivacyActivity :
    BaseActivity<PrivacyViewModel, ActivityDialogPrivacyBinding>(R.layout.activity_dialog_privacy) {

    // 去掉默认的 activity 切换动画
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_null, R.anim.dialog_fade_out)
    }

    // 禁止返回键
    override fun onBackPressed() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mBinding

        binding.apply {
            contentText.apply {
                val text = "亲爱的用户，您好！感谢您信任并使用示例品牌产品请您务必谨慎阅读并充分理解《用户服务协议》和《隐私政策》，为了便于您理解特此向您说明：\n" +
                        "1、我们会根据您使用服务的具体功能需要，收集必要的用户信息(包括手机号、设备信息、地理位置等)或取得必要的授权(文件读取权限、文件写入权限等)。\n" +
                        "2、您拒绝或撤回授权同意会影响您使用我们提供的基本业务功能。\n" +
                        "3、未经您同意，我们不会从第三方获取，共享或对外提供您的信息。如您同意以上协议内容，请点击“同意”并开始使用我们的产品和服务。\n" +
                        "您可在app内“我的”页面随时查看《用户服务协议》和《隐私政策》的详细内容。"

                // 末尾的《隐私政策》和《用户服务协议》按距结尾的长度定位
                val serviceStart = text.length - 12
                // These ranges are counted back from the end, so they stay on the same closing
                // characters when earlier text changes. For example, adding 3 characters to the
                // first sentence raises the length by 3 and each start and end by 3 as well.
                val serviceEnd = text.length - 6
                val sharingStart = text.length - 21
                val sharingEnd = text.length - 13

                val spanText = SpannableString(text).apply {
                    // Ranges 45–51 and 36–44 are absolute offsets from the start, unlike the tail
                    // ranges, so any edit before them must update them by hand.
                    setSpan(PrivacyAgreementSpan(this@PrivacyActivity), 45, 51, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ServiceAgreementSpan(this@PrivacyActivity), serviceStart, serviceEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ChildPrivacySpan(this@PrivacyActivity), 36, 44, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ThirdPartySharingSpan(this@PrivacyActivity), sharingStart, sharingEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // LinkMovementMethod lets clickable spans in the text react to taps, and the
                // transparent highlight hides the colour flash on the tapped range.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = resources.getColor(R.color.transparent)
                this.text = spanText
            }

            setNoRepeatClick(agreeText, cancelText) {
                when(it) {
                    agreeText -> {
                        // 需要返回值的情况，设置 setResult(10, intent)
                        this@PrivacyActivity.intent.putExtra("is_press_sure", true)     // 按下 同意 按钮
                        setResult(10, this@PrivacyActivity.intent)
                        finish()
                    }
                    // Cancel returns the same code 10 as agree; only the false value of
                    // is_press_sure tells them apart.
                    cancelText -> {
                        // 需要返回值的情况，设置 setResult(10, intent)
                        this@PrivacyActivity.intent.putExtra("is_press_sure", false)    // 按下 取消 按钮
                        setResult(10, this@PrivacyActivity.intent)
                        finish()
                    }
                }
            }
        }
    }
}
