/*
 * Collects view helpers used across screens: empty and error placeholders for RecyclerView pages,
 * Glide image loading, click debouncing, prompt dialogs and a loading dialog. The loading dialog
 * lives in the single file-level loadingDialog field. showLoadingDialog and
 * showFragmentLoadingDialog create or reuse it, and dismissLoadingDialog dismisses and clears it,
 * so each show call should be paired with a later dismissLoadingDialog. The error views route taps
 * on their message text through setNoRepeatClick, which wraps them in DebouncedClickListener. Both
 * showDialog variants inflate the same dialog_show layout and choose which of its buttons to show
 * from the texts they get.
 */
package com.zaldebex.lib_base.ext

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zaldebex.lib_base.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Holds at most one loading dialog for the whole process. It is replaced when a show call comes
 * from a different window context and is set back to null by dismissLoadingDialog.
 */
@SuppressLint("StaticFieldLeak")
private var loadingDialog: MaterialDialog? = null

// 生成空视图
fun createEmptyView(view: RecyclerView,message:String): View =
    LayoutInflater.from(view.context).inflate(R.layout.layout_empty, view.parent as ViewGroup, false)
        .also {
            // The layout is inflated against the RecyclerView's parent only for its layout params
            // and is not attached, so the RecyclerView must already sit in a ViewGroup or the cast
            // throws.
            it.findViewById<TextView>(R.id.tv_empty).text = message
            it.findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.base_default_empty)
        }
internal var lastClickTime = 0L

// 生成错误视图
fun getErrorView(view: RecyclerView): View {
    val onclick: () -> Unit = {}
    // Uses the same layout_empty layout as createEmptyView, but with the 404 image and a fixed
    // error text that serves as the tap target.
    return LayoutInflater.from(view.context)
        .inflate(R.layout.layout_empty, view.parent as ViewGroup, false).also {
            val retry = it.findViewById<TextView>(R.id.tv_empty)
            retry.text = "加载出错"
            it.findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.base_default_404)
            setNoRepeatClick(retry){
                onclick()
            }
        }
}
/**
 * Uses layout_hospital_empty and hands taps on the message text to errorViewClickAction through
 * the debounced listener from setNoRepeatClick; with the default argument a tap does nothing.
 */
fun getHospitalErrorView(view: RecyclerView,errorViewClickAction: () -> Unit = {}): View {
    return LayoutInflater.from(view.context)
        .inflate(R.layout.layout_hospital_empty, view.parent as ViewGroup, false).also {
            val retry = it.findViewById<TextView>(R.id.tv_empty)
            retry.text = "加载出错,点击重新加载"
            it.findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.base_default_404)
            setNoRepeatClick(retry){
                errorViewClickAction()
            }
        }
}
// 关闭进度框
fun dismissLoadingDialog() {
    loadingDialog?.dismiss()
    // Clearing the field makes the next show call build a new dialog instead of showing this
    // dismissed one again.
    loadingDialog = null
}
fun SwipeRefreshLayout.setRefreshColors() {
    // The refresh spinner cycles through these four colors, starting with the app's main color.
    setColorSchemeResources(
        R.color.base_main_color, android.R.color.holo_red_light,
        android.R.color.holo_orange_light, android.R.color.holo_green_light
    )
}
fun ImageView.loadImage(resId: Int) {
    Glide.with(context)
        .load(resId)
        .into(this)
}
/**
 * The drawable passed as errorId is used as the loading placeholder; no separate error drawable is
 * set on the request.
 */
fun ImageView.loadImageWithPlaceholder(url: String, isUsePlaceHolder: Boolean = true, @DrawableRes errorId: Int = R.mipmap.wiki_preload) {
    if (isUsePlaceHolder) {
        // withCrossFade(500) fades the loaded image in over 500 milliseconds; the two branches
        // differ only in the placeholder.
        Glide.with(context)
            .load(url)
            .placeholder(errorId)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(this)
    } else {
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(this)
    }
}
fun ImageView.loadRoundedImage(url: String?, isUsePlaceHolder: Boolean = true) {
    if (isUsePlaceHolder){
        // RoundedCornersTransformation(100, 0) rounds corners with radius 100 and zero margin;
        // both branches apply it and differ only in the placeholder.
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.wiki_preload)
            .apply(RequestOptions().transform(RoundedCornersTransformation(100, 0)))
            .into(this)

    }else{
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().transform(RoundedCornersTransformation(100, 0)))
            .into(this)

    }
}

