/*
 * Feeds the mandate view model's downloaded agreements into its download-agreements use case and
 * collects the resulting flow with an AgreementEventCollector bound to that view model.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.screen.mandate.AgreementEventCollector
import com.zaldedor.mobile.sdd.screen.mandate.MandateViewModel

class MandateDownloadCollector(private val mandateScreen: MandateViewModel) {
    suspend fun collectDownloads() {
        val useCase = MandateViewModel.getDownloadAgreementsUseCase(mandateScreen)
        // A null list is reported as an uninitialised lateinit property, so the call fails instead
        // of processing nothing.
        val downloads = MandateViewModel.getDownloadedAgreements(mandateScreen)
            ?: throw UninitializedPropertyAccessException("lateinit property downloadedAgreements has not been initialized")
        useCase.process(downloads).collect(AgreementEventCollector(mandateScreen))
    }
}
