/*
 * Declares a suspending lookup by a possibly null key that reports Found or NotFound.
 */
package com.galdalor.android.identity

interface KeyLookup {

    sealed class LookupResult {
        object Found : LookupResult()
        object NotFound : LookupResult()
    }

    suspend fun findByKey(key: String?): LookupResult
}
