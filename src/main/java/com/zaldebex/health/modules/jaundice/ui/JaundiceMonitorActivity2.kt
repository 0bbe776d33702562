/*
 * Drives a screen that connects to a jaundice meter over Bluetooth, lets the user sync a reading
 * and upload it for a chosen baby, and then opens the record detail. initView starts the
 * connection and wires the clicks. createObserve and parseData switch the single action button
 * from sync to upload, and the button's current label decides which of the two the next tap runs.
 * The view model holds the shared state: jaundiceParams, currentBaby and enableOrder are read and
 * written here and by the result and intent callbacks. Leaving through upload success or the back
 * press calls disConnect first.
 */
package com.zaldebex.health.modules.jaundice.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.JaundiceActivityMonitorBinding
import com.zaldebex.health.modules.jaundice.data.JaundiceParams
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceMonitorViewModel2
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.ui.MyBabyActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import utils.DateUtils
import java.text.DecimalFormat

class JaundiceMonitorActivity2 :
    BaseActivity<JaundiceMonitorViewModel2, JaundiceActivityMonitorBinding>(R.layout.jaundice_activity_monitor) {

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.colorPrimary)
            statusBarColor(R.color.white)
        }.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Null when the screen was started through the launch overload that puts no order extra.
        mViewModel.enableOrder = intent.getParcelableExtra(ENABLE_ORDER)
        //连接蓝牙
        showLoadingDialog( "")
        // Takes three callbacks: the first closes the loading dialog and the second closes the
        // screen. The third receives a Boolean and closes the screen only when it is false while
        // no jaundiceParams value exists yet, so a drop after a reading has arrived keeps the
        // screen open.
        mViewModel.connect({
            dismissLoadingDialog()
        }, {
            dismissLoadingDialog()
            Toast.makeText(applicationContext, "蓝牙连接失败", Toast.LENGTH_SHORT).show()
            finish()
        },
            {
                if (mViewModel.jaundiceParams.value == null && !it) {
                    Toast.makeText(applicationContext, "蓝牙连接已经断开", Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
        mBinding.apply {
            // One handler serves four views and branches by view identity. The upload button's
            // action is picked by comparing its label against exact literals, so any change to the
            // texts set in resetData, createObserve or parseData must match these.
            setNoRepeatClick(btnUpload, noBabyLayout, babyInfoLayout, btnReset) {
                if (it == btnUpload) {
                    val text = btnUpload.text.toString()
                    if (text == "同步数据") {
                        showLoadingDialog( "")
                        // The first callback closes the dialog and shows a disconnected toast,
                        // while the second only closes the dialog.
                        mViewModel.setSyncData({
                            dismissLoadingDialog()
                            Toast.makeText(
                                applicationContext,
                                "蓝牙已经断开",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }, {
                            dismissLoadingDialog()
                        })
                    }else if(text == "上传数据"){
                        updateData(true)
                    }
                } else if (it == noBabyLayout || it == babyInfoLayout) {
                    MyBabyActivity.launch(
                        this@JaundiceMonitorActivity2,
                        mViewModel.currentBaby.value
                    )
                } else if (it == btnReset) {
                    resetData()
                }
            }
        }

        mViewModel.babyList()
    }

    fun resetData() {
        // Rebuilds the params keeping only the equipment, baby, hospital and order identifiers, so
        // every other field returns to its constructor default. With no params nothing is rebuilt,
        // but the view model reset and the label change below still run.
        mViewModel.jaundiceParams.value?.let {
            mViewModel.jaundiceParams.value = JaundiceParams(
                equipmentNo = it.equipmentNo,
                babyId = it.babyId,
                hospitalId = it.hospitalId,
                orderNo = it.orderNo
            )
        }
        mViewModel.reset()
        // Restores the label that makes the next tap sync instead of upload.
        mBinding.btnUpload.text = "同步数据"
    }

    @SuppressLint("SetTextI18n")
    override fun createObserve() {
        super.createObserve()
        mViewModel.jaundiceParams.observe(this) { jaundiceParams ->
            if (jaundiceParams?.convertVal != null) {
                mBinding.apply {
                    btnUpload.text = "上传数据"
                    tvTime.text = "测量时间 ${DateUtils.formatTime(System.currentTimeMillis())}"
                }
            }
        }
    }

    fun disConnect(){
        mViewModel.disConnect()
    }


    @SuppressLint("SetTextI18n")
    fun parseData(data: ByteArray?) {
        val decimalFormat = DecimalFormat("##0.0")
        // Needs at least 14 bytes because the readings sit at offsets 8 to 13; shorter or null
        // input leaves the screen unchanged.
        if (data == null || data.size < 14) return
        val bytes1 = byteArrayOf(data[8], data[9])
        val bytes2 = byteArrayOf(data[10], data[11])
        val bytes3 = byteArrayOf(data[12], data[13])

        // 每个读数为两个字节的大端无符号数
        val forehead = ((bytes1[0].toInt() and 0xff) shl 8) or (bytes1[1].toInt() and 0xff)
        // As with forehead, bytes 0x00 and 0x7B give 123, shown as 123.0mg/dL through the ##0.0
        // pattern.
        val face = ((bytes2[0].toInt() and 0xff) shl 8) or (bytes2[1].toInt() and 0xff)
        val chest = ((bytes3[0].toInt() and 0xff) shl 8) or (bytes3[1].toInt() and 0xff)

        //average = （forehead+face+chest）÷3
        val average = (forehead + face + chest) / 3f
        // The average uses float division, so readings of 120, 123 and 125 give 122.666…,
        // displayed as 122.7mg/dL.
        mBinding.apply {
            btnUpload.text = "上传数据"
            foreheadValueText.text = "${decimalFormat.format(forehead)}mg/dL"
            faceValueText.text = "${decimalFormat.format(face)}mg/dL"
            chestValueText.text = "${decimalFormat.format(chest)}mg/dL"
            avgValueText.text = "${decimalFormat.format(average)}mg/dL"
        }
        μmolLData(average)
    }

    /**
     * Returns null for null input; for example, 10 mg/dL becomes 171 μmol/L.
     */
    fun μmolLData(mgDl: Float?): Float? {
        // 1 mg/dL ≈ 17.1 μmol/L (仅限胆红素)
        return mgDl?.times(17.1f)
    }

    fun updateData(showDialog: Boolean = false) {

        if (showDialog) {
            showLoadingDialog( "")
        }

        // On success the connection is closed before the detail screen opens and this one
        // finishes. The second callback sends the user to pick a baby and keeps this screen open.
        mViewModel.uploadJaundiceData(
            {
                dismissLoadingDialog()
                Toast.makeText(
                    applicationContext,
                    "上传成功", Toast.LENGTH_SHORT
                ).show()
                disConnect()
                JaundiceRecordDetailActivity.launch(this@JaundiceMonitorActivity2, mViewModel.currentBaby.value)
                finish()
            }, {
                dismissLoadingDialog()
                MyBabyActivity.launch(
                    this@JaundiceMonitorActivity2,
                    mViewModel.currentBaby.value
                )
                Toast.makeText(
                    applicationContext,
                    "请选择宝宝", Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val enableOrder = intent?.getParcelableExtra<EnableOrder>(ENABLE_ORDER)
        // Replaces the order with whatever the new intent carries, including null when it has
        // none.
        mViewModel.enableOrder = enableOrder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 10 is acted on, and the baby is set even when the extra is missing.
        // babyId is changed in place on the held params object, which by itself does not notify
        // the observer in createObserve.
        if (resultCode == 10) {
            val babyItem = data?.getParcelableExtra<BabyItem>("choose_item")
            mViewModel.currentBaby.value = babyItem
            mViewModel.jaundiceParams.value?.babyId = babyItem?.id
        }
    }

     override fun onBackPressed() {

         // Disconnects before the default back handling closes the screen.
         disConnect()
         super.onBackPressed()
     }
    companion object {
        private const val ENABLE_ORDER = "enable_order"
        /**
         * Starts the screen with no order extra.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, JaundiceMonitorActivity2::class.java))
        }

        fun launch(context: Context, order: EnableOrder?) {
            val intent = Intent(context, JaundiceMonitorActivity2::class.java)
            intent.putExtra(ENABLE_ORDER, order)
            context.startActivity(intent)
        }
    }
}
