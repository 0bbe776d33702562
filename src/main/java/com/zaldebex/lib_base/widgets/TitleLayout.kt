/*
 * A title bar that reads its look from TitleLayout XML attributes, inflates layout_title into
 * itself through data binding, and sets the background, back icon, title and an optional right
 * text menu. The constructor reads every attribute before recycling the TypedArray, and only then
 * builds the views. The binding is assigned once, in the constructor, so the public setters can
 * change the child views afterwards. When the right text is given, the text view is shown and the
 * right icon is hidden.
 */
package com.zaldebex.lib_base.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zaldebex.lib_base.R
import com.zaldebex.lib_base.databinding.LayoutTitleBinding
import listener.BackClickListener

class TitleLayout : ConstraintLayout {
    val binding : LayoutTitleBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Every attribute is copied into a local before recycle at 37, because the TypedArray must
        // not be read after it is recycled.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
        val titleBackgroundColor = a.getColor(
            R.styleable.TitleLayout_titleBackgroundColor,
            ContextCompat.getColor(context, R.color.purple_500)
        )
        val backIconRes = a.getResourceId(R.styleable.TitleLayout_backIconRes, R.drawable.ic_back)
        val isShowBack = a.getBoolean(R.styleable.TitleLayout_isShowBack, true)
        val titleTextColor = a.getColor(
            R.styleable.TitleLayout_titleTextColor,
            ContextCompat.getColor(context, R.color._ffffff)
        )
        val titleTextSize = a.getDimensionPixelSize(
            R.styleable.TitleLayout_titleTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, context.resources.displayMetrics).toInt()
        )
        val title = a.getString(R.styleable.TitleLayout_titleText)
        val rightMenuName = a.getString(R.styleable.TitleLayout_rightMenuText)
        a.recycle()
        //父布局
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_title,
            this,
            true
        )
        binding.clTitle.setBackgroundColor(titleBackgroundColor)

        //返回键
        binding.ivBack.run {
            visibility = if(isShowBack) View.VISIBLE else View.GONE
            setImageResource(backIconRes)
            setOnClickListener(BackClickListener(context, 0))
        }

        //标题
        binding.tvTitle.run {
            setTextColor(titleTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
            text = title
            isSelected = true
        }

        //右侧按钮配置
        if(!rightMenuName.isNullOrEmpty()){
            binding.tvRight.run {
                visibility = View.VISIBLE
                text = rightMenuName
            }
            binding.ivRight.visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier listener on tvRight, and hides ivRight whether or not tvRight is
     * visible.
     */
    fun setRightClickListener(clickListener : OnClickListener){
        binding.tvRight.setOnClickListener(clickListener)
        binding.ivRight.visibility = View.GONE
    }


    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * Changes only tvRight and leaves ivRight as it is; pass one of the View visibility constants.
     */
    fun setRightVisibility(visibility: Int) {
        binding.tvRight.visibility = visibility
    }
}
