/*
 * Builds landing page and document URLs from realm, brand and app flavor. Contact and FAQ links go
 * through buildLocalizedUrl, which picks a host, a brand prefix and a country fragment. GTC PDF
 * links use a document store host that depends on the flavor.
 */
package com.zaldedor.mobile.common

import com.zaldedor.mobile.common.utils.AppFlavor
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.Realm
import com.galdalor.android.Backbase

/**
 * Centralized constants and utilities for building landing page URLs.
 */
object UrlConstants {
    private fun getBlobDocumentsBaseUrl(flavor: AppFlavor): String {
        // There is no else branch, so every AppFlavor value must be listed here; the five flavors
        // share three subdomains.
        val subdomain = when (flavor) {
            AppFlavor.FLAVOR_GEBUHRENFREI,
            AppFlavor.FLAVOR_TARJETAYOU -> "docstore-a"
            AppFlavor.FLAVOR_TARJETA_ORO -> "docstore-b"
            AppFlavor.FLAVOR_MEINE_GOLDKARTE,
            AppFlavor.FLAVOR_FREE_BANK -> "docstore-c"
        }

        return "https://$subdomain.blob.documents.example/blob-static-documents"
    }

    private fun buildLocalizedUrl(
        realm: Realm,
        brand: Brand,
        path: String,
        useCustomHost: Boolean,
    ): String {
        // Only ESP, AUT and DEU get a dedicated host, chosen by brand. Other realms, and any call
        // with useCustomHost false, fall back to the server URL from the Backbase configuration.
        val customBaseUrl =
            if (useCustomHost)
                when (brand) {
                    Brand.B2B -> when (realm) {
                        Realm.ESP -> "https://es.premium-card.example"
                        Realm.AUT -> "https://at.premium-card.example"
                        Realm.DEU -> "https://de.premium-card.example"
                        else -> Backbase.requireInstance().configuration.experienceConfiguration.serverURL
                    }
                    else -> when (realm) {
                        Realm.ESP -> "https://es.basic-card.example"
                        Realm.AUT -> "https://at.basic-card.example"
                        Realm.DEU -> "https://de.basic-card.example"
                        else -> Backbase.requireInstance().configuration.experienceConfiguration.serverURL
                    }
                }
            else Backbase.requireInstance().configuration.experienceConfiguration.serverURL
        val languagePrefix =
            when (brand) {
                Brand.B2B -> "b2b-"
                else -> ""
            }
        val countryCode =
            when (realm) {
                Realm.ESP -> "es#"
                Realm.AUT -> "at#"
                Realm.NLD -> "fe#"
                Realm.DEU -> "de#"
                Realm.FRA -> ""
                Realm.ITA -> "it#"
            }
        // ITA ignores the host and the prefix and returns a fixed host plus the path. FRA has an
        // empty country code, so it yields an empty string. Example: ESP with brand B2B and path
        // /faq gives the Spanish premium host followed by /b2b-es#/faq.
        return if (realm == Realm.ITA) "https://www.it-card.example$path"
        else if (countryCode.isNotEmpty()) "$customBaseUrl/$languagePrefix$countryCode$path"
        else ""
    }

    fun getContactUsUrl(realm: Realm, brand: Brand) : String {
        return buildLocalizedUrl(realm, brand, "/contact-us", useCustomHost = true)
    }

    fun getFaqUrl(realm: Realm, brand: Brand, useCustomHost: Boolean): String {
        return buildLocalizedUrl(realm, brand, "/faq", useCustomHost)
    }

    /**
     * The country code is placed into the path unchanged and is not checked.
     */
    fun getGtcPdfUrl(appFlavor: AppFlavor, countryIso3Code: String): String {
        return "${getBlobDocumentsBaseUrl(appFlavor)}/C2C/$countryIso3Code/gtc.pdf"
    }
}
