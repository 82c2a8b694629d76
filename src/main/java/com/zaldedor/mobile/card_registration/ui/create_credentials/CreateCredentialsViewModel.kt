/*
 * Turns a submitted username and password into either the next registration challenge or an error
 * state. submitCredentials runs the use case in a job and reads only its first result. toChallenge
 * maps SUCCESS to the OTP challenge and throws for every other result, so every failure ends in
 * handleCreateError, which picks the state. A failure, a cancel or a local validation failure
 * records the failure event. The success event is sent only when onCreateDone is called, not when
 * the result arrives.
 */
package com.zaldedor.mobile.card_registration.ui.create_credentials

import com.zaldedor.mobile.card_registration.domain.error.GeneralException
import com.zaldedor.mobile.card_registration.domain.error.InvalidPasswordException
import com.zaldedor.mobile.card_registration.domain.error.InvalidUsernameCharacterException
import com.zaldedor.mobile.card_registration.domain.error.InvalidUsernameException
import com.zaldedor.mobile.card_registration.domain.error.SuspendedException
import com.zaldedor.mobile.card_registration.domain.model.OtpValidationChallenge
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase.UpdateCredentialsResult
import com.galdalor.android.identity.AnalyticsEvent
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.Logger
import com.galdalor.android.identity.TrackAnalyticsEventUseCase
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.flow.first

/**
 * resetState takes State values; publishValue takes the challenge the server asks for next.
 */
class CreateCredentialsViewModel(
    private val createCredentialsUseCase: CardRegistrationUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : BaseJobViewModel<CreateCredentialsViewModel.State, RegistrationChallenge>() {

    fun submitCredentials(username: CharArray, password: CharArray) {
        // toChallenge runs inside runCatching, so the exceptions it throws reach onFailure just
        // like errors from the use case. first() stops collecting after one value. An empty flow
        // makes first() throw NoSuchElementException, which falls to the else branch and ends as
        // UnknownError.
        launchJob {
            runCatching { createCredentialsUseCase.updateCredentials(String(username), String(password)).first().toChallenge() }
                .fold(
                    onSuccess = { handleCreateResult(it) },
                    onFailure = { handleCreateError(it) })
        }
    }

    /**
     * A cancel counts as a failure for analytics. The state is left unchanged.
     */
    fun cancelCreate() = trackCreateFailure()

    /**
     * This covers a check that fails before any call is made. It logs and tracks the failure, but
     * no state is set.
     */
    fun onLocalValidationError() {
        Logger.log<CreateCredentialsViewModel>("Failed to create user credentials with local validation error")
        trackCreateFailure()
    }

    /**
     * The success event is sent here rather than in handleCreateResult, so a Created result is
     * tracked only once a caller reports that creation is done.
     */
    fun onCreateDone() = trackCreateSuccess()

    private fun handleCreateError(error: Throwable) {
        Logger.log<CreateCredentialsViewModel>("Failed to create user credentials with error: ${error.message}")
        // The failure event is tracked for every error, before the state is chosen.
        trackCreateFailure()

        // The three invalid-input exceptions are objects matched by equality, while
        // SuspendedException is matched by type. Anything else becomes UnknownError, including the
        // GeneralException thrown for FAILURE. Example: INVALID_USERNAME_CHARACTERS throws
        // InvalidUsernameCharacterException, which resets the state to InvalidUsernameCharacter.
        when (error) {
            InvalidPasswordException -> resetState(State.InvalidPassword)
            InvalidUsernameException -> resetState(State.InvalidUsername)
            InvalidUsernameCharacterException -> resetState(State.InvalidUsernameCharacter)
            is SuspendedException -> resetState(State.Suspended)
            else -> resetState(State.UnknownError)
        }
    }

    /**
     * Only SUCCESS maps to a value in toChallenge, so with the shown mapping the result here is
     * OtpValidationChallenge.
     */
    private fun handleCreateResult(result: RegistrationChallenge) {
        Logger.log<CreateCredentialsViewModel>("Created user credentials with result: $result")
        resetState(State.Created)
        publishValue(result)
    }

    private fun trackCreateFailure() = trackAnalyticsEventUseCase(CreateCredentialsFailureAnalyticEvent)

    private fun trackCreateSuccess() = trackAnalyticsEventUseCase(CreateCredentialsSuccessAnalyticEvent)

    /**
     * SUCCESS means the server asks for the OTP next; the other results fail with the errors
     * handleCreateError maps to a state.
     */
    private fun UpdateCredentialsResult.toChallenge(): RegistrationChallenge = when (this) {
        UpdateCredentialsResult.SUCCESS -> OtpValidationChallenge
        UpdateCredentialsResult.INVALID_USERNAME -> throw InvalidUsernameException
        UpdateCredentialsResult.INVALID_USERNAME_CHARACTERS -> throw InvalidUsernameCharacterException
        UpdateCredentialsResult.INVALID_PASSWORD -> throw InvalidPasswordException
        UpdateCredentialsResult.FAILURE -> throw GeneralException()
    }

    /**
     * Idle serves as both the starting state and the idle state.
     */
    override fun initialState(): State = State.Idle

    override fun loadingState(): State = State.Loading

    override fun idleState(): State = State.Idle

    /**
     * Created is the one success state. Each of the five states after it matches one branch of
     * handleCreateError.
     */
    sealed class State {

        object Idle : State()
        object Loading : State()
        object Created : State()
        object UnknownError : State()
        object InvalidPassword : State()
        object InvalidUsername : State()
        object InvalidUsernameCharacter : State()
        object Suspended : State()
    }

    private companion object {
        /**
         * Both events share the category and screen labels and differ only in the action name.
         */
        val CreateCredentialsSuccessAnalyticEvent = AnalyticsEvent.CustomEvent("card_registration", "create_credentials_success", "create_credentials")
        val CreateCredentialsFailureAnalyticEvent = AnalyticsEvent.CustomEvent("card_registration", "create_credentials_failure", "create_credentials")
    }
}
