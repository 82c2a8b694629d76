/*
 * Holds per-country legal information links built on one shared base, plus a rates information
 * item.
 */
package com.zaldedor.mobile.common

import com.zaldedor.mobile.common.utils.LegalInformationItem
import com.galdalor.android.retail.app.common.R
import com.galdalor.deferredresources.DeferredText

/**
 * This constants class contains common string constants that are used to setup Realm specific configuration.
 */
object RealmConstants {

    private const val LEGAL_INFORMATION_BASE_URL = "https://www.card-docs.example/"
    /**
     * Each link is a compile-time constant that joins the private base with a locale segment and a
     * localized path; AT and DE share the path but differ in locale.
     */
    const val LEGAL_INFORMATION_URL_ES = "${LEGAL_INFORMATION_BASE_URL}es-es/documentos"
    const val LEGAL_INFORMATION_URL_FR = "${LEGAL_INFORMATION_BASE_URL}fr-fr/informations"
    const val LEGAL_INFORMATION_URL_IT = "${LEGAL_INFORMATION_BASE_URL}it-it/documenti"
    const val LEGAL_INFORMATION_URL_DE = "${LEGAL_INFORMATION_BASE_URL}de-de/dokumente"
    const val LEGAL_INFORMATION_URL_AT = "${LEGAL_INFORMATION_BASE_URL}de-at/dokumente"

    /**
     * The title is kept as a string resource reference wrapped in DeferredText, not as resolved
     * text.
     */
    val rateInformationItem = LegalInformationItem(
        title = DeferredText.Resource(R.string.rate_information_item_title),
        url = "https://www.travelprepaid.mastercard.com/rates/",
    )
}
