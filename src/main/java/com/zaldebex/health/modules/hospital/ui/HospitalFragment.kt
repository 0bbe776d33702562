/*
 * Shows the selected hospital's header, a grid of function icons and a goods list, and sends taps
 * on them to other screens. The app-wide hospital event fills the header and triggers
 * loadFunctions, which fetches both the icon list and the goods page. The three tabs narrow the
 * goods request by passing the selected tab code as its service type. Tab state lives in
 * selectedTab, only selectTab changes it, and each change is followed by a reload. Icon taps
 * dispatch on each item's link route, and one route also initialises and logs in the IM kit from
 * data the view model returns.
 */
package com.zaldebex.health.modules.hospital.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseFragment
import com.zaldebex.health.databinding.FragmentHospitalBinding
import com.zaldebex.health.ext.ellipsizeTextView
import com.zaldebex.health.modules.fetalHeart.ui.BleDeviceListActivity2
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.hospital.adapter.HospitaIconAdapter
import com.zaldebex.health.modules.hospital.data.AppFunctionVo
import com.zaldebex.health.modules.hospital.viewmodel.HospitalFragmentViewModel
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.zaldebex.health.modules.mall.adapter.GoodsListAdapter
import com.zaldebex.health.modules.my.ui.MyMonitoringRecordActivity
import com.zaldebex.health.modules.remainder.ui.RemainderActivity
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.health.manager.permission.PermissionManager
import com.zaldebex.health.widgets.RecycleViewDecorator
import com.zaldebex.lib_base.ext.LogMsg
import com.zaldebex.lib_base.ext.getHospitalErrorView
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.setRefreshColors
import com.zaldebex.lib_base.ext.toJson2
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption
import com.netease.yunxin.kit.corekit.im2.IMKitClient

class HospitalFragment : BaseFragment<HospitalFragmentViewModel, FragmentHospitalBinding>(R.layout.fragment_hospital) {

    /**
     * Hospital from the latest hospital event; null until the first one arrives, so opening the
     * introduction before then passes a null id.
     */
    private var selectedHospital: UserMainInfo.Hospital? = null

    // 记录当前选中的tab：11、12、13，null=默认
    private var selectedTab: Int? = null

    /**
     * Goods adapter, created on first use; filled from goodsPageListLiveData and given a retry
     * view by requestError when it has no data.
     */
    private val mAdapter: GoodsListAdapter by lazy { GoodsListAdapter() }


    /**
     * Icon grid adapter, filled by the getFunctionsForApp callback in loadFunctions; its items
     * carry the linkRoute read by onIconItemClick.
     */
    private val mAdapterIcon: HospitaIconAdapter by lazy { HospitaIconAdapter() }