fun setNoLongRepeatClick(vararg views: View, longClickCallback: (View) -> Unit) {
    // Registers an ordinary click listener, like setNoRepeatClick, but passes an interval of 1000
    // instead of 400 to DebouncedClickListener.
    views.forEach { it.setOnClickListener(DebouncedClickListener(1000L, { view -> longClickCallback(view) })) }
}

fun setNoRepeatClick(vararg views: View, clickCallback: (View) -> Unit){
    views.forEach { it.setOnClickListener(DebouncedClickListener(400L, { view -> clickCallback(view) })) }
}

/**
 * 显示文字对话框
 * @param message 提示信息
 * @param title  标题
 * @param positiveButtonText 确定文案
 * @param positiveAction 确定事件
 * @param negativeButtonText 取消文案
 * @param negativeAction 取消事件
 */
fun AppCompatActivity.showDialog(message: String = "",title: String = "温馨提示",
                                 positiveButtonText: String = "确定",
                                 positiveAction: () -> Unit = {},
                                 negativeButtonText: String = "取消",
                                 negativeAction: () -> Unit = {},
                                 neutralButtonText: String = "我知道了",
                                 neutralAction: () -> Unit = {},
                                 @ColorInt textColor: Int? = null, cancelable: Boolean = true) {
    // The later cancelable(cancelable) call overrides cancelable(true), so the parameter decides
    // both back-press and outside-touch cancelling.
    val dialog = MaterialDialog(this).apply {
        cancelable(true)//取消可
        cornerRadius(res = R.dimen.material_dialog_corner)
        customView(R.layout.dialog_show)
        lifecycleOwner(this@showDialog)
        cancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
    val customView = dialog.getCustomView()
    val tv_title = customView.findViewById<TextView>(R.id.tv_title)
    val tv_description = customView.findViewById<TextView>(R.id.tv_description)
    val tv_cancel = customView.findViewById<TextView>(R.id.tv_cancel)
    val v_cancel = customView.findViewById<View>(R.id.v_cancel)
    val tv_know = customView.findViewById<TextView>(R.id.tv_know)
    val tv_sure = customView.findViewById<TextView>(R.id.tv_sure)
    // The color goes to the confirm button only when its text is non-empty and a color was given.
    if (positiveButtonText.isNotEmpty() && textColor != null) {
        tv_sure.setTextColor(textColor)
    }
    if (message.isEmpty()) {
        tv_description.visibility = View.GONE
    }
    // With the default neutralButtonText of 我知道了, only the neutral button shows and cancel,
    // divider and confirm are hidden; a caller wanting the cancel/confirm pair must pass an empty
    // neutralButtonText.
    if (neutralButtonText.isEmpty()){
        tv_know.visibility = View.GONE
    }else{
        tv_cancel.visibility = View.GONE
        v_cancel.visibility = View.GONE
        tv_sure.visibility = View.GONE
    }
    tv_title.text = title
    tv_description.text = message
    tv_cancel.text = negativeButtonText
    tv_know.text = neutralButtonText
    tv_sure.text = positiveButtonText
    // Each button runs its action first and then dismisses, so an action that reads dialog state
    // still sees it open.
    tv_cancel.setOnClickListener {
        negativeAction.invoke()
        dialog.dismiss()
    }
    tv_know.setOnClickListener {
        neutralAction.invoke()
        dialog.dismiss()
    }

    tv_sure.setOnClickListener {
        positiveAction.invoke()
        dialog.dismiss()
    }
    dialog.show()
}
/**
 * 显示“是否取消订单？”对话框
 * @param positiveAction 确定事件
 * @param negativeAction 取消事件
 * @param textColor 确定按钮文字颜色
 */
fun Fragment.showDialog(
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
    @ColorInt textColor: Int? = null,
) {
    val neutralAction: () -> Unit = {}
    // Builds a fixed 是否取消订单？ prompt: because the literal checks always take the same branch, the
    // description and neutral button are hidden, leaving the title, cancel and confirm.
    val dialog = MaterialDialog(requireContext()).apply {
        cancelable(true)//取消可
        cornerRadius(res = R.dimen.material_dialog_corner)
        customView(R.layout.dialog_show)
        // viewLifecycleOwner is only available while the fragment has a view, so this must be
        // called between view creation and destruction.
        lifecycleOwner(viewLifecycleOwner)
    }
    val customView = dialog.getCustomView()
    val tv_title = customView.findViewById<TextView>(R.id.tv_title)
    val tv_description = customView.findViewById<TextView>(R.id.tv_description)
    val tv_cancel = customView.findViewById<TextView>(R.id.tv_cancel)
    val v_cancel = customView.findViewById<View>(R.id.v_cancel)
    val tv_know = customView.findViewById<TextView>(R.id.tv_know)
    val tv_sure = customView.findViewById<TextView>(R.id.tv_sure)
    if ("确定".isNotEmpty() && textColor != null) {
        tv_sure.setTextColor(textColor)
    }
    if ("".isEmpty()) {
        tv_description.visibility = View.GONE
    }
    if ("".isEmpty()){
        tv_know.visibility = View.GONE
    }else{
        tv_cancel.visibility = View.GONE
        v_cancel.visibility = View.GONE
        tv_sure.visibility = View.GONE
    }
    tv_title.text = "是否取消订单？"
    tv_description.text = ""
    tv_cancel.text = "取消"
    tv_know.text = ""
    tv_sure.text = "确定"
    tv_cancel.setOnClickListener {
        negativeAction.invoke()
        dialog.dismiss()
    }
    tv_know.setOnClickListener {
        dialog.dismiss()
        neutralAction.invoke()
    }
    // Unlike the Activity version, confirm and neutral dismiss before running their action, while
    // cancel runs its action first.
    tv_sure.setOnClickListener {
        dialog.dismiss()
        positiveAction.invoke()
    }
    dialog.show()
}

/**
 * 仅限于 AppCompatActivity 内使用（比如：加载请求中...）
 */
fun AppCompatActivity.showLoadingDialog(message: String) {
    // 避免重复显示和Activity销毁异常
    if (!this.isFinishing){
        // The dialog is shared by every caller, so it is built once per Activity; a later call from
        // the same Activity with a different message reuses the first text and only calls show() again.
        if (loadingDialog == null || loadingDialog?.windowContext != this) {
            loadingDialog?.dismiss()
            // The previous dialog belonged to another window, so it is dismissed before the field
            // is overwritten.
            loadingDialog = MaterialDialog(this).apply {
                cancelable(false)
                setCanceledOnTouchOutside(false)//取消点击外部
                cornerRadius(res = R.dimen.material_loading_corner)
                customView(R.layout.dialog_loading)
                // 100dp is converted to pixels and truncated, e.g. density 2.625 gives 262.5 →
                // 262. That value caps the dialog's width despite the variable name.
                val height =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics)
                        .toInt()
                maxWidth(literal = height) // 对话框最大宽度为 100dp
                // Binding to the Activity lifecycle lets the dialog library dismiss this dialog
                // when the Activity is destroyed.
                lifecycleOwner(this@showLoadingDialog)
            }
            // The message is applied only here, when a fresh dialog is built; an empty message
            // hides the text view entirely.
            val tv_loadingMsg = loadingDialog!!.getCustomView().findViewById<TextView>(R.id.tv_loadingMsg)
            if (message.isEmpty() || message == "") {
                tv_loadingMsg.visibility = View.GONE
            }else{
                tv_loadingMsg.text = message
            }
        }
        // Runs both for a newly built dialog and a reused one, so calling again after
        // dismissLoadingDialog shows a fresh instance.
        loadingDialog?.show()
    }
}
/**
 * 仅限于 Fragment 内使用（比如：加载请求中...）
 */
