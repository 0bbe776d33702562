/*
 * Once added to a ViewTreeObserver, it passes each global layout pass on to the given
 * ParentRecyclerView by calling its handleGlobalLayout.
 */
package parentlayout

import android.view.ViewTreeObserver
import com.stone.persistent.recyclerview.library.ParentRecyclerView

class ParentLayoutListener(@JvmField val parent: ParentRecyclerView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        parent.handleGlobalLayout()
    }

}
