package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Long-click listener shared by several view holders; [kind] selects which handler runs.
 */
class SwitchLongClickListener(
   val holder :RecyclerView.ViewHolder,
   val data : Any,
   val kind : Int
) : View.OnLongClickListener {
   /**
    * Every kind returns false, so the long click is not consumed.
    */
   override fun onLongClick(v: View?): Boolean {
      when (kind){
         0 ->{
            val viewHolder = holder as BaseViewHolder
            var adapter : BaseBinderAdapter = data as BaseBinderAdapter
            val position = viewHolder.bindingAdapterPosition
            // A holder without a binding position yields NO_POSITION. The event then passes
            // through unconsumed.
            if (position != RecyclerView.NO_POSITION) {
               // Holder position 2 with one header maps to data index 1.
               val adapterPosition = position - adapter.headerLayoutCount
               adapter.getItemBinder(viewHolder.itemViewType)
               adapter.data[adapterPosition]
            }
            return false
         }
         else -> return false
      }
   }

}
