/*
 * Shows a paged list of payment parties from a LiveData stream, switching between shimmer
 * placeholders, the list card with an end-of-list footer, and a StateView for empty, error and
 * offline states. setup must run first: it fills the lateinit dependencies, picks the role from
 * the step and calls subscribeToData, which attaches stateObserver to the LiveData returned by
 * dataSource. Each emitted state is mirrored into currentState, changes visibility, and appends
 * retrieved rows to the adapter. A further page is requested by raising currentPage and calling
 * dataSource again, either from the scroll listener (endlessScroll only) or from a post after each
 * retrieved page.
 */
package com.galdalor.android.retail.journey.payments.parties.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountsAdapter2
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ErrorRetrievingExternalPaymentParty
import com.galdalor.android.identity.PaymentPartiesRepository
import com.galdalor.android.identity.PaymentPartiesRepository.PaymentPartiesState
import com.galdalor.android.identity.PaymentPartyListRefresher
import com.galdalor.android.identity.RetrievedPaymentParty
import com.galdalor.android.identity.RetrievedPaymentPartiesError
import com.galdalor.android.identity.ServerErrorState
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.setEmptyState
import com.galdalor.android.identity.setErrorEmptyState
import com.galdalor.android.identity.setNoInternetState
import com.galdalor.android.identity.setServerErrorState
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration
import com.galdalor.android.retail.journey.payments.configuration.FromPartySelection
import com.galdalor.android.retail.journey.payments.configuration.LoanPartySelection
import com.galdalor.android.retail.journey.payments.configuration.Step
import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyRole
import com.galdalor.deferredresources.DeferredText
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView

