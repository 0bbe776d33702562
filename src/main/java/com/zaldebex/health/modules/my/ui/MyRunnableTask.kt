/*
 * Runnable that picks a picture action by actionType: DEFAULT_TYPE calls getPicture on
 * MyCompleteFileActivity, DISEASE_TYPE calls pickPicture on MyDiseaseFileActivity, and any other
 * value calls getPicturePath on MyFeedBackActivity.
 */
package com.zaldebex.health.modules.my.ui

import com.zaldebex.health.base.BaseActivity

class MyRunnableTask(val activity:BaseActivity<*, *>, val actionType:Int) : Runnable {


    companion object{
        const val DEFAULT_TYPE = 0
        const val DISEASE_TYPE = 1
    }

    override fun run() {
        // Each branch casts the activity, so a mismatched pair throws ClassCastException when run.
        when(actionType){
            DEFAULT_TYPE -> {
                (activity as MyCompleteFileActivity).getPicture()
            }
            DISEASE_TYPE -> {
                (activity as MyDiseaseFileActivity).pickPicture()
            }
            else -> {
                (activity as MyFeedBackActivity).getPicturePath()
            }
        }
    }
}
