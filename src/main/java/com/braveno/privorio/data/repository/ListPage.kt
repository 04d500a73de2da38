/*
 * Pairs one page of items with a total count that defaults to zero.
 */
package com.braveno.privorio.data.repository

data class ListPage<T>(val items: List<T>, val totalCount: Int = 0)
