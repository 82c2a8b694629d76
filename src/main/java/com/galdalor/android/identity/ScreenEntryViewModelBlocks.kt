@file:JvmName("ScreenEntryViewModelBlocks")

package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine blocks that [ScreenEntryViewModel] (the replace card address confirmation view model) launches, each
 * running its body from this package.
 */

/** Loads the addresses and, when the fee is shown, the replacement fee, then emits the screen state. */
fun loadData(viewModel: ScreenEntryViewModel): suspend CoroutineScope.() -> Unit =
    { ReviewResultsProducer(viewModel).produce(this) }

fun navigateBack(viewModel: ScreenEntryViewModel): suspend CoroutineScope.() -> Unit =
    { SendActionCoroutine(viewModel).invoke(this) }

/** Offline: the replacement is not sent and the screen shows its failure message. */
fun sendCloseEvent(viewModel: ScreenEntryViewModel): suspend CoroutineScope.() -> Unit =
    { ChannelSendSuspend(viewModel) }

fun replaceCard(viewModel: ScreenEntryViewModel, params: OtpChoiceRequest): suspend CoroutineScope.() -> Unit =
    { viewModel.collectOtpChoice(params) }

internal fun buildReplaceCardParams(init: (OtpChoiceRequest.ReplaceCardParamsBuilder) -> Unit): OtpChoiceRequest =
    OtpChoiceRequest.ReplaceCardParamsBuilder().apply(init).build()
