/*
 * Edits the signed-in user's profile and pregnancy record. Pickers, text fields and the avatar
 * flow each write into observable fields on mViewModel, and the title bar's right button submits
 * them through updatePregnant. The contact address goes to MyContactAddressActivity and comes back
 * through the shared App.appViewModel.contactAddress LiveData. Risk factors come back through
 * onActivityResult. The avatar is picked, cropped to 300x300 and uploaded. After each upload
 * attempt it is reloaded through getIconByGlide. PhoneTextWatcher keeps the contact phone field
 * grouped as three, four and four digits, with a separator character between groups.
 */
package com.zaldebex.health.modules.my.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.data.bean.ContactAddress
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.databinding.MyActivityCompleteFileBinding
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.ext.showBirthdayPicker
import com.zaldebex.health.ext.calculateDueDate
import com.zaldebex.health.ext.showDueDatePicker
import com.zaldebex.health.ext.showBabyNumPicker
import com.zaldebex.health.ext.showHeightPicker
import com.zaldebex.health.ext.showWeightPicker
import com.zaldebex.health.ext.showPregnantHistoryPicker
import com.zaldebex.health.ext.showRelationPicker
import com.zaldebex.health.manager.permission.PermissionManager
import com.zaldebex.health.modules.file.ui.HighFactorsActivity
import com.zaldebex.health.modules.file.ui.PregnantStateActivity
import com.zaldebex.health.modules.my.viewmodel.MyCompleteFileViewModel
import com.zaldebex.health.utils.PhotoUtils
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import app.chart.ImageCropper
import util.PhoneFormatter
import cache.AppPaths
import filter.CharInputFilter
import filter.DigitFilter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import java.util.UUID

class MyCompleteFileActivity : BaseActivity<MyCompleteFileViewModel, MyActivityCompleteFileBinding>(R.layout.my_activity_complete_file) {

    /**
     * Glide options shared by every avatar load: a placeholder while loading, a circular crop, no
     * fade, and no disk caching, so a reload after upload fetches the image again instead of
     * reading a cached copy from disk.
     */
    val requestOptions: RequestOptions = RequestOptions().placeholder(R.mipmap.patient_icon).circleCrop().dontAnimate().skipMemoryCache(false).diskCacheStrategy(
        DiskCacheStrategy.NONE)

    override fun initView(savedInstanceState: Bundle?) {
        // 未传入孕期状态时，使用用户资料中的孕期状态
        var state: Int? = intent?.getIntExtra("pregnant_state", -1)
        if (state == -1) {
            // Falls back to the cached user's pregnantStatus; the state stays null if there is no
            // user or basic info.
            state = (App.appViewModel.userEvent.value as User?)?.basicInfo?.pregnantStatus?.toInt()
        }
        mViewModel.pregnantStatus.set(state)
        with(mBinding) {
            // A limit of 13 characters fits 11 digits plus the two separators that
            // PhoneTextWatcher inserts (3 + 1 + 4 + 1 + 4).
            etContactPhone.filters = arrayOf(InputFilter.LengthFilter(13), CharInputFilter(), DigitFilter())
            etContactName.filters = arrayOf(InputFilter.LengthFilter(10), CharInputFilter())
            etRealName.filters = arrayOf(InputFilter.LengthFilter(10), CharInputFilter())
            etNickName.filters = arrayOf(InputFilter.LengthFilter(10), CharInputFilter())
            var watcher = PhoneTextWatcher(mBinding)
            etContactPhone.addTextChangedListener(watcher)
            // A single handler serves all listed views, and the when below tells them apart by
            // view identity.
            setNoRepeatClick(
                scrollView, ivAvatar, tvBirthDayDate, tvContactAddress, tvContactRelationShip, clChildBirthDate,
                tvPregnantLabel, clFrontHeight, clFrontWeight, clBabies, clPregnantBaby, clRiskFactors
            ) {
                when (it) {
                    scrollView -> {
                        this@MyCompleteFileActivity.hideKeyboard()
                    }

                    ivAvatar -> {
                        // On API 30 and above, all-files access is requested after an explanation.
                        // The avatar picker opens from the second callback, after
                        // getPictureCountDown, and runOnUiThread makes sure getPicture runs on the
                        // main thread because it works with fragments.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            PermissionManager.requestAllFilePermissionsWithExplainBeforeRequest(
                                this@MyCompleteFileActivity, "以下申请的权限是选择并保存头像必须的，是否继续申请",
                                listOf("android.permission.MANAGE_EXTERNAL_STORAGE"),
                                {},
                                {
                                    mViewModel.getPictureCountDown {
                                        runOnUiThread {
                                            getPicture()
                                        }
                                    }
                                }
                            )
                        } else {
                            getPicture()
                        }
                    }

                    tvBirthDayDate -> {
                        this@MyCompleteFileActivity.hideKeyboard()
                        this@MyCompleteFileActivity.showBirthdayPicker {
                            if (it != null) {
                                mViewModel.birthDayDate.set(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it))
                                // The age string is non-null asserted. Any result beginning with
                                // "0", for example "0", is shown as an empty age.
                                mViewModel.getYearsOld(it)!!.apply {
                                    if (startsWith("0")) {
                                        mViewModel.yearOld.set("")
                                    } else {
                                        mViewModel.yearOld.set(this)
                                    }
                                }
                            }
                        }
                    }

                    tvContactAddress -> {
                        // Seeds the shared LiveData with the current address so the address screen
                        // can start from it. Whatever that screen posts back arrives through the
                        // observer below.
                        App.appViewModel.contactAddress.value =
                            ContactAddress(mViewModel.contactSimpleAddress.get(), mViewModel.contactAddress.get())
                        startActivity(Intent(this@MyCompleteFileActivity, MyContactAddressActivity::class.java))
                    }

                    tvContactRelationShip -> {
                        this@MyCompleteFileActivity.hideKeyboard()
                        // Only the display text is stored; the category argument is ignored.
                        this@MyCompleteFileActivity.showRelationPicker() { text, category ->
                            mViewModel.contactRelationShip.set(text)
                        }
                    }

                    clChildBirthDate -> {
                        this@MyCompleteFileActivity.hideKeyboard()
                        this@MyCompleteFileActivity.showDueDatePicker() {
                            if (it != null) {
                                mViewModel.childBirthDate.set(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it))
                            }
                        }
                    }

