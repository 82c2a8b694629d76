/*
 * Base fragment for an upcoming-payments list that shows a shimmer while data loads and a
 * multi-state list otherwise. Subclasses supply the adapter, icons, messages, tag prefix, the
 * three state views and updateLoading, which the base calls to request data. ViewState updates
 * reach renderState through stateObserver, which this class exposes but never attaches itself.
 * Swipe-to-refresh and retryAction both run reload, and reaching the list end runs loadMore.
 */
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

internal abstract class UpcomingPaymentBaseFragment :
    Fragment(R.layout.upcoming_payment_base_page) {

    /**
     * Resolved on first access from upcomingPaymentsScope(), then reused for the rest of this
     * fragment instance's life.
     */
    val viewModel: PaymentOrderViewModel by lazy { upcomingPaymentsScope().get<PaymentOrderViewModel>() }

    private val paymentsListView: MultiStateListView by bindView(R.id.paymentListView)
    private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.swipeRefreshLayout)
    private val shimmerView: ShimmerFrameLayout by bindView(R.id.shimmerView)

    abstract fun getEmptyIcon(): IconResource
    abstract fun getEmptyMessage(): DeferredText
    abstract fun getTagPrefix(): String
    abstract fun getListAdapter(): UpcomingPaymentsAdapter
    abstract fun getErrorState(): MultiStateListView.State.ErrorState
    abstract fun getNoDataState(): MultiStateListView.State.ErrorState
    abstract fun getOfflineState(): MultiStateListView.State.ErrorState
    abstract fun updateLoading(isLoading: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tag joins the subclass prefix and the view id, e.g. prefix "due" and id 42 give
        // "due-42".
        shimmerView.tag = "${getTagPrefix()}-${shimmerView.id}"
        paymentsListView.tag = "${getTagPrefix()}-${paymentsListView.id}"
        swipeRefreshLayout.tag = "${getTagPrefix()}-${swipeRefreshLayout.id}"

        // The lambda runs when the list reaches its end; loadMore decides whether a request is
        // actually made.
        paymentsListView.setup(getListAdapter()) { loadMore() }

        paymentsListView.setListEndReachedHint(
            getEmptyIcon().loadDrawable(requireContext()),
            getEmptyMessage().resolve(requireContext())
        )

        swipeRefreshLayout.setColorSchemeColors(
            TextColor.AttributeColor(
                R.attr.colorPrimary
            )
                .resolveColor(requireContext())
        )
        swipeRefreshLayout.setOnRefreshListener {
            reload()
        }
    }

    /**
     * Stops the shimmer animation when the fragment pauses; showShimmer restarts it on the next
     * Loading state.
     */
    override fun onPause() {
        shimmerView.stopShimmer()
        super.onPause()
    }

    val stateObserver =
        Observer<ViewState> {
            renderState(it)
        }

    /**
     * Loading hides the list behind the shimmer. Loaded, Empty, Failed and Idle bring the list
     * back, stop any pull-to-refresh spinner and pick the list's state view. Success leaves the
     * screen unchanged.
     */
    private fun renderState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                showShimmer()
            }
            is Loaded -> {
                showList()
                hideRefreshing()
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

    /**
     * Failed, Empty and Idle map to the subclass-supplied state views; any other state, such as
     * Loaded, shows the content.
     */
    private fun applyStateView(viewState: ViewState) {
        paymentsListView.state = (
            when (viewState) {
                is ViewState.Failed -> getNoDataState()
                is ViewState.Empty -> getOfflineState()
                is ViewState.Idle -> getErrorState()
                else -> MultiStateListView.State.Content
            }
        )
    }

    private fun loadMore() {
        // A request is made only when the list has not reached its end and is not already loading,
        // so repeated end-of-list callbacks do not stack requests.
        if (!paymentsListView.hasReachedEnd && !paymentsListView.isLoading()) {
            paymentsListView.state = MultiStateListView.State.Loading
            updateLoading(false)
        }
    }

    /**
     * Ignores its argument and runs reload, so it can serve any callback that passes a value.
     */
    val retryAction: (Any?) -> Unit = {
        reload()
    }

    private fun hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false)
    }

    private fun showList() {
        shimmerView.stopShimmer()
        shimmerView.hide()
        paymentsListView.show()
    }

    private fun showShimmer() {
        paymentsListView.hide()
        shimmerView.startShimmer()
        shimmerView.show()
    }

    /**
     * Clears the current items and the refresh spinner, then asks the subclass to load with
     * isLoading set to true.
     */
    fun reload() {
        paymentsListView.clearList()
        swipeRefreshLayout.isRefreshing = false
        updateLoading(isLoading = true)
    }
}
