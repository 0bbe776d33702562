/*
 * One click listener serves two unrelated cases chosen by kind. Kind 0 maps a provider-adapter
 * row's binding position to a data index. Any other kind hands the text typed into a dialog's
 * EditText to a callback and then closes that dialog. The three constructor objects change meaning
 * with the kind, so the caller must pass the types the branch expects.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Ref

/**
 * Click listener for provider items ([kind] 0) or for confirming a remark dialog.
 */
class DialogClickListener(
   val first : Any,
   val second : Any,
   val kind : Int,
   val third : Any
   ) : View.OnClickListener {
   override fun onClick(v: View?) {
      when (kind) {
         0 -> {
            val viewHolder = first as BaseViewHolder
            val adapter: BaseProviderMultiAdapter<*> = second as BaseProviderMultiAdapter<*>
            val provider = third as BaseItemProvider<*>
            val position = viewHolder.bindingAdapterPosition
            // NO_POSITION means the holder has no bound position (for example while it is being
            // removed), and such clicks are dropped.
            if (position != RecyclerView.NO_POSITION) {
               // Every header view is subtracted, so with two headers binding position 4 becomes
               // data index 2.
               val adapterPosition = position - adapter.headerLayoutCount
               adapter.data[adapterPosition]
            }
         }
         else ->{
            val positiveAction = first as ClickCallback
            // In this branch first is the callback, second is a Ref whose element must already
            // hold the dialog's EditText, and third is the dialog; any other types throw
            // ClassCastException at click time.
            val etRemark = second as Ref.ObjectRef<*>
            val dialog = third as MaterialDialog
            // The text is read when the button is clicked, and the callback runs before dismiss.
            positiveAction.invoke((etRemark.element as EditText).text.toString())
            dialog.dismiss()
         }
      }


   }

}
