/*
 * Shows the hospital name as the toolbar title only while the app bar is fully collapsed, reading
 * it from the activity's IntroduceViewModel. At any other offset the title is cleared.
 */
package com.zaldebex.health.modules.hospital.ui

import com.google.android.material.appbar.AppBarLayout
import com.zaldebex.health.databinding.HospitalActivityIntroduceBinding
import com.zaldebex.health.modules.hospital.viewmodel.IntroduceViewModel

class IntroduceOffsetListener(private val introduceBinding:HospitalActivityIntroduceBinding,
                              private val introduceActivity:IntroduceHospitalActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        var binding = introduceBinding
        var activity = introduceActivity

        // Fully collapsed means the offset equals toolbar height minus app bar height. For
        // example, a 600 px bar with a 150 px toolbar collapses at -450.
        if (verticalOffset ==
                -binding.appBar.height + binding.toolbar.height) {
            if ((activity.mViewModel as IntroduceViewModel).hospitalName.get() != null)
                binding.titleLayout.binding.tvTitle.text = (activity.mViewModel as IntroduceViewModel).hospitalName.get().toString()
        } else {
            binding.titleLayout.binding.tvTitle.text = ""
        }
    }

}
