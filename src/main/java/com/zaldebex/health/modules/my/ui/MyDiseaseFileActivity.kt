/*
 * Edits the user's pregnancy health profile. Input filters go on the text fields, and the contact
 * field is reformatted live as digits are typed or deleted. Taps on the listed views open pickers
 * or other screens, and their results are written into observable fields on
 * MyCompleteFileViewModel. The contact address is passed to and from another screen through the
 * shared App.appViewModel.contactAddress. Profile and avatar loading starts in initView, an avatar
 * is picked, cropped and uploaded in pickPicture, and risk factors return through
 * onActivityResult.
 */
package com.zaldebex.health.modules.my.ui

import android.Manifest
import android.content.Intent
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
import com.zaldebex.health.databinding.MyActivityDiseaseFileBinding
import com.zaldebex.health.ext.ActionListener
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.ext.showBabyNumPicker
import com.zaldebex.health.ext.showBirthdayPicker
import com.zaldebex.health.ext.calculateDueDate
import com.zaldebex.health.ext.showDueDatePicker
import com.zaldebex.health.ext.showHeightPicker
import com.zaldebex.health.ext.showPregnantHistoryPicker
import com.zaldebex.health.ext.showRelationPicker
import com.zaldebex.health.ext.showWeightPicker
import com.zaldebex.health.manager.permission.PermissionManager
import com.zaldebex.health.modules.file.ui.HighFactorsActivity
import com.zaldebex.health.modules.my.viewmodel.MyCompleteFileViewModel
import com.zaldebex.health.utils.PhotoUtils
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import util.PhoneFormatter
import cache.AppPaths
import app.chart.ImageCropper
import filter.CharInputFilter
import filter.DigitFilter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import java.util.UUID

