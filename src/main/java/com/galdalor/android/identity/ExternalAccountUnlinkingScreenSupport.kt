package com.galdalor.android.identity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.Sites
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_unlinking.ExternalAccountUnlinkingScreen
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get
import kotlin.coroutines.Continuation

/*
 * What the external account unlinking screen (ExternalAccountUnlinkingScreen) and its view model
 * (ExternalAccountLinkViewModel) name and no file holds, written from their calls: the screen's lazy initializers
 * (the journey's Koin definitions of this launch, as the edit accounts screen reads them), its snackbar callback,
 * the view model's network reader and the coroutines it launches, over the journey's aggregation repository
 * (FlowIdRepository).
 */

/** Whether the device can reach the bank now. */
fun interface NetworkReader {
    fun isReady(): Boolean
}

/** The journey instance the screen belongs to (its definitions are qualified by it). */
class ExternalAccountUnlinkingScopeInitializer(private val screen: ExternalAccountUnlinkingScreen) : () -> AccountDetailsState {
    override fun invoke(): AccountDetailsState = screen.get()
}

class ExternalAccountUnlinkingDependenciesInitializer(
    private val screen: ExternalAccountUnlinkingScreen,
    @Suppress("UNUSED_PARAMETER") qualifier: Any?,
    @Suppress("UNUSED_PARAMETER") parameters: Any?,
) : () -> AccountDetailsState {
    override fun invoke(): AccountDetailsState = screen.get()
}

/** The journey's configuration of this launch. */
class ExternalAccountUnlinkingConfigurationInitializer(
    private val screen: ExternalAccountUnlinkingScreen,
    private val scope: AccountDetailsState,
    @Suppress("UNUSED_PARAMETER") parameters: Any?,
) : () -> AccountsAndTransactionsConfiguration {
    override fun invoke(): AccountsAndTransactionsConfiguration = screen.get(scope)
}

/** The journey's snackbar helper of this launch. */
class ExternalAccountUnlinkingSnackbarBuilderInitializer(
    private val screen: ExternalAccountUnlinkingScreen,
    private val scope: AccountDetailsState,
    @Suppress("UNUSED_PARAMETER") parameters: Any?,
) : () -> SnackbarHelper2 {
    override fun invoke(): SnackbarHelper2 = screen.get(scope)
}

/**
 * The screen's view model, kept by the screen's view model store, over the journey's aggregation repository and
 * network check of this launch.
 */
class ExternalAccountUnlinkingViewModelInitializer(
    private val screen: ExternalAccountUnlinkingScreen,
    @Suppress("UNUSED_PARAMETER") qualifier: Any?,
    @Suppress("UNUSED_PARAMETER") parameters: Any?,
) : () -> ExternalAccountLinkViewModel {
    override fun invoke(): ExternalAccountLinkViewModel {
        val scope: AccountDetailsState = screen.get()
        val factory = viewModelFactory {
            initializer {
                val network: Availability = screen.get(scope)
                ExternalAccountLinkViewModel(screen.get(scope), NetworkReader { network.isAvailable() })
            }
        }
        return ViewModelProvider(screen, factory)[ExternalAccountLinkViewModel::class.java]
    }
}

/** Once the unlinking's message is gone, the screen's transparent window closes too. */
class UnlinkingSnackbarCallback(private val screen: ExternalAccountUnlinkingScreen) :
    BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        screen.dialog?.dismiss()
    }
}

@Suppress("UNCHECKED_CAST")
private val ExternalAccountLinkViewModel.fetchStates: MutableLiveData<ChoiceState>
    get() = ExternalAccountLinkViewModel.getMutableFetchState(this) as MutableLiveData<ChoiceState>

@Suppress("UNCHECKED_CAST")
private val ExternalAccountLinkViewModel.linkStates: MutableLiveData<ExternalAccountAggregationState>
    get() = ExternalAccountLinkViewModel.getMutableLinkState(this) as MutableLiveData<ExternalAccountAggregationState>

