/*
 * Runs a screen that connects to a jaundice measuring device over Bluetooth through its view
 * model, shows the readings, and uploads them for the selected baby. On start it reads the order
 * and device type from the intent, connects behind a loading dialog and loads the baby list. A
 * failed connection, or a disconnect before any parameters arrive, closes the screen. The upload
 * button's label doubles as state: the sync label triggers a sync, the upload label triggers an
 * upload, and a reset switches it back to sync. A successful upload disconnects, opens the record
 * detail screen and finishes.
 */
package com.zaldebex.health.modules.jaundice.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.JaundiceActivityMonitorBinding
import com.zaldebex.health.modules.jaundice.data.JaundiceParams
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceMonitorViewModel
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.ui.MyBabyActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import utils.DateUtils
import java.text.DecimalFormat

/**
 * @description: 黄疸检测 详情
 */

class JaundiceMonitorActivity : BaseActivity<JaundiceMonitorViewModel,JaundiceActivityMonitorBinding>(R.layout.jaundice_activity_monitor){

    /**
     * Falls back to 101 whenever the intent carries no device type.
     */
    private var deviceType:Int = 101
    override fun createObserve() {
        super.createObserve()
        // When the parameters gain a converted value, the button switches to the upload label, and
        // the time shown is when this observer ran, not a time sent by the device.
        mViewModel.jaundiceParams.observe(this) {
            it?.convertVal?.let {
                mBinding.btnUpload.text = "上传数据"
                mBinding.tvTime.text = "测量时间 ${DateUtils.formatDateTime(System.currentTimeMillis())}"
            }
        }
    }

