/*
 * A toolbar that reads TopBar XML attributes and sets the left icon, a right slot holding either
 * text or an icon, and the title text and color. The right text block runs before the right icon
 * block, so when both are set the icon wins. The setters update the title and right text later,
 * and their Int overloads resolve string resources through BaseApp.
 */
package com.zaldebex.lib_base.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zaldebex.lib_base.BaseApp
import com.zaldebex.lib_base.R
import com.zaldebex.lib_base.databinding.BaseToolbarLayoutBinding

/**
 * 标题栏
 *
 */
class TitleLayout1 : ConstraintLayout {
    val binding : BaseToolbarLayoutBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {


        // Defaults: left icon hidden, right icon hidden, no right text, title color _333333.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TopBar)
        val isLeftVisible = array.getBoolean(R.styleable.TopBar_leftVisible, false)
        val rightTxt = array.getString(R.styleable.TopBar_rightText)
        val isRightIconVisible = array.getBoolean(R.styleable.TopBar_rightIconVisible, false)
        val title = array.getString(R.styleable.TopBar_titleText1)
        val barColor = array.getColor(
            R.styleable.TopBar_titleColor,
            getResources().getColor(R.color._333333)
        )
        array.recycle()

        //父布局
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.base_toolbar_layout,
            this,
            true
        )


        //返回键
        binding.ivLeft.run {
            if(isLeftVisible){
                visibility = View.VISIBLE
            } else{
                visibility = View.GONE
            }
        }

        // When rightTxt is null or empty, tvRight keeps the visibility it has in the layout.
        binding.tvRight.run {
            if(!TextUtils.isEmpty(rightTxt)){
                text = rightTxt
                visibility = View.VISIBLE
                binding.ivRight.visibility = View.GONE
            }
        }

        // Example: rightText "Save" with rightIconVisible true shows tvRight at 142, hides it
        // again at 150, and leaves only ivRight visible.
        binding.ivRight.run {
            if(isRightIconVisible) {
                visibility = View.VISIBLE
                binding.tvRight.visibility = View.GONE
            } else {
                visibility = View.GONE
            }
        }

        binding.tvTitle.run {
            text = title
            setTextColor(barColor)
        }

    }

    fun setTitle(title : String?) {
        binding.tvTitle.text = title
    }
    /**
     * The text comes from the BaseApp instance rather than this view's context, and toString drops
     * any styling spans.
     */
    fun setTitle(title : Int) {
        setTitle(BaseApp.getInstance().getText(title).toString())
    }

    /**
     * An empty string hides tvRight. Unlike the constructor, this never changes ivRight.
     */
    fun setRightText(rightTxt : String) {
        if(TextUtils.isEmpty(rightTxt)){
            binding.tvRight.visibility = View.GONE
        } else {
            binding.tvRight.run {
                visibility = View.VISIBLE
                text = rightTxt
            }
        }
    }

    fun setRightText(rightTxt : Int) {
        setRightText(BaseApp.getInstance().getText(rightTxt).toString())
    }

    /**
     * Returns the current text even when tvRight is hidden.
     */
    fun getRightText(): String {
        return binding.tvRight.text.toString()
    }
}
