/*
 * Drives a card details screen. It loads the cards into card models, publishes the pager's state
 * as LiveData, and sends one-off snackbar and navigation events through two buffered channels. A
 * page change from the ViewPager2 callback records the selected page and emits that card into a
 * shared flow. The options, inline alert and support section are mapped from that flow, and each
 * emit also starts the wallet eligibility flow for the card. Lock changes and card option results
 * replace one card and its model, then republish the items. Writes to cards, cardModels and
 * walletEligibility switch to the main dispatcher when the surrounding coroutine runs on another
 * one.
 */
package com.galdalor.android.retail.journey.cardsmanagement.details

import android.content.Context
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.design.card.PaymentCardView
import com.galdalor.android.identity.ButtonData2
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardDetailsExitParams
import com.galdalor.android.identity.CardOptionsItem
import com.galdalor.android.identity.InlineAlertSection
import com.galdalor.android.identity.SupportSection
import com.galdalor.android.identity.CardDetailsScreenArgs
import com.galdalor.android.identity.CardDetailsScreenConfiguration
import com.galdalor.android.identity.CardDetailsState
import com.galdalor.android.identity.ChoiceSource
import com.galdalor.android.identity.ChoiceResult
import com.galdalor.android.identity.CardDetailsWalletUseCaseRunner
import com.galdalor.android.identity.CardExtraOptionItem
import com.galdalor.android.identity.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import com.galdalor.android.identity.CardImagesProvider
import com.galdalor.android.identity.CardModel
import com.galdalor.android.identity.TravelNoticeNavigator5
import com.galdalor.android.identity.CardOptionEvent
import com.galdalor.android.identity.ResultListener5
import com.galdalor.android.identity.CardSelectionState
import com.galdalor.android.identity.CardSize
import com.galdalor.android.identity.SwitchListener
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.DefaultDispatcherScope
import com.galdalor.android.identity.ImagesSuccess
import com.galdalor.android.identity.isAvailable
import com.galdalor.android.identity.loadImages
import com.galdalor.android.identity.loadImagesParams
import com.galdalor.android.identity.DispatchedScope
import com.galdalor.android.identity.CardImagesUseCase
import com.galdalor.android.identity.DefaultDispatcherScope3
import com.galdalor.android.identity.EnabledCheck
import com.galdalor.android.identity.ResultHandler3
import com.galdalor.android.identity.SessionRepository
import com.galdalor.android.identity.SupportAndHelpExitParams
import com.galdalor.android.identity.TravelNoticeSource
import com.galdalor.android.identity.WalletActionResult
import com.galdalor.android.identity.WalletFlow
import com.galdalor.android.identity.getCards
import com.galdalor.android.identity.getCardItem
import com.galdalor.android.identity.updateCardLockStatus
import com.galdalor.android.identity.getCardsListFromSourceId
import com.galdalor.android.identity.onCardOptionSelected
import com.galdalor.android.identity.observeWalletState
import com.galdalor.android.identity.addCardToGoogleWallet
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The overrides near the end serve the listener and repository interfaces this class implements.
 * Calls to ResultHandler3 are delegated to the observability argument.
 */
