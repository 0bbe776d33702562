/*
 * Lists the user's babies in a pull-to-refresh RecyclerView. When started through
 * BabyChooserLauncher, it also works as a picker: it shows a confirm button, preselects the passed
 * baby, and on confirm calls babyChoose and returns the chosen item. loadBabyList asks
 * mViewModel.babyList for data, and the listBaby observer fills the adapter and stops the refresh
 * spinner. The code 10 links the launcher's request, the result set on confirm, and
 * onActivityResult, which reloads the list when a screen returns 10.
 */
package com.zaldebex.health.modules.my.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyActivityBabyBinding
import com.zaldebex.health.modules.my.adapter.BabyListAdapter
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.viewmodel.MyBabyViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.setRefreshColors
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar

class MyBabyActivity : BaseActivity<MyBabyViewModel, MyActivityBabyBinding>(R.layout.my_activity_baby){

    /**
     * A single adapter instance shared by initView's setup and the listBaby observer.
     */
    private val mAdapter by lazy { BabyListAdapter() }

    companion object {
        const val DEFAULT_INDEX = 0

        fun launch(context: BaseActivity<*, *>, item: BabyItem?) = BabyChooserLauncher.launch(context, item)
    }

    object BabyChooserLauncher {
        fun launch(context: BaseActivity<*, *>,item: BabyItem?) {
            // Request code 10; initView reads is_choose back to turn on choose mode, and
            // choose_item, which may be null, to preselect a baby.
            context.startActivityForResult(
                Intent(context, MyBabyActivity::class.java).apply {
                    putExtra("is_choose", true)
                    putExtra("choose_item", item)
                }, 10
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()

        mViewModel.listBaby.observe(this, Observer {
            mAdapter.run {
                // The empty view is set only for an empty list, but setList still runs so old rows
                // are replaced by nothing.
                if(it.isEmpty()){
                    setEmptyView(createEmptyView(recyclerView,"暂无宝宝信息"))
                }
                setList(it)
            }
            with(mBinding) {
                // Stops the spinner started by loadBabyList or by a pull gesture once a list has
                // arrived.
                refreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Turns the spinner on itself, so a reload started from code, such as from onActivityResult,
     * looks the same as a pull; the data comes back through listBaby.
     */
    fun loadBabyList(){
        mBinding.refreshLayout.isRefreshing = true
        mViewModel.babyList()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.neutral3)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // isChoose is null only when intent is null; it is compared with true, so both null and
        // false mean plain list mode.
        var isChoose = intent?.getBooleanExtra("is_choose",false)
        var chosenBaby =  intent?.getParcelableExtra<BabyItem>("choose_item")
        with(mBinding){

            if(isChoose == true) button.visibility = View.VISIBLE

            titleLayout.setRightClickListener(MyBabyFileClickListener(this@MyBabyActivity))

            //listview
            list.run{
                layoutManager = LinearLayoutManager(context)
                mAdapter.run {
                    animationEnable = false
                    loadMoreModule.isEnableLoadMore = false
                    // Runs whenever the extra could be read, so isEditMode is false in plain mode;
                    // selectedBabyId stays null when no baby was passed.
                    isChoose?.let {
                        isEditMode = it
                        selectedBabyId = chosenBaby?.id
                    }
                }
                setAdapter(mAdapter)
            }

            //下拉刷新
            refreshLayout.run {
                setRefreshColors()
                setOnRefreshListener(MyRefreshListener(this@MyBabyActivity, 0))
            }

            setNoRepeatClick(button) {
                if(it == button) {
                    if(isChoose == true){
                        // A selectedPosition outside 0 until data.size, such as a negative one,
                        // gives null, and then the button does nothing.
                        val selectItem = if (mAdapter.selectedPosition in 0 until mAdapter.data.size) {
                            mAdapter.getItem(mAdapter.selectedPosition) as BabyItem
                        } else null

                        if (selectItem != null) {
                            showLoadingDialog("")
                            // The result is set only in the callback after babyChoose finishes;
                            // the activity's own intent is reused as the result data carrying the
                            // chosen item.
                            mViewModel.babyChoose(selectItem.id){
                                dismissLoadingDialog()
                                intent.putExtra("choose_item", selectItem)
                                setResult(10, intent)
                                finish()
                            }
                        }
                    }
                }
            }
        }
        loadBabyList()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whenever the returned result code is 10, whatever the request code was.
        if(resultCode == 10) loadBabyList()
    }
}
