package com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.android.card_management_extension.domain.change_credit_limit.model.LimitType
import com.galdalor.android.identity.AmountRounder
import com.galdalor.android.identity.AppConstants
import com.galdalor.android.identity.applyCreditLimitDelayed
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.changeCreditLimit
import com.galdalor.android.identity.ChangeCreditLimitResult
import com.galdalor.android.identity.CreditLimitChangeRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.galdalor.android.identity.LimitValue
import com.galdalor.android.identity.Logger
import com.galdalor.android.identity.SuspendExecutor2
import com.galdalor.android.identity.launchJob
import java.math.BigDecimal

/**
 * ViewModel responsible for handling the logic of the Change Credit Limit screen. It handles UI
 * states, user input, and executes the Use Case to change credit limit.
 *
 * The ViewModel exposes LiveData to provide currency code and amount that can be observed
 * by the UI layer.
 *
 * Exposed UI Navigation events:
 * - [NavigationEvent.Back]: Navigate to the previous screen
 * - [NavigationEvent.Completed]: Navigate once the credit limit has been changed
 *
 * Exposed UI states:
 * - [UiState.Idle]: Idle state of the screen
 * - [UiState.Loading]: Loading state of the screen
 * - [UiState.Success]: Credit limit has been changed
 * - [UiState.InvalidAmount]: Submitted amount is missing or below the minimum amount
 * - [UiState.Error]: Set when changing the credit limit failed
 *
 * @param changeCreditLimitUseCase The Use Case to be called to change credit limit.
 */
