// Stand-in for Google's push service (com.google.firebase.messaging.FirebaseMessaging): a real
// registration needs Google's servers, so the token is made on the device, once per process, and
// handed out through a completed play-services Task as the real call would.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forResult(deviceToken)

    companion object {
        private val deviceToken = "device-" + UUID.randomUUID()
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
