/*
 * Uploads the view model's downloaded agreements, passing "sct" and DocumentSource.LOCAL, and
 * hands each result to a DownloadResultCollector for this view model; it returns once collection
 * ends.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sct.screen.termsandconditions.DownloadResultCollector
import com.zaldedor.mobile.sct.screen.termsandconditions.TermsAndConditionsViewModel
import com.galdalor.android.commonclient.model.DocumentSource

internal suspend fun TermsAndConditionsViewModel.loadAgreementsSuspend() {
    val downloadResult = documentUseCase.upload(
        downloadedAgreements,
        "sct",
        DocumentSource.LOCAL
    )
    val collector = DownloadResultCollector(this)
    downloadResult.collect(collector)
}
