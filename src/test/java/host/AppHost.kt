/*
 * Grants permissions, then builds the intent: the launcher activity or a named one, plus an
 * optional data extra read from a JSON file. It sets the activity up and pumps the main looper in
 * 100 ms steps until the wall-clock time runs out. Only then does it read the result: the shown
 * texts, the first activity started, the latest dialog if it is still showing, and a screenshot of
 * both. Every setting comes from a system property, so this one test method serves every run.
 */
package host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.Serializable

/**
 * The README's start command: runs the app in Robolectric as a device would. Starts the manifest's
 * launcher activity (its runtime permissions granted, as `adb install -g` would), or the activity named by -Dapp.activity (with -Dapp.data, a DataModel JSON
 * file handed on as the "data" extra), runs the main looper for -Dapp.seconds (default 5), prints
 * the visible texts and any dialog, and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        // Like an install that grants the runtime permissions it asks for (-Dapp.grant=false: none).
        if (System.getProperty("app.grant") != "false") {
            // GET_PERMISSIONS fills requestedPermissions from the manifest. The field is null when
            // the manifest asks for none, hence the empty array.
            val info = context.packageManager.getPackageInfo(
                context.packageName, android.content.pm.PackageManager.GET_PERMISSIONS
            )
            shadowOf(context).grantPermissions(*(info.requestedPermissions ?: emptyArray()))
        }
        val name = System.getProperty("app.activity")
        val intent = if (name.isNullOrEmpty()) {
            // Throws when the manifest declares no launcher activity.
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            // The name must be fully qualified, because Class.forName below loads it.
            Intent().setClassName(context, name)
        }
        // A missing or empty app.data adds no extra. The model class is looked up by name, and a
        // model that is neither Parcelable nor Serializable is dropped without a message.
        System.getProperty("app.data")?.takeIf { it.isNotEmpty() }?.let { path ->
            val model = Gson().fromJson(
                File(path).readText(),
                Class.forName("com.taltavio.live.ten.sports.hd.models.DataModel")
            )
            // Parcelable is tried first, so a class that is both goes in as Parcelable.
            when (model) {
                is Parcelable -> intent.putExtra("data", model)
                is Serializable -> intent.putExtra("data", model)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // Fractions are allowed: 2.5 puts the end 2500 ms from now.
        val seconds = (System.getProperty("app.seconds") ?: "5").toDouble()
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        // Background work (library load, network) posts back to the main looper, so keep idling.
        while (System.currentTimeMillis() < end) {
            // Each pass advances the looper clock by 100 ms but sleeps only 50 ms, so the looper's
            // clock runs ahead of the wall clock. The sleep still gives other threads time to post
            // back.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // nextStartedActivity removes the intent it returns, so it is read once, here.
        val started = shadowOf(controller.get()).nextStartedActivity
        val activity = controller.get()
        println("== screen: ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
        if (started != null) println("== started: ${started.component?.className}")
        // Only the latest dialog is checked; a dialog dismissed in the meantime is neither printed
        // nor drawn.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("== dialog")
            printTexts(dialog.window!!.decorView)
        }
        screenshot(activity.window.decorView, dialog?.takeIf { it.isShowing }?.window?.decorView)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun screenshot(root: View, dialog: View?) {
        // A view that is not laid out has size 0, and createBitmap rejects a zero size, so at
        // least 1×1 is used.
        val w = root.width.coerceAtLeast(1)
        val h = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Painted white first, so the transparent parts of the window show as white in the PNG.
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        if (dialog != null) {
            // Alpha 0x99 (153 of 255, about 60%) darkens the screen under the dialog.
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            // Centres the dialog: a 1080-wide screen and an 800-wide dialog give an x offset of
            // 140.
            canvas.translate((w - dialog.width) / 2f, (h - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory; if target does not exist, outputStream
        // throws.
        val out = File("target/screenshot.png")
        // PNG is lossless, so the quality value 100 is ignored.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath}")
    }
}
