package com.braveno.privorio.utils

/**
 * A full URL for an image the content server gives: a URL is kept as it is, a path is put under
 * the content server's address (the "content.base.url" setting); null or blank gives "".
 */
fun String?.toReachableContentUrl(): String {
    val value = this?.trim().orEmpty()
    if (value.isEmpty() || value.startsWith("http://") || value.startsWith("https://")) return value
    return System.getProperty("content.base.url", Constants.CONTENT_BASE_URL) + value.removePrefix("/")
}
