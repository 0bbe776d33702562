/*
 * Helpers that build placeholder views for lists and forward dialog, loading and image calls to
 * the receiver-style extensions. The empty and error views inflate layout_empty or
 * layout_hospital_empty without a parent, fill the tv_empty text and the iv_img picture, and
 * return the view for the caller to attach.
 */
package com.zaldebex.lib_base.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldebex.lib_base.R

/*
 * The forms the screens call the view helpers in: with the receiver passed as the first argument,
 * or on a RecyclerView / Context.
 */

fun RecyclerView.createEmptyView(message: String): View = createEmptyView(this, message)

/**
 * The layout is inflated with no parent, so the root's layout params are not applied; the list or
 * adapter that shows the view supplies them.
 */
fun createEmptyView(context: Context, message: String): View =
    LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false)
        .also {
            it.findViewById<TextView>(R.id.tv_empty).text = message
            it.findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.base_default_empty)
        }

/**
 * On the JVM this extension has the same signature as createEmptyView(Context, String), so it
 * needs another name.
 */
@JvmName("createEmptyViewOf")
fun Context.createEmptyView(message: String): View = createEmptyView(this, message)

fun createErrorView(view: RecyclerView): View = getErrorView(view)

/**
 * Needs another name because of the same clash with createErrorView(RecyclerView) above.
 */
@JvmName("createErrorViewOf")
fun RecyclerView.createErrorView(): View = getErrorView(this)

/**
 * Unlike the hospital form, this error view sets no click action.
 */
fun createErrorView(context: Context): View {
    return LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false).also {
        val retry = it.findViewById<TextView>(R.id.tv_empty)
        retry.text = "加载出错"
        it.findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.base_default_404)
    }
}

fun createHospitalErrorView(view: RecyclerView, errorViewClickAction: () -> Unit = {}): View =
    getHospitalErrorView(view, errorViewClickAction)

/**
 * The default action does nothing, so a tap on the text retries only when the caller passes an
 * action. setNoRepeatClick wraps the handler on tv_empty.
 */
fun createHospitalErrorView(context: Context, errorViewClickAction: () -> Unit = {}): View {
    return LayoutInflater.from(context).inflate(R.layout.layout_hospital_empty, null, false).also {
        val retry = it.findViewById<TextView>(R.id.tv_empty)
        retry.text = "加载出错,点击重新加载"
        it.findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.base_default_404)
        setNoRepeatClick(retry) {
            errorViewClickAction()
        }
    }
}

fun setRefreshColors(refreshLayout: SwipeRefreshLayout) = refreshLayout.setRefreshColors()

fun showLoadingDialog(activity: AppCompatActivity, message: String) = activity.showLoadingDialog(message)

fun showNetworkLoadingDialog(activity: AppCompatActivity) = activity.showNetworkLoadingDialog()

fun showFragmentLoadingDialog(fragment: Fragment, message: String) = fragment.showFragmentLoadingDialog(message)

fun loadImageWithPlaceholder(view: ImageView, url: String) = view.loadImageWithPlaceholder(url)

fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

/**
 * A null message or title becomes empty text before forwarding. So passing title = null shows no
 * title, while leaving the argument out shows the default.
 */
fun showDialog(
    activity: AppCompatActivity,
    message: String? = "",
    title: String? = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "取消",
    negativeAction: () -> Unit = {},
    neutralButtonText: String = "我知道了",
    neutralAction: () -> Unit = {},
    @ColorInt textColor: Int? = null,
    cancelable: Boolean = true,
) = activity.showDialog(
    message ?: "", title ?: "", positiveButtonText, positiveAction, negativeButtonText, negativeAction,
    neutralButtonText, neutralAction, textColor, cancelable
)
