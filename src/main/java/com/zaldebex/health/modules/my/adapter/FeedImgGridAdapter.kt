/*
 * Shows a grid of feedback image Uris. An entry equal to Uri.EMPTY is drawn as an add slot, and
 * every other entry is drawn as a Glide-loaded thumbnail with a tappable pictureImage. Taps are
 * not handled here; they are passed by position to addImgCallback or deleteImgCallback. The owner
 * sets those callbacks, and they must change the data and refresh the grid themselves.
 */
package com.zaldebex.health.modules.my.adapter

import android.net.Uri
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MyItemFeedbackImageBinding
import com.zaldebex.lib_base.ext.setNoRepeatClick

import com.chad.library.adapter.base.module.LoadMoreModule

class FeedImgGridAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<MyItemFeedbackImageBinding>>(R.layout.my_item_feedback_image), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    /**
     * Both callbacks default to doing nothing, so taps made before they are assigned are ignored.
     */
    var addImgCallback: (position: Int) -> Unit = {}
    var deleteImgCallback: (position: Int) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<MyItemFeedbackImageBinding>, item: Any) {
        val holder = holder as BaseDataBindingHolder<MyItemFeedbackImageBinding>
        val mediaEntity = item as Uri
        val binding = holder.dataBinding ?: return
        // Uri.EMPTY marks the slot used to add a new image
        val isDefaultItem = mediaEntity == Uri.EMPTY
        if (isDefaultItem) {
            // the add slot is hidden once the list holds more than eight entries
            if (data.size > 8) {
                binding.containerLayout.visibility = View.GONE
            }else{
                binding.containerLayout.visibility = View.VISIBLE
            }
            binding.iconImage.visibility = View.GONE
            binding.pictureImage.visibility = View.GONE
        } else {
            binding.containerLayout.visibility = View.GONE
            binding.iconImage.visibility = View.VISIBLE
            binding.pictureImage.visibility = View.VISIBLE
            Glide.with(binding.iconImage).load(mediaEntity)
                .into(binding.iconImage)
        }

        // The index is taken at bind time and captured by the click handler below. It comes from
        // an equality lookup, so a repeated Uri reports the index of its first occurrence.
        val position = getItemPosition(item)
        setNoRepeatClick(binding.containerLayout, binding.pictureImage) {
            if (it == binding.containerLayout) {
                addImgCallback.invoke(position)
            }else if (it == binding.pictureImage) {
                deleteImgCallback.invoke(position)
            }
        }
    }
}
