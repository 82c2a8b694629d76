/*
 * Drives which of a transactions screen's views are shown, using one immutable set of flags. Each
 * show method copies a base ComponentsVisibility, changes the flags for its case and passes the
 * result to applyVisibility, which writes every flag onto its view. The header methods also set a
 * header's text, and the state methods load a StateViewHelper template onto stateView. The stored
 * base is never reassigned, so each call starts again from the defaults and undoes flags set by
 * earlier calls. The one exception is when a caller passes the result of one completed-list call
 * into another.
 */
package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.design.state.StateView
import com.galdalor.android.retail.journey.accounts_and_transactions.custom_views.LoadingAndCompletedFooterView
import com.galdalor.deferredresources.DeferredText
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Holds the screen's views plus the retry callback. headerView, toolbar, summaryStackView,
 * rootView, fullScreenShimmerToolbar, fullScreenShimmerLayout, edgeCaseView and inlineAlert are
 * kept here but not touched by any method in this class.
 */
internal class TransactionsListLayout(
    val appBar: AppBarLayout,
    val headerView: ConstraintLayout,
    val contentView: ConstraintLayout,
    val toolbar: MaterialToolbar,
    val summaryStackView: SummaryStackView,
    val stateView: StateView,
    val footerLoadingView: LoadingAndCompletedFooterView,
    val completedListHeader: MaterialTextView,
    val pendingListHeader: MaterialTextView,
    val nestedScrollView: NestedScrollView,
    val completedErrorView: MaterialCardView,
    val pendingErrorView: MaterialCardView,
    val recyclerViewCompleted: RecyclerView,
    val recyclerViewCompletedContainer: MaterialCardView,
    val recyclerViewPending: RecyclerView,
    val recyclerViewPendingContainer: MaterialCardView,
    val rootView: ViewGroup,
    val shimmerLayout: ViewGroup,
    val fullScreenShimmerRoot: ViewGroup,
    val fullScreenShimmerToolbar: MaterialToolbar,
    val fullScreenShimmerLayout: ShimmerFrameLayout,
    val progressBar: ProgressBar,
    val swipeRefreshLayout: SwipeRefreshLayout,
    var edgeCaseView: MaterialCardView? = null,
    var inlineAlert: InlineAlert? = null,
    val tryAgain: () -> Unit,
) {
    /**
     * Base flags that every show method copies from. It is only read, so it always stays at the
     * ComponentsVisibility defaults.
     */
    private var componentsVisibility: ComponentsVisibility = ComponentsVisibility()

    /**
     * Shows the screen's snackbars; the screen dismisses the last one when it pauses.
     */
    val reminderAlerter: ReminderAlerter = ReminderAlerter()

    /**
     * Both retry handlers ignore the clicked view and just run tryAgain; showErrorState wires this
     * one and showState wires the other.
     */
    private fun onRetryClicked(view: View) = tryAgain()

    private fun onRetryButtonClicked(view: View) = tryAgain()

    /**
     * Shows stateView, through the edgeCaseViewIsVisible flag, over the default layout and fills
     * it with the retry template, whose action ends in tryAgain.
     */
    fun showState(configuration: AccountsAndTransactionsConfiguration) {
        val componentsVisibility = componentsVisibility.copy(
            edgeCaseViewIsVisible = true,
        )
        applyVisibility(componentsVisibility)
        StateViewHelper.applyRetryTemplate(stateView, configuration) { onRetryButtonClicked(it) }
    }

    /**
     * Makes pendingErrorView visible, and shows pendingListHeader only when text is given; returns
     * the flags it applied. Null text both hides the header and clears its text, since the safe
     * call yields null.
     */
    fun showPendingListHeader(
        text: DeferredText? = null
    ): ComponentsVisibility {
        val componentsVisibility = componentsVisibility.copy(
            pendingListHeaderIsVisible = text != null,
            pendingErrorViewIsVisible = true
        )
        applyVisibility(componentsVisibility)
        pendingListHeader.text = text?.resolve(pendingListHeader.context)
        return componentsVisibility
    }

    /**
     * Shows the pending RecyclerView and its card, with the header shown only for non-null text.
     * pendingErrorView goes back to hidden because the copy starts from the base, not from the
     * previous call.
     */
    fun showPendingError(
        text: DeferredText? = null
    ): ComponentsVisibility {
        val componentsVisibility = componentsVisibility.copy(
            pendingListHeaderIsVisible = text != null,
            recyclerViewPendingIsVisible = true,
            recyclerViewPendingContainerIsVisible = true,
        )
        applyVisibility(componentsVisibility)
        pendingListHeader.text = text?.resolve(pendingListHeader.context)
        return componentsVisibility
    }

    /**
     * Adds the small shimmer layout over the default views. It does not set isRefreshing, so
     * applyVisibility turns the swipe spinner off.
     */
    fun showRefreshing() {
        val componentsVisibility = componentsVisibility.copy(
            shimmerLayoutIsVisible = true
        )
        applyVisibility(componentsVisibility)
    }

    /**
     * Writes every flag in one pass, so any view whose flag is at its default is reset rather than
     * left as it was. edgeCaseViewIsVisible drives stateView, and fullScreenShimmerLayoutIsVisible
     * drives fullScreenShimmerRoot rather than the ShimmerFrameLayout itself.
     */
    fun applyVisibility(componentsVisibility: ComponentsVisibility) {
        appBar.isVisible = componentsVisibility.appBarIsVisible
        contentView.isVisible = componentsVisibility.contentViewIsVisible
        stateView.isVisible = componentsVisibility.edgeCaseViewIsVisible
        footerLoadingView.isVisible = componentsVisibility.footerLoadingViewIsVisible
        completedListHeader.isVisible = componentsVisibility.completedListHeaderIsVisible
        pendingListHeader.isVisible = componentsVisibility.pendingListHeaderIsVisible
        nestedScrollView.isVisible = componentsVisibility.nestedScrollViewIsVisible
        completedErrorView.isVisible = componentsVisibility.completedErrorViewIsVisible
        pendingErrorView.isVisible = componentsVisibility.pendingErrorViewIsVisible
        recyclerViewCompleted.isVisible = componentsVisibility.recyclerViewCompletedIsVisible
        recyclerViewCompletedContainer.isVisible =
            componentsVisibility.recyclerViewCompletedContainerIsVisible
        recyclerViewPending.isVisible = componentsVisibility.recyclerViewPendingIsVisible
        recyclerViewPendingContainer.isVisible =
            componentsVisibility.recyclerViewPendingContainerIsVisible
        shimmerLayout.isVisible = componentsVisibility.shimmerLayoutIsVisible
        fullScreenShimmerRoot.isVisible = componentsVisibility.fullScreenShimmerLayoutIsVisible
        progressBar.isVisible = componentsVisibility.progressBarIsVisible
        // The spinner and the layout's visibility come from separate flags, so the
        // SwipeRefreshLayout can be marked refreshing while it is hidden.
        swipeRefreshLayout.isRefreshing = componentsVisibility.isRefreshing
        swipeRefreshLayout.isVisible = componentsVisibility.swipeRefreshLayoutIsVisible

    }

    /**
     * Takes an optional starting state so it can build on an earlier result. For example, passing
     * showCompletedError's return keeps footer true and list true, then adds completedErrorView
     * true. With the default argument it starts from the base.
     */
    fun showCompletedListHeader(
        componentsVisibility: ComponentsVisibility = this.componentsVisibility,
        text: DeferredText? = null
    ): ComponentsVisibility {
        val componentsVisibility = componentsVisibility.copy(
            completedListHeaderIsVisible = text != null,
            completedErrorViewIsVisible = true
        )
        applyVisibility(componentsVisibility)
        completedListHeader.text = text?.resolve(completedListHeader.context)
        return componentsVisibility
    }


    /**
     * Shows the loading footer, the completed RecyclerView and its card; the header appears only
     * for non-null text. The text is resolved against the header's own context after the
     * visibility is applied.
     */
    fun showCompletedError(
        componentsVisibility: ComponentsVisibility = this.componentsVisibility,
        text: DeferredText? = null
    ): ComponentsVisibility {
        val componentsVisibility = componentsVisibility.copy(
            footerLoadingViewIsVisible = true,
            completedListHeaderIsVisible = text != null,
            recyclerViewCompletedIsVisible = true,
            recyclerViewCompletedContainerIsVisible = true,
        )
        applyVisibility(componentsVisibility)
        completedListHeader.text = text?.resolve(completedListHeader.context)
        return componentsVisibility
    }

    /**
     * Uses the same visibility as showState but loads the info template, which is given no retry
     * action.
     */
    fun showEmptyState(configuration: AccountsAndTransactionsConfiguration) {
        val componentsVisibility = componentsVisibility.copy(
            edgeCaseViewIsVisible = true,
        )
        applyVisibility(componentsVisibility)
        StateViewHelper.applyInfoTemplate(stateView, configuration)
    }


    fun showErrorState(configuration: AccountsAndTransactionsConfiguration) {
        val componentsVisibility = componentsVisibility.copy(
            edgeCaseViewIsVisible = true,
        )
        applyVisibility(componentsVisibility)
        StateViewHelper.applyRetryTemplate(stateView, configuration) { onRetryClicked(it) }
    }

    /**
     * Hides the app bar and content and shows the full-screen shimmer root. Every other flag keeps
     * its base value, so the small shimmer and the spinner stay off.
     */
    fun showFullScreenShimmer() {
        val componentsVisibility = componentsVisibility.copy(
            appBarIsVisible = false,
            contentViewIsVisible = false,
            fullScreenShimmerLayoutIsVisible = true,
        )
        applyVisibility(componentsVisibility)
    }

    /**
     * By default the app bar, content, nested scroll view and swipe-refresh layout are visible,
     * and every other flag is false. Callers change flags only through copy, which returns a new
     * instance, so the stored base is never altered.
     */
    data class ComponentsVisibility(
        val appBarIsVisible: Boolean = true,
        val contentViewIsVisible: Boolean = true,
        val edgeCaseViewIsVisible: Boolean = false,
        val footerLoadingViewIsVisible: Boolean = false,
        val completedListHeaderIsVisible: Boolean = false,
        val pendingListHeaderIsVisible: Boolean = false,
        val nestedScrollViewIsVisible: Boolean = true,
        val completedErrorViewIsVisible: Boolean = false,
        val pendingErrorViewIsVisible: Boolean = false,
        val recyclerViewCompletedIsVisible: Boolean = false,
        val recyclerViewCompletedContainerIsVisible: Boolean = false,
        val recyclerViewPendingIsVisible: Boolean = false,
        val recyclerViewPendingContainerIsVisible: Boolean = false,
        val shimmerLayoutIsVisible: Boolean = false,
        val fullScreenShimmerLayoutIsVisible: Boolean = false,
        val progressBarIsVisible: Boolean = false,
        val isRefreshing: Boolean = false,
        val swipeRefreshLayoutIsVisible: Boolean = true,
    )
}
