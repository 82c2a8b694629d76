package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.upcoming.model.Failed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.identity.PaymentOrderViewModel.ViewState
import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.android.retail.journey.payments.upcoming.view.list.MultiStateListView
import com.galdalor.deferredresources.DeferredText
import com.facebook.shimmer.ShimmerFrameLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

internal abstract class UpcomingPaymentBaseFragment :
    Fragment(R.layout.upcoming_payment_base_page) {

    val viewModel: PaymentOrderViewModel by viewModel()

    private val paymentsListView: MultiStateListView by join(R.id.paymentListView)
    private val swipeRefreshLayout: SwipeRefreshLayout by join(R.id.swipeRefreshLayout)
    private val shimmerView: ShimmerFrameLayout by join(R.id.shimmerView)

    abstract val emptyIcon: IconResource
    abstract val emptyMessage: DeferredText
    abstract val tagPrefix: String
    abstract val listAdapter: UpcomingPaymentsAdapter
    abstract val errorState: MultiStateListView.State.ErrorState
    abstract val noDataState: MultiStateListView.State.ErrorState
    abstract val offlineState: MultiStateListView.State.ErrorState
    abstract fun updateLoading(isLoading: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefixing tags with each subclass's tagPrefix keeps views from this shared layout
        // distinguishable between subclasses.
        shimmerView.tag = "$tagPrefix-${shimmerView.id}"
        paymentsListView.tag = "$tagPrefix-${paymentsListView.id}"
        swipeRefreshLayout.tag = "$tagPrefix-${swipeRefreshLayout.id}"

        // The list calls loadMore when it wants the next page.
        paymentsListView.setup(listAdapter) { loadMore() }

        paymentsListView.setListEndReachedHint(
            emptyIcon.loadDrawable(requireContext()),
            emptyMessage.resolve(requireContext())
        )

        swipeRefreshLayout.setColorSchemeColors(
            ThemeColor.AttributeColor(
                R.attr.colorPrimary
            )
                .resolveColor(requireContext())
        )
        swipeRefreshLayout.setOnRefreshListener {
            reload()
        }
    }

    override fun onPause() {
        shimmerView.h()
        super.onPause()
    }

    /**
     * Nothing in this class registers this observer.
     */
    val stateObserver =
        Observer<ViewState> {
            renderState(it)
        }

    private fun renderState(viewState: ViewState) {
        // Success changes nothing, so the shimmer or refresh indicator from the previous state
        // stays as it was.
        when (viewState) {
            is ViewState.Loading -> {
                showShimmer()
            }
            is Loaded -> {
                showList()
                hideRefreshing()
                // Items are submitted before applyStateView switches the list to Content.
                paymentsListView.submitList(viewState.items, viewState.hasLoadedAll)
                applyStateView(viewState)
            }
            is ViewState.Empty, ViewState.Failed, ViewState.Idle -> {
                showList()
                hideRefreshing()
                applyStateView(viewState)
            }
            is ViewState.Success -> {
                // no UI change
            }
        }
    }

    private fun applyStateView(viewState: ViewState) {
        paymentsListView.setState(
            when (viewState) {
                is ViewState.Failed -> noDataState
                is ViewState.Empty -> offlineState
                is ViewState.Idle -> errorState
                else -> MultiStateListView.State.Content
            }
        )
    }

    private fun loadMore() {
        // Skipped once the end is reached or while a page is loading, so one scroll cannot request
        // the same page twice.
        if (!paymentsListView.hasReachedEnd && !paymentsListView.isLoading()) {
            paymentsListView.setState(MultiStateListView.State.Loading)
            // Passes false, unlike reload, which passes true after clearing the list.
            updateLoading(false)
        }
    }

    /**
     * The argument is ignored; every retry is a full reload.
     */
    val retryAction: (Any?) -> Unit = {
        reload()
    }

    private fun hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false)
    }

    private fun showList() {
        shimmerView.h()
        shimmerView.hide()
        paymentsListView.show()
    }

    private fun showShimmer() {
        paymentsListView.hide()
        shimmerView.g()
        shimmerView.show()
    }

    fun reload() {
        // The old items are cleared before the new load is requested, and the swipe indicator is
        // dropped at once.
        paymentsListView.clearList()
        swipeRefreshLayout.isRefreshing = false
        updateLoading(isLoading = true)
    }
}
