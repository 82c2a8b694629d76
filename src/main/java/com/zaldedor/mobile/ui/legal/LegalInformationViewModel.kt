/*
 * Builds the three legal document entries shown on the legal information screen, and turns a
 * tapped entry into a navigation event that carries its URL. The imprint and confidentiality URLs
 * are derived from the injected realm, brand, build and flavor data each time getItems is called.
 * The rate entry uses a fixed address. Nothing in this class sets a state.
 */
package com.zaldedor.mobile.ui.legal

import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.common.utils.FlavorProvider
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.galdalor.zaldedor_translations.R
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.BuildInfo
import com.galdalor.android.identity.DocumentUrls
import com.galdalor.android.identity.LegalInformationItem
import com.galdalor.deferredresources.DeferredText

class LegalInformationViewModel(
    private val realmHandler: InitialBrandStorage,
    private val brandHandler: BrandStorage,
    private val buildInfo: BuildInfo,
    private val flavorProvider: FlavorProvider,
) : BaseJobViewModel<LegalInformationViewModel.State2, LegalInformationViewModel.Navigation2>() {

    override fun initialState(): State2.Idle = State2.Idle

    override fun loadingState(): State2.Loading = State2.Loading

    override fun idleState(): State2.Error = State2.Error

    /**
     * The realm's ISO3 country code is upper-cased before building the PDF URL, e.g. "DEU".
     */
    private fun createImprintItem(): LegalInformationItem {
        return LegalInformationItem(
            DeferredText.Resource(R.string.imprint_item_title),
            DocumentUrls.INSTANCE.legalPdfUrl(
                flavorProvider.getFlavor(),
                realmHandler.realm.property.countryData.iso3Code.uppercase()
            ),
        )
    }

    private fun createRateItem(): LegalInformationItem {
        return LegalInformationItem(
            DeferredText.Resource(R.string.rate_information_item_title),
            "https://www.travelprepaid.mastercard.com/rates/",
        )
    }

    /**
     * Unlike the imprint PDF, this URL depends on the brand and on whether the build is
     * production, and it takes the whole realm rather than a country code.
     */
    private fun createConfidentialityItem(): LegalInformationItem {
        return LegalInformationItem(
            DeferredText.Resource(R.string.confidentiality_item_title),
            DocumentUrls.INSTANCE.legalUrl(realmHandler.realm, brandHandler.brand, buildInfo.isProduction),
        )
    }

    /**
     * This order is the row order on screen: imprint, confidentiality, rates. Each call builds
     * fresh items.
     */
    fun getItems() = listOf(
        createImprintItem(),
        createConfidentialityItem(),
        createRateItem()
    )

    fun onItemClick(item: LegalInformationItem) {
        // The screen receives this event in onEvent and opens the URL.
        publishValue(LegalDocumentUrl(item.url))
    }

    /**
     * The screen's renderState ignores every one of these states.
     */
    sealed class State2 {
        object Idle : State2()
        object Loading : State2()
        object Error : State2()
    }

    /**
     * Open, not sealed: its one event, LegalDocumentUrl, is a Java class.
     */
    abstract class Navigation2
}