internal class ChangeCreditLimitViewModel(internal val changeCreditLimitUseCase: SuspendExecutor2) :
    BaseJobViewModel<ChangeCreditLimitViewModel.UiState, ChangeCreditLimitViewModel.NavigationEvent>() {

    /**
     * Represents the different UI states during the credit limit change process.
     */
    sealed class UiState {
        object Idle : UiState()
        object Error : UiState()
        object Success : UiState()
        object Loading : UiState()
        object InvalidAmount : UiState()
    }

    /**
     * Initial UI state for the screen.
     */
    override fun initialState(): UiState = UiState.Idle

    /**
     * Loading UI state for the screen.
     */
    override fun loadingState(): UiState = UiState.Loading

    /**
     * Idle UI state for the screen.
     */
    override fun idleState(): UiState = UiState.Idle

    /**
     * Represents different navigation events from the screen.
     */
    sealed class NavigationEvent {
        object Back : NavigationEvent()
        object Completed : NavigationEvent()
    }

    private val amountLiveData = MutableLiveData<BigDecimal>()
    val getAmountLiveData: LiveData<BigDecimal> get() = amountLiveData

    private val currencyCodeLiveData = MutableLiveData<String?>()
    val getCurrencyCodeLiveData: LiveData<String?> get() = currencyCodeLiveData

    /**
     * The form starts with an empty cardId and exactly one CREDIT_LIMIT entry of zero. setup fills
     * in cardId and submit fills in the amount, so a request sent before setup carries an empty
     * cardId.
     */
    private var formState = CreditLimitChangeRequest(
        cardId = "",
        limits = listOf(LimitValue(LimitType.CREDIT_LIMIT, BigDecimal.ZERO))
    )

    /**
     * Credit limit amount, updated each time user enters input amount.
     */
    private var enteredAmount: BigDecimal? = null

    /**
     * Submits the credit limit change request.
     */
    private fun executeChange(request: CreditLimitChangeRequest) {
        launchJob(block = { changeCreditLimit(this@ChangeCreditLimitViewModel, request) })
    }

    /**
     * On successful change of credit limit, updates state to screen as Success and navigate towards
     * Completed screen.
     */
    internal fun showChangeSuccess() {
        Logger.log<ChangeCreditLimitViewModel>("Credit limit changed successfully")
        resetState(UiState.Success)
        publishValue(NavigationEvent.Completed)
    }

    /**
     * On failure, resets the state for [ChangeCreditLimitResult.Failure.DefaultState], otherwise changes UI state to Error.
     */
    internal fun handleChangeResult(result: ChangeCreditLimitResult.Failure) {
        Logger.log<ChangeCreditLimitViewModel>("Failed to change credit limit")
        // DefaultState sends the screen back through initState; any other result shows Error.
        if (result is ChangeCreditLimitResult.Failure.DefaultState) {
            initState()
        } else {
            resetState(UiState.Error)
        }
    }

    /**
     * Callback method for handling user input for credit limit amount.
     *
     * If the amount is at least the minimum amount, it is rounded, stored and posted to the UI.
     */
    internal fun onAmountChanged(amount: BigDecimal?) {
        // Null or amounts below AppConstants.ONE are ignored here, so the posted amount keeps its
        // last valid value.
        if (amount != null && amount >= AppConstants.getOne()) {
            val roundedAmount = AmountRounder.round(amount)
            enteredAmount = roundedAmount
            // postValue delivers on the main thread later, and observers see only the latest
            // posted value.
            amountLiveData.postValue(roundedAmount)
        }
    }

    /**
     * Updates the limit in formState when input is submitted.
     * Creates a copy of formState with updated limit values.
     *
     * @property type The type of credit limit (e.g., CREDIT_LIMIT).
     * @property amount The new credit limit amount to be set.
     */
    private fun updateLimit(type: LimitType, amount: BigDecimal) {
        // This relies on formState already holding an entry of this type. indexOfFirst returns -1
        // when there is none, and the indexed write below would then throw.
        val index = formState.limits.indexOfFirst { it.type == type }

        // Create a new list with the updated value at the same index
        val updatedLimits = formState.limits.toMutableList().apply {
            // copy keeps the entry's type and changes only its amount. The old list is not
            // mutated; formState gets a new list.
            this[index] = formState.limits[index].copy(amount = amount)
        }

        // Update the formState with the new limits list
        formState = formState.copy(limits = updatedLimits)
    }

    private var inputJob: Job? = null

    /**
     * Setup up required data for form screen.
     *
     *
     * Sets up cardId for formState.
     *
     * @param cardId: Card ID for the specific card to change credit limit
     * @param currencyCode: Currency Code for relevant amount to change credit limit
     */
    fun setup(cardId: String, currencyCode: String?) {
        Logger.log<ChangeCreditLimitViewModel>("Set up with Card Id: $cardId, Currency code: $currencyCode")
        formState = formState.copy(cardId = cardId)

        // Updates currency code
        currencyCodeLiveData.postValue(currencyCode)
    }

    fun onAmountInput(amount: BigDecimal?) {
        Logger.log<ChangeCreditLimitViewModel>("Input value changed $amount")
        // The raw value is stored at once, so submit sees the latest input even while the delayed
        // job is still pending. submit does its own check and rounding.
        enteredAmount = amount
        // Cancelling the previous job stops a stale pending job from finishing after this newer
        // input has been applied.
        inputJob?.cancel()
        // Handles the new amount in a coroutine, replacing the one started for the previous input
        inputJob = viewModelScope.launch {
            applyCreditLimitDelayed(this@ChangeCreditLimitViewModel, amount)
        }
    }

    /**
     * Callback handler for navigating back from Change Credit Limit form.
     */
    fun onBackSelected() {
        Logger.log<ChangeCreditLimitViewModel>("Back selected")
        publishValue(NavigationEvent.Back)
    }

    /**
     * Entry point for handling user action on submit from the UI.
     */
    fun submit() {
        Logger.log<ChangeCreditLimitViewModel>("Submit selected")
        val amount = enteredAmount
        // A null or below-minimum amount never reaches the use case. Only the InvalidAmount state
        // is set.
        if (amount == null || amount < AppConstants.getOne()) {
            resetState(UiState.InvalidAmount)
            return
        }

        // Rounding again here means the sent amount matches what onAmountChanged would display,
        // even if the delayed job never ran.
        val roundedAmount = AmountRounder.round(amount)
        updateLimit(LimitType.CREDIT_LIMIT, roundedAmount)
        // formState is passed only after updateLimit, so the request carries the new amount
        // together with the cardId from setup.
        executeChange(formState)
    }
}
