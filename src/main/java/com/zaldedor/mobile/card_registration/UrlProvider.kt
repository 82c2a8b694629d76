package com.zaldedor.mobile.card_registration

import com.galdalor.android.identity.DocumentUrls
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.InitialBrandStorage

/**
 * Gives the address that a screen's help link opens.
 */
interface UrlProvider {
    fun getHelpUrl(): String
}

/**
 * The help link opens the contact page of the realm and brand kept in [InitialBrandStorage], as
 * the provide credentials screen's help link does.
 */
class ContactPageUrlProvider(private val storage: InitialBrandStorage) : UrlProvider {
    override fun getHelpUrl(): String =
        DocumentUrls.INSTANCE.contactUsUrl(storage.realm, Brand.fromKey(storage.initialBrand), true)
}

object UrlFormatter {
    /**
     * Trims the address and gives one without a scheme the https scheme, so that a browser opens it.
     */
    fun formatUrl(url: String): String = url.trim().let { if (it.contains("://")) it else "https://$it" }
}
