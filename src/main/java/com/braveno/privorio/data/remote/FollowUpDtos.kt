package com.braveno.privorio.data.remote

/**
 * `reachable` counts as true when it is "1", "true" or "yes" (the words
 * compared ignoring case). Anything else, including null, is false.
 */
fun FollowUpDto.isReachable(): Boolean = when {
    reachable == "1" -> true
    // The nullable-receiver equals returns false for null, so null never throws here.
    reachable.equals("true", ignoreCase = true) -> true
    reachable.equals("yes", ignoreCase = true) -> true
    else -> false
}
