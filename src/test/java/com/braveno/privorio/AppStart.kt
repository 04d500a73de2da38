package com.braveno.privorio

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braveno.privorio.ui.splash.SplashActivity
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see the README): the app as Android starts it, under Robolectric, against
 * the stand-in server: BalajiApp from the manifest, then the launcher activity, then the screen it
 * leads to. Prints each screen that shows, with its visible texts. -Dstart.signedIn=true starts
 * with the seed salesman's session stored.
 */
class AppStart : AppTest() {

    @Test
    fun start() {
        println("Stand-in server on ${server.base}; app: ${app.javaClass.name}")
        if (System.getProperty("start.signedIn") == "true") signIn()
        var screen: Activity = launch(SplashActivity::class.java).get()
        show(screen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        var next: android.content.Intent? = null
        waitUntil("the launcher to open the next screen") { screen.nextStarted().also { next = it } != null }
        screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        show(screen)
    }

    private fun show(activity: Activity) {
        println("\n=== Screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  | $it") }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString().ifBlank { v.hint?.let { "[$it]" } ?: "" }).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
