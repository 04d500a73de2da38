package com.braveno.privorio

import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Test

class ScratchAllActivitiesTest : AppTest() {
    @Test
    fun everyActivityOpens() {
        signIn()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
        val failures = mutableListOf<String>()
        for (a in info.activities!!) {
            try {
                val c = Class.forName(a.name).asSubclass(android.app.Activity::class.java)
                val intent = Intent(app, c).putExtra("leadId", "1001").putExtra("product_id", 4201)
                    .putStringArrayListExtra("images", arrayListOf("http://127.0.0.1:1/x.png"))
                val ctl = launch(c, intent)
                waitUntil { true }
                println("OK ${a.name} -> " + ctl.get().window.decorView.rootView.javaClass.simpleName)
            } catch (e: Throwable) {
                failures += a.name + ": " + e
                e.printStackTrace()
            }
        }
        if (failures.isNotEmpty()) throw AssertionError(failures.joinToString("\n"))
    }
}
