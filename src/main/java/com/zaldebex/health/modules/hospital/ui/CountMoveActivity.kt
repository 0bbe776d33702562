/*
 * Runs a timed movement-count screen: the first tap on the image starts a countdown, and later
 * taps are recorded as movements. Taps within 300 of the last counted one raise only the total
 * count. All shared state lives in the view model: start and end times, total time, counters, the
 * start flag, the last counted time and the countdown. The back arrow, the tip text and the system
 * back key all go through overCountDown, which uses the elapsed time to pick between closing,
 * discarding, confirming an upload or running ShowUploadConfirmTask. The count must be started
 * first; until startTime is set, overCountDown only closes the screen.
 */
package com.zaldebex.health.modules.hospital.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HospitalActivityCountMoveBinding
import com.zaldebex.health.ext.showMovementExplainDialog
import com.zaldebex.health.modules.hospital.viewmodel.CountMoveViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoLongRepeatClick
import com.zaldebex.lib_base.ext.showDialog
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import debug.DebugConfig
import utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CountMoveActivity : BaseActivity<CountMoveViewModel, HospitalActivityCountMoveBinding>(R.layout.hospital_activity_count_move) {
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.blue_4527a9)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        //缩放动画
        val animation: Animation =
            AnimationUtils.loadAnimation(this@CountMoveActivity, R.anim.hospital_scale_small)
        // Every view here shares one click handler, so a view added to this array also needs a
        // branch in the when below.
        val array: Array<View> = arrayOf<View>(
            mBinding.ivBack,
            mBinding.tvCountDownTip,
            mBinding.ivImageview,
            mBinding.tvExplainText,
            mBinding.ivExplainIcon,
            mBinding.tvRecordText,
            mBinding.ivRecordIcon
        )
        setNoLongRepeatClick(*array){ view ->
            when (view) {
                // Leaving by the arrow or the tip text follows the same path as the system back
                // key.
                mBinding.ivBack -> {
                    overCountDown()
                }
                mBinding.tvCountDownTip -> {
                    overCountDown()

                }
                // The same tap starts the count the first time and records a movement on every
                // later tap.
                mBinding.ivImageview -> {
                    startCountMove(animation)
                }
                mBinding.tvExplainText, mBinding.ivExplainIcon -> {
                    showMovementExplainDialog()
                }
                mBinding.tvRecordText, mBinding.ivRecordIcon -> {
                    startActivity(Intent(this@CountMoveActivity, MoveDataListActivity::class.java))

                }
            }
        }
        // 添加背景图
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RADIAL_GRADIENT
            colors = intArrayOf(
                resources.getColor(R.color.lightPurple), // 浅紫色
                resources.getColor(R.color.lightBlue)   // 浅蓝色
            )
            orientation = GradientDrawable.Orientation.TL_BR
            // A radius of 50 is half of the 100-by-100 bounds, so the gradient spreads out to the
            // edges of that square.
            gradientRadius = 50F
            setStroke(2, Color.WHITE)
            setBounds(0, 0, 100, 100)
        }
        mBinding.ivImageview.setImageDrawable(gradientDrawable)
    }

    /**
     * With no start time nothing was timed, so the screen simply closes. Otherwise the elapsed
     * time decides the path: under 30 discards the record after confirmation, under 60 asks before
     * uploading, and 60 or more asks as the count's own end does.
     */
    private fun overCountDown() {
        val s = mViewModel.startTime
        // A null or empty start time means the count was never started, so there is no record to
        // keep.
        if (s.isNullOrEmpty()) {
            finish()
            return
        }
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date()
        val formatDate: String = simpleDateFormat.format(date)
        mViewModel.endTime = formatDate
        val startTime: String? = mViewModel.startTime
        val endTime: String? = mViewModel.endTime
        // startTime passed the check above and endTime was just set, so neither is null here.
        mViewModel.totalTime = DateUtils.calcTotalTime(startTime!!, endTime!!)
        // If totalTime is null, none of the branches match and nothing happens. For example, 20
        // lands here, 45 in the next branch and 75 in the last.
        if (null != mViewModel.totalTime && mViewModel.totalTime!! < 30) {
            showDialog("计时未满30分钟，确定结束将无法保存此次记录哦~",
                negativeButtonText = "我再想想", negativeAction = {},
                positiveButtonText = "确定结束", positiveAction = {
                    mViewModel.stopCountDown()
                    finish()
                },
                neutralButtonText = "", textColor = resources.getColor(R.color.dialog_confirm_text))
            // Returning keeps the under-60 check from also firing for small values.
            return
        }
        if (null != mViewModel.totalTime && mViewModel.totalTime!! < 60) {
            showDialog("计时未满1小时，确定上传此次记录吗？",
                negativeButtonText = "我再想想", negativeAction = {},
                positiveButtonText = "确定上传", positiveAction = {
                    mViewModel.stopCountDown()
                    uploadData(this)
                },
                neutralButtonText = "", textColor = resources.getColor(R.color.dialog_confirm_text))
        } else if (null != mViewModel.totalTime) {
            // The countdown stops before the upload prompt, so the clock no longer advances while
            // the user decides.
            mViewModel.stopCountDown()
            ShowUploadConfirmTask(this).run()
        }
    }

    private fun startCountMove(animation: Animation) {
        // The start flag splits the two roles of a tap. It is set once here, so later taps take
        // the counting branch.
        if (!mViewModel.startCountMove) {
            mViewModel.startCountMove = true
            val currentTimeMillis: Long = System.currentTimeMillis()
            mViewModel.startTimeLong = currentTimeMillis
            mViewModel.startTime = DateUtils.formatFullTime(currentTimeMillis)
            mViewModel.startTimeShort.set(DateUtils.formatShortTime(currentTimeMillis))
            // 计时结束时重置表盘进度，否则推进一格
            mViewModel.startCountDown { isOver ->
                if (isOver) {
                    val progressView = mBinding.clockCircleProgress
                    progressView.progress = 0
                    // Clearing the segments removes the marks added for each valid movement.
                    progressView.timeSegments.clear()
                    progressView.postInvalidate()
                    runOnUiThread(ShowUploadConfirmTask(this))
                } else {
                    val progressView = mBinding.clockCircleProgress
                    progressView.progress++
                    progressView.postInvalidate()
                }
            }
        } else {
            if (DebugConfig.debug){
                Log.d("movement", "time = ${mBinding.clockCircleProgress.time} lastEffectiveClicks = ${mViewModel.lastEffectiveClicks}")
            }
            //大于五分钟才算一次有效胎动
            if (mBinding.clockCircleProgress.time - mViewModel.lastEffectiveClicks < 300 && mViewModel.lastEffectiveClicks != 0){
                mViewModel.hitNum.set(mViewModel.hitNum.get()!! + 1)
                Toast.makeText(applicationContext, "5分钟内的胎动，仅算一次有效胎动", Toast.LENGTH_SHORT).show()
            }else{
                // A valid movement records its time as the new reference, marks the dial at the
                // current progress and raises both counters.
                mViewModel.lastEffectiveClicks = mBinding.clockCircleProgress.time
                mBinding.clockCircleProgress.timeSegments.add(mBinding.clockCircleProgress.progress)
                mViewModel.addMoveTime(mBinding.clockCircleProgress.time)
                mViewModel.hitNumValid.set(mViewModel.hitNumValid.get()!! + 1)
                mViewModel.hitNum.set(mViewModel.hitNum.get()!! + 1)
            }
        }
        // The animation plays on every tap, whether or not the tap counted.
        mBinding.ivImageview.startAnimation(animation)
    }

    override fun onBackPressed() {
        // super is not called, so back only closes the screen through the paths in overCountDown.
        overCountDown()
    }

    companion object{
        const val defaultValue = 0

        /**
         * Lives in the companion object so the callback classes can call it with an activity. It
         * stamps a fresh end time and recomputes the total, so the uploaded value includes any
         * time spent in a dialog.
         */
        fun uploadData(
            activity: CountMoveActivity,
        ) {
            val formatDate: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            activity.mViewModel.endTime = formatDate
            val startTime: String? = activity.mViewModel.startTime
            val endTime: String? = activity.mViewModel.endTime
            activity.mViewModel.totalTime = DateUtils.calcTotalTime(startTime!!, endTime!!)
            activity.showLoadingDialog("请求网络中")
            // When addFetalMove calls back, the screen closes, the record list opens and the
            // loading dialog is dismissed.
            activity.mViewModel.addFetalMove {
                activity.finish()
                activity.startActivity(Intent(activity, MoveDataListActivity::class.java))
                dismissLoadingDialog()
            }
        }
    }
}
