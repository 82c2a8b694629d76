/*
 * Backs a transaction details screen. The transaction comes either straight from the arguments or
 * from a lookup by id through the use case in viewModelScope, and either way loading later turns
 * true. Check images come from a cold flow wrapped with asLiveData, so they are fetched only once
 * state gains an active observer; the result is mapped to a view state and its list is kept in
 * selectedItems. Nearly every other member reads the lateinit transactionItem, so callers should
 * wait for loading to turn true, or they get UninitializedPropertyAccessException.
 */
package com.galdalor.android.identity

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.galdalor.android.utils.net.response.Response
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class TransactionDetailsViewModel(
    application: Application,
    private val configuration: TransactionsConfig,
    private val transactionIconResolver: CoroutineFlowFactory,
    private val useCase: AccountsRepository,
    private val ioDispatcherWrapper: DispatcherScope2,
    private val networkReader: Checkable2,
    private val transactionDetailsViewModelArgs: TransactionDetailsViewModelArgs
) : AndroidViewModel(application) {

    private val loadingState = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = loadingState
    var selectedItems: List<CheckImageModel>? = null

    val viewState = MutableLiveData<SealedState2>()

    /**
     * Whether the map can be drawn: the map view needs Google Play services on the device.
     */
    val mapAvailability: LiveData<Boolean> = MutableLiveData(
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS,
    )

    lateinit var transactionItem: TransactionItem

    /**
     * An id takes priority over a ready item; with neither, transactionItem stays unset and
     * loading stays false.
     */
    init {
        if (transactionDetailsViewModelArgs.transactionId != null) {
            loadDetails()
        } else if (transactionDetailsViewModelArgs.transactionItem != null) {
            transactionItem = transactionDetailsViewModelArgs.transactionItem
            // postValue delivers asynchronously, so observers see true only on a later main-thread
            // pass.
            loadingState.postValue(true)
        }
    }

    /**
     * The body reads transactionItem only when collected, so observing state before the item
     * exists throws.
     */
    private val stateFlow: Flow<CheckImageViewState> = flow {
        emit(useCase.getTransactionCheckImages(transactionItem.id).toDisplayState())
    }

    private val stateLiveData: LiveData<CheckImageViewState> = stateFlow.asLiveData()

    val state: LiveData<CheckImageViewState>
        get() = stateLiveData

    private val mutableItems = MutableLiveData<List<DeferredTextBinding>>()

    /**
     * An equal list posted again by refreshItems is not re-emitted to observers.
     */
    val itemsLiveData: LiveData<List<DeferredTextBinding>> = mutableItems.distinctUntilChanged()

    val address7: String?
        get() = transactionItem.address

    val transactionInfo: GeoCoordinates2?
        get() = transactionItem.geoCoordinates

    // Keeps the loaded check images; 4xx responses map to a client error state. The use case
    // answers in either result family: TransactionsRepository with FetchResult, the
    // unimplemented service with SealedHolder.
    @Suppress("UNCHECKED_CAST")
    private fun Any?.toDisplayState() = when (this) {
        is DataState3<*> -> {
            // Both success shapes store their list so it can be read later without another fetch.
            selectedItems = data as List<CheckImageModel>
            CheckImageViewStates.success(data)
        }
        is FetchSuccess -> {
            selectedItems = data as List<CheckImageModel>
            CheckImageViewStates.success(data as List<CheckImageModel>)
        }

        is SealedHolder.Singleton2, FetchResult.Empty -> CheckImageViewStates.unavailable()
        is ErrorResponseState -> errorResponse.toDisplayState()
        is FetchError -> errorResponse.toDisplayState()
        else -> CheckImageViewStates.genericError()
    }

    /**
     * For example, 404 gives clientError, while 500 or 302 gives genericError.
     */
    private fun Response.toDisplayState() = if (responseCode in 400..499) {
        CheckImageViewStates.clientError()
    } else {
        CheckImageViewStates.genericError()
    }

    fun loadDetails() {
        // setValue is synchronous and must run on the main thread, unlike the postValue used
        // afterwards.
        viewState.value = FetchStarted
        viewModelScope.launch {
            // A null id leaves the coroutine with nothing to do, and loading is not changed.
            transactionDetailsViewModelArgs.transactionId?.let { transactionId ->
                transactionItem = useCase.getTransactionItem(transactionId)
                loadingState.postValue(true)
            }
        }
    }

    fun refreshItems() {
        // The configured sections provider builds the rows from the current item; posting makes
        // this callable from any thread.
        mutableItems.postValue(configuration.transactionDetailsScreen.sectionsProvider.createItems(transactionItem, configuration))
    }

    /**
     * These three helpers pick the icon, detail colour and title colour from the same style
     * container, varying only by the selected flag.
     */
    fun createAction(selected: Boolean): IconResource? =
        TransactionUtils.selectBillingIcon(transactionItem, configuration.transactionDetailsScreen.transactionsStyleConfigurationsContainer, selected)

    fun createPrimaryAction(selected: Boolean): TextColor =
        TransactionUtils.selectBillingDetails(transactionItem, configuration.transactionDetailsScreen.transactionsStyleConfigurationsContainer, selected)

    fun createSecondaryAction(selected: Boolean): TextColor =
        TransactionUtils.selectBillingTitle(transactionItem, configuration.transactionDetailsScreen.transactionsStyleConfigurationsContainer, selected)

    /**
     * Each call asks the factory for a new flow, so callers should collect the one they hold
     * rather than call again.
     */
    fun iconFlow(context: Context): Flow<*> = transactionIconResolver.create(transactionItem, context)
}
