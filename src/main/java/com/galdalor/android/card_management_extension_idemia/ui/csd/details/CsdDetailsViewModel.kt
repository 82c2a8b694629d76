/*
 * Drives a screen that shows a card's picture next to an image of one secure card value (number,
 * CVV or PIN), lets the user copy that value, and then closes itself. setUpContent records the
 * card, the value type and the issuer, then loadCardDetails fetches the card picture, a
 * secure-display token (reused if cached) and, once the view has sent a size through
 * sendImageParams, the value image, posting both as ContentState.Content. Showing content sets
 * navigateBackEnabled and starts a 30-second timer to cleanUpAndNavigateBack, which clears the
 * image, the cached token and held state before publishing NavigateBack. Copy requests go through
 * onActionSelected and need a token, type and issuer already in place, while closeState blocks the
 * back action until the token step of a load has finished.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType
import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.CardDataImage
import com.galdalor.android.identity.CardImageLoader
import com.galdalor.android.identity.CardImageSize
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardSecureDisplayRequest
import com.galdalor.android.identity.CardSecureDisplayResponse
import com.galdalor.android.identity.CardSecureDisplayDataSource
import com.galdalor.android.identity.CardSecureDisplayRemoteUseCase
import com.galdalor.android.identity.CardSecureDisplayUseCase
import com.galdalor.android.identity.GetCardImagesUseCase
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TokenExchange
import com.galdalor.android.identity.TokenExchangeFailure
import com.galdalor.android.identity.TokenExchangeUnauthorized
import com.galdalor.android.identity.TokenExchangeUserCancelled
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class CsdDetailsViewModel internal constructor(
    private val cardImagesUseCase: GetCardImagesUseCase,
    private val getCsdTokenUseCase: TokenExchange,
    private val getCardDataImageUseCase: CardImageLoader,
    private val copyCardDataToClipboardUseCase: CardSecureDisplayDataSource,
    private val clearCardDataImageUseCase: CardSecureDisplayUseCase,
    private val clearCachedCsdTokenUseCase: CardSecureDisplayRemoteUseCase
) : BaseJobViewModel<CsdDetailsViewModel.ViewEvent, CsdDetailsViewModel.NavigationEvent>() {

    /**
     * Derived from the flow type in setUpContent; cleanUpAndNavigateBack keeps it, unlike the
     * card, image and token.
     */
    private var cardDataType: CardDataType? = null
    private var issuerId: String? = null
    /**
     * Last image returned by the loader; cleanUpAndNavigateBack passes it to
     * clearCardDataImageUseCase and then drops it.
     */
    private var cardDataImage: CardDataImage? = null
    /**
     * Set only by a successful token exchange; while non-null, later loads reuse it instead of
     * exchanging again, and copies require it.
     */
    private var csdToken: CardSecureDisplayResponse? = null
    /**
     * Despite its name, holds the pending 5-second dismiss timer started by onCopySucceeded, or
     * null when none is running.
     */
    private var imageJob: Job? = null
    private var cardItem: CardItem2? = null

    // Keeps only the latest image params and replays them to the next collector.
    private val imageParamsChannel = MutableSharedFlow<CardImageSize>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts as Loading and changes only when a full load succeeds; postValue is used because the
     * update comes from the load job.
     */
    private val contentState = MutableLiveData<ContentState>(ContentState.Loading)
    val content: LiveData<ContentState>
        get() = contentState

    /**
     * Becomes true once content has been shown and is never set back to false here, so it stays
     * true for the life of this ViewModel.
     */
    private val navigateBackEnabled = MutableLiveData(false)

    // The back action may only close the screen once the state is Locked.
    private var closeState: CloseState = CloseState.Unlocked

    fun sendImageParams(imageParams: CardImageSize) {
        // With replay 1 and DROP_OLDEST, tryEmit never suspends and never fails, and a size sent
        // before loading starts is still seen by the waiting loader.
        imageParamsChannel.tryEmit(imageParams)
    }

    fun refresh() {
        // Cancels the running load before restarting it; a cached token survives, so a refresh
        // reloads images without a new exchange.
        cancelJob()
        loadCardDetails()
    }

    fun setUpContent(
        cardItem: CardItem2,
        flowType: CsdFlowType,
        issuerId: String,
        requireNavigateBackEnabled: Boolean
    ) {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Set up content")
        // Closes the screen at once if content was never shown; on a fresh ViewModel the value is
        // false, so requireNavigateBackEnabled = true navigates back straight away.
        if (requireNavigateBackEnabled && navigateBackEnabled.value != true) {
            cleanUpAndNavigateBack()
            return
        }
        this.cardItem = cardItem
        cardDataType = when (flowType) {
            CsdFlowType.VIEW_CARD_NUMBER -> CardDataType.CARD_NUMBER
            CsdFlowType.VIEW_CVV -> CardDataType.CVV
            CsdFlowType.VIEW_PIN -> CardDataType.PIN
        }
        this.issuerId = issuerId
        loadCardDetails()
    }

    override fun initialState(): ViewEvent = ViewEvent.Failure

    override fun loadingState(): ViewEvent = ViewEvent.Retry

    override fun idleState(): ViewEvent = ViewEvent.Cancel

    fun getNavigateBackEnabled(): LiveData<Boolean> = navigateBackEnabled

    fun onActionSelected() {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Action selected")
        // Each missing prerequisite ends in ShowError without a copy; the token is missing until a
        // load has exchanged one, and again after cleanUpAndNavigateBack.
        val token = csdToken
        if (token == null) {
            resetState(ViewEvent.ShowError)
            return
        }
        val cardDataType = cardDataType
        if (cardDataType == null) {
            resetState(ViewEvent.ShowError)
            return
        }
        val issuerId = issuerId
        if (issuerId == null) {
            resetState(ViewEvent.ShowError)
            return
        }
        resetState(ViewEvent.Submitting)
        copyCardData(cardDataType, issuerId, token)
    }

    fun onBackAction() {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "onBackAction - Try to close the screen")
        // Each load sets Unlocked when it starts and Locked only after its token step, so back
        // presses in that window are ignored.
        if (closeState != CloseState.Locked) {
            BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "onBackAction - can't close the screen")
            return
        }
        cleanUpAndNavigateBack()
    }

    private fun scheduleNavigateBack() {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Schedule Navigate back action")
        // Set before the delay, so setUpContent can tell that content has already been shown. Posted: the load job
        // runs on the IO dispatcher.
        navigateBackEnabled.postValue(true)
        // 30 seconds, as the screen's other version (NavigateBackAfterDelay) waits: after 2 seconds the screen closed
        // before a copy could end, and the copy's 5-second alert could never show its Dismissed state.
        viewModelScope.launch {
            delay(30000L)
            cleanUpAndNavigateBack()
        }
    }

    private fun copyCardData(cardDataType: CardDataType, issuerId: String, csdTokenResponse: CardSecureDisplayResponse) {
        launchJob {
            // Any result other than Success counts as a failure.
            if (copyCardDataToClipboardUseCase.fetchCardData(cardDataType, issuerId, csdTokenResponse) is CardSecureDisplayDataSource.CardDataResult.Success) {
                onCopySucceeded()
            } else {
                onCopyFailed()
            }
        }
    }

    private fun onCopyFailed() {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Failed to copy Card Data")
        setStateValue(ViewEvent.ShowLoading)
        resetState(ViewEvent.ShowError)
    }

    private suspend fun onCopySucceeded() {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Card Data copied successfully")
        setStateValue(ViewEvent.ShowLoading)
        // A copy while a dismiss timer is pending restarts that timer without emitting Ready
        // again; for example, copies at 0 s and 3 s give a single Dismissed at 8 s.
        if (imageJob != null) {
            imageJob?.cancel()
        } else {
            setStateValue(ViewEvent.Ready)
        }
        imageJob = viewModelScope.launch {
            delay(5000L)
            resetState(ViewEvent.Dismissed)
            // Cleared so that the next copy emits Ready again.
            imageJob = null
        }
    }

    private suspend fun fetchCardDataImage(cardDataType: CardDataType, csdToken: CardSecureDisplayResponse): CardDataImage? {
        val issuerId = this.issuerId ?: return null
        // Suspends until the view has sent at least one size; because the flow replays one value,
        // the most recent size is used.
        val params = imageParamsChannel.first() ?: return null
        val result = withContext(Dispatchers.IO) {
            getCardDataImageUseCase.loadCardImage(cardDataType, issuerId, csdToken, params)
        }
        // Only Success is stored; Idle also moves the state to Failure, while any other result
        // returns null without changing state.
        if (result is CardImageLoader.CardImageResult.Success) {
            BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Successfully fetched Card Data image")
            cardDataImage = result.cardDataImage
            return cardDataImage
        } else if (result is CardImageLoader.CardImageResult.Idle) {
            BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Failed to fetch Card Data image")
            resetState(ViewEvent.Failure)
        }
        return null
    }

    private suspend fun loadCardDataImage(): CardDataImage? {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Get Card Data image")
        val cardId = cardItem?.id ?: return null
        val cardDataType = cardDataType ?: return null
        // A cached token skips the exchange; when neither a cached nor an exchanged token is
        // available, the screen is still locked and the cache cleared before giving up.
        val token = csdToken ?: fetchCsdToken(cardId, cardDataType) ?: run {
            // yield throws if the job was cancelled, so a cancelled load never sets Locked or
            // clears the cache.
            yield()
            closeState = CloseState.Locked
            BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "clearCachedCsdToken from failed request")
            clearCachedCsdTokenUseCase.clear()
            return null
        }
        yield()
        closeState = CloseState.Locked
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "clearCachedCsdToken from success request")
        // The cache is cleared right after the token is obtained; the token itself stays in
        // csdToken for copies and reloads.
        clearCachedCsdTokenUseCase.clear()
        return fetchCardDataImage(cardDataType, token)
    }

    private suspend fun loadCardImage(): IconResource {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Get Card image")
        // requireNotNull throws IllegalArgumentException if cleanUpAndNavigateBack dropped the
        // card before this load ran.
        val result = cardImagesUseCase(requireNotNull(cardItem))
        yield()
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Successfully fetched Card image")
        return result.front
    }

    /**
     * Returns a token only on Success, caching it in csdToken; Failure moves the state to Failure,
     * Unauthorized only logs, UserCancelled closes the screen, and every non-success returns null.
     */
    private suspend fun fetchCsdToken(cardId: String, cardDataType: CardDataType): CardSecureDisplayResponse? {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Get CSD Token")
        when (val result = getCsdTokenUseCase.exchange(CardSecureDisplayRequest(cardId, cardDataType))) {
            is TokenExchange.ExchangeResult.Success -> {
                BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Successfully fetched CSD Token")
                return result.csdToken.also { csdToken = it }
            }
            is TokenExchangeFailure -> {
                BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Failed to fetch CSD Token")
                resetState(ViewEvent.Failure)
            }
            is TokenExchangeUnauthorized -> {
                BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Failed to fetch CSD Token - Unauthorized")
            }
            is TokenExchangeUserCancelled -> {
                BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Failed to fetch CSD Token - UserCancelled")
                cleanUpAndNavigateBack()
            }
            else -> Unit
        }
        return null
    }

    private fun loadCardDetails() {
        launchJob {
            // Each load starts unlocked; loadCardDataImage locks again after the token step.
            closeState = CloseState.Unlocked
            val cardImage = loadCardImage()
            // A null data image stops here, so no content is posted and no auto-close is
            // scheduled.
            val cardDataImage = loadCardDataImage() ?: return@launchJob
            contentState.postValue(ContentState.Content(cardImage, cardDataImage))
            // Content shown means auto-close in 30000 ms.
            scheduleNavigateBack()
        }
    }

    private fun cleanUpAndNavigateBack() {
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Clean up the screen and navigate back")
        // Only an image that was actually loaded is cleared; either outcome is just logged and
        // cleanup continues.
        cardDataImage?.let {
            when (clearCardDataImageUseCase.execute(it)) {
                CardSecureDisplayUseCase.Outcome.Success -> {
                    BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Successfully cleared card image")
                }
                CardSecureDisplayUseCase.Outcome.Error -> {
                    BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "Failed to clear card image")
                }
            }
        }
        BBLogger.debug(CsdDetailsViewModel::class.java.simpleName, "clearCachedCsdToken from navigateBack")
        clearCachedCsdTokenUseCase.clear()
        // cardDataType and issuerId are kept, so a later setUpContent overwrites them.
        cardItem = null
        cardDataImage = null
        csdToken = null
        cancelJob()
        publishValue(NavigationEvent.NavigateBack)
    }

    /**
     * Gate for onBackAction, written by the load job and read on back presses.
     */
    sealed class CloseState {
        object Unlocked : CloseState()
        object Locked : CloseState()
    }

    /**
     * Loading is the initial value; Content carries both images from one successful load.
     */
    sealed class ContentState {
        object Loading : ContentState()
        data class Content(val cardImage: IconResource, val cardDataImage: CardDataImage) : ContentState()
    }

    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
    }

    sealed class ViewEvent {
        object ShowError : ViewEvent()
        object ShowLoading : ViewEvent()
        object Submitting : ViewEvent()
        object Ready : ViewEvent()
        object Dismissed : ViewEvent()
        object Failure : ViewEvent()
        object Retry : ViewEvent()
        object Cancel : ViewEvent()
    }

}
