package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.modules.mall.adapter.GoodsListAdapter
import com.zaldebex.health.modules.mall.data.GoodsItemInfo
import com.zaldebex.health.modules.mall.ui.GoodsDetailActivity

/**
 * Click listener shared by several views; [kind] selects which handler receives the click.
 */
class SwitchClickListener(
   val kind: Int,
   val first : Any,
   val second : Any,
) : View.OnClickListener {

   /**
    * The casts on first and second must match kind, or a ClassCastException is thrown.
    */
   override fun onClick(v: View?) {
     when(kind){
        0 -> {
            val viewHolder = first as BaseViewHolder
          var baseQuickAdapter = second as BaseBinderAdapter
          // bindingAdapterPosition is NO_POSITION while the holder is unbound or its item is being
          // removed. The click is then ignored.
          val position = viewHolder.bindingAdapterPosition
          if (position != RecyclerView.NO_POSITION) {
          // Binder adapters subtract headerLayoutCount to map onto data. For example, holder
          // position 3 with one header gives index 2. A header holder maps to a negative index,
          // which is outside data.
          val adapterPosition = position - baseQuickAdapter.headerLayoutCount
          baseQuickAdapter.getItemBinder(viewHolder.itemViewType)
          baseQuickAdapter.data[adapterPosition]
        }
     }
        // The goods id comes from second. The start context comes from the adapter, not from the
        // clicked view.
        3 -> GoodsDetailActivity.start((first as GoodsListAdapter).context,
            (second as GoodsItemInfo).id)
      }
   }

}