fun Fragment.showFragmentLoadingDialog(message: String) {
    // 避免重复显示和Fragment销毁异常
    if (!this.isRemoving){
        // This checks the same shared field as the Activity version, so a dialog built by either
        // function for the same window blocks the other from building its own.
        if (loadingDialog == null || loadingDialog?.windowContext != requireContext()) {
            loadingDialog?.dismiss()
            // requireContext() throws if the fragment is not attached, which the isRemoving check
            // does not rule out.
            loadingDialog = MaterialDialog(requireContext()).apply {
                cancelable(false)
                setCanceledOnTouchOutside(false)//取消点击外部
                cornerRadius(res = R.dimen.material_loading_corner)
                customView(R.layout.dialog_loading)

                val height =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, requireContext().resources.displayMetrics)
                        .toInt()
                maxWidth(literal = height) // 对话框最大宽度为 100dp
                // The dialog follows the fragment's own lifecycle, not its view's, unlike
                // Fragment.showDialog.
                lifecycleOwner(this@showFragmentLoadingDialog)
            }
            val tv_loadingMsg = loadingDialog!!.getCustomView().findViewById<TextView>(R.id.tv_loadingMsg)
            if (message.isEmpty() || message == "") {
                tv_loadingMsg.visibility = View.GONE
            }else{
                tv_loadingMsg.text = message
            }
        }
        loadingDialog?.show()
    }
}

/**
 * 显示“请求网络中”加载框
 */
fun AppCompatActivity.showNetworkLoadingDialog() {
    // Goes through the shared loadingDialog field, so dismissLoadingDialog closes it the same way.
    showLoadingDialog(message = "请求网络中")
}
