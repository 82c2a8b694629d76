package com.zaldedor.mobile.card_registration.ui.create_credentials

import com.zaldedor.mobile.card_registration.domain.error.InvalidPasswordException
import com.zaldedor.mobile.card_registration.domain.error.InvalidUsernameCharacterException
import com.zaldedor.mobile.card_registration.domain.error.InvalidUsernameException
import com.zaldedor.mobile.card_registration.domain.error.SuspendedException
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.CreateCredentialsFailureAnalyticEvent
import com.galdalor.android.identity.CreateCredentialsResult
import com.galdalor.android.identity.CreateCredentialsSuccessAnalyticEvent
import com.galdalor.android.identity.CreateCredentialsUseCase
import com.galdalor.android.identity.TrackAnalyticsEventUseCase
import com.galdalor.android.identity.logMessage

/**
 * Unusually, the result type is the navigation value and Navigation is the state type here;
 * resetState takes Navigation values, publishNavigation takes a CreateCredentialsResult.
 */
class CreateCredentialsViewModel(
    private val createCredentialsUseCase: CreateCredentialsUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : BaseJobViewModel<CreateCredentialsResult, CreateCredentialsViewModel.Navigation, Unit>() {

    fun submitCredentials(username: CharArray, password: CharArray) {
        dispatch {
            // Any exception from the use case is caught and mapped to an error state, so the
            // screen never stays on Loading after a failed call.
            runCatching { createCredentialsUseCase(username, password) }
                .fold(
                    onSuccess = { handleCreateResult(it) },
                    onFailure = { handleCreateError(it) })
        }
    }

    /**
     * Cancelling counts as a failed creation in analytics.
     */
    fun cancelCreate() = trackCreateFailure()

    fun onLocalValidationError() {
        logMessage<CreateCredentialsViewModel>("Failed to create user credentials with local validation error")
        trackCreateFailure()
    }

    /**
     * Success is tracked only when the screen reports completion, not when the call returns.
     */
    fun onCreateDone() = trackCreateSuccess()

    private fun handleCreateError(error: Throwable) {
        logMessage<CreateCredentialsViewModel>("Failed to create user credentials with error: ${error.message}")
        // Failure is tracked before mapping, so every error, including unknown ones, counts once.
        trackCreateFailure()

        when (error) {
            // The first three errors are singletons matched by equality; SuspendedException is
            // matched by type, so any instance maps to Suspended.
            InvalidPasswordException -> resetState(Navigation.InvalidPassword)
            InvalidUsernameException -> resetState(Navigation.InvalidUsername)
            InvalidUsernameCharacterException -> resetState(Navigation.InvalidUsernameCharacter)
            is SuspendedException -> resetState(Navigation.Suspended)
            else -> resetState(Navigation.UnknownError)
        }
    }

    private fun handleCreateResult(result: CreateCredentialsResult) {
        logMessage<CreateCredentialsViewModel>("Created user credentials with result: $result")
        // State moves to Created before the result is published, so observers see the new state
        // first.
        resetState(Navigation.Created)
        publishValue(result)
    }

    private fun trackCreateFailure() = trackAnalyticsEventUseCase(CreateCredentialsFailureAnalyticEvent)

    private fun trackCreateSuccess() = trackAnalyticsEventUseCase(CreateCredentialsSuccessAnalyticEvent)

    override val initialState: Navigation
        get() = Navigation.Idle

    override val loadingState: Navigation
        get() = Navigation.Loading

    override val idleState: Navigation
        get() = Navigation.Idle

    sealed class Navigation {

        object Idle : Navigation()
        object Loading : Navigation()
        object Created : Navigation()
        object UnknownError : Navigation()
        object InvalidPassword : Navigation()
        object InvalidUsername : Navigation()
        object InvalidUsernameCharacter : Navigation()
        object Suspended : Navigation()
    }
}
