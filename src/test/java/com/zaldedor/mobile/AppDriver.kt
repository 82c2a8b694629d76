package com.zaldedor.mobile

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * Runs the app as a device would: the stand-in server, the application, MainActivity, the main looper.
 * mvn -B test -Dtest=AppDriver [-Ddriver.actions="tap:@id/name;tap:Some text;type:@id/name=text;wait:2000;signIn:ana;pockets;journey:contacts;journey:dashboard;journey:places;journey:rtc;journey:notifications;messages;messagesJourney"]
 * ("messages" shows the framework's messages journey, its compose screen, as MessagesJourneyTest's host part does;
 * "messagesJourney" shows the journey whole, from its message list.)
 * (Its name keeps it out of the plain `mvn -B test`.) After the start and after each action it writes target/driver/screen-N.png and screen-N.txt (the view tree's texts).
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {

    @Test
    fun drive() {
        val server = StandInServer.start(StandInServer.PORT)
        try {
            // the start as a user answers it: the cookie consent accepted
            val activity = startApp().get()
            val out = File("target/driver").apply { mkdirs() }
            settle(1500)
            write(activity.window.decorView.rootView, out, 0)
            val actions = System.getProperty("driver.actions").orEmpty().split(';').filter { it.isNotBlank() }
            actions.forEachIndexed { i, action ->
                val root = activity.window.decorView.rootView
                val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "tap" -> tapped(find(root, arg)!!).performClick()
                    "type" -> (find(root, arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
                    "wait" -> settle(arg.toLong())
                    "signIn" -> signInAs(server, arg) // the seeded user named signed in, as the tests sign in
                    "pockets" -> showPockets(activity) // the pockets journey, which the app does not open
                    "journey" -> showJourney(activity, arg, server.baseUrl())
                    "messages" -> showMessagesCompose(activity, server.baseUrl())
                    "messagesJourney" -> showMessagesJourney(activity, server.baseUrl()) // the whole journey, from its list
                }
                settle(1500)
                write(activity.window.decorView.rootView, out, i + 1)
            }
        } finally {
            server.stop()
        }
    }

    /** Lets the main looper and the app's background work run for about [millis]. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What a touch on [view] reaches: the view, or the nearest of its parents that takes a tap (a list's row). */
    private fun tapped(view: View): View =
        if (view.hasOnClickListeners() || view.parent !is View) view else tapped(view.parent as View)

    /** A view by "@id/name", or the first view showing [key] as its text. */
    private fun find(view: View, key: String): View? {
        if (key.startsWith("@id/")) {
            val id = view.resources.getIdentifier(key.removePrefix("@id/"), "id", view.context.packageName)
            return view.findViewById(id)
        }
        if (view is TextView && view.text.toString() == key) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), key)?.let { return it }
        return null
    }

    private fun write(root: View, out: File, n: Int) {
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File(out, "screen-$n.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val lines = StringBuilder()
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id != View.NO_ID) runCatching { "@id/" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
            val text = (v as? TextView)?.text?.toString().orEmpty()
            lines.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(id)
                .append(if (text.isNotEmpty()) " \"$text\"" else "").append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        File(out, "screen-$n.txt").writeText(lines.toString())
    }
}