private val ExternalAccountLinkViewModel.repository: FlowIdRepository
    get() = ExternalAccountLinkViewModel.getAggregationUseCase(this)

/** A request that went through: with a payload, or with none to return. */
private fun SealedHolder<*>.wentThrough() = this is DataState3<*> || this == SealedHolder.Singleton

/** An unlink's answer: Granted when it went through, else Pending2 (the general error). */
private fun ExternalAccountLinkViewModel.postUnlinked(result: Any?) {
    fetchStates.postValue(if ((result as? SealedHolder<*>)?.wentThrough() == true) ChoiceState.Granted else ChoiceState.Pending2)
}

/** An aggregation flow's answer: Success with the flow (its id kept), else Idle while online, Failure offline. */
private fun ExternalAccountLinkViewModel.postFlow(result: Any?) {
    val flow = (result as? DataState3<*>)?.data as? ExternalAccountAggregationFlow
    when {
        flow != null -> {
            ExternalAccountLinkViewModel.setLastResponse(this, flow.id)
            linkStates.postValue(ExternalAccountAggregationState.Success(flow))
        }
        ExternalAccountLinkViewModel.getNetworkReader(this).isReady() -> linkStates.postValue(ExternalAccountAggregationState.Idle)
        else -> linkStates.postValue(ExternalAccountAggregationState.Failure)
    }
}

/** refreshAccount: unlinks the account [accountId]. */
class LoadStateContinuation(
    private val viewModel: ExternalAccountLinkViewModel,
    private val accountId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postUnlinked(viewModel.repository.fetchProfile(accountId))
    }
}

/** refreshArrangement: deletes the aggregation data of the arrangement [arrangementId]. */
class AuthStatusUpdater(
    private val viewModel: ExternalAccountLinkViewModel,
    private val arrangementId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = ConfigDslKt14.buildConfig(DeleteArrangementParamsConfigurer(arrangementId))
        viewModel.postUnlinked(viewModel.repository.fetchProvider(params))
    }
}

/** fetchAccounts: hands the current flow's id on, when online and a flow was started. */
class SendFlowIdCoroutine(
    private val viewModel: ExternalAccountLinkViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flowId = ExternalAccountLinkViewModel.getLastResponse(viewModel) ?: return
        if (ExternalAccountLinkViewModel.getNetworkReader(viewModel).isReady()) viewModel.repository.fetchToken(flowId)
    }
}

/** linkAccounts: asks for the aggregation flow's status. */
class LinkAccountsCoroutine(
    private val viewModel: ExternalAccountLinkViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postFlow(viewModel.repository.fetchStatus())
    }
}

/** reloadLinkState: starts a new aggregation flow. */
class FetchResultLambda(
    private val viewModel: ExternalAccountLinkViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postFlow(viewModel.repository.createAggregationFlow())
    }
}

/** submitSites: completes the current flow with the sites the user linked, when online. */
class SyncLinkedSitesAction(
    private val viewModel: ExternalAccountLinkViewModel,
    private val sites: List<Sites>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flowId = ExternalAccountLinkViewModel.getLastResponse(viewModel) ?: return
        if (!ExternalAccountLinkViewModel.getNetworkReader(viewModel).isReady()) return
        val accounts = sites.orEmpty().mapNotNull { site ->
            site.providerAccountId?.let { providerAccount ->
                SelectedExternalAccount.Builder().apply {
                    providerId = site.providerId?.toString()
                    providerAccountId = providerAccount.toString()
                }.build()
            }
        }
        val body = CompleteFlowRequestBody.Builder().apply { selectedExternalAccounts = accounts }.build()
        val params = CompleteAggregationFlowParams.Builder().apply {
            this.flowId = flowId
            completeFlowRequestBody = body
        }.build()
        viewModel.repository.submitCredentials(params)
    }
}