internal class CardDetailsViewModel(
    private val cardDetailsStateFactory: CardDetailsState.CardDetailsStateMapper,
    private val cardModelFactory: CardModel.CardModelFactory,
    private val entryParams: CardDetailsScreenArgs,
    private val walletUseCaseRunner: CardDetailsWalletUseCaseRunner,
    private val imagesUseCase: CardImagesUseCase,
    private val useCase: ChoiceSource,
    private val ioDispatcherWrapper: DispatchedScope,
    private val mainDispatcherWrapper: DefaultDispatcherScope3,
    private val defaultDispatcherWrapper: DefaultDispatcherScope,
    private val networkReader: EnabledCheck,
    private val configuration: CardsManagementConfiguration,
    observability: ResultHandler3,
    val isEnabled: Boolean,
    private val paymentCardSize: CardSize,
    private val cardImagesController: CardImagesProvider
) : ViewModel(), ResultListener5, SwitchListener, SessionRepository,
    ResultHandler3 by observability {

    /**
     * Each subtype is sent through one of two channels. eventChannel carries the snackbar and
     * loading events. navigationChannel carries the dismiss and navigation targets.
     */
    sealed class CardDetailsViewModelEvent {
        object RetryEvent : CardDetailsViewModelEvent()
        object LoadingEvent : CardDetailsViewModelEvent()

        /**
         * A null buttonData gives a snackbar with no action. The lock and unlock failures in
         * lockCard and unlockCard are sent this way.
         */
        data class ShowSnackbar(val message: DeferredText, val buttonData: ButtonData2? = null) :
            CardDetailsViewModelEvent()

        data class InlineAlertNavigation(val exitParams: CardDetailsExitParams) :
            CardDetailsViewModelEvent()

        data class TravelNoticeNavigation(val exitParams: TravelNoticeSource) :
            CardDetailsViewModelEvent()

        data class SupportAndHelpNavigation(val exitParams: SupportAndHelpExitParams) :
            CardDetailsViewModelEvent()

        object DismissEvent : CardDetailsViewModelEvent()
        /**
         * Carries the card and the action taken from a CardOptionEvent.Navigation, which onResult
         * collects.
         */
        data class CardOptionNavigation(
            val cardItem: CardItem2,
            val action: TravelNoticeNavigator5
        ) :
            CardDetailsViewModelEvent()
    }

    /**
     * Stored per card id in walletEligibility. handleWalletEligibility acts only on ELIGIBLE and
     * ALREADY_PROVISIONED. NON_ELIGIBLE and a missing entry change nothing.
     */
    enum class GoogleWalletEligibility { ELIGIBLE, ALREADY_PROVISIONED, NON_ELIGIBLE }

    private val simpleName by lazy { CardDetailsViewModel::class.java.simpleName }

    /**
     * The list order is the pager order. loadCardModels replaces cards and cardModels together,
     * building the map as a LinkedHashMap so its values follow the list. Replacing a value under
     * an existing key keeps its place, which is why updateCard keeps a card's position in the
     * posted items.
     */
    private var cards: MutableList<CardItem2> = mutableListOf()
    private var cardModels: MutableMap<String, CardModel> = mutableMapOf()

    /**
     * Starts as Success. The only null comes from onPageSelected.
     */
    private val mutableState = MutableLiveData<CardSelectionState?>(CardSelectionState.Success)

    /**
     * Both channels are read through receiveAsFlow, so each event reaches exactly one collector.
     * The buffer holds events sent before anything collects.
     */
    private val eventChannel = Channel<CardDetailsViewModelEvent>(Channel.BUFFERED)
    private val navigationChannel = Channel<CardDetailsViewModelEvent>(Channel.BUFFERED)

    /**
     * Has no replay and no extra buffer. A card emitted while nothing collects is dropped, and a
     * collector that starts later sees only later cards.
     */
    private val cardOptionsChannel = MutableSharedFlow<CardItem2>()
    /**
     * Built once, on first use, from cardDetailsStateFactory.
     */
    private val cardState: CardDetailsScreenConfiguration by lazy { cardDetailsStateFactory.create() }

    /**
     * Written only by pageChangeCallback. applyPageState and the wallet reposts read it as the
     * page to show.
     */
    private var selectedPage = 0
    /**
     * Set by selectCard and onPageSelected. Read when a card turns out to be already provisioned.
     */
    var currentIndex = -1
    /**
     * The state saved by onPageSelected. loadWalletEligibility restores it.
     */
    private var pendingState: CardSelectionState? = null
    /**
     * The running eligibility check from startWalletFlow. It is cancelled when the next flow
     * starts.
     */
    private var walletJob: Job? = null

    /**
     * Entries are written on the main dispatcher. Values are replaced on each check.
     */
    @VisibleForTesting
    val walletEligibility: MutableMap<String, GoogleWalletEligibility> = mutableMapOf()

    /**
     * Fetches the card again by id. It then republishes the items with that card's own index as
     * the position, not the selected page.
     */
    private fun refreshCard(item: CardItem2) {
        viewModelScope.launch {
            val refreshed = useCase.getCardItem(item.id)
            // Drops a null result or one for a different card. The card and its model are replaced
            // without emitting the card's options again, as emitting starts the wallet flow.
            if (refreshed != null && refreshed.id == item.id) {
                val index = cards.indexOfFirst { it.id == refreshed.id }
                cards[index] = refreshed
                cardModels[refreshed.id] = cardModelFactory.create(refreshed)
                postCardItems(index)
            }
        }
    }

    /**
     * The card is refetched before the predicates are checked, so the refetch happens even when no
     * wallet button applies. handleWalletEligibility then acts on the eligibility stored by an
     * earlier check, before the new check overwrites it. For example, a card's first emit finds no
     * entry, does nothing, and stores ELIGIBLE. The next emit of that same card starts the add to
     * Google Wallet.
     */
    private fun startWalletFlow(action: WalletFlow, item: CardItem2) {
        walletJob?.cancel()
        refreshCard(item)
        val shouldShowWalletButton =
            configuration.cardDetailsScreen.showWalletButtonPredicate.invoke(item)
        val shouldShowAddedToWalletButton =
            configuration.cardDetailsScreen.showAddedToWalletPredicate.invoke(item)
        if (!shouldShowWalletButton && !shouldShowAddedToWalletButton) return

        handleWalletEligibility(item)
        // The check runs on the default dispatcher. Only its stored result goes back to the main
        // dispatcher, and then the items are reposted at selectedPage.
        walletJob = viewModelScope.launch(defaultDispatcherWrapper.dispatcher()) {
            val eligibility = action.checkEligibility(item)
            withContext(mainDispatcherWrapper.dispatcher) { walletEligibility[item.id] = eligibility }
            postCardItems(selectedPage)
        }
    }

    private fun getDescriptionText(context: Context): CharSequence? {
        if (cardState.customerServicePhoneNumber?.resolve(context) == null || cardState.failedToLockOrUnlockCallUsMessage == null) {
            return null
        }
        return cardState.failedToLockOrUnlockCallUsMessage?.resolve(context)
    }

    private fun observeWalletState() {
        viewModelScope.launch {
            useCase.observeWalletState().collect { state ->
                val pending = pendingState
                if (state.isEnabled && pending != null) {
                    mutableState.postValue(applyPageState(pending))
                }
            }
        }
    }

    private fun dispatchCardAction(item: CardItem2) {
        walletUseCaseRunner.run { walletFlow -> startWalletFlow(walletFlow, item) }
    }

    /**
     * Sent from launchGoogleWalletAdd when the add fails. The snackbar has no button, and the call
     * suspends if the channel's buffer is full.
     */
    private suspend fun sendOpenAction() {
        eventChannel.send(
            CardDetailsViewModelEvent.ShowSnackbar(
                message = configuration.cardDetailsScreen.failedToPushCardToGoogleWalletMessage
            )
        )
    }

    /**
     * The action behind the call-us button that buildLockMessage builds. It sends DismissEvent on
     * the navigation channel.
     */
    private fun onCallUsClicked() {
        viewModelScope.launch { navigationChannel.send(CardDetailsViewModelEvent.DismissEvent) }
    }

    /**
     * The emit runs in its own coroutine, so a caller is not held up waiting for the uiState
     * collectors. Every emitted card also starts the wallet flow.
     */
    private fun emitCardOptions(item: CardItem2) {
        viewModelScope.launch { cardOptionsChannel.emit(item) }
        walletUseCaseRunner.run { walletFlow -> startWalletFlow(walletFlow, item) }
    }

    /**
     * The position is passed through without range checks. Because postValue is used, this may run
     * off the main thread. When several posts land before the main thread runs, observers get only
     * the last one.
     */
    private fun postCardItems(position: Int) {
        val items = cardModels.values.toList()
        mutableState.postValue(CardSelectionState.Idle(position, items))
    }

    /**
     * Returns true when the images use case is unavailable, so missing image support never stops a
     * load. Otherwise it returns true only for ImagesSuccess.
     */
    private suspend fun ensureImages(cards: List<CardItem2>): Boolean {
        if (!imagesUseCase.isAvailable()) return true

        val loadImagesParams = loadImagesParams {
            size = paymentCardSize
            this.cards = cards
        }

        return imagesUseCase.loadImages(loadImagesParams) is ImagesSuccess
    }

    /**
     * An empty list gives a null id, so loadCardModels selects index 0. The state from
     * applyPageState is posted first, with its index replaced by selectedPage. Then Idle at the
     * given position is posted, and this may be the only one observers get.
     */
    fun selectCard(position: Int) {
        val cardId = if (cards.isEmpty()) null else cards[position].id
        viewModelScope.launch(ioDispatcherWrapper.io()) {
            // With showAlertError set, a missing id shows no snackbar, and the selected card's
            // options are emitted.
            val result = loadCardModels(cards, cardId, showAlertError = true)
            mutableState.postValue(applyPageState(result))

            currentIndex = position

            postCardItems(position)
        }
    }

    /**
     * Rebuilds the card's model from the same item and reposts the items at the selected page.
     */
    private fun showAlreadyProvisioned(item: CardItem2) {
        viewModelScope.launch {
            cardModels[item.id] = cardModelFactory.create(item)
            postCardItems(selectedPage)
        }
    }

    private fun handleWalletEligibility(item: CardItem2) {
        val eligibility = walletEligibility[item.id]
        when (eligibility) {
            GoogleWalletEligibility.ELIGIBLE -> launchGoogleWalletAdd(item)
            GoogleWalletEligibility.ALREADY_PROVISIONED -> showAlreadyProvisioned(item)
            else -> Unit
        }
    }

    /**
     * Success changes nothing here. AlreadyProvisioned reposts at currentIndex and refetches the
     * card. Error shows the failed-to-push snackbar.
     */
    private fun launchGoogleWalletAdd(item: CardItem2) {
        viewModelScope.launch {
            when (useCase.addCardToGoogleWallet(item)) {
                is WalletActionResult.AddToGoogleWallet.Success -> Unit
                is WalletActionResult.AddToGoogleWallet.AlreadyProvisioned -> {
                    postCardItems(currentIndex)
                    refreshCard(item)
                }

                is WalletActionResult.AddToGoogleWallet.Error -> sendOpenAction()
            }
        }
    }

    /**
     * The card keeps its place in both the list and the map. The emit then refreshes the sections
     * and starts the wallet flow for this card.
     */
    fun updateCard(card: CardItem2) {
        val index = cards.indexOfFirst { it.id == card.id }
        cards[index] = card
        cardModels[card.id] = cardModelFactory.create(card)
        postCardItems(index)
        emitCardOptions(card)
    }

    /**
     * Only Idle is rewritten. Its own index is dropped for selectedPage, and its models for the
     * current ones. For example, with a preselected card at index 2 and the pager still on page 0,
     * loadCardModels returns Idle(2, items) but Idle(0, items) is posted.
     */
    private fun applyPageState(originalState: CardSelectionState): CardSelectionState =
        if (originalState is CardSelectionState.Idle) {
            originalState.copy(selectedCardIndex = selectedPage, cardModels = cardModels.values.toList())
        } else {
            originalState
        }

    /**
     * Does nothing when no not-found message is configured.
     */
    private fun showLoadError() {
        cardState.preselectedCardNotFoundErrorMessage?.let { message ->
            viewModelScope.launch {
                eventChannel.send(CardDetailsViewModelEvent.ShowSnackbar(message = message))
            }
        }
    }

    fun loadWalletEligibility(isGoogleWalletPushEnabled: Boolean) {
        // Starts already completed, so the awaits below return at once when the runner never calls
        // back. When the callback runs first, this deferred is replaced by one that completes only
        // after every card then in the list has been checked.
        var walletReady: CompletableDeferred<Unit> = CompletableDeferred(Unit).apply { complete(Unit) }
        walletUseCaseRunner.run { walletFlow ->
            val eligibilityLoaded = CompletableDeferred<Unit>()
            walletReady = eligibilityLoaded
            viewModelScope.launch(defaultDispatcherWrapper.dispatcher()) {
                // Checks the list as it stands at launch. On a first load it may be empty, in
                // which case no entries are stored.
                cards.forEach { card ->
                    val eligibility = walletFlow.checkEligibility(card)
                    withContext(mainDispatcherWrapper.dispatcher) { walletEligibility[card.id] = eligibility }
                }
                eligibilityLoaded.complete(Unit)
            }
        }
        // When the push is enabled and onPageSelected has saved a state, that state is restored
        // instead of loading again.
        if (isGoogleWalletPushEnabled && pendingState != null) {
            // Runs under the viewModelScope job, so it is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch(ioDispatcherWrapper.io()) {
                walletReady.await()
                pendingState?.let { mutableState.postValue(applyPageState(it)) }
            }
        } else {
            // With the network off, Error is posted and no load starts. Otherwise Success is
            // posted first and stays until the loaded Idle replaces it.
            if (!networkReader.isEnabled()) {
                mutableState.postValue(CardSelectionState.Error)
                return
            }
            mutableState.postValue(CardSelectionState.Success)
            viewModelScope.launch(ioDispatcherWrapper.io()) {
                walletReady.await()
                // Uses the entry's preselected id, with showAlertError false. So a preselected
                // card missing from the result shows the not-found snackbar and selects index 0.
                val items = loadCardModels(useCase.getCards())
                mutableState.postValue(applyPageState(items))
            }
        }
    }

    /**
     * A success result's data is taken as the updated card. Any other result shows the
     * failed-to-lock snackbar, which has no call-us button, unlike onLockStatusChanged.
     */
    fun lockCard(cardId: String) {
        viewModelScope.launch {
            when (val result =
                useCase.updateCardLockStatus(cardId, lockStatus = LockStatus.Locked)) {
                is ChoiceResult.ResultSuccess<*> -> updateCard(result.data as CardItem2)
                else -> eventChannel.send(
                    CardDetailsViewModelEvent.ShowSnackbar(
                        message = configuration.cardDetailsScreen.failedToLockErrorMessage
                    )
                )
            }
        }
    }

    /**
     * Mirrors lockCard, with the unlocked status and the failed-to-unlock message.
     */
    fun unlockCard(cardId: String) {
        viewModelScope.launch {
            when (val result =
                useCase.updateCardLockStatus(cardId, lockStatus = LockStatus.Unlocked)) {
                is ChoiceResult.ResultSuccess<*> -> updateCard(result.data as CardItem2)
                else -> eventChannel.send(
                    CardDetailsViewModelEvent.ShowSnackbar(
                        message = configuration.cardDetailsScreen.failedToUnlockErrorMessage
                    )
                )
            }
        }
    }

    /**
     * Forces a fetch from the source. A result other than success is ignored, so the shown state
     * stays as it was.
     */
    fun refreshCards() {
        viewModelScope.launch {
            when (val result = useCase.getCardsListFromSourceId(forceRefresh = true)) {
                is ChoiceResult.ResultSuccess<*> -> {
                    // Loads with the preselected id and showAlertError false, so a missing
                    // preselected card shows the not-found snackbar. The posted index is
                    // selectedPage.
                    mutableState.postValue(applyPageState(loadCardModels(result.data as List<CardItem2>)))
                    // The pager keeps its page, so no page change publishes it: the page's card is published again,
                    // and its options and alert show the fetched card.
                    cards.getOrNull(selectedPage)?.let { emitCardOptions(it) }
                }

                else -> Unit
            }
        }
    }

    /**
     * Keeps the last settled state (or the current card items) so it can be restored later,
     * and clears the live state.
     */
    @MainThread
    fun onPageSelected(index: Int) {
        currentIndex = index
        // Success and Loading are not kept. In that case pendingState falls back to an Idle built
        // from the current models.
        val current = mutableState.value?.takeIf { state ->
            when (state) {
                is CardSelectionState.Success,
                is CardSelectionState.Loading -> false

                is CardSelectionState.Error,
                is CardSelectionState.Idle,
                is CardSelectionState.Empty -> true
            }
        }
        // For example, Loading with three models saves Idle(selectedPage, three models). Loading
        // with no models saves null, and an Error state is saved as it is.
        pendingState = if (current == null && cardModels.isNotEmpty()) {
            CardSelectionState.Idle(selectedCardIndex = selectedPage, cardModels = cardModels.values.toList())
        } else current

        // Setting the value directly needs the main thread, which the annotation states. Observers
        // receive null until a later post.
        mutableState.value = null
    }

    @VisibleForTesting
    fun buildLockMessage(newLockStatus: LockStatus): CardDetailsViewModelEvent.ShowSnackbar {
        val message: DeferredText = when (newLockStatus) {
            LockStatus.Unlocked -> unlockedText
            LockStatus.Locked -> lockedText
        }

        return CardDetailsViewModelEvent.ShowSnackbar(
            message = message,
            buttonData = cardState.customerServicePhoneNumber?.let {
                cardState.failedToLockOrUnlockCallUsButtonTitle?.let { buttonTitle ->
                    ButtonData2(buttonTitle) { onCallUsClicked() }
                }
            }
        )
    }

    /**
     * Passes the card's view state straight through from cardImagesController.
     */
    override fun observeSession(cardId: String): LiveData<ScreenEvent> =
        cardImagesController.getCardViewState(cardId)

    /**
     * Loads the front side at the requested size, not at paymentCardSize. The id must be in cards,
     * or first throws NoSuchElementException.
     */
    override fun createSession(cardId: String, size: CardSize): CoroutineScope =
        cardImagesController.loadCardImages(
            size,
            cards.first { it.id == cardId },
            PaymentCardView.PaymentCardSide.FRONT
        )

    /**
     * Collects the whole flow for the option in one coroutine, handling each event as it arrives.
     * Error shows the event's own message and button. UpdateCard replaces the card as a lock
     * change does.
     */
    override fun onResult(cardOption: CardExtraOptionItem) {
        viewModelScope.launch {
            useCase.onCardOptionSelected(cardOption).collect { event ->
                when (event) {
                    is CardOptionEvent.Error ->
                        eventChannel.send(
                            CardDetailsViewModelEvent.ShowSnackbar(
                                message = event.action.message,
                                buttonData = event.action.buttonData
                            )
                        )

                    is CardOptionEvent.Navigation -> navigationChannel.send(
                        CardDetailsViewModelEvent.CardOptionNavigation(
                            event.cardItem,
                            event.action
                        )
                    )

                    is CardOptionEvent.UpdateCard ->
                        updateCard(event.card)
                }
            }
        }
    }

    override fun onLockStatusChanged(cardId: String, newLockStatus: LockStatus) {
        // The loading event is sent from its own coroutine, apart from the lock request.
        viewModelScope.launch { eventChannel.send(CardDetailsViewModelEvent.LoadingEvent) }
        viewModelScope.launch {
            // On success, the returned card replaces the old one, and its republish ends the
            // loading.
            val result = useCase.updateCardLockStatus(cardId, lockStatus = newLockStatus)
            when (result) {
                is ChoiceResult.ResultSuccess<*> -> updateCard(result.data as CardItem2)
                else -> {
                    eventChannel.send(buildLockMessage(newLockStatus))
                    // The refused change leaves the card as it was: it is shown again, so the lock switch takes its
                    // status and taps again and the loading ends, as after a change.
                    cards.firstOrNull { it.id == cardId }?.let { updateCard(it) }
                }
            }
        }
    }

    /**
     * Returns Loading without touching cards or cardModels when the images fail. Otherwise the
     * models are built off the main thread and both collections are swapped on it.
     */
    private suspend fun loadCardModels(
        list: List<CardItem2>,
        selectedCardId: String? = entryParams.preselectedCardId,
        showAlertError: Boolean = false
    ): CardSelectionState {
        if (!ensureImages(list)) {
            return CardSelectionState.Loading
        }

        val mapOfCardModel = LinkedHashMap<String, CardModel>()
        list.forEach { item ->
            mapOfCardModel[item.id] = cardModelFactory.create(item)
        }
        withContext(mainDispatcherWrapper.dispatcher) {
            cards = list.toMutableList()
            cardModels = mapOfCardModel
        }

        // Index 0 is used when there is no id or it is not found. For example, a list of A, B, C
        // with id B gives Idle(1, models). An unknown id gives Idle(0, models), plus the not-found
        // snackbar when showAlertError is false.
        var selectedIndex = 0
        if (selectedCardId != null) {
            // Searches the list just swapped in, not the previous one.
            val index = cards.indexOfFirst { it.id == selectedCardId }
            if (index == -1) {
                if (!showAlertError) showLoadError()
            } else {
                selectedIndex = index
            }
        }

        // With showAlertError the selected card's options are emitted, when the list has a card
        // there.
        if (showAlertError) {
            // An empty list gives Idle(0) with no models and nothing emitted.
            cards.getOrNull(selectedIndex)?.let { emitCardOptions(it) }
        }

        val items = mapOfCardModel.values.toList()
        return CardSelectionState.Idle(selectedIndex, items)
    }

    /**
     * Each read returns a flow over the same channel. Collecting both eventFlow and events splits
     * the events between the collectors instead of copying them.
     */
    val eventFlow: Flow<CardDetailsViewModelEvent>
        get() = eventChannel.receiveAsFlow()

    val navigationFlow: Flow<CardDetailsViewModelEvent>
        get() = navigationChannel.receiveAsFlow()

    /**
     * Exposes the options flow without its emit side.
     */
    val cardOptionsChannelFlow: SharedFlow<CardItem2>
        get() = cardOptionsChannel

    /**
     * The screen's single event stream: the snackbar events and the navigation events together.
     */
    val events: Flow<CardDetailsViewModelEvent>
        get() = merge(eventFlow, navigationFlow)

    /** The selected card's options, inline alert and support section, each from [uiState]. */
    val optionsState: Flow<CardOptionsItem?>
        get() = uiState().map { it.options }

    /**
     * Every collector of these flows, and every uiState() call, gets its own subscription. So
     * build runs once per collector for each card.
     */
    val alert: Flow<InlineAlertSection?>
        get() = uiState().map { it.inlineAlert }

    val supportSection: Flow<SupportSection?>
        get() = uiState().map { it.support }

    /**
     * The scroll offset saved when the screen's view goes away, restored once the options are
     * back; -1 means nothing to restore.
     */
    var pendingScrollPosition: Int = -1

    /**
     * Stores the offset unchanged, replacing any earlier one.
     */
    fun saveScrollPosition(scrollY: Int) {
        pendingScrollPosition = scrollY
    }

    /** The inline alert's link: its action for the alert's card, handed to the app. */
    fun onAlertLinkClicked(alert: InlineAlertSection) {
        // Returns without sending anything when the alert's card is no longer in the list.
        val card = cards.firstOrNull { it.id == alert.cardId } ?: return
        viewModelScope.launch {
            navigationChannel.send(
                CardDetailsViewModelEvent.InlineAlertNavigation(CardDetailsExitParams(alert.content.actionId, card))
            )
        }
    }

    /** The more options' travel notice, for the card on the current page. */
    fun onTravelNoticeClicked() {
        // Follows selectedPage, not currentIndex. With no card at that page, nothing is sent.
        val card = cards.getOrNull(selectedPage) ?: return
        viewModelScope.launch {
            navigationChannel.send(CardDetailsViewModelEvent.TravelNoticeNavigation(TravelNoticeSource(card)))
        }
    }

    /** The support section's link, for the section's card. */
    fun onSupportButtonClicked(section: SupportSection) {
        // Returns without sending when the section's card is no longer in the list.
        val card = cards.firstOrNull { it.id == section.cardId } ?: return
        viewModelScope.launch {
            navigationChannel.send(CardDetailsViewModelEvent.SupportAndHelpNavigation(SupportAndHelpExitParams(card)))
        }
    }

    /**
     * The selected card's sections (options, inline alert, support), mapped from each card the options channel emits
     * (the screen's collector, CardDetailsStateCollector, collects it).
     */
    fun uiState(): Flow<CardDetailsState> = cardOptionsChannel.map { card -> cardDetailsStateFactory.build(card) }

    /**
     * Read lazily from cardState. buildLockMessage uses it for a refused unlock.
     */
    @VisibleForTesting
    val unlockedText: DeferredText by lazy { cardState.failedToUnlockErrorMessage }

    /**
     * Used by buildLockMessage for a refused lock.
     */
    @VisibleForTesting
    val lockedText: DeferredText by lazy { cardState.failedToLockErrorMessage }

    private val titleText: DeferredText by lazy { cardState.screenTitle }

    /**
     * The read-only view of mutableState, which observers of the pager state watch.
     */
    val state: LiveData<CardSelectionState?> = mutableState

    /**
     * One instance is kept per ViewModel, so registering and unregistering it with the pager use
     * the same object.
     */
    val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Records the page (applyPageState and the wallet reposts read it) and emits the page's
            // card, whose options, alert and support section the screen then shows
            // (CardPagerPageChangeListener). A page past the end of the cards changes nothing.
            override fun onPageSelected(position: Int) {
                if (position < cards.size) {
                    selectedPage = position
                    emitCardOptions(cards[position])
                }
            }
        }

}
