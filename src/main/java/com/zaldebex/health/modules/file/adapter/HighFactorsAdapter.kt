/*
 * Renders a list of selectable text items for a load-more list. A selected item shows its icon and
 * uses the highlighted label style and background. An unselected item hides the icon and uses the
 * plain style.
 */
package com.zaldebex.health.modules.file.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.FileItemHighFactorsBinding
import com.zaldebex.health.modules.file.data.HighFactorsBean
import com.chad.library.adapter.base.module.LoadMoreModule

class HighFactorsAdapter :
    BaseQuickAdapter<HighFactorsBean, BaseDataBindingHolder<FileItemHighFactorsBinding>>(R.layout.file_item_high_factors),
    LoadMoreModule {
    init {
        // Items scale in as they first appear, and the animation is chosen once when the adapter
        // is built.
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<FileItemHighFactorsBinding>, item: HighFactorsBean) {
        val binding = holder.dataBinding
        binding?.apply {
            setText(item.content)
            val select = item.isSelect
            val icon = this.icon
            // Both branches set all three properties, because holders are recycled and would
            // otherwise keep the previous row's look.
            if (select) {
                icon.visibility = View.VISIBLE
                label.setTextAppearance(R.style.TextBody_FFD86F_BlueGreyVariant)
                label.setBackgroundResource(R.drawable.file_background_high_selected)
            } else {
                icon.visibility = View.GONE
                label.setTextAppearance(R.style.TextBody_416B8D_BlueGrey)
                label.setBackgroundResource(R.drawable.file_background_high_no_selected)
            }
            executePendingBindings()
        }
    }
}