class MyDiseaseFileActivity :
    BaseActivity<MyCompleteFileViewModel, MyActivityDiseaseFileBinding>(R.layout.my_activity_disease_file) {


    /**
     * Glide options reused for every avatar load: the placeholder is shown while loading, the
     * image is cropped to a circle without a fade, and the memory cache stays on while disk
     * caching is off.
     */
    private val iconRequestOptions =
        RequestOptions().placeholder(R.mipmap.my_pregnant_head)
            .circleCrop()
            .dontAnimate()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.NONE) // no disk cache


    companion object {

        const val DEFAULT_VALUE = 0
        // Passed with this activity to the ActionListener set on the title bar's right button.
        const val DEFAULT_CODE = 5

        // Runs in the given activity's scope, so mViewModel, the loading dialog and finish all
        // belong to it. The loading dialog is dismissed in both callbacks. The first callback
        // toasts the message it receives and leaves the screen open, while the second callback
        // closes the activity.
        fun submitPregnantInfo(activity: MyDiseaseFileActivity) {
            activity.run {
                showLoadingDialog("")
                mViewModel.updatePregnant({
                    Toast.makeText(this.applicationContext, it, Toast.LENGTH_SHORT).show()
                    dismissLoadingDialog()
                }, {
                    dismissLoadingDialog()
                    finish()
                })
            }
        }
    }

    /**
     * Status bar is transparent with dark icons and the navigation bar is white. init() comes last
     * so the settings chained before it take effect.
     */
    override fun initImmersionBar() {
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
            statusBarColor(R.color.white)
            init()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Fixed to 4 before any user data is requested.
        mViewModel.pregnantStatus.set(4)
        mBinding.run {
            // 13 characters leave room for 11 digits plus the two separators the watcher below
            // inserts at indexes 3 and 8.
            selectContactLocation.filters =
                arrayOf(InputFilter.LengthFilter(13), CharInputFilter(), DigitFilter())
            inputDiseaseNameEdit.filters = arrayOf(InputFilter.LengthFilter(10), CharInputFilter())
            nickName.filters = arrayOf(InputFilter.LengthFilter(10), CharInputFilter())
            // The birthday text field gets the same 10-character cap and character filter as the
            // name fields.
            selectBirthday.filters = arrayOf(InputFilter.LengthFilter(10), CharInputFilter())
            selectContactLocation.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }


                override fun afterTextChanged(s: Editable?) {
                }


                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Nullable length, only compared with 4 and 9 in the end-of-text branch.
                    val length = s?.length
                    // one character was added
                    if (count == 1) {
                        // added before the end: reformat the whole number
                        if (start != s.toString().length - 1) {
                            // setText replaces the whole text and calls this watcher again. In
                            // that nested call start is 0 and count is the full length, so a text
                            // longer than one character falls through both branches.
                            var s3 = PhoneFormatter.format(s)
                            selectContactLocation.setText(s3)
                            // Typing at index 3 or 8 lands where a separator belongs, so the
                            // cursor moves two places to skip it. For example, a digit typed at
                            // start 3 leaves the cursor at 5.
                            if (start == 3 || start == 8) {
                                selectContactLocation.setSelection(start + 1 + 1)
                            } else {
                                selectContactLocation.setSelection(start + 1)
                            }
                        } else {
                            if (length == 4 || length == 9) {
                                val sb = StringBuffer(s)
                                sb.insert(length - 1, "\u2000")
                                selectContactLocation.setText(sb.toString())

                                selectContactLocation.setSelection(selectContactLocation.text.toString().length)
                            }
                        }
                    }
                    // one character was removed
                    else if (before == 1) {
                        // removed before the end: reformat the whole number
                        if (start != s.toString().length) {
                            var s3 = PhoneFormatter.format(s)
                            selectContactLocation.setText(s3)
                            // Deleting the character at index 4 or 9, right after a separator,
                            // puts the cursor at start - 1, before that separator.
                            if (start == 4 || start == 9) {
                                selectContactLocation.setSelection(start - 1)
                            } else {
                                selectContactLocation.setSelection(start)
                            }
                        }
                        // removed at the end
                        else {
                            val s1 = s.toString().trim()
                            selectContactLocation.setText(s1)
                            selectContactLocation.setSelection(selectContactLocation.text.toString().length)
                        }
                    }
                }
            })
            // A single click handler for all twelve views, which tells them apart by identity in
            // the when below.
            setNoRepeatClick(
                svContainer, ivHeadPicture, selectContactRelationship, selectFrontHeight, selectRiskFactors,
                clDueDate, tvCalculate, clHeight, clWeight, clPregnant, clHistory, clRisk
            ) {
                when (it) {
                    svContainer -> {
                        this@MyDiseaseFileActivity.hideKeyboard()
                    }
                    ivHeadPicture -> {
                        // all-files access is needed first on Android 11+
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On Android 11 and later, an explanation dialog is shown before the
                            // request. If the request fails, nothing happens and no picture is
                            // picked.
                            PermissionManager.requestAllFilePermissionsWithExplainBeforeRequest(
                                activity = this@MyDiseaseFileActivity,
                                titleText = "\u4ee5\u4e0b\u7533\u8bf7\u7684\u6743\u9650\u662f\u9009\u62e9\u5e76\u4fdd\u5b58\u5934\u50cf\u5fc5\u987b\u7684\uff0c\u662f\u5426\u7ee7\u7eed\u7533\u8bf7",
                                permissions = listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                                failed = {
                                    // the user refused the permission
                                },
                                success = {
                                    mViewModel.getPictureCountDown {
                                        // runOnUiThread keeps pickPicture on the main thread,
                                        // whatever thread the countdown callback runs on, because
                                        // it uses the fragment manager.
                                        runOnUiThread { pickPicture() }
                                    }
                                }
                            )
                        } else {
                            // Below Android 11, the picker opens with no permission request.
                            pickPicture()
                        }
                    }
                    selectContactRelationship -> {
                        this@MyDiseaseFileActivity.hideKeyboard()
                        // This view opens the birthday picker. The date is stored as yyyy-MM-dd,
                        // and the age text is derived from the same date.
                        this@MyDiseaseFileActivity.showBirthdayPicker() { date ->
                            date?.let {
                                mViewModel.birthDayDate.set(
                                    SimpleDateFormat(
                                        "yyyy-MM-dd",
                                        Locale.getDefault()
                                    ).format(it)
                                )
                                // The !! throws if getYearsOld returns null. An age string that
                                // starts with "0" clears the age field instead of showing it.
                                val yearsOld = mViewModel.getYearsOld(it)!!
                                if (yearsOld.startsWith("0")) {
                                    mViewModel.yearOld.set("")
                                } else {
                                    mViewModel.yearOld.set(yearsOld)
                                }
                            }
                        }
                    }
                    selectFrontHeight -> {
                        // The current address is published before the address screen opens, so
                        // that screen can read it. Edits come back through the observer registered
                        // below.
                        App.appViewModel.contactAddress.value = ContactAddress(
                            mViewModel.contactSimpleAddress.get(),
                            mViewModel.contactAddress.get()
                        )
                        startActivity(
                            Intent(
                                this@MyDiseaseFileActivity,
                                MyContactAddressActivity::class.java
                            )
                        )
                    }
                    selectRiskFactors -> {
                        this@MyDiseaseFileActivity.hideKeyboard()
                        // Only the chosen item text is stored, and the index is ignored.
                        this@MyDiseaseFileActivity.showRelationPicker() { item, index ->
                            mViewModel.contactRelationShip.set(item)
                        }
                    }
                    clDueDate -> {
                        this@MyDiseaseFileActivity.hideKeyboard()
                        // Writes the same childBirthDate field as tvCalculate, so whichever is
                        // used last wins.
                        this@MyDiseaseFileActivity.showDueDatePicker() { date ->
                            date?.let {
                                mViewModel.childBirthDate.set(
                                    SimpleDateFormat(
                                        "yyyy-MM-dd",
                                        Locale.getDefault()
                                    ).format(it)
                                )
                            }
                        }
                    }
                    tvCalculate -> {
                        this@MyDiseaseFileActivity.hideKeyboard()
                        // The calculated result is already a string and is stored as-is, with no
                        // date formatting.
                        this@MyDiseaseFileActivity.calculateDueDate() { item ->
                            mViewModel.childBirthDate.set(item)
                        }
                    }
                    clHeight -> {
                        this@MyDiseaseFileActivity.showHeightPicker() { int ->
                            mViewModel.frontHeight = int
                            // The raw value and the display text are both kept. For example, 165
                            // becomes "165cm".
                            mViewModel.frontHeightText.set("${int}cm")
                        }
                    }
                    clWeight -> {
                        this@MyDiseaseFileActivity.showWeightPicker() { float ->
                            mViewModel.frontWeight = float
                            // The display text uses Float's toString, so a whole value such as 55f
                            // shows as "55.0kg".
                            mViewModel.frontWeightText.set("${float}kg")
                        }
                    }
                    clPregnant -> {
                        this@MyDiseaseFileActivity.hideKeyboard()
                        this@MyDiseaseFileActivity.showBabyNumPicker() { item, index ->
                            mViewModel.babies = index + 1
                            mViewModel.babiesText.set(item)
                        }
                    }
                    clHistory -> {
                        // The stored counts preselect the picker. Only the second and fourth
                        // callback arguments are kept, as the two counts behind the display text.
                        this@MyDiseaseFileActivity.showPregnantHistoryPicker(
                            mViewModel.pregnantNum.get(),
                            mViewModel.giveBabyNum.get()
                        ) { _, index1, _, index2 ->
                            mViewModel.pregnantNum.set(index1)
                            mViewModel.giveBabyNum.set(index2)
                            mViewModel.pregnantBabyText.set("\u5b55${index1}\u6b21\uff0c\u4ea7${index2}\u6b21")
                        }
                    }
                    clRisk -> {
                        // The current risk text is passed in, and the edited text returns through
                        // onActivityResult with result code 10.
                        HighFactorsActivity.Launcher.start(
                            this@MyDiseaseFileActivity,
                            mViewModel.riskFactors.get()
                        )
                    }
                }
            }
            // Fires on every change to the shared address, including the value set before the
            // address screen opens. A null value clears both address fields.
            App.appViewModel.contactAddress.observe(this@MyDiseaseFileActivity) {
                with(mViewModel) {
                    contactSimpleAddress.set(it?.simpleContactAddress)
                    contactAddress.set(it?.detailContactAddress)
                }
            }

            // The avatar is requested only after getUserBasicInfo calls back.
            mViewModel.getUserBasicInfo {
                mViewModel.getIconByGlide(
                    this@MyDiseaseFileActivity,
                    mBinding.ivHeadPicture,
                    iconRequestOptions
                )
            }

            titleLayout.setRightClickListener(ActionListener(DEFAULT_CODE, this@MyDiseaseFileActivity))
        }
    }


    /**
     * Picks a picture from the gallery, crops it and uploads it as the avatar.
     */
    fun pickPicture() {
        // The callback is set before the pick intent starts, so the fragment has a handler when
        // the result arrives.
        val fragment = PhotoUtils.getPhotoFragment(supportFragmentManager)
        fragment.callback = { uri, success, msg ->
            if (success && uri != null) {
                // random file name built from a UUID
                val uuid = UUID.randomUUID().toString() + SystemClock.currentThreadTimeMillis()
                // nextInt(5) gives an offset from 0 to 4, so the substring ends at index 12 at
                // most. That stays inside the 32 hex characters left once the dashes are removed.
                val randomStart = Random(SystemClock.currentThreadTimeMillis()).nextInt(5)
                val did = uuid.replace("-", "").substring(
                    randomStart,
                    randomStart + 8
                )
                // directory of the cropped file
                val cropFilePath = AppPaths.getPicturesDir()
                // Crops to a 1:1 square and writes a 300x300 image named did into the pictures
                // directory.
                val cropper = ImageCropper(supportFragmentManager)
                cropper.aspectX = 1      // fixed aspect ratio
                cropper.aspectY = 1
                cropper.outputX = 300
                cropper.outputY = 300
                cropper.outputName = did    // file name
                cropper.outputPath = cropFilePath  // file directory
                cropper.crop(
                    uri
                ) { resultUri, success1, msg1 ->
                    if (success1 && resultUri != null) {
                        // The cropped image is shown straight away from its local uri, but only
                        // after the token callback runs. The upload starts in the same callback.
                        mViewModel.getOssToken {
                            Glide.with(this@MyDiseaseFileActivity)
                                .load(resultUri).into(mBinding.ivHeadPicture)
                            // The local path joins outputPath and outputName as set on the
                            // cropper. The remote key adds ".jpg", which the local name does not
                            // have.
                            val bdPath = cropFilePath + "/" + did
                            val objectKey = AppPaths.userImgPath + did + ".jpg"
                            // Both upload callbacks reload the avatar with the same options, so
                            // the view refreshes whichever callback runs.
                            mViewModel.upLoadImgToAli(objectKey, bdPath, {
                                mViewModel.getIconByGlide(
                                    this@MyDiseaseFileActivity,
                                    mBinding.ivHeadPicture,
                                    iconRequestOptions
                                )
                            }, {
                                mViewModel.getIconByGlide(
                                    this@MyDiseaseFileActivity,
                                    mBinding.ivHeadPicture,
                                    iconRequestOptions
                                )
                            })
                        }
                    }
                }
            }
        }
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        // Started from the fragment with its own request code, so the picked uri reaches the
        // fragment's callback rather than this activity.
        fragment.startActivityForResult(intent, fragment.requestCode)
    }

    /**
     * Receives the high-risk factors chosen in HighFactorsActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call keeps the base class's result handling.
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode. Code 10 carries the risk text under
        // "high_factors_text", and missing data sets the field to null.
        when (resultCode) {
            10 -> {
                mViewModel.riskFactors.set(data?.getStringExtra("high_factors_text"))
            }
            else -> {
            }
        }
    }


}
