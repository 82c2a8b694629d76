package com.galdalor.android.identity

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galdalor.android.design.state.StateView
import com.galdalor.android.retail.journey.accounts_and_transactions.custom_views.LoadingAndCompletedFooterView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup

/**
 * Utility class responsible for managing the visibility of various UI components in the transactions screen.
 */
internal class ComponentVisibilityController(
    val contentView: ViewGroup,
    val toolbar: MaterialToolbar,
    val stateView: StateView,
    val footerLoadingView: LoadingAndCompletedFooterView,
    val nestedScrollView: NestedScrollView,
    val recyclerView: RecyclerView,
    val recyclerViewContainer: MaterialCardView,
    val rootView: ViewGroup,

    val progressBar: ProgressBar,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val filterChipGroup: ChipGroup,
    val searchContainer: ViewGroup,
    val searchBar: EditText,
    val searchClearButton: ImageView,
    val tryAgain: () -> Unit,
) {
    // Base visibility configuration for the default state of the screen
    var baseVisibility = ComponentsVisibility()

    // Visibility state that was applied last
    var currentVisibility = baseVisibility

    /**
     * Shows the state view without an action
     */
    fun showLoadingState(configuration: AccountsAndTransactionsConfiguration) {
        // Each state starts from baseVisibility, not currentVisibility, so flags left by an
        // earlier state (such as progressBarIsVisible) are dropped. The clear button is recomputed
        // from the field because the default is false; with "abc" typed it stays visible.
        val componentsVisibility = baseVisibility.copy(
            stateViewIsVisible = true,
            searchClearButtonIsVisible = hasSearchText()
        )
        applyVisibility(componentsVisibility)

        // This runs after the views are switched, so the announcement accompanies the state view
        // that is now shown.
        contentView.announceForAccessibility(configuration.transactions.noSearchResultsTitle.resolve(contentView.context))

        StateViewHelper.applyNoActionTemplate(stateView, configuration)
    }

    /**
     * This reads the live field on each call, so the value is never cached between states.
     */
    private fun hasSearchText() = searchBar.text.isNotEmpty()

    /**
     * Shows the error state with retry button
     */
    fun showRetryableState(
        configuration: AccountsAndTransactionsConfiguration
    ) {
        val componentsVisibility = baseVisibility.copy(
            stateViewIsVisible = true,
            searchClearButtonIsVisible = hasSearchText()
        )
        applyVisibility(componentsVisibility)

        contentView.announceForAccessibility(configuration.loadingFailedTitle.resolve(contentView.context))

        // The retry action calls the tryAgain callback passed to the constructor, evaluated when
        // tapped.
        StateViewHelper.applyRetryTemplate(stateView, configuration) {
            tryAgain()
        }
    }


    /**
     * Shows the empty state
     */
    fun showEmptyState(
        componentsVisibility: ComponentsVisibility = baseVisibility,
        configuration: AccountsAndTransactionsConfiguration
    ): ComponentsVisibility {
        // This builds on the caller's visibility, defaulting to baseVisibility when none is given.
        // The result is returned so the caller can reuse it as a starting point.
        val updatedVisibility = componentsVisibility.copy(
            footerLoadingViewIsVisible = true,
            recyclerViewCompletedIsVisible = true,
            recyclerViewCompletedContainerIsVisible = true,
            searchClearButtonIsVisible = hasSearchText()
        )
        contentView.announceForAccessibility(configuration.transactions.searchResultsUpdatedAnnouncement.resolve(contentView.context))
        applyVisibility(updatedVisibility)

        return updatedVisibility
    }

    /**
     * Unlike the show methods, this copies the last applied state and changes only the clear
     * button, so an error or empty layout stays as it is.
     */
    fun updateSearchVisibility(hasSearchText: Boolean = this.hasSearchText()): ComponentsVisibility {
        val componentsVisibility = currentVisibility.copy(
            searchClearButtonIsVisible = hasSearchText
        )
        applyVisibility(componentsVisibility)

        return componentsVisibility
    }


    /**
     * Every call overwrites all listed views, so a state must set each flag it needs rather than
     * rely on what is currently on screen. completedErrorViewIsVisible is not read here.
     */
    fun applyVisibility(componentsVisibility: ComponentsVisibility) {
        contentView.isVisible = componentsVisibility.contentViewIsVisible
        stateView.isVisible = componentsVisibility.stateViewIsVisible
        footerLoadingView.isVisible = componentsVisibility.footerLoadingViewIsVisible
        nestedScrollView.isVisible = componentsVisibility.nestedScrollViewIsVisible
        recyclerView.isVisible = componentsVisibility.recyclerViewCompletedIsVisible
        recyclerViewContainer.isVisible = componentsVisibility.recyclerViewCompletedContainerIsVisible
        progressBar.isVisible = componentsVisibility.progressBarIsVisible
        // The refreshing indicator is set from its own flag, independent of whether the layout is
        // visible.
        swipeRefreshLayout.isRefreshing = componentsVisibility.isRefreshing
        swipeRefreshLayout.isVisible = componentsVisibility.swipeRefreshLayoutIsVisible
        filterChipGroup.isVisible = componentsVisibility.filterChipGroupIsVisible

        searchContainer.isVisible = componentsVisibility.searchContainerIsVisible
        searchBar.isVisible = componentsVisibility.searchBarIsVisible
        searchClearButton.isVisible = componentsVisibility.searchClearButtonIsVisible

        // This is recorded only after all views are updated; updateSearchVisibility builds on it.
        currentVisibility = componentsVisibility
    }

    /**
     * @property contentViewIsVisible Specifies whether the main content view is visible.
     * @property stateViewIsVisible Specifies whether the state view (e.g., empty, loading, or error) is visible.
     * @property footerLoadingViewIsVisible Specifies whether the footer loading indicator is visible.
     * @property nestedScrollViewIsVisible Specifies whether the nested scroll view is visible.
     * @property completedErrorViewIsVisible Specifies whether the completed error view is visible.
     * @property recyclerViewCompletedIsVisible Specifies whether the RecyclerView for completed items is visible.
     * @property recyclerViewCompletedContainerIsVisible Specifies whether the container for the completed items RecyclerView is visible.
     * @property progressBarIsVisible Specifies whether the progress bar is visible.
     * @property isRefreshing Specifies whether the SwipeRefreshLayout is in a refreshing state.
     * @property swipeRefreshLayoutIsVisible Specifies whether the SwipeRefreshLayout is visible.
     * @property filterChipGroupIsVisible Specifies whether the filter chip group is visible.
     * @property searchContainerIsVisible Specifies whether the search container is visible.
     * @property searchBarIsVisible Specifies whether the search bar is visible.
     * @property searchClearButtonIsVisible Specifies whether the search clear button is visible.
     */
    data class ComponentsVisibility(
        val contentViewIsVisible: Boolean = true,
        val stateViewIsVisible: Boolean = false,
        val footerLoadingViewIsVisible: Boolean = false,
        val nestedScrollViewIsVisible: Boolean = true,
        val completedErrorViewIsVisible: Boolean = false,
        val recyclerViewCompletedIsVisible: Boolean = false,
        val recyclerViewCompletedContainerIsVisible: Boolean = false,
        val progressBarIsVisible: Boolean = false,
        val isRefreshing: Boolean = false,
        val swipeRefreshLayoutIsVisible: Boolean = true,
        val filterChipGroupIsVisible: Boolean = true,
        val searchContainerIsVisible: Boolean = true,
        val searchBarIsVisible: Boolean = true,
        val searchClearButtonIsVisible: Boolean = false
    )

    fun showErrorState(configuration: AccountsAndTransactionsConfiguration) {

        contentView.announceForAccessibility(configuration.loadingIndicatorTitle.resolve(contentView.context))

        /**
         * This shows the progress bar with the loading indicator title and no state view.
         */
        val componentsVisibility = baseVisibility.copy(
            progressBarIsVisible = true,
            searchClearButtonIsVisible = hasSearchText()
        )
        applyVisibility(componentsVisibility)
    }

    /**
     * Shows the completed error state
     */
    fun showCompletedState(
        configuration: AccountsAndTransactionsConfiguration,
    ) {
        val componentsVisibility = baseVisibility.copy(
            stateViewIsVisible = true,
            searchClearButtonIsVisible = hasSearchText()
        )
        applyVisibility(componentsVisibility)

        contentView.announceForAccessibility(configuration.notConnectedTitle.resolve(contentView.context))

        StateViewHelper.applySecondaryRetryTemplate(stateView, configuration) {
            tryAgain()
        }
    }

    /**
     * Reset to the default visibility state
     */
    fun reset() {
        // This uses the class defaults, not baseVisibility, so changes made to baseVisibility are
        // not restored here.
        val componentsVisibility = ComponentsVisibility(
            searchClearButtonIsVisible = hasSearchText()
        )
        applyVisibility(componentsVisibility)
    }
}