    fun disConnect(){
        mViewModel.disConnect()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewModel.enableOrder = intent.getParcelableExtra(ENABLE_ORDER)
        deviceType = intent?.getIntExtra(DEVICE_TYPE,101) ?:101
        // Runs before connect below, so the view model has its device type before the connection
        // starts.
        mViewModel.initDeviceType(deviceType)
        showLoadingDialog(this,"")
        // The first callback only hides the dialog, the second also shows a toast and closes the
        // screen, and the third handles a disconnect.
        mViewModel.connect({
            dismissLoadingDialog()
        },{
            dismissLoadingDialog()
            Toast.makeText(applicationContext,"蓝牙连接失败",Toast.LENGTH_SHORT).show()
            finish()
        },{
            // The screen closes only when no parameters have arrived yet and the flag is false;
            // once parameters exist it stays open.
            if(mViewModel.jaundiceParams.value ==null && !it){
                Toast.makeText(applicationContext,"蓝牙连接已经断开",Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        mBinding.apply {
            // One handler serves all four views, and the when below tells them apart.
            setNoRepeatClick(btnUpload,noBabyLayout,babyInfoLayout,btnReset){
                when(it){
                    btnUpload->{
                       val text = btnUpload.text.toString()
                        // The action is chosen by comparing label text, so the labels set in the
                        // observer, parseData and resetData must match these literals exactly.
                        if(text == "同步数据"){
                            showLoadingDialog(this@JaundiceMonitorActivity,"")
                            mViewModel.setSyncData({
                                dismissLoadingDialog()
                                Toast.makeText(applicationContext,"蓝牙已经断开",Toast.LENGTH_SHORT).show()
                            },{
                                dismissLoadingDialog()
                            })
                        }else if(text == "上传数据"){
                            updateData(true)
                        }
                    }
                    noBabyLayout,babyInfoLayout ->{
                        //切换孩子
                        MyBabyActivity.BabyChooserLauncher.launch(
                            this@JaundiceMonitorActivity,
                            mViewModel.currentBaby.value
                        )
                    }
                    btnReset ->{
                        resetData()
                    }
                }
            }
        }
        mViewModel.babyList()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.teal_200)
            statusBarColor(R.color.Textgray)
            init()
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 10 is handled: the chosen baby replaces the current one, and if
        // parameters exist, their baby id is updated to match.
        when(resultCode){
            10 ->{
                val choosePregnancyItem = data?.getParcelableExtra<BabyItem>("choose_item")
                mViewModel.currentBaby.value = choosePregnancyItem
                mViewModel.jaundiceParams.value?.babyId = choosePregnancyItem?.id
            }
        }
    }

    /**
     * Disconnects before leaving so the device link does not outlive the screen.
     */
    override fun onBackPressed() {
        disConnect()
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance refreshes its order and device type here but does not connect again.
        mViewModel.enableOrder = intent?.getParcelableExtra<EnableOrder>(ENABLE_ORDER)
        deviceType = intent?.getIntExtra(DEVICE_TYPE,101) ?:101
        mViewModel.initDeviceType(deviceType)
    }

    /**
     * 解析数据
     */
    fun parseData(bs: ByteArray?) {
        val df = DecimalFormat("##0.0")
        // Null, empty and shorter-than-14-byte arrays are ignored without any change to the
        // screen.
        if (bs != null && bs.isNotEmpty()) {
            if (bs.size >= 14) {
                val value1Bytes = byteArrayOf(bs[8], bs[9])
                // Bytes 8 and 9 form an unsigned big-endian 16-bit value; masking with 255 stops
                // negative bytes from sign-extending. For 0x01 and 0x2C it gives 1*256+44 = 300.
                val value1 = (value1Bytes[0].toInt() and 255 shl 8) + (value1Bytes[1].toInt() and 255 shl(0))

                val value2Bytes = byteArrayOf(bs[10], bs[11])
                val value2 = (value2Bytes[0].toInt() and 255 shl 8) +  (value2Bytes[1].toInt() and 255 shl(0))

                val value3Bytes = byteArrayOf(bs[12], bs[13])
                val value3 = (value3Bytes[0].toInt() and 255 shl 8) + (value3Bytes[1].toInt() and 255 shl(0))

                // Float division keeps the fraction, so readings of 300, 120 and 90 give an
                // average of 170.0.
                val average = (value1 + value2+value3) / 3.0f
                mBinding.apply {
                    btnUpload.text = "上传数据"
                    foreheadValueText.text = "${df.format(value1)}mg/dL"
                    faceValueText.text = "${df.format(value2)}mg/dL"
                    chestValueText.text = "${df.format(value3)}mg/dL"
                    avgValueText.text = "${df.format(average)}mg/dL"
                }
                μmolLData(average)
            }
        }
    }

   //重置操作
   fun resetData(){
       // Only when parameters exist, they are replaced with fresh ones that keep the baby id,
       // equipment number, hospital id and order number and set every other field to null.
       mViewModel.jaundiceParams.value?.let {
           mViewModel.reset()
           mViewModel.jaundiceParams.value= JaundiceParams(
               null,
               it.babyId,
               null,
               null,
               it.equipmentNo,
               null,
               null,
               it.hospitalId,
               it.orderNo
           )
       }
       // Runs even when no parameters exist, so the button always returns to the sync label.
       mBinding.btnUpload.text = "同步数据"
   }

    /**
     * With showLoading false no dialog is opened, but both callbacks still call dismiss.
     */
    fun updateData(showLoading:Boolean = false){
        if(showLoading)
        showLoadingDialog(this@JaundiceMonitorActivity,"")

        // On success it disconnects, opens the record detail for the current baby and finishes; on
        // failure it reopens the baby chooser and asks the user to pick a baby.
        mViewModel.uploadJaundiceData({
            dismissLoadingDialog()
            Toast.makeText(applicationContext,"上传成功",Toast.LENGTH_SHORT).show()
                disConnect()
            JaundiceRecordDetailActivity.launch(this,mViewModel.currentBaby.value)
            finish()
        },{
            dismissLoadingDialog()
            MyBabyActivity.BabyChooserLauncher.launch(
                this@JaundiceMonitorActivity,
                mViewModel.currentBaby.value
            )
            Toast.makeText(applicationContext,"请选择宝宝",Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Returns null for null input, otherwise the value times 17.1, so 10.0 gives 171.0.
     */
    fun μmolLData(convertVal: Float?):Float?{
        if(convertVal==null){
            return null
        }
        return 17.1f*convertVal
    }

    companion object{
        private const val ENABLE_ORDER = "enable_order"
        private const val DEVICE_TYPE = "deviceType"
        /**
         * Puts the order and device type under the same keys that initView and onNewIntent read.
         */
        fun launch(context: Context,order: EnableOrder?,deviceType:Int = 101){
            context.startActivity(Intent(context,JaundiceMonitorActivity::class.java).apply {
                putExtra(ENABLE_ORDER,order)
                putExtra(DEVICE_TYPE,deviceType)
            })
        }
        /**
         * Sends no extras, so the order is read as null and the device type falls back to 101.
         */
        fun launch(context: Context){
            context.startActivity(Intent(context,JaundiceMonitorActivity::class.java))
        }
    }
}
