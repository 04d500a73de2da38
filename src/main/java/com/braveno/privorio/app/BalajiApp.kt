package com.braveno.privorio.app

import android.app.Application
import com.google.android.material.color.DynamicColors
import dagger.hilt.android.HiltAndroidApp

/**
 * The main Application class.
 *
 * Annotated with [@HiltAndroidApp] to trigger Hilt's code generation
 * and serve as the application-level dependency container.
 *
 * This must be declared in AndroidManifest.xml via the `android:name` attribute.
 */
@HiltAndroidApp(Application::class)
class BalajiApp : Hilt_BalajiApp() {  // ← Hilt's generated base class

    override fun onCreate() {
        // Hilt's generated base class injects dependencies in super.onCreate. DynamicColors must
        // be registered here, before any activity is created.
        super.onCreate()
        // Apply M3 dynamic colors to all activities where the device supports them.
        DynamicColors.applyToActivitiesIfAvailable(this)
    }
}
