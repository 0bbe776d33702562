/*
 * Resolves a long-pressed row of a multi-type provider adapter to its index in the adapter's data
 * list, ignoring presses on holders that have no bound position.
 */
package app.listeners

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-click listener for items of a [BaseProviderMultiAdapter]; the click is not consumed.
 */
class ProviderLongClickListener(
   val viewHolder: BaseViewHolder,
   val adapter: BaseProviderMultiAdapter<*>,
   val provider: BaseItemProvider<*>
   ) : View.OnLongClickListener {
      override fun onLongClick(v: View?): Boolean {
          val position = viewHolder.bindingAdapterPosition
          if (position != RecyclerView.NO_POSITION) {
              // headerLayoutCount is subtracted whole, so with two header views binding position 5
              // becomes data index 3.
              val adapterPosition = position - adapter.headerLayoutCount
              adapter.data[adapterPosition]
          }
      return false
   }

}
