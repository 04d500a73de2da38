/*
 * Saves a phone number as a contact under a Google account, then opens the dialer on it. The
 * public entry checks the input and stores it in the pending fields. It continues at once when
 * both contact permissions are held, or asks for them, and the permission callback reads the same
 * pending fields to resume. The internal step looks the number up, inserts a raw contact with name
 * and phone rows in one batch only when the lookup finds nothing, and ends by starting the dial
 * intent.
 */
package com.braveno.privorio.core.util

import android.Manifest
import android.content.ContentProviderOperation
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * The permission launcher is registered in the constructor, so the helper has to be created before
 * the activity reaches the STARTED state, since registering later throws.
 */
class ContactCallHelper(private val activity: ComponentActivity) {

    /**
     * These hold the last checked request so the permission callback, which gets only the grant
     * map, can resume with it; a second call before the callback overwrites them.
     */
    private var pendingName: String = ""
    private var pendingMobile: String = ""
    private var pendingGoogleEmail: String = ""

    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val writeGranted = permissions[Manifest.permission.WRITE_CONTACTS] == true
        val readGranted = permissions[Manifest.permission.READ_CONTACTS] == true

        // Both grants are needed; refusing either one shows a toast, and no dialer opens.
        if (writeGranted && readGranted) {
            saveContactToGoogleAndCallInternal(
                name = pendingName,
                mobile = pendingMobile,
                googleEmail = pendingGoogleEmail
            )
        } else {
            Toast.makeText(activity, "Contact save permission nahi mili", Toast.LENGTH_SHORT).show()
        }
    }

    fun saveContactToGoogleAndCall(
        name: String?,
        mobile: String?,
        googleEmail: String?
    ) {
        // Digits are kept and then the last ten, so +91 98765-43210 gives 919876543210 and then
        // 9876543210; fewer than ten digits, such as 12345, fails the check below.
        val cleanMobile = mobile.orEmpty().filter { it.isDigit() }.takeLast(10)
        val email = googleEmail.orEmpty().trim()

        if (cleanMobile.length != 10) {
            Toast.makeText(activity, "Valid mobile number nahi hai", Toast.LENGTH_SHORT).show()
            return
        }

        if (email.isBlank()) {
            Toast.makeText(activity, "Google email empty hai", Toast.LENGTH_SHORT).show()
            return
        }

        // These are set only after both checks pass, so a rejected request leaves the earlier
        // pending values in place.
        pendingName = name.orEmpty().trim()
        pendingMobile = cleanMobile
        pendingGoogleEmail = email

        if (hasContactPermission()) {
            saveContactToGoogleAndCallInternal(
                name = pendingName,
                mobile = pendingMobile,
                googleEmail = pendingGoogleEmail
            )
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CONTACTS
                )
            )
        }
    }

    private fun hasContactPermission(): Boolean {
        val writePermission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        val readPermission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

        return writePermission && readPermission
    }

    private fun saveContactToGoogleAndCallInternal(
        name: String,
        mobile: String,
        googleEmail: String
    ) {
        try {
            // Input that fails this check returns before the dialer is started.
            val cleanMobile = mobile.filter { it.isDigit() }.takeLast(10)
            if (cleanMobile.length != 10) return

            // A number already stored in any contact counts as saved, so no duplicate raw contact
            // is inserted and no save toast shows.
            val alreadySaved = isContactAlreadySaved(cleanMobile)

            if (!alreadySaved) {
                saveContactToGoogleAccount(
                    name = name,
                    mobile = cleanMobile,
                    googleEmail = googleEmail
                )

                Toast.makeText(activity, "Contact saved", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // A failed lookup or batch shows its message, or a fallback text when it has none, and
            // still falls through to the dialer.
            Toast.makeText(
                activity,
                e.message ?: "Contact save nahi ho paya",
                Toast.LENGTH_SHORT
            ).show()
        }
        // The call follows whether the contact was just saved, was already there or could not be
        // saved; the dialer opens with the number and needs no call permission.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")))
    }

    private fun saveContactToGoogleAccount(
        name: String,
        mobile: String,
        googleEmail: String
    ) {
        // A blank name is replaced by a fixed label followed by the number.
        val finalName = name.ifBlank { "Balaji Customer $mobile" }

        val operations = arrayListOf<ContentProviderOperation>()

        // Operation 0 creates the raw contact on the given Google account, and the two data rows
        // below take its new id through a back reference to index 0, so this insert must stay
        // first.
        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.google")
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, googleEmail)
                .build()
        )

        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                )
                .withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    finalName
                )
                .build()
        )

        operations.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                    0
                )
                .withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                )
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile)
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                )
                .build()
        )

        // The batch is applied in one call, and exceptions it throws reach the catch in the
        // caller.
        activity.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
    }

    private fun isContactAlreadySaved(mobile: String): Boolean {
        val cleanMobile = mobile.filter { it.isDigit() }.takeLast(10)

        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(cleanMobile)
        )

        // Only the _ID column is requested, since only whether a row exists matters.
        val cursor: Cursor? = activity.contentResolver.query(
            uri,
            arrayOf(ContactsContract.PhoneLookup._ID),
            null,
            null,
            null
        )

        // A null cursor counts as not saved; use closes the cursor after checking for a first row.
        return cursor?.use { it.moveToFirst() } ?: false
    }
}
