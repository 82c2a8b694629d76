package com.zaldedor.mobile.sca.ui.completed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.UrlValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel for the Completed screen
 */
internal class CompletedViewModel(
    private val merchantUrlValidator: UrlValidator
) : BaseJobViewModel<CompletedViewModel.ViewEvent, CompletedViewModel.Navigation>() {

    private lateinit var paymentToAuthorize: PaymentToAuthorizeDto
    private var nextPaymentToAuthorize: PaymentToAuthorizeDto? = null

    private var fulfilment: Fulfilment = Fulfilment.InitialFulfilment()
    private val launchModeLiveData = MutableLiveData<LaunchMode>()

    // region fulfilment

    // reads the current fulfilment; writes go through setFulfilment
    private var currentFulfilment: Fulfilment
        inline get() = fulfilment
        inline set(value) = setFulfilment(value)

    /*
     * processFulfilment works with a series of small steps, each one to secure an operation that needs to be performed
     *
     * e.g. InitialFulfilment -> ScheduleAutoRedirectFulfilment -> OpenExternalAppFulfilment -> CompletedFulfilment
     *
     * For each fulfilment stage, processFulfilment takes a different branch.
     * Furthermore, each fulfilment exposes isResolved, which determines whether to move on to the next fulfilment
     *
     */
    private fun processFulfilment() {
        BBLogger.debug(CompletedViewModel::class.java.simpleName, "Process fulfilment $fulfilment")
        when (val f = fulfilment) {
            is Fulfilment.InitialFulfilment -> processInitialFulfilment(f)
            is Fulfilment.ScheduleAutoRedirectFulfilment -> processScheduleAutoRedirectFulfilment(f)
            is Fulfilment.OpenExternalAppFulfilment -> processOpenExternalAppFulfilment(f)
            is Fulfilment.CompletedFulfilment -> onCompletedFulfilment(f)
            is Fulfilment.ExternalAppReturned -> onReturnedFromExternalApp(f)
        }
    }

    private fun processScheduleAutoRedirectFulfilment(f: Fulfilment.ScheduleAutoRedirectFulfilment) {
        when {
            // we want to go to the next fulfilment
            f.isResolved -> {
                currentFulfilment = Fulfilment.OpenExternalAppFulfilment(
                    isManualRequest = f.isRedirectRequested
                )
                processFulfilment()
            }

            // make sure there's an auto-redirect job
            f.autoRedirectJob == null -> currentFulfilment = f.withAutoRedirectJob(startAutoRedirectJob())

            // auto redirect is either ready (schedule complete), or being requested by the user
            f.isRedirectRequested || f.isAutoRedirectReady -> {

                // cancel the auto redirect job
                f.autoRedirectJob.cancel()

                currentFulfilment = f.autoRedirectCompleted()
                processFulfilment()
            }
        }
    }

    private fun startAutoRedirectJob(): Job =
        viewModelScope.launch(Dispatchers.Main) {
            delay(AUTO_REDIRECT_DELAY)
            // The state is re-read after the delay because the user may have requested the
            // redirect, or the flow may have moved on, while the job waited. Only a still-pending
            // schedule is marked ready.
            currentFulfilment.let { fulfilment ->
                if (fulfilment is Fulfilment.ScheduleAutoRedirectFulfilment) {
                    currentFulfilment = fulfilment.autoRedirectReady()
                    processFulfilment()
                }
            }

        }

    private fun processOpenExternalAppFulfilment(f: Fulfilment.OpenExternalAppFulfilment) {
        when {
            // when resolved to move on to the next fulfilment
            f.isResolved -> {
                // A confirmed launch or a manual request leads to ExternalAppReturned, which is
                // always resolved and navigates at once. An unconfirmed automatic launch falls
                // back to CompletedFulfilment, which waits for the user's click.
                val nextFulfilment =
                    if (f.isOpenExternalAppConfirmed || f.isManualRequest) {
                        Fulfilment.ExternalAppReturned
                    } else {
                        Fulfilment.CompletedFulfilment()
                    }
                currentFulfilment = nextFulfilment
                processFulfilment()
            }

            // we only want to start the external app process once
            !f.isExternalAppLaunched -> {
                // The stage is marked launched before the event is emitted, so a later pass
                // reaches the resolved branch instead of opening the app twice. This branch does
                // not reprocess; a resume or a failure callback advances it.
                currentFulfilment = f.externalAppLaunched()

                // notify the screen to open the external app
                resetState(
                    ViewEvent.OpenExternalApp(
                        deepLinkUrl = paymentToAuthorize.callbackUrl.orEmpty()
                    )
                )
            }
        }
    }

    private fun onCompletedFulfilment(f: Fulfilment.CompletedFulfilment) {
        // navigate to the next payment once confirmed by the user
        if (f.isResolved) {
            navigateToNextPayment()
        }
    }

    private fun onReturnedFromExternalApp(f: Fulfilment.ExternalAppReturned) {
        // navigate to the next payment once resolved
        if (f.isResolved) {
            navigateToNextPayment()
        }
    }

    private fun processInitialFulfilment(f: Fulfilment.InitialFulfilment) {
        when {
            // once resolved, move on to next fulfilment
            f.isResolved -> {
                // A resolved stage has a non-null flag, so `else` covers only a false validation
                // result.
                currentFulfilment = when {
                    // we will schedule an auto-redirect
                    f.isMerchantUrlProvided == true -> Fulfilment.ScheduleAutoRedirectFulfilment()
                    else -> {
                        // no valid merchant url, so no external-app redirect is needed
                        Fulfilment.CompletedFulfilment()
                    }
                }
                processFulfilment()
            }
            else -> {
                // merchant-url needs to be validated
                currentFulfilment = f.withMerchantUrlProvided(
                    merchantUrlValidator.isValidCallbackUrl(
                        paymentToAuthorize.callbackUrl
                    )
                )
                processFulfilment()
            }
        }
    }
    // endregion

    /*
     * The "happy path" looks like:
     * - Fresh start
     * - Initial Fulfilment
     * - Schedule auto-redirect
     * - Open external (auto redirect is ready)
     * - Return from external app
     * - NextPayment
     */
    private fun navigateToNextPayment() {
        BBLogger.debug(
            CompletedViewModel::class.java.simpleName,
            "Navigate to next payment $nextPaymentToAuthorize"
        )

        // A null next payment ends the flow with NoNextPaymentNavigation.
        nextPaymentToAuthorize.let { nextPayment ->
            if (nextPayment == null) publishValue(Navigation.NoNextPaymentNavigation)
            else publishValue(Navigation.NextPaymentToAuthorize(nextPayment))
        }
    }

    private fun setFulfilment(newFulfilment: Fulfilment) {
        BBLogger.debug(CompletedViewModel::class.java.simpleName, "Set fulfilment to $newFulfilment")
        this.fulfilment = newFulfilment
        // setUp maps the published launch mode back to a starting stage. For example, a process
        // restored during the schedule gets RESTORE_APP and so restarts at CompletedFulfilment,
        // without redirecting.
        val launchMode = when (newFulfilment) {

            // these fulfilments are handled within the app
            is Fulfilment.InitialFulfilment,
            is Fulfilment.ScheduleAutoRedirectFulfilment,
            is Fulfilment.CompletedFulfilment -> LaunchMode.RESTORE_APP

            // OpenExternalApp depends on whether opening the external app was confirmed
            is Fulfilment.OpenExternalAppFulfilment -> when (newFulfilment.isOpenExternalAppConfirmed) {
                true -> LaunchMode.RETURN_FROM_EXTERNAL_APP
                false -> LaunchMode.RESTORE_APP
            }

            // the user is going back from the external app
            Fulfilment.ExternalAppReturned -> LaunchMode.RETURN_FROM_EXTERNAL_APP
        }

        BBLogger.debug(CompletedViewModel::class.java.simpleName, "Launch mode: $launchMode")
        launchModeLiveData.value = launchMode
    }

    // region User actions callbacks

    // the primary button either requests the redirect right away, or confirms completion
    fun onActionButtonClicked() {
        BBLogger.debug(CompletedViewModel::class.java.simpleName, "onActionButtonClicked")
        when (val f = currentFulfilment) {
            is Fulfilment.ScheduleAutoRedirectFulfilment -> {
                // request the redirect without waiting for the schedule
                currentFulfilment = f.redirectRequested()
                processFulfilment()
            }
            is Fulfilment.CompletedFulfilment -> {
                currentFulfilment = f.confirmedByUser()
                processFulfilment()
            }
            is Fulfilment.ExternalAppReturned -> processFulfilment()
            else -> Unit
        }
    }

    // onOpenExternalAppConfirmed is to be called once the external app has been opened
    fun onOpenExternalAppConfirmed() {
        BBLogger.debug(CompletedViewModel::class.java.simpleName, "onOpenExternalAppConfirmed")
        currentFulfilment.let { fulfilment ->
            if (fulfilment is Fulfilment.OpenExternalAppFulfilment) {
                // This does not reprocess; it switches the launch mode to
                // RETURN_FROM_EXTERNAL_APP, and the next resume resolves the stage.
                currentFulfilment = fulfilment.openExternalAppConfirmed()
            }
        }
    }

    // onScreenResumed is to be called each time the screen is resumed
    fun onScreenResumed() {
        BBLogger.debug(CompletedViewModel::class.java.simpleName, "onScreenResumed")
        processFulfilment()
    }

    fun onFailedToOpenExternalApp() {
        BBLogger.debug(CompletedViewModel::class.java.simpleName, "onFailedToOpenExternalApp")

        // force the fulfilment process once more
        if (currentFulfilment is Fulfilment.OpenExternalAppFulfilment) processFulfilment()
    }

    // endregion

    override fun initialState(): ViewEvent = ViewEvent.NoneEvent

    override fun loadingState(): ViewEvent = ViewEvent.NoneEvent

    fun getLaunchMode(): LiveData<LaunchMode> {
        return launchModeLiveData
    }

    override fun idleState(): ViewEvent = ViewEvent.NoneEvent

    fun setUp(
        isAutoRedirectEnabled: Boolean,
        paymentToAuthorize: PaymentToAuthorizeDto,
        nextPaymentToAuthorize: PaymentToAuthorizeDto?,
        launchMode: LaunchMode
    ) {
        // processFulfilment reads paymentToAuthorize, so setUp must run before onScreenResumed or
        // any action callback.
        this.paymentToAuthorize = paymentToAuthorize
        this.nextPaymentToAuthorize = nextPaymentToAuthorize

        val initialFulfilment = when (launchMode) {
            LaunchMode.FRESH_START -> Fulfilment.InitialFulfilment()
            LaunchMode.RESTORE_APP -> Fulfilment.CompletedFulfilment()
            LaunchMode.RETURN_FROM_EXTERNAL_APP -> Fulfilment.ExternalAppReturned
        }

        // This only publishes the starting stage and its launch mode. Processing starts on the
        // next onScreenResumed.
        setFulfilment(initialFulfilment)

        // the state we initialize with is the Loaded state, populated with the payment to authorize
        setStateValue(
            ViewEvent.LoadedContent(
                isPaymentAuthorised = isAutoRedirectEnabled,
                paymentToAuthorize = paymentToAuthorize
            )
        )

        BBLogger.debug(CompletedViewModel::class.java.simpleName, "onSetUp")
    }

    sealed class ViewEvent {
        data class LoadedContent(
            val isPaymentAuthorised: Boolean,
            val paymentToAuthorize: PaymentToAuthorizeDto
        ) : ViewEvent()
        data class OpenExternalApp(val deepLinkUrl: String) : ViewEvent()
        object NoneEvent : ViewEvent()
    }

    sealed class Navigation {
        data class NextPaymentToAuthorize(val nextPaymentToAuthorize: PaymentToAuthorizeDto) :
            Navigation()
        object NoNextPaymentNavigation : Navigation()
    }

    sealed class Fulfilment {
        abstract val isResolved: Boolean

        /*
         * InitialFulfilment is used to hold the state of checking the merchantUrl.
         * After this initial step, if no valid merchantUrl is provided, the initial fulfilment transitions
         * to CompletedFulfilment, otherwise it is followed by ScheduleAutoRedirectFulfilment
         */
        data class InitialFulfilment(
            val isMerchantUrlProvided: Boolean? = null
        ) : Fulfilment() {
            /**
             * Null means the merchant url has not been validated yet.
             */
            override val isResolved: Boolean
                get() = isMerchantUrlProvided != null

            fun withMerchantUrlProvided(isMerchantUrlProvided: Boolean): InitialFulfilment =
                copy(isMerchantUrlProvided = isMerchantUrlProvided)
        }

        /*
         * ScheduleAutoRedirectFulfilment waits for the auto-redirect delay, or for the user
         * to request the redirect, before moving on to OpenExternalAppFulfilment
         */
        data class ScheduleAutoRedirectFulfilment(
            val autoRedirectJob: Job? = null,

            // does not mean that the auto-redirect sequence took place,
            // only that the waiting period is expired
            val isAutoRedirectReady: Boolean = false,

            // set when the user asks to be redirected right away
            val isRedirectRequested: Boolean = false,

            // once set, the flow moves on to OpenExternalAppFulfilment
            val isAutoRedirectCompleted: Boolean = false
        ) : Fulfilment() {
            override val isResolved: Boolean
                get() = isAutoRedirectCompleted

            fun autoRedirectCompleted(): ScheduleAutoRedirectFulfilment =
                copy(isAutoRedirectCompleted = true)

            fun withAutoRedirectJob(autoRedirectJob: Job): ScheduleAutoRedirectFulfilment =
                copy(autoRedirectJob = autoRedirectJob)

            fun autoRedirectReady(): ScheduleAutoRedirectFulfilment =
                copy(isAutoRedirectReady = true)

            fun redirectRequested(): ScheduleAutoRedirectFulfilment =
                copy(isRedirectRequested = true)
        }

        /*
         * OpenExternalAppFulfilment asks the screen to open the external app, once.
         */
        data class OpenExternalAppFulfilment(
            val isManualRequest: Boolean = false,
            val isExternalAppLaunched: Boolean = false,
            val isOpenExternalAppConfirmed: Boolean = false
        ) : Fulfilment() {
            /**
             * The stage resolves as soon as the launch is requested; confirmation only selects the
             * following stage.
             */
            override val isResolved: Boolean
                get() = isExternalAppLaunched

            fun externalAppLaunched(): OpenExternalAppFulfilment =
                copy(isExternalAppLaunched = true)

            fun openExternalAppConfirmed(): OpenExternalAppFulfilment =
                copy(isOpenExternalAppConfirmed = true)
        }

        /*
         * CompletedFulfilment waits for the user to confirm before navigating to the next payment
         */
        data class CompletedFulfilment(
            val isConfirmedByUser: Boolean = false
        ) : Fulfilment() {
            override val isResolved: Boolean
                get() = isConfirmedByUser

            fun confirmedByUser(): CompletedFulfilment = copy(isConfirmedByUser = true)
        }

        /*
         * ExternalAppReturned marks the return from the external app, after which
         * the flow navigates to the next payment
         */
        object ExternalAppReturned : Fulfilment() {
            /**
             * This stage holds no state and is always resolved, so every pass through it
             * navigates.
             */
            override val isResolved: Boolean
                get() = true
        }
    }

    companion object {

        // delay before the automatic redirect to the external app, in milliseconds
        private const val AUTO_REDIRECT_DELAY = 2500L
    }
}
