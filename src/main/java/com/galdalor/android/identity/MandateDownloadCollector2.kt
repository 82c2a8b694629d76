/*
 * Writes the view model's downloaded mandate to a file named fileName through the view model's use
 * case, handing each emitted value to a DownloadCollector for the given item; download suspends
 * until that flow completes.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.screen.setup.DownloadCollector
import com.zaldedor.mobile.sdd.screen.setup.SddSetupViewModel

class MandateDownloadCollector2(
    private val viewModel: SddSetupViewModel,
    private val fileName: String,
    private val item: SddSetupItem,
) {

    suspend fun download() {
        viewModel
            .downloadMandateUseCase
            .writeFile(
                viewModel.downloadedMandate,
                fileName = fileName,
            ).collect(DownloadCollector(viewModel, item))
    }
}
