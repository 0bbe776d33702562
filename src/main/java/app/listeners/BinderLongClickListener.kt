/*
 * Turns a long-pressed row of a binder-based quick adapter into an index into the adapter's data
 * list, skipping holders that no longer have a bound position.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Long-click listener for items of a [BaseBinderAdapter]; the click is not consumed.
 */
class BinderLongClickListener(
   val viewHolder: BaseViewHolder,
   val adapter: BaseBinderAdapter,
   val binder: BaseItemBinder<*, *>,
) : View.OnLongClickListener {
   override fun onLongClick(v: View?): Boolean {
      val position = viewHolder.bindingAdapterPosition
      if (position != RecyclerView.NO_POSITION) {
         // Header views fill the first adapter rows, so with one header a binding position of 3
         // becomes data index 2.
         val adapterPosition = position - adapter.headerLayoutCount
         adapter.data[adapterPosition]
      }
      return false
   }

}
