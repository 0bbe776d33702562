/*
 * Points the app's HTTP and wiki addresses at a freshly started StubServer before any screen
 * exists, then builds whatever activity the manifest names as launcher and drives it to resumed.
 * The main looper is advanced a second of looper time so timers and posted work run. If that
 * screen started another, the started intent is built the same way and shown instead. The last
 * screen's visible texts are printed depth-first, and its decor view is drawn into an ARGB bitmap
 * saved as PNG.
 */
package launch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cache.AppPaths
import com.zaldebex.lib_base.http.RetrofitManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import util.PhoneFormatter
import java.io.File
import java.time.Duration

/**
 * README's start command: the stand-in backend on loopback, then the manifest's launcher activity under
 * Robolectric; prints what the screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val server = StubServer.start()
        // These are set before the launcher is built, so its very first requests already reach the
        // stub.
        PhoneFormatter.baseUrl = server.baseUrl
        RetrofitManager.changeBaseUrl()
        AppPaths.wikiUrl = server.baseUrl + "wikipedia?id="
        val app = RuntimeEnvironment.getApplication()
        // The !! ends the run at once when the manifest has no launcher activity, for which
        // getLaunchIntentForPackage gives null.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(launcher, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The launcher may hand on to the next screen (privacy, login or main): show where it leads.
        shadowOf(activity).peekNextStartedActivity()?.let { next ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val decor = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        printTexts(decor)
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view was never laid out
        // and measures 0 by 0.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
        server.stop()
    }

    private fun printTexts(view: View) {
        // A hidden or gone view is skipped together with its whole subtree, and blank texts are
        // left out.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
