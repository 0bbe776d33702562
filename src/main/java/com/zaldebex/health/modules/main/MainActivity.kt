/*
 * Main screen with a bottom navigation bar that swaps the tab fragments. A tab tap goes through
 * onNavItemSelected: it updates the icons, records navPosition and calls switchFragment, which
 * hides the current fragment and shows or adds the target. navPosition is saved in
 * onSaveInstanceState and read back in initView, so the same tab is reselected after the activity
 * is recreated. Leaving needs two back presses within two seconds. Intents delivered through
 * onNewIntent can close the screen, and for one flag also open the login screen.
 */
package com.zaldebex.health.modules.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.base.BaseFragment
import com.zaldebex.health.databinding.ActivityMainBinding
import com.zaldebex.health.ext.ModeLongClickListener
import com.zaldebex.health.modules.home.ui.HomeFragment
import com.zaldebex.health.modules.hospital.ui.HospitalFragment
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.health.modules.main.viewmodel.MainViewModel
import com.zaldebex.health.modules.my.ui.MyFragment
import com.zaldebex.health.modules.navmall.MallFragment

/**
 * Hosts four tab fragments in R.id.fl_container, showing one at a time and hiding the rest so each
 * keeps its state between switches.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    //当前 nav 位置
    private var navPosition = DEFAULT_INDEX

    //上次回退键的按下时间
    private var lastBackPressTime: Long = 0L

    //首页
    private val homeFragmentLazy = lazy { HomeFragment.newInstance() }

    //门诊
    private val hospitalFragmentLazy = lazy { HospitalFragment.newInstance() }

    //商城
    val mallFragmentLazy = lazy { MallFragment.newInstance() }

    //我的
    private val myFragmentLazy = lazy { MyFragment.newInstance() }

    //当前page
    private var currentFragment: Fragment = homeFragmentLazy.value

    //bottom nav 选中监听器
    fun onNavItemSelected(item: MenuItem) {
        // All four icons go back to their unchecked images first, so only the branch below sets a
        // checked image, on the tapped item.
        mBinding.navigationView.menu.findItem(R.id.navigation_home).setIcon(R.mipmap.ic_tab_home)
        mBinding.navigationView.menu.findItem(R.id.navigation_hospital)
            .setIcon(R.mipmap.ic_tab_hospital)
        mBinding.navigationView.menu.findItem(R.id.navigation_mall).setIcon(R.mipmap.ic_tab_mall)
        mBinding.navigationView.menu.findItem(R.id.navigation_my).setIcon(R.mipmap.ic_tab_my)
        // Any item id other than home, hospital or mall falls through to the "my" tab.
        when (item.itemId) {
            R.id.navigation_home -> {
                item.setIcon(R.mipmap.ic_tab_home_checked)
                navPosition = homeFragmentIndex
                switchFragment(homeFragmentLazy.value)
                val type =
                    App.appViewModel.userEvent.value?.basicInfo?.pregnantStatus?.toInt()
            }

            R.id.navigation_hospital -> {
                item.setIcon(R.mipmap.ic_tab_hospital_checked)
                navPosition = hospitalFragmentIndex
                switchFragment(hospitalFragmentLazy.value)
            }

            R.id.navigation_mall -> {
                item.setIcon(R.mipmap.ic_tab_mall_checked)
                navPosition = mallFragmentIndex
                switchFragment(mallFragmentLazy.value)
            }

            else -> {
                item.setIcon(R.mipmap.ic_tab_my_checked)
                navPosition = myFragmentIndex
                switchFragment(myFragmentLazy.value)
            }
        }
    }

    /**
     * Choosing the fragment already shown does nothing. Otherwise one transaction hides the
     * current fragment and then either adds the target, tagged with its class simple name, on
     * first use or just shows it.
     */
    private fun switchFragment(target: BaseFragment<*, *>) {
        if (target != currentFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(currentFragment)
            if (!target.isAdded) {
                transaction.add(R.id.fl_container, target, target.javaClass.simpleName).show(target)
            } else {
                transaction.show(target)
            }
            // Allowing state loss lets a tab switch after the state is saved go through instead of
            // throwing.
            transaction.commitAllowingStateLoss()
            // The commit runs later, but currentFragment changes at once, so the next switch hides
            // this target.
            currentFragment = target
        }
    }

    /**
     * Status bar transparent, navigation bar white.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(R.color.white)
        }.init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val transaction = supportFragmentManager.beginTransaction()
        // Tab fragments restored by the system are removed so only the instances held here are shown.
        supportFragmentManager.fragments.filter { it.id == R.id.fl_container }
            .forEach { transaction.remove(it) }
        // Home is added here without going through switchFragment; currentFragment already starts
        // as home, so the first tab switch hides it.
        transaction
            .add(R.id.fl_container, homeFragmentLazy.value, HomeFragment::class.java.simpleName)
            .commitAllowingStateLoss()

        // The saved index maps back to a menu id. For example, 2 gives navigation_mall, and any
        // value other than 0, 1 or 2 gives "my". A missing key reads as 0, which gives home.
        if (savedInstanceState != null) { // 资源异常回收
            val navPosition = savedInstanceState.getInt(CURRENT_NAV_POSITION)
            val itemId = when (navPosition) {
                0 -> R.id.navigation_home
                1 -> R.id.navigation_hospital
                2 -> R.id.navigation_mall
                else -> R.id.navigation_my
            }
            mBinding.navigationView.setSelectedItemId(itemId)
            //为了解决：当 mBinding.navigationView.setSelectedItemId(itemId) 的 itemId 和 setSelectedItemId() 之前的 itemId 相同，无法触发按钮监听事件，所以手动调用 onNavItemSelected() 的问题
            val menuItem = mBinding.navigationView!!.menu.findItem(itemId)
            onNavItemSelected(menuItem!!)
        }
        // A null tint list keeps the mipmap icons in their own colors instead of tinting them.
        mBinding.navigationView.setItemIconTintList(null)
        mBinding.navigationView.setItemTextAppearanceActive(R.style.mainTabTextSelectedStyle)
        mBinding.navigationView.setItemTextAppearanceInactive(R.style.mainTabTextNormalStyle)

        val viewIds = arrayOf(
            R.id.navigation_home,
            R.id.navigation_hospital,
            R.id.navigation_mall,
            R.id.navigation_my
        )
        val viewList = ArrayList<Int>(viewIds.asList())

        // The first child is taken as the menu view, with children in the same order as viewIds.
        // The item view at index i is searched for id viewIds[i], and a ModeLongClickListener(0)
        // is attached to it.
        val menuView = mBinding.navigationView.getChildAt(0) as ViewGroup
        viewList.forEachIndexed { index, id ->
            menuView.getChildAt(index).findViewById<View>(id)
                .setOnLongClickListener(ModeLongClickListener(0))
        }
        // Returning true lets the bar mark the tapped item as selected.
        mBinding.navigationView.setOnItemSelectedListener {
            onNavItemSelected(it)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 在Activity中得到新打开Activity 关闭后返回的数据
        if(requestCode  == 50) {
            myFragmentLazy.value.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onBackPressed() {
        // A press more than 2000 ms after the last recorded one only shows the toast and records
        // its time. For example, a press 1500 ms after that runs the default back handling.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis()
            Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The two flags are checked separately, so an intent with both set finishes the activity
        // and still starts CodeLoginActivity.
        if (intent?.getBooleanExtra("is_force_exit", false) == true) {
            finish()
        }
        if (intent?.getBooleanExtra("is_finish", false) == true) {
            // 需要退出，且回到登录页
            startActivity(Intent(this, CodeLoginActivity::class.java))
            finish()
        }
    }

    companion object {
        /**
         * Indexes 0 to 3 match the id mapping in initView; the default index is home.
         */
        private const val CURRENT_NAV_POSITION = "currentNavPosition"
        private const val DEFAULT_INDEX = 0
        private const val homeFragmentIndex = 0
        private const val hospitalFragmentIndex = 1
        private const val mallFragmentIndex = 2
        private const val myFragmentIndex = 3

        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // The is_finish flag is acted on only in onNewIntent, where it sends the user to
            // login.
            intent.putExtra("is_finish", true)
            context.startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in initView when savedInstanceState is not null.
        outState.putInt(CURRENT_NAV_POSITION, navPosition)
    }
}
