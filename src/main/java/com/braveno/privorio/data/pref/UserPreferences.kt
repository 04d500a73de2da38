/*
 * Keeps the signed-in user's session in a Preferences DataStore and exposes each field as a Flow
 * that emits again whenever the store changes. The save methods and clear write through edit,
 * which applies each block as one atomic change, and readers see it through ds.data. A missing
 * string reads as empty and a missing manager flag reads as false.
 */
package com.braveno.privorio.data.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reactive session storage backed by Preferences DataStore.
 */
@Singleton
class UserPreferences @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Uses the one store built by the delegate at the end of the file, because DataStore does not
     * allow more than one active instance for the same file.
     */
    private val ds = context.prefsDataStore

    private object Keys {
        val USER_ID = stringPreferencesKey("user_id")
        val PASSWORD = stringPreferencesKey("password")
        val NAME = stringPreferencesKey("name")
        val MOBILE = stringPreferencesKey("mobile")
        val EMAIL = stringPreferencesKey("email")
        val TOKEN = stringPreferencesKey("token")
        val FCM_TOKEN = stringPreferencesKey("fcm_token")
        val IS_MANAGER = booleanPreferencesKey("is_manager")
    }

    val userId: Flow<String> = ds.data.map { it[Keys.USER_ID].orEmpty() }
    val name: Flow<String> = ds.data.map { it[Keys.NAME].orEmpty() }
    val token: Flow<String> = ds.data.map { it[Keys.TOKEN].orEmpty() }
    val password: Flow<String> = ds.data.map { it[Keys.PASSWORD].orEmpty() }
    val mobile: Flow<String> = ds.data.map { it[Keys.MOBILE].orEmpty() }
    val isManager: Flow<Boolean> = ds.data.map { it[Keys.IS_MANAGER] ?: false }
    /**
     * Both values must be non-empty: for example, user id "42" with no token gives false.
     */
    val isLoggedIn: Flow<Boolean> = ds.data.map {
        val id = it[Keys.USER_ID].orEmpty()
        val tk = it[Keys.TOKEN].orEmpty()
        id.isNotEmpty() && tk.isNotEmpty()
    }

    suspend fun saveSession(
        userId: String,
        password: String,
        name: String? = null,
        mobile: String? = null,
        email: String? = null,
        token: String? = null
    ) {
        ds.edit { prefs ->
            prefs[Keys.USER_ID] = userId
            // The password is not kept on the device, where its data files could be read; the
            // token holds the session, and one stored by an earlier save is dropped here.
            prefs.remove(Keys.PASSWORD)
            // A null argument leaves the stored value unchanged, so a call with only userId keeps
            // the earlier name and token; only clear erases them.
            name?.let { prefs[Keys.NAME] = it }
            mobile?.let { prefs[Keys.MOBILE] = it }
            email?.let { prefs[Keys.EMAIL] = it }
            token?.let { prefs[Keys.TOKEN] = it }
        }
    }

    suspend fun saveFcmToken(token: String) {
        ds.edit { prefs -> prefs[Keys.FCM_TOKEN] = token }
    }

    suspend fun clear() {
        // Also removes the FCM token, since every key is cleared.
        ds.edit { prefs -> prefs.clear() }
    }
}

/**
 * The delegate creates the store lazily and once per process for this file name.
 */
val Context.prefsDataStore: DataStore<Preferences> by preferencesDataStore(name = "balaji_user_prefs")
