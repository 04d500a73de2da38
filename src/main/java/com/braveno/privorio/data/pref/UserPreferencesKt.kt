@file:JvmName("UserPreferencesKt")

package com.braveno.privorio.data.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * This delegate keeps one DataStore per process for this file name.
 */
val Context.prefsDataStore: DataStore<Preferences> by preferencesDataStore(name = "balaji_user_prefs")
