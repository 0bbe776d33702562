/*
 * Shows a selectable list of risk factors and returns the chosen ones to the screen that opened
 * it. The launcher starts it for result with request code 10 and an in_select_risk string that is
 * stored on the view model. The getDicList callback hands riskFactorList to the adapter. Tapping
 * an item flips its isSelect flag, and tapping the label returns the selected contents as
 * high_factors_text with result code 10.
 */
package com.zaldebex.health.modules.file.ui

import android.content.Intent
import android.os.Bundle
import com.google.android.flexbox.FlexboxLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FileActivityHighFactorsBinding
import com.zaldebex.health.modules.file.adapter.HighFactorsAdapter
import com.zaldebex.health.modules.file.viewmodel.HighFactorsViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.gyf.immersionbar.ImmersionBar

class HighFactorsActivity :
    BaseActivity<HighFactorsViewModel, FileActivityHighFactorsBinding>(R.layout.file_activity_high_factors) {

    private val mAdapter by lazy { HighFactorsAdapter() }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.backgroundColor)
            .statusBarColor(R.color.backgroundColor)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before getDicList is called, so the value is already on the view model when the list
        // request starts.
        mViewModel.inSelectRisk = intent.getStringExtra("in_select_risk")
        mBinding.apply {
            setNoRepeatClick(label) {
                if (it == label) {
                    val sb = StringBuilder()
                    if (!mAdapter.data.isNullOrEmpty()) {
                        // Becomes true after the first appended item, so a comma is written only
                        // before later ones: selecting A and C out of A, B, C gives "A,C", and
                        // selecting nothing gives an empty string.
                        var isFirst = false
                        for (index in mAdapter.data.indices) {
                            if (mAdapter.data[index].isSelect) {
                                if (isFirst) {
                                    sb.append(",")
                                }
                                sb.append("${mAdapter.data[index].content}")
                                isFirst = true
                            }
                        }
                    }
                    // The extra goes onto the intent that launched this screen, so the returned
                    // intent still carries in_select_risk too.
                    intent.putExtra("high_factors_text", sb.toString())
                    setResult(10, intent)
                    finish()
                }
            }
            val layoutManager = FlexboxLayoutManager(list.context)
            list.layoutManager = layoutManager
            list.setHasFixedSize(true)
            list.setItemViewCacheSize(200)
            mAdapter.animationEnable = false
            // Selection lives on the item objects, which the label click reads back; only the
            // tapped row is redrawn.
            mAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                mAdapter.data[i].isSelect =
                    !mAdapter.data[i].isSelect
                baseQuickAdapter.notifyItemChanged(i)
            }
            list.adapter = mAdapter
        }
        mViewModel.getDicList {
            mAdapter.run {
                // A null or empty list shows an empty view instead of calling setList.
                if (mViewModel.riskFactorList.isNullOrEmpty()) {
                    this.setEmptyView(createEmptyView(recyclerView, "列表为空"))
                } else {
                    this.setList(mViewModel.riskFactorList)
                }
            }
        }
    }

    companion object Launcher {
        fun start(context: BaseActivity<*, *>, inSelectRisk: String?) {
            context.startActivityForResult(
                Intent(
                    context, HighFactorsActivity::class.java
                ).apply {
                    putExtra("in_select_risk", inSelectRisk)
                }, 10
            )
        }
    }
}