                    tvPregnantLabel -> {
                        this@MyCompleteFileActivity.hideKeyboard()
                        // Writes the same childBirthDate field as the due-date picker above, so
                        // whichever runs last wins.
                        this@MyCompleteFileActivity.calculateDueDate {
                            mViewModel.childBirthDate.set(it)
                        }
                    }

                    clFrontHeight -> {
                        this@MyCompleteFileActivity.showHeightPicker() {
                            // The numeric value and the display text are kept apart, for example
                            // 160 becomes frontHeight 160 and "160cm".
                            mViewModel.frontHeight = it
                            mViewModel.frontHeightText.set(it.toString() + "cm")
                        }
                    }

                    clFrontWeight -> {
                        this@MyCompleteFileActivity.showWeightPicker {
                            mViewModel.frontWeight = it
                            mViewModel.frontWeightText.set(it.toString() + "kg")
                        }
                    }

                    clBabies -> {
                        hideKeyboard()
                        this@MyCompleteFileActivity.showBabyNumPicker { selectText, index ->
                            mViewModel.babies = index + 1
                            mViewModel.babiesText.set(selectText)
                        }
                    }

                    clPregnantBaby -> {
                        // The picker opens on the current counts. The selected indices are stored
                        // as the counts themselves, so pIndex 2 and gIndex 1 give the label
                        // "孕2次，产1次".
                        showPregnantHistoryPicker(mViewModel.pregnantNum.get(), mViewModel.giveBabyNum.get()) { pText, pIndex, gText, gIndex ->
                            mViewModel.pregnantNum.set(pIndex)
                            mViewModel.giveBabyNum.set(gIndex)
                            mViewModel.pregnantBabyText.set("孕${pIndex}次，产${gIndex}次")
                        }
                    }

