/*
 * Runs the feedback screen, which has a submit button, a grid of feedback types loaded through the
 * view model, a grid of picked images, and a contact field capped at 200 characters with a live
 * counter. The view model owns all list state. The activity fills the adapters from
 * babyFeedTypeList and babyImgShowList and writes back to those lists on delete or upload. Adding
 * an image asks for storage permission, then waits for the view model's getPictureCountDown before
 * a runnable is posted to the UI thread. getPicturePath opens the system picker, resolves the
 * chosen file's path, fetches an OSS token and uploads, and only then shows the image in the grid.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyActivityFeedbackBinding
import com.zaldebex.health.ext.DispatchingCallback
import com.zaldebex.health.manager.permission.PermissionManager
import com.zaldebex.health.modules.my.adapter.FeedImgGridAdapter
import com.zaldebex.health.modules.my.adapter.FeedTypeGridAdapter
import com.zaldebex.health.modules.my.viewmodel.MyFeedBackViewModel
import com.zaldebex.health.utils.PhotoUtils
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import cache.AppPaths
import filter.CharInputFilter
import filter.DigitFilter
import util.PhoneFormatter
import java.util.Random
import java.util.UUID

/**
 * 我的反馈
 */
class MyFeedBackActivity : BaseActivity<MyFeedBackViewModel, MyActivityFeedbackBinding>(
    R.layout.my_activity_feedback
) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both adapters are created lazily, on first use inside initView, and live as long as the
     * activity.
     */
    private val mFeedTypeAdapter by lazy { FeedTypeGridAdapter() }
    private val mFeedImgAdapter by lazy { FeedImgGridAdapter() }

    /**
     * Sets a transparent status bar with dark icons, a white navigation bar and a white status bar
     * colour.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shows a loading dialog and sends the feedback through the view model; the dialog is
        // dismissed and the screen closed only from addFeedback's completion callback.
        setNoRepeatClick(mBinding.submitButton) {
            if (it == mBinding.submitButton) {
                showLoadingDialog("")
                mViewModel.addFeedback {
                    dismissLoadingDialog()
                    finish()
                }
            }
        }

        // This grid shows the feedback types from mFeedTypeAdapter in three columns, with
        // animation and load-more switched off.
        with(mBinding.imagesRecycler) {
            layoutManager = GridLayoutManager(context, 3)
            mFeedTypeAdapter.run {
                animationEnable = false
                loadMoreModule.isEnableLoadMore = false
                setOnItemClickListener(DispatchingCallback(6, this, this@MyFeedBackActivity))
            }
            adapter = mFeedTypeAdapter
        }

        // This grid shows the images in babyImgShowList in three columns, with callbacks for
        // adding and deleting an entry.
        with(mBinding.tagsRecycler) {
            layoutManager = GridLayoutManager(context, 3)
            mFeedImgAdapter.run {
                animationEnable = false
                loadMoreModule.isEnableLoadMore = false
                setList(mViewModel.babyImgShowList)
                // The permission depends on the platform: Android 11 (API 30) and above asks for
                // MANAGE_EXTERNAL_STORAGE, and older versions ask for READ_EXTERNAL_STORAGE. The
                // deny callback is empty, and the granted path waits for getPictureCountDown
                // before posting work to the UI thread.
                addImgCallback = { position ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        PermissionManager.requestAllFilePermissionsWithExplainBeforeRequest(
                            this@MyFeedBackActivity,
                            "去图库选择图片需要申请全部文件权限，是否继续申请",
                            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                            {},
                            {
                                mViewModel.getPictureCountDown {
                                    runOnUiThread(MyRunnableTask(this@MyFeedBackActivity, 2))
                                }
                            }
                        )
                    } else {
                        PermissionManager.requestAllFilePermissionsWithExplainBeforeRequest(
                            this@MyFeedBackActivity,
                            "去图库选择图片需要申请文件读取权限，是否继续申请",
                            listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            {},
                            {
                                mViewModel.getPictureCountDown {
                                    runOnUiThread(MyFeedBackRunnable(this@MyFeedBackActivity))
                                }
                            }
                        )
                    }
                }
                // Each list is bounds-checked on its own, so a position past the end of one list
                // still removes the matching entry from the other; the adapter is then refilled
                // from babyImgShowList.
                deleteImgCallback = { position ->
                    if (mViewModel.babyImgList.size > position) {
                        mViewModel.babyImgList.removeAt(position)
                    }
                    if (mViewModel.babyImgShowList.size > position) {
                        mViewModel.babyImgShowList.removeAt(position)
                    }
                    mFeedImgAdapter.setList(mViewModel.babyImgShowList)
                    notifyDataSetChanged()
                }
            }
            adapter = mFeedImgAdapter
        }

        mBinding.run {
            contactEdit.run {
                // LengthFilter caps the text at 200 characters, which matches the denominator
                // shown by the counter below.
                filters = arrayOf(
                    InputFilter.LengthFilter(200),
                    CharInputFilter(),
                    DigitFilter()
                )
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // Null or empty text shows 0/200; otherwise the counter shows the current
                    // length, so typing five characters shows 5/200.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        var isValid: Boolean
                        isValid = s.isNullOrEmpty()
                        if (!isValid) {
                            countText.text = "${s.toString().length}/200"
                        } else {
                            countText.text = "0/200"
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
            }
        }

        // Either getDicList callback closes the loading dialog opened here; haveData and success
        // run the same steps, filling the type grid from babyFeedTypeList.
        showLoadingDialog("")
        mViewModel.getDicList(
            haveData = {
                dismissLoadingDialog()
                mFeedTypeAdapter.setList(mViewModel.babyFeedTypeList)
            },
            success = {
                dismissLoadingDialog()
                mFeedTypeAdapter.setList(mViewModel.babyFeedTypeList)
            }
        )
    }

    /**
     * The callback is attached to the photo fragment before the picker starts, so the picked
     * result, matched by the fragment's requestCode, reaches it.
     */
    fun getPicturePath() {
        val fragment: PhotoUtils.PhotoFragment = PhotoUtils.getPhotoFragment(supportFragmentManager)
        fragment.callback = { uri, isSuccess, _ ->
            if (isSuccess && uri != null) {
                // Builds an 8-character name from a UUID with the thread time appended and dashes
                // removed, cut from a random start of 0 to 4; for example, start 3 keeps
                // characters 3 through 10.
                var fileName = (UUID.randomUUID().toString() + SystemClock.currentThreadTimeMillis())
                    .replace("-","")
                val start = Random(SystemClock.currentThreadTimeMillis()).nextInt(5)
                fileName = fileName.substring(start, start + 8)
                // Resolve the local file path of the picked image
                var filePath: String? = null
                // Queries the picked URI through the content resolver; a null cursor leaves
                // filePath null and leads to the retry toast.
                val cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // getColumnIndex returns -1 when the provider has no "_data" column; the
                        // path then stays null and the pick is refused below.
                        filePath = cursor.getColumnIndex("_data").takeIf { it >= 0 }?.let { cursor.getString(it) }
                    }
                    cursor.close()
                }
                var itemOssUrl: String

                if (isSuccess && filePath != null) {
                    // The upload waits for getOssToken; its object key is AppPaths.feedbackPath,
                    // then the 8-character name, then .jpg.
                    mViewModel.getOssToken {
                        itemOssUrl = AppPaths.feedbackPath + fileName + ".jpg"
                        // On success the URI is inserted just before the current last entry of
                        // babyImgShowList, so that entry stays at the end, and the image grid is
                        // refreshed; on failure the user is asked to pick again.
                        mViewModel.upLoadImgToAli(
                            itemOssUrl, filePath,
                            callbackSucc = {
                                mViewModel.babyImgShowList.add(
                                    mViewModel.babyImgShowList.size - 1, uri)
                                mFeedImgAdapter.setList(mViewModel.babyImgShowList)
                                mFeedImgAdapter.notifyDataSetChanged()
                            },
                            callbackFail = {
                                Toast.makeText(applicationContext, "请重新选择", Toast.LENGTH_SHORT).show()
                            })
                    }
                } else {
                    Toast.makeText(applicationContext, "请重新选择", Toast.LENGTH_SHORT).show()
                }

            }
        }
        // Launches the system picker, limited to image MIME types.
        fragment.startActivityForResult(
            Intent().apply {
                action = Intent.ACTION_PICK
                type = "image/*"
            },
            fragment.requestCode
        )
    }
}
