package com.braveno.privorio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.braveno.privorio.app.BalajiApp
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.pref.prefsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * Base of the app's tests: the real app (BalajiApp from the manifest, Hilt's real component)
 * against the stand-in server, which is started once and put back to its seed data before each
 * test; the stored session is cleared too.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected val server = StandInServer.start().also { androidHost() }
    protected val app: BalajiApp get() = RuntimeEnvironment.getApplication() as BalajiApp
    protected val prefs: UserPreferences get() = UserPreferences(app)

    @Before
    fun resetWorld() {
        server.reset()
        runBlocking { app.prefsDataStore.edit { it.clear() } }
    }

    /** Stores the seed salesman's session, as a login would. */
    protected fun signIn() = runBlocking {
        prefs.saveSession(userId = SALESMAN, password = PASSWORD, name = "Ravi Kumar", mobile = SALESMAN,
            email = "ravi@balaji.example", token = "tok-$SALESMAN")
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Runs the main looper until [condition] holds; network threads run meanwhile. */
    protected fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) fail("$what not met within $timeoutMs ms (last toast: ${toast()})")
            Thread.sleep(10)
        }
    }

    /** Taps [id]; waits first, since the app's click listeners drop a second tap within 400 ms. */
    protected fun Activity.tap(id: Int) {
        Thread.sleep(410)
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun Activity.type(id: Int, text: String) = view<TextView>(id).setText(text)

    /** Picks [item] in a spinner as a user would, and lets the selection callback run. */
    protected fun Activity.pick(id: Int, item: String) {
        val spinner = view<android.widget.Spinner>(id)
        val index = (0 until spinner.adapter.count).firstOrNull { spinner.adapter.getItem(it).toString() == item }
            ?: throw AssertionError("no \"$item\" in spinner")
        spinner.setSelection(index)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until a spinner offers [item]. */
    protected fun Activity.waitForOption(id: Int, item: String) = waitUntil("\"$item\" offered") { spinnerHas(id, item) }

    protected fun Activity.spinnerHas(id: Int, item: String): Boolean {
        val spinner = view<android.widget.Spinner>(id)
        return (0 until spinner.adapter.count).any { spinner.adapter.getItem(it).toString() == item }
    }

    /** A picture file the tests hand to the app's image pickers. */
    protected fun picture(name: String = "picked.png"): android.net.Uri {
        val file = java.io.File(app.cacheDir, name)
        file.writeBytes(javaClass.getResourceAsStream("/seed.png")!!.readBytes())
        return android.net.Uri.fromFile(file)
    }

    /** Answers the activity's last request for a result (a picker, a sub-screen) with [data]. */
    protected fun Activity.answer(data: Intent?, result: Int = Activity.RESULT_OK) {
        val request = shadowOf(this).nextStartedActivityForResult ?: throw AssertionError("nothing asked for a result")
        shadowOf(this).receiveResult(request.intent, result, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun lastRequest(prefix: String): String? = server.requests.lastOrNull { it.contains(prefix) }

    /** The stand-in's path of its file [name], below the server's root or the content server's. */
    protected fun filePath(name: String) = "files/${server.store.generation}/$name"

    /** The stand-in's address of its file [name]. */
    protected fun fileUrl(name: String) = "${server.base}/${filePath(name)}"

    /** Whether the app fetched the stand-in's file [name]. */
    protected fun fetched(name: String) = server.requests.any { it.endsWith("/" + filePath(name)) }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    protected fun waitForToast(text: String) = waitUntil("toast \"$text\" (last: ${toast()})") { toast() == text }

    protected fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    protected fun Activity.waitForStart(type: Class<*>): Intent {
        var next: Intent? = null
        waitUntil("start of ${type.simpleName}") { next = nextStarted(); next?.component?.className == type.name }
        return next!!
    }

    protected fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    protected fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

    /** Scrolls a list down as a finger would, to its end. */
    protected fun androidx.recyclerview.widget.RecyclerView.swipeToEnd() {
        scrollBy(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at [position] of a list, scrolled into view. */
    protected fun androidx.recyclerview.widget.RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    protected fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    protected fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    protected fun stored() = runBlocking { prefs.userId.first() to prefs.token.first() }

    companion object {
        /**
         * Retrofit hands Call callbacks to Android's main thread only when it sees it runs on
         * Android ("Dalvik"); under Robolectric's JVM it would call back on network threads. Its
         * platform is set up once, as it would be on a device.
         */
        fun androidHost() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try { Class.forName("retrofit2.Platform", true, AppTest::class.java.classLoader) } finally { System.setProperty("java.vm.name", vm) }
        }

        const val SALESMAN = "9876543210"
        const val PASSWORD = "secret123"
    }
}
