// Stand-in for KDTabLayout's size helper (github.xuqk:KDTabLayout, not served): dp to px.
package github.xuqk.kdtablayout

import android.content.Context
import android.content.res.Resources

/** dp converted to px for the context's display. */
fun dpToPx(context: Context?, dp: Float): Float {
    val resources = context?.resources ?: Resources.getSystem()
    return dp * resources.displayMetrics.density
}
