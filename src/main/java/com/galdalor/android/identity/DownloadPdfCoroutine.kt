package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The statement preview's download, launched by [StatementPreviewViewModel] on the network dispatcher: the
 * statement's bytes go into the view model's file, which the preview then shows. A failed download or write
 * posts StateA (try again).
 */
internal class DownloadPdfCoroutine(
    private val viewModel: StatementPreviewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { StatementPreviewViewModel.runLoadStatement(viewModel, it) }
        val file = StatementPreviewViewModel.getPdfFile(viewModel)
        val state = if (result is ResponseResult.SuccessResult) {
            runCatching {
                viewModel.writeBytes(file, result.data as ByteArray)
                FileBackedSource(file)
            }.getOrElse { SealedState.StateA }
        } else {
            SealedState.StateA
        }
        viewModel.state.postValue(state)
    }
}
