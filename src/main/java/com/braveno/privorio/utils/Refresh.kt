/*
 * A single-method callback interface whose implementers define onRefresh.
 */
package com.braveno.privorio.utils

interface Refresh {
    fun onRefresh()
}
