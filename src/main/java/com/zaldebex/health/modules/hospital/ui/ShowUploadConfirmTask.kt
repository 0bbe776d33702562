/*
 * When run, asks whether to upload the finished count, quoting the valid and total tap counts from
 * the CountMoveActivity view model. Upload is wired to CountMoveUploadCallback and cancel to
 * CountMoveFinishCallback.
 */
package com.zaldebex.health.modules.hospital.ui

import com.zaldebex.lib_base.ext.showDialog

class ShowUploadConfirmTask(
    val activity: CountMoveActivity,
): Runnable {
    override fun run() {
        val positiveAction = CountMoveUploadCallback(activity)
        val negativeAction = CountMoveFinishCallback(activity)
        activity.run {
            // The counts are read when run executes, so the dialog shows their values at that
            // moment.
            showDialog(
                message = "计数胎动结束,有效胎动${mViewModel.hitNumValid.get().toString()}次，点击次数${mViewModel.hitNum.get().toString()}次，是否上传此次记录？",
                positiveButtonText = "上传",
                positiveAction = positiveAction,
                negativeButtonText = "取消",
                negativeAction = negativeAction,
                neutralButtonText = "",
                textColor = resources.getColor(com.zaldebex.health.R.color.FF6b45e3),
            )
        }
    }
}
