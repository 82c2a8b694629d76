/*
 * Pairs a deferred display title with a URL string for legal information.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.deferredresources.DeferredText

data class LegalInformationItem(
    val title: DeferredText,
    val url: String
)
