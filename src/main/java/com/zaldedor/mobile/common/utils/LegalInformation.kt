/*
 * Maps each supported country, plus a fallback entry, to three legal links: one for business
 * users, one for consumer users and one for rate information. Each confidentiality link pairs the
 * same title resource with a fixed address, so entries differ only in the addresses they hold.
 * Every entry takes its rate-information item from the same RealmConstants source rather than
 * defining one per country. Callers pick an entry and read the url and title of the item they
 * need.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.android.retail.app.common.R
import com.galdalor.deferredresources.DeferredText
import com.zaldedor.mobile.common.RealmConstants

/**
 * The property names end in Url but hold a LegalInformationItem; the address is the item's url
 * field, and the title is shown beside it.
 */
enum class LegalInformation(
    val b2bConfidentialityUrl: LegalInformationItem,
    val b2cConfidentialityUrl: LegalInformationItem,
    val rateInformationUrl: LegalInformationItem,
) {
    /**
     * RealmConstants.rateInformationItem is called once per entry, when the enum class is first initialised.
     */
    ESP(
        b2bConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://portal-es-b2b.example/b2b-es#/legal"
        ),
        b2cConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://portal-es-b2c.example/es#/legal"
        ),
        rateInformationUrl = RealmConstants.rateInformationItem,
    ),
    /**
     * ITA, AUT and DEU follow the same shape as ESP: a business address on a b2b portal path and a
     * consumer address on a separate portal path.
     */
    ITA(
        b2bConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://portal-it-b2b.example/b2b-it#/legal"
        ),
        b2cConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://portal-it-b2c.example/it#/legal"
        ),
        rateInformationUrl = RealmConstants.rateInformationItem,
    ),
    AUT(
        b2bConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://portal-at-b2b.example/b2b-at#/legal"
        ),
        b2cConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://portal-at-b2c.example/at#/legal"
        ),
        rateInformationUrl = RealmConstants.rateInformationItem,
    ),
    DEU(
        b2bConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://portal-de-b2b.example/b2b-de#/legal"
        ),
        b2cConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://portal-de-b2c.example/de#/legal"
        ),
        rateInformationUrl = RealmConstants.rateInformationItem,
    ),
    /**
     * FRA uses one address for both audiences, unlike the other countries, which send business and
     * consumer users to different portals.
     */
    FRA(
        b2bConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://www.bank.example/fr-fr/informations"
        ),
        b2cConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = "https://www.bank.example/fr-fr/informations"
        ),
        rateInformationUrl = RealmConstants.rateInformationItem,
    ),
    /**
     * DEFAULT keeps the title but holds an empty url for both audiences, so a lookup that falls
     * back to it gets no address to open.
     */
    DEFAULT(
        b2bConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = ""
        ),
        b2cConfidentialityUrl = LegalInformationItem(
            title = DeferredText.Resource(R.string.confidentiality_item_title),
            url = ""
        ),
        rateInformationUrl = RealmConstants.rateInformationItem,
    )
}
