package com.zaldebex.health.modules.hospital.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A hospital found by search: shows it in the details sheet, where the user may pick it; the
 * screen closes with the sheet.
 */
class HospitalDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(HOSPITAL_NAME)
        val sheet = supportFragmentManager.findFragmentByTag(SHEET_TAG) as HospitalDetailsBottomSheet?
            ?: HospitalDetailsBottomSheet.newInstance(intent.getStringExtra(HOSPITAL_ID)).also {
                it.show(supportFragmentManager, SHEET_TAG)
            }
        sheet.withOnRemoveListener { finish() }
    }

    companion object {
        const val HOSPITAL_ID = "hospital_id"
        const val HOSPITAL_NAME = "hospital_name"
        private const val SHEET_TAG = "HospitalDetailsBottomSheet"
    }
}