    /**
     * Set before the first permission request and never cleared, so only the first tap on the
     * choose-hospital button shows the location explanation and request; later taps open the
     * chooser directly with is_start_location set to false.
     */
    private var locationPermissionRequested = false


    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // Null events are ignored. The previous-hospital check runs before selectedHospital is
        // overwritten, so the first event received by this fragment instance only displays the
        // hospital, while each later one also calls bindHospital before the header is updated and
        // the lists reload.
        App.appViewModel.hospitalEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                //已有选中医院，表示切换了医院
                if (selectedHospital != null) {
                    mViewModel.bindHospital()
                }
                //展示医院信息
                selectedHospital = it.hospitalInfo
                LogMsg("${selectedHospital?.toJson2()}")
                mViewModel.imgUrl.set(selectedHospital?.imgUrl)
                mViewModel.hospitalName.set(selectedHospital?.hospitalName)
                mViewModel.hospitalAddress.set(selectedHospital?.address)
                //功能模块
                loadFunctions()
            }
        }
        // Each goods page replaces the whole list; loadFunctions turns load-more off, so pages are
        // never appended here.
        mViewModel.goodsPageListLiveData.observe(viewLifecycleOwner) {
            mAdapter.setList(it?.list)
        }
    }


    /**
     * Only wiring happens here; hospital data and list contents arrive later through createObserve
     * and loadFunctions.
     */
    override fun initView() =
        mBinding.run {
            //设置文本省略
            mBinding.hospitalAddressView.ellipsizeTextView()
            //设置点击事件
            setNoRepeatClick(
                tvChooseHospital,
                hospitalNameView,
                hospitalAddressView,
                imageView4,
                vHospitalBg,
                tvMonitor,
                tvSound,
                tvJaundice
            ) {
                when (it) {
                    tvChooseHospital -> {
                        //选择医院
                        if (!locationPermissionRequested) {
                            // The flag is set before asking, so whatever the outcome of the
                            // request, later taps take the else branch.
                            locationPermissionRequested = true
                            val desc = "选择医院需要定位权限来获取当地医院列表，是否继续申请"
                            val arrayList = arrayListOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            )
                            // The explanation text is shown before the system prompt; of the two
                            // callbacks passed, the second opens the hospital chooser without the
                            // is_start_location extra.
                            PermissionManager.requestAllFilePermissionsWithExplainBeforeRequest(
                                requireActivity(),
                                desc,
                                arrayList,
                                {

                                },
                                {
                                    //进入选择医院
                                    requireContext().startActivity(
                                        Intent(
                                            requireContext(),
                                            ChooseHospitalActivity::class.java
                                        )
                                    )
                                },
                            )
                        } else{ //进入选择医院
                            requireContext().startActivity(
                                Intent(
                                    requireContext(),
                                    ChooseHospitalActivity::class.java
                                ).apply {
                                    putExtra("is_start_location",false)
                                }
                            )
                        }
                    }

                    //点击医院进入简介页
                    vHospitalBg -> {
                        IntroduceHospitalActivity.start(
                            requireContext(),
                            selectedHospital?.id
                        )
                    }

                    tvMonitor -> {
                        // 已选中则取消，否则选中
                        if (selectedTab == TAB_MONITOR) {
                            selectTab(null)  // 取消选中
                        } else {
                            selectTab(TAB_MONITOR)
                        }
                    }

                    tvJaundice -> {
                        if (selectedTab == TAB_JAUNDICE) {
                            selectTab(null)
                        } else {
                            selectTab(TAB_JAUNDICE)
                        }
                    }


                    tvSound -> {
                        if (selectedTab == TAB_SOUND) {
                            selectTab(null)
                        } else {
                            selectTab(TAB_SOUND)
                        }
                    }


                }
            }


            /*功能列表*/
            rvIconList.run {
                // Nested scrolling is off so this list does not scroll separately inside the
                // page's scroll container; the grid has three columns.
                setNestedScrollingEnabled(false)
                layoutManager = GridLayoutManager(context, 3)
                adapter =
                    mAdapterIcon.apply {
                        animationEnable = false
                        setOnItemClickListener { adapter, view, position ->
                            onIconItemClick(this, adapter, view, position)
                        }
                    }
            }

            /*商品列表*/
            rvGoodsList.run {
                setNestedScrollingEnabled(false)
                addItemDecoration(RecycleViewDecorator(0f, 31))
                layoutManager = LinearLayoutManager(context)
                adapter =
                    mAdapter.apply {
                        animationEnable = false
                    }
            }

            //下拉刷新
            refreshFrag.setRefreshColors()
            // Pull to refresh reloads both icons and goods for the current tab.
            refreshFrag.setOnRefreshListener {
                loadFunctions()
            }


            //Scroll监听
            val scrollListener =
                ScrollAlphaListener(this@HospitalFragment, this, 0)

            //监听上下滑动
            mBinding.ntsHometab.setOnScrollChangeListener(scrollListener)

        }

    /**
     * The tab codes below are what selectedTab holds and what the goods request receives as its
     * service type.
     */
    companion object {
        fun newInstance() = HospitalFragment()

        const val TAB_SOUND   = 12
        const val TAB_MONITOR    = 11
        const val TAB_JAUNDICE  = 13
    }

    /**
     * 选中指定tab，调整字体和背景
     */
    private fun selectTab(tabType: Int?) {
        // Every branch styles all three tabs: the chosen one gets tab_color_selected with
        // layer_monitor, the rest get tab_color_unselected with layer_jaundice, and null leaves
        // all three unselected. selectedTab is updated before loadFunctions so the goods request
        // uses the new code. A value other than the three codes or null matches no branch and
        // changes nothing.
        when (tabType) {
            TAB_MONITOR -> {
                // tvMonitor：选中
               mBinding. tvMonitor.setTextAppearance(R.style.tab_color_selected)
                mBinding. tvJaundice.setTextAppearance(R.style.tab_color_unselected)
               mBinding. tvSound.setTextAppearance(R.style.tab_color_unselected)
                // 背景变色
                mBinding.tvMonitor.setBackgroundResource(R.drawable.layer_monitor)
               mBinding. tvJaundice.setBackgroundResource(R.drawable.layer_jaundice)
               mBinding. tvSound.setBackgroundResource(R.drawable.layer_jaundice)
                selectedTab = TAB_MONITOR
                loadFunctions()
            }

            TAB_JAUNDICE -> {
                // tvJaundice：选中
               mBinding. tvMonitor.setTextAppearance(R.style.tab_color_unselected)
                mBinding. tvJaundice.setTextAppearance(R.style.tab_color_selected)
                mBinding. tvSound.setTextAppearance(R.style.tab_color_unselected)
                // 背景变色
                mBinding.tvMonitor.setBackgroundResource(R.drawable.layer_jaundice)
                mBinding. tvJaundice.setBackgroundResource(R.drawable.layer_monitor)
                mBinding. tvSound.setBackgroundResource(R.drawable.layer_jaundice)
                selectedTab = TAB_JAUNDICE
                loadFunctions()
            }

            TAB_SOUND -> {
                // tvSound：选中
                mBinding. tvMonitor.setTextAppearance(R.style.tab_color_unselected)
                mBinding. tvJaundice.setTextAppearance(R.style.tab_color_unselected)
                mBinding. tvSound.setTextAppearance(R.style.tab_color_selected)
                // 背景变色
                mBinding.tvMonitor.setBackgroundResource(R.drawable.layer_jaundice)
                mBinding. tvJaundice.setBackgroundResource(R.drawable.layer_jaundice)
                mBinding. tvSound.setBackgroundResource(R.drawable.layer_monitor)
                selectedTab = TAB_SOUND
                loadFunctions()
            }

            null -> {
                // 默认：全部未选中
                mBinding. tvMonitor.setTextAppearance(R.style.tab_color_unselected)
                mBinding. tvJaundice.setTextAppearance(R.style.tab_color_unselected)
                mBinding. tvSound.setTextAppearance(R.style.tab_color_unselected)
                // 背景变色
                mBinding.tvMonitor.setBackgroundResource(R.drawable.layer_jaundice)
                mBinding. tvJaundice.setBackgroundResource(R.drawable.layer_jaundice)
                mBinding. tvSound.setBackgroundResource(R.drawable.layer_jaundice)

                selectedTab = null
                loadFunctions()
            }
        }
    }

    // 点击item
    fun onIconItemClick(
        adapter: HospitaIconAdapter,
        adapter2: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item comes from the icon adapter passed in; a null item or a route not listed below
        // falls through the when and nothing happens.
        var itemData: AppFunctionVo? = adapter.getItem(position)
        when (itemData?.linkRoute) {

            "yunwei://fetal_monitor" -> {
                // The fetal-monitor and early-pregnancy routes open the same device list with
                // different launch arguments, 1 here and 2 further down.
                BleDeviceListActivity2.Launcher.start(
                    requireContext(),
                    1
                )
            }

            "yunwei://jaundice_monitor" -> {
                JaundiceBleDeviceListActivity.launch(requireContext())
            }

            "yunwei://fetal_inhospital_monitor" -> {
                // In-hospital monitoring opens that same device list screen directly, flagged with
                // is_hospital_in instead of the launcher argument.
                requireContext().startActivity(
                    Intent(requireContext(), BleDeviceListActivity2::class.java)
                        .putExtra("is_hospital_in", true)
                )
            }

            "yunwei://fetal_move" -> {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        CountMoveActivity::class.java
                    )
                )
            }

            "yunwei://hospital_more" -> {
                // Several routes only show a short under-development toast, built on the
                // application context.
                Toast.makeText(requireContext().applicationContext, "功能正在开发中", Toast.LENGTH_SHORT).show()
            }

            "yunwei://hospital_weight" -> {
                Toast.makeText(requireContext().applicationContext, "功能正在开发中", Toast.LENGTH_SHORT).show()
            }

            "yunwei://hospital_profile" -> {
                IntroduceHospitalActivity.start(
                    requireContext(),
                    selectedHospital?.id
                )
            }

            "yunwei://hospital_online" -> {
                Toast.makeText(requireContext().applicationContext, "功能正在开发中", Toast.LENGTH_SHORT).show()

            }

            "yunwei://production_inspection" -> {
                requireContext().startActivity(
                    Intent(requireContext(), RemainderActivity::class.java)
                )
            }

            "yunwei://hospital_knowledge" -> {
                Toast.makeText(requireContext().applicationContext, "功能正在开发中", Toast.LENGTH_SHORT).show()

            }


            "yunwei://survey_manage" -> {
                // 慢病管理
                mViewModel.getChronicManageInfo {
                    it?.surveyUrl?.let { surveyUrl ->
                        WebActivity.WebLauncher.start(requireContext(), surveyUrl, "")
                    }
                    if (it?.imAppKey != null) {
                        // isInitIm on the shared app view model lets IMKitClient.init run only
                        // while the flag is not true, even across fragment instances; only appKey
                        // is set on the options.
                        if (App.appViewModel.isInitIm.value != true) {
                            val options = SDKOptions().apply {
                                this.appKey = it.imAppKey

                            }
                            IMKitClient.init(
                                requireContext().applicationContext,
                                options,
                                null
                            )
                            App.appViewModel.isInitIm.value = true
                        }
                    }
                    if (it?.imAccount != null) {
                        // Login needs an account and a token, and is also skipped unless a team id
                        // is present even though the team id is not passed; ImLoginCallback
                        // receives this fragment.
                        if (it.imToken != null && it.imTeamId != null) {
                            val imAccount = it.imAccount!!
                            val imToken = it.imToken!!
                            //消息登录
                            IMKitClient.login(
                                imAccount,
                                imToken,
                                V2NIMLoginOption(),
                                ImLoginCallback(
                                    this@HospitalFragment
                                )
                            )
                        }
                    }


                }
            }

            "yunwei://monitor_record" -> {
                // Opens the monitoring record list with is_enter_detail set to false.
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        MyMonitoringRecordActivity::class.java
                    ).putExtra("is_enter_detail", false)
                )
            }

            "http://xagyjk.cn" -> {
                WebActivity.WebLauncher.start(requireContext(), "", "")
            }

            "yunwei://early_pregnancy_monitor" -> {
                // 孕早期监测
                   BleDeviceListActivity2.Launcher.start(
                                requireContext(),
                    2)
            }
        }

    }

    /**
     * Hides the spinner and re-enables pull to refresh. Goods already shown are kept; only an
     * empty goods list gets the error view, whose retry calls loadFunctions.
     */
    override fun requestError(errorMsg: String?) {
        super.requestError(errorMsg)
        mBinding.refreshFrag.isRefreshing = false
        mBinding.refreshFrag.isEnabled = true
        with(mAdapter) {
            if (!data.isNullOrEmpty()) {

            } else {
                val view = getHospitalErrorView(mBinding.rvGoodsList) {
                    loadFunctions()
                }
                setEmptyView(view)
            }
        }
    }

    /**
     * Reloads both lists: shows the spinner, turns goods load-more off so only one page is shown,
     * requests icons, then requests goods filtered by selectedTab, with null meaning no tab. Only
     * the icon callback or requestError hides the spinner; the goods response does not touch it.
     */
    fun loadFunctions() {
        mBinding.refreshFrag.isRefreshing = true

        mAdapter.loadMoreModule.isEnableLoadMore = false

        mViewModel.getFunctionsForApp { list ->
            mAdapterIcon.setList(list)
            mBinding.refreshFrag.isRefreshing = false
        }
        mViewModel.getGoodsPageListForApp(serviceType = selectedTab)
    }
}