internal class PaymentPartyListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewModel: PaymentPartiesRepository
    private lateinit var accountAdapter: AccountsAdapter2
    private lateinit var errorConfiguration: ErrorConfiguration
    private lateinit var dataSource: () -> LiveData<PaymentPartiesState>
    private lateinit var viewLifecycleOwner: LifecycleOwner
    /**
     * The LiveData stateObserver is attached to now, kept so the next subscription can detach from
     * it first.
     */
    private var currentData: LiveData<PaymentPartiesState>? = null
    /**
     * Only read in setup, where it decides whether the scroll listener is installed.
     */
    private var endlessScroll: Boolean = false
    private val recyclerView: RecyclerView by bindView(R.id.recyclerView)
    private val partyListCard: MaterialCardView by bindView(R.id.partyListCard)
    private val stateView: StateView by bindView(R.id.stateView)
    private val internalShimmer: ShimmerFrameLayout by bindView(R.id.internalPaymentPartySelection_Shimmer)
    private val externalShimmer: ShimmerFrameLayout by bindView(R.id.externalPaymentPartySelection_Shimmer)
    private val nestedScrollView: NestedScrollView by bindView(R.id.nestedScrollView)
    private val partyListItemEnd: ConstraintLayout by bindView(R.id.partyListItemEnd)
    private val partyListItemEndProgressBar: CircularProgressIndicator by bindView(R.id.progressBar)
    private val partyListItemEndMessage: LinearLayoutCompat by bindView(R.id.listEnded)
    private val partyListItemEndIcon: AppCompatImageView by bindView(R.id.listEndedIcon)
    private val partyListItemEndHint: MaterialTextView by bindView(R.id.listEndedText)
    /**
     * Holds the last hasReachedPaginationEnd value, not an in-flight request flag; when true,
     * canLoadMore refuses and the footer shows the end message.
     */
    private var loading: Boolean = false

    private lateinit var role: PaymentPartyRole

    /**
     * Page counter raised by loadNextPage and put back to 0 by resetList on error states.
     */
    var currentPage = 0
    /**
     * Mirror of the last state the observer received, read by canLoadMore to block paging during
     * loading, empty or error states.
     */
    var currentState: MutableLiveData<PaymentPartiesState> = MutableLiveData()

    private val stateObserver = Observer { state: PaymentPartiesState ->
        currentState.value = state
        // The cast relies on setup having installed a LinearLayoutManager before any state
        // arrives.
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
        // Number of row views currently laid out; 0 is treated as "nothing shown yet".
        val childCount = layoutManager.childCount

        when (state) {
            is PaymentPartiesState.Loading, is PaymentPartiesState.Empty -> {
                stateView.gone()
                // A first load shows the shimmer; a later page load keeps the existing rows and
                // footer visible instead.
                if (childCount == 0) {
                    partyListItemEnd.gone()
                    startShimmer()
                } else {
                    partyListCard.visible()
                    partyListItemEnd.visible()
                }
            }
            is ServerErrorState, is ErrorRetrievingExternalPaymentParty -> {
                // resetList clears the adapter and sets currentPage to 0, so a retry starts again
                // from the first page.
                resetList()
                stopShimmer()
                stateView.setServerErrorState(PaymentPartyListRefresher(this))
            }
            is PaymentPartiesState.NoInternetState -> {
                resetList()
                stopShimmer()
                stateView.setNoInternetState(PaymentPartyListRefresher(this))
            }
            is RetrievedPaymentParty, is RetrievedPaymentPartiesError -> {
                stopShimmer()
                val paymentParties = when (state) {
                    is RetrievedPaymentParty -> {
                        // For example, a page with hasReachedPaginationEnd = true sets loading, so
                        // updateProgressBar shows the end message and canLoadMore returns false
                        // from now on.
                        loading = state.hasReachedPaginationEnd
                        state.paymentParties.apply {
                            // The empty state is shown only when no rows are laid out yet, so an
                            // empty later page leaves earlier rows in place.
                            if (childCount == 0 && this.isEmpty()) {
                                partyListCard.gone()
                                partyListItemEnd.gone()
                                stateView.setEmptyState(context, errorConfiguration)
                            }
                        }
                    }
                    is RetrievedPaymentPartiesError -> {
                        loading = state.hasReachedPaginationEnd
                        state.paymentParties.apply {
                            // Unlike the success branch, this does not check childCount, so an
                            // empty error page hides the card even if rows are shown.
                            if (this.isEmpty()) {
                                partyListCard.gone()
                                partyListItemEnd.gone()
                                stateView.setErrorEmptyState(context, errorConfiguration)
                            }
                        }
                    }
                    else -> error("illegal RetrievePaymentPartyState")
                }

                updateProgressBar()
                if (paymentParties.isNotEmpty()) {
                    partyListCard.visible()
                    partyListItemEnd.visible()
                }
                // Rows are appended, not replaced, so each page adds to those already in the
                // adapter.
                updateAdapter(paymentParties)
                // Posted so the check runs after the new rows are laid out; if they still do not
                // fill the viewport, the next page is fetched at once, even when endlessScroll is
                // off.
                recyclerView.post {
                    if (canLoadMore()) loadNextPage()
                }
            }
        }
    }

    // True only when scrolled to the bottom and no page load is pending or failed.
    private fun canLoadMore(): Boolean {
        // Distance from the viewport bottom to the last child's bottom, e.g. bottom 2000, height
        // 800, scrollY 1200 gives 0 (at bottom), while scrollY 1000 gives 200 (not yet). No child
        // means false.
        val diff = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)?.run {
            return@run (bottom - (nestedScrollView.height + nestedScrollView.scrollY))
        } ?: return false
        return if (diff > 0 ||
            loading ||
            currentState.value is PaymentPartiesState.Loading ||
            currentState.value is PaymentPartiesState.Empty ||
            currentState.value is ServerErrorState ||
            currentState.value is ErrorRetrievingExternalPaymentParty ||
            currentState.value is RetrievedPaymentPartiesError ||
            currentState.value is PaymentPartiesState.NoInternetState
        ) false else true
    }

    private fun stopExternalShimmer() {
        externalShimmer.stopShimmer()
        externalShimmer.gone()
    }

    private fun stopInternalShimmer() {
        internalShimmer.stopShimmer()
        internalShimmer.gone()
    }

    private fun stopShimmer() {
        // Which shimmer this view owns depends on its id: internalPartyListView uses the internal
        // one, any other id the external one.
        when (this.id) {
            R.id.internalPartyListView -> stopInternalShimmer()
            else -> stopExternalShimmer()
        }
    }

    private fun updateAdapter(paymentParties: List<PaymentParty>) {
        accountAdapter.appendList(
            paymentParties,
            disabledPaymentParty,
            preSelectedPaymentParty
        )
    }

    /**
     * For the debitor role the chosen to-party is passed as disabled, and for the creditor role
     * the chosen from-party.
     */
    private val disabledPaymentParty: PaymentParty?
        get() {
            return when (role) {
                PaymentPartyRole.Debitor -> viewModel.paymentData.toParty
                PaymentPartyRole.Creditor -> viewModel.paymentData.fromParty
            }
        }

    /**
     * The party already chosen for this view's own side, so the adapter can mark it as selected.
     */
    private val preSelectedPaymentParty: PaymentParty?
        get() {
            return when (role) {
                PaymentPartyRole.Debitor -> viewModel.paymentData.fromParty
                PaymentPartyRole.Creditor -> viewModel.paymentData.toParty
            }
        }

    /**
     * Raises the page before subscribing, so dataSource is called again after currentPage has
     * changed.
     */
    private fun loadNextPage() {
        currentPage += 1
        subscribeToData()
    }

    /**
     * Also hides the card and footer, leaving only the StateView that the caller sets next.
     */
    private fun resetList() {
        currentPage = 0
        accountAdapter.clearAccounts()
        partyListCard.gone()
        partyListItemEnd.gone()
        stopShimmer()
    }

    private fun startExternalShimmer() {
        externalShimmer.visible()
        externalShimmer.startShimmer()
    }

    private fun startInternalShimmer() {
        internalShimmer.visible()
        internalShimmer.startShimmer()
    }

    /**
     * Stops the other shimmer first so only the one matching this view's id is visible.
     */
    private fun startShimmer() {
        when (this.id) {
            R.id.internalPartyListView -> {
                stopExternalShimmer()
                startInternalShimmer()
            }
            else -> {
                stopInternalShimmer()
                startExternalShimmer()
            }
        }
    }

    init {
        // Inflates the layout into this view, so every bindView lookup resolves against its
        // children.
        inflate(context, R.layout.payment_journey_paymentparty_list_view, this)
        // The styled attributes are obtained and recycled at once; no attribute is read.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PaymentPartyListView, 0, 0).recycle()
    }

    /**
     * Detaches from the previous LiveData so only the newest stream drives the view; needs
     * dataSource and viewLifecycleOwner from setup, otherwise the lateinit access throws.
     */
    fun subscribeToData(): LiveData<PaymentPartiesState> {
        currentData?.removeObserver(stateObserver)
        return dataSource().also {
            it.observe(viewLifecycleOwner, stateObserver)
            currentData = it
        }
    }

    /**
     * All dependencies are stored before subscribing, because LiveData can deliver its current
     * value to an active owner right away and the observer needs adapter, role and
     * errorConfiguration.
     */
    fun setup(
        step: Step,
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PaymentPartiesRepository,
        accountAdapter: AccountsAdapter2,
        errorConfiguration: ErrorConfiguration,
        endlessScroll: Boolean = false,
        dataSource: () -> LiveData<PaymentPartiesState>,
    ) {
        this.dataSource = dataSource
        this.accountAdapter = accountAdapter
        this.errorConfiguration = errorConfiguration
        this.viewModel = viewModel
        this.viewLifecycleOwner = viewLifecycleOwner
        this.endlessScroll = endlessScroll
        recyclerView.adapter = this.accountAdapter
        // Scrolling is handled by the enclosing NestedScrollView, whose position canLoadMore
        // reads.
        recyclerView.isNestedScrollingEnabled = false

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        when (step) {
            is FromPartySelection -> {
                role = PaymentPartyRole.Debitor

                setEndOfListContent(icon = step.endOfListIcon, text = step.endOfListText)
            }
            is ToPartySelection -> {
                role = PaymentPartyRole.Creditor

                setEndOfListContent(icon = step.endOfListIcon, text = step.endOfListText)
            }
            is LoanPartySelection -> {
                role = step.role

                setEndOfListContent(icon = step.endOfListIcon, text = step.endOfListText)
            }
            else -> {
                // Any other step type throws IllegalStateException, leaving role unset.
                error("Must be a party selection step")
            }
        }

        // Only with endlessScroll does scrolling to the bottom request more pages.
        if (endlessScroll) nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                if (canLoadMore()) loadNextPage()
            }
        )
        subscribeToData()
    }

    /**
     * Fills the footer shown once the last page has been reached.
     */
    private fun setEndOfListContent(icon: IconResource, text: DeferredText) {
        partyListItemEndIcon.setImageDrawable(icon.loadDrawable(this.context))
        partyListItemEndHint.text = text.resolve(this.context)
    }

    /**
     * While more pages can still come, the spinner shows; once the pagination end is reached, the
     * end-of-list message replaces it.
     */
    private fun updateProgressBar() {
        if (loading) {
            partyListItemEndProgressBar.hide()
            partyListItemEndMessage.visible()
        } else {
            partyListItemEndProgressBar.show()
            partyListItemEndMessage.gone()
        }
    }
}
