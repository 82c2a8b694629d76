/*
 * Shows the scheduled list of upcoming payments on top of the shared base fragment. The base
 * fragment supplies the tag prefix, adapter, empty texts and state views through these overrides.
 * The screen configuration is taken from the upcoming payments scope and supplies all icons and
 * texts.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.android.retail.journey.payments.upcoming.view.list.MultiStateListView
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode

internal class ScheduledPaymentsFragment : UpcomingPaymentBaseFragment() {
    /**
     * Resolved once on first use; NONE skips locking, so it must only be read from the main
     * thread.
     */
    private val appConfiguration: UpcomingPaymentsAppConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        upcomingPaymentsScope().get<UpcomingPaymentsAppConfiguration>()
    }

    companion object {
        const val VIEW_TAG = "scheduled"
    }

    override fun getTagPrefix(): String = VIEW_TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.scheduledPayments.observe(viewLifecycleOwner, stateObserver)
    }

    override fun updateLoading(loading: Boolean) {
        // Loading is kept in the shared view model rather than in this fragment.
        viewModel.setLoading(loading)
    }

    /**
     * Tapping an item goes straight to viewModel.selectOrder; the tag prefix "scheduled" keeps
     * this list's view tags distinct.
     */
    override fun getListAdapter(): UpcomingPaymentsAdapter =
        UpcomingPaymentsAdapter(appConfiguration, getTagPrefix(), viewModel::selectOrder)

    override fun getEmptyMessage(): DeferredText = appConfiguration.upcomingPaymentScreen.scheduledListEndReachedHint
    override fun getEmptyIcon(): IconResource = appConfiguration.upcomingPaymentScreen.scheduledListEndReachedIcon

    /**
     * Texts are resolved to plain strings with the current context, and retry calls reload(); the
     * MDS no-internet type is set only when useMDSStateView is true.
     */
    override fun getNoDataState(): MultiStateListView.State.ErrorState {
        val context = requireContext()
        return MultiStateListView.State.ErrorState(
            iconSpec = appConfiguration.upcomingPaymentScreen.scheduledNoInternetIcon,
            titleDeferredText = appConfiguration.upcomingPaymentScreen.noInternetTitle.resolve(context).toString(),
            bodyDeferredText = appConfiguration.upcomingPaymentScreen.noInternetSubTitle.resolve(context).toString(),
            buttonText = appConfiguration.upcomingPaymentScreen.noInternetActionTitle.resolve(context).toString(),
            actionButtonBackgroundColorSpec = TextColor.ColorResource(R.color.upj_state_view_error_icon_background),
            retryAction = { reload() },
            type = if (appConfiguration.useMDSStateView) MultiStateListView.State.ErrorState.Type.NoInternetStateConfig else null
        )
    }

    /**
     * Built from the empty-state icon and texts with an empty button label and no retry action, so
     * nothing is offered to tap.
     */
    override fun getErrorState(): MultiStateListView.State.ErrorState {
        val context = requireContext()
        return MultiStateListView.State.ErrorState(
            iconSpec = appConfiguration.upcomingPaymentScreen.scheduledEmptyStateIcon,
            titleDeferredText = appConfiguration.upcomingPaymentScreen.emptyStateTitle.resolve(context).toString(),
            bodyDeferredText = appConfiguration.upcomingPaymentScreen.emptyStateSubTitle.resolve(context).toString(),
            buttonText = "",
            actionButtonBackgroundColorSpec = TextColor.ColorResource(R.color.upj_state_view_error_icon_background)
        )
    }

    /**
     * Uses the loading-failure title and body but reuses the no-internet action title for its
     * retry button; the MDS type is LoadingFailedState only when useMDSStateView is true.
     */
    override fun getOfflineState(): MultiStateListView.State.ErrorState {
        val context = requireContext()
        return MultiStateListView.State.ErrorState(
            iconSpec = appConfiguration.upcomingPaymentScreen.scheduledLoadingFailureIcon,
            titleDeferredText = appConfiguration.upcomingPaymentScreen.loadingFailureTitle.resolve(context).toString(),
            bodyDeferredText = appConfiguration.upcomingPaymentScreen.loadingFailureSubTitle.resolve(context).toString(),
            buttonText = appConfiguration.upcomingPaymentScreen.noInternetActionTitle.resolve(context).toString(),
            actionButtonBackgroundColorSpec = TextColor.ColorResource(R.color.upj_state_view_error_icon_background),
            retryAction = { reload() },
            type = if (appConfiguration.useMDSStateView) MultiStateListView.State.ErrorState.Type.LoadingFailedState else null
        )
    }
}
