/*
 * Finds the master service agreement and asks the use case to generate a user context for it,
 * exposing the outcome as screen states. selectUserContext sets Loading and then starts a
 * coroutine on the network dispatcher. That coroutine fetches agreements, takes the first with
 * isMaster true, and requests a context for its id. A failed fetch or a missing master agreement
 * yields Error, and the generate result maps to Success or Error.
 */
package com.galdalor.android.retail.journey.user_context_selector.selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.user_context_selector.IoDispatcherWrapper
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.GenerateUserContextRequestParams
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UseCaseResult
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.models.ServiceAgreementPartialItem
import kotlinx.coroutines.launch

internal class UserContextSelectorViewModel(
    private val useCase: UserContextSelectorAccessControlUseCase,
    private val networkDispatcher: IoDispatcherWrapper,
) :
    ViewModel() {

    private val screenState: MutableLiveData<UserContextSelectorScreenViewState> = MutableLiveData()
    /**
     * Each read wraps screenState in a new distinctUntilChanged LiveData, so consecutive equal
     * states are dropped per returned instance.
     */
    val screenStates: LiveData<UserContextSelectorScreenViewState>
        get() = Transformations.distinctUntilChanged(screenState)

    private suspend fun requestUserContext(userContextId: String): UserContextSelectorScreenViewState {
        val params = GenerateUserContextRequestParams.Builder().apply {
            serviceAgreementId = userContextId
        }.build()
        val result = useCase.generateUserContext(params)
        // Any result other than Success, whatever its payload type, becomes Error.
        return when (result) {
            is UseCaseResult.Success<*> -> UserContextSelectorScreenViewState.Success
            else -> UserContextSelectorScreenViewState.Error
        }
    }

    private suspend fun findDefaultAgreement(): ServiceAgreementPartialItem? {
        return when (val result = useCase.fetchServiceAgreements()) {
            is UseCaseResult.Success -> result.value.firstOrNull { it.isMaster == true }
            else -> null
        }
    }

    fun selectUserContext() {
        // Uses value rather than postValue, so this must run on the main thread, and Loading is
        // emitted before the background work starts.
        screenState.value = UserContextSelectorScreenViewState.Loading
        viewModelScope.launch(networkDispatcher.dispatcher()) {
            val serviceAgreement: ServiceAgreementPartialItem? = findDefaultAgreement()
            screenState.postValue(
                when (serviceAgreement) {
                    null -> UserContextSelectorScreenViewState.Error
                    else -> requestUserContext(serviceAgreement.id)
                }
            )
        }
    }
}
