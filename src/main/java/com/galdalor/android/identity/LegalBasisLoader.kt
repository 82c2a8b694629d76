/*
 * Fetches legal-basis localization for the key, then reads it back from the same repository. fetch
 * must run first, and a null result throws NullPointerException.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

class LegalBasisLoader(
    private val repository: LegalBasisRepository,
    private val key: String
) {
    suspend fun load(): LegalBasisLocalization {
        repository.getLegalBasisLocalization().fetch(key)
        return repository.getLegalBasisLocalization().getLegalBasis()!!
    }
}