                    clRiskFactors -> {
                        // The chosen factors come back through onActivityResult and are read from
                        // the "high_factors_text" extra.
                        HighFactorsActivity.start(this@MyCompleteFileActivity, mViewModel.riskFactors.get())
                    }
                }
            }
            // Keeps both address fields in step with the shared value, and a null value clears
            // both.
            App.appViewModel.contactAddress.observe(this@MyCompleteFileActivity) {
                mViewModel.contactSimpleAddress.set(it?.simpleContactAddress)
                mViewModel.contactAddress.set(it?.detailContactAddress)
            }
            // The avatar is loaded only in the callback of getUserBasicInfo.
            mViewModel.getUserBasicInfo {
                mViewModel.getIconByGlide(this@MyCompleteFileActivity, ivAvatar, requestOptions)
            }
            titleLayout.setRightClickListener {
                submitPregnant(this@MyCompleteFileActivity)
            }
        }
    }

    /**
     * The crop-and-upload callback is attached before the picker starts, so the fragment already
     * has it when the picked image returns.
     */
    fun getPicture() {
        val photoFragment = PhotoUtils.getPhotoFragment(supportFragmentManager)
        photoFragment.callback = { uri: Uri?, success: Boolean, msg: String ->
            if (success && uri != null) {
                // 重命名
                val outImageName = (UUID.randomUUID().toString() + SystemClock.currentThreadTimeMillis())
                    .run {
                        // Stripping the dashes from the UUID leaves 32 hex characters ahead of the
                        // time digits.
                        replace("-", "")
                    }.run {
                        // nextInt(5) gives a start of 0 to 4, so the 8-character slice ends by
                        // index 12 and stays inside the UUID part; with index 3 the name is
                        // characters 3 to 10.
                        val index = Random(SystemClock.currentThreadTimeMillis()).nextInt(5)
                        substring(index, index + 8)
                    }

                val outImagePath = AppPaths.getPicturesDir()
                ImageCropper(supportFragmentManager).apply {
                    // A 1:1 aspect ratio at 300x300 pixels, written under the generated name in
                    // the app's pictures directory.
                    aspectX = 1
                    aspectY = 1
                    outputX = 300
                    outputY = 300
                    outputName = outImageName
                    outputPath = outImagePath
                }.crop(uri) { cropUri: Uri?, cropSuccess: Boolean, cropMsg: String ->
                    if (cropSuccess && cropUri != null) {
                        // The upload needs an OSS token first. The cropped local image is shown at
                        // once, and the remote avatar is reloaded whether the upload succeeds or
                        // fails.
                        mViewModel.getOssToken {
                            Glide.with(this@MyCompleteFileActivity).load(cropUri).into(mBinding.ivAvatar)
                            val realPath = "$outImagePath/${outImageName}"
                            // The remote object key is the user image prefix plus the generated
                            // name and a .jpg extension.
                            val aliPath = "${AppPaths.userImgPath}${outImageName}.jpg"
                            mViewModel.upLoadImgToAli(aliPath, realPath, {
                                mViewModel.getIconByGlide(this@MyCompleteFileActivity, mBinding.ivAvatar, requestOptions)
                            }, {
                                mViewModel.getIconByGlide(this@MyCompleteFileActivity, mBinding.ivAvatar, requestOptions)
                            })
                        }
                    }
                }
            }
        }
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        // Launched from the photo fragment with its own request code, so the result is delivered
        // to that fragment's callback rather than to this activity.
        photoFragment.startActivityForResult(intent, photoFragment.requestCode)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            // The bars are set to white with dark status bar icons so that the icons stay visible.
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code, not the request code, is checked, so any returning activity that sets
        // code 10 updates the risk factors.
        if (resultCode == 10) {
            mViewModel.riskFactors.set(data?.getStringExtra("high_factors_text"))
        }
    }

    /**
     * Reformats the phone field on each edit. Indices 3 and 8 of the formatted text hold
     * separators, and the cursor positions below step over them.
     */
    class PhoneTextWatcher(private val binding: MyActivityCompleteFileBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val size = s?.length
            // Only a one-character insertion counts as an addition; every other change falls to
            // the deletion branch, which acts only when exactly one character was removed.
            if (count == 1) { //添加
                //非添加到最后一个,移动光标(注意需判断光标之前的一个空白字符)
                if (start != s.toString().length - 1) {
                    // For an insertion in the middle, the whole text is regrouped. The cursor goes
                    // one past the inserted character, or one further if the insertion landed on a
                    // separator slot: start 3 gives selection 5.
                    val str: String = PhoneFormatter.format(s)
                    binding.etContactPhone.setText(str)
                    (if (start == 3 || start == 8) {
                        start + 1
                    } else start)
                        .let { binding.etContactPhone.setSelection(it + 1) }
                } else {
                    // 当在最后添加时，并且光标到了最后一个空格上时，输入一个字符就将空格和字符一块移向前一个空格（size-1）
                    if (size != null && (size == 4 || size == 9)) {
                        val stringBuffer = StringBuffer(s)
                        stringBuffer.insert(size - 1, "\u2000")
                        binding.etContactPhone.setText(stringBuffer.toString())
                        binding.etContactPhone.setSelection(binding.etContactPhone.text.toString().length)
                    }
                }
            } else { //删除
                if (before == 1) {
                    //非清除全部
                    if (start != s.toString().length) {
                        //删除非最后一个
                        val str: String = PhoneFormatter.format(s)
                        binding.etContactPhone.setText(str)
                        //保持光标在原位置（注意需判断光标之前的一个字符)
                        (if (start == 4 || start == 9) {
                            start - 1
                        } else start)
                            .let { binding.etContactPhone.setSelection(it) }
                    } else {
                        //清除到最后一个 让光标在最后位置(需去除空格)
                        val str: String = s.toString().trim()
                        binding.etContactPhone.setText(str)
                        binding.etContactPhone.setSelection(binding.etContactPhone.text.toString().length)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}

    }

    companion object {
        /**
         * Shows a loading dialog for the update. The first callback shows the returned message and
         * keeps the screen open; the second closes the screen.
         */
        fun submitPregnant(activity: MyCompleteFileActivity) = with(activity) {
            showLoadingDialog("")
            mViewModel.updatePregnant(
                { msg ->
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
                    dismissLoadingDialog()
                },
                {
                    dismissLoadingDialog()
                    finish()
                }
            )
        }
    }

    object Navigator {
        /**
         * Accepts only a PregnantStateActivity as caller and passes the state that initView reads
         * as "pregnant_state".
         */
        fun start(context: PregnantStateActivity, pregnantState: Int?) = with(context) {
            startActivity(Intent(this, MyCompleteFileActivity::class.java).apply { putExtra("pregnant_state", pregnantState) })
        }
    }
}
