/*
 * Supplies the history tab's content to UpcomingPaymentBaseFragment. Its overrides build the
 * error, no-data and offline list states, the end-of-list icon and text, the adapter and the tag
 * prefix, all from historyTabConfiguration. That configuration is read in onViewCreated from a
 * configuration object fetched lazily from upcomingPaymentsScope. The fragment then observes the
 * view model's state LiveData for the lifetime of its view.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.android.retail.journey.payments.upcoming.view.list.MultiStateListView
import com.galdalor.deferredresources.DeferredText

internal class HistoryTabFragment : UpcomingPaymentBaseFragment() {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the scope lookup runs once on first access, and
     * that access must not race another thread.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) { upcomingPaymentsScope().get<UpcomingPaymentsAppConfiguration>() }
    /**
     * Assigned in onViewCreated; each getter that reads it throws if called earlier.
     */
    private lateinit var tabConfiguration: PaymentActivityScreenTabConfiguration

    companion object {
        const val VIEW_TAG = "history"
    }

    /**
     * Built from the emptyState fields, with no state-view config and no retry action, unlike the
     * two states below.
     */
    override fun getErrorState(): MultiStateListView.State.ErrorState {
        val requireContext = requireContext()
        return MultiStateListView.State.ErrorState(
            tabConfiguration.emptyStateIcon,
            tabConfiguration.emptyStateTitle.resolve(requireContext).toString(),
            tabConfiguration.emptyStateSubTitle.resolve(requireContext).toString(),
            "",
            TextColor.ColorResource(R.color.upj_state_view_error_icon_background)
        )
    }

    override fun getEmptyIcon(): IconResource {
        return tabConfiguration.endOfListIcon
    }

    override fun getEmptyMessage(): DeferredText {
        return tabConfiguration.endOfListText
    }

    override fun getListAdapter(): UpcomingPaymentsAdapter {
        return UpcomingPaymentsAdapter(historyViewModel, getTagPrefix(), viewModel::selectOrder)
    }

    override fun getNoDataState(): MultiStateListView.State.ErrorState {
        val requireContext = requireContext()
        // When useMDSStateView is true the state carries the NoInternetStateConfig singleton,
        // otherwise null; the trailing lambda calls reload().
        val fragmentListMDSNoDataInternetStateConfig = if (historyViewModel.useMDSStateView) NoInternetStateConfig.INSTANCE else null
        return MultiStateListView.State.ErrorState(
            tabConfiguration.noInternetIcon,
            tabConfiguration.noInternetTitle.resolve(requireContext).toString(),
            tabConfiguration.noInternetSubTitle.resolve(requireContext).toString(),
            tabConfiguration.retryActionTitle.resolve(requireContext).toString(),
            TextColor.ColorResource(R.color.upj_state_view_error_icon_background),
            fragmentListMDSNoDataInternetStateConfig,
            { reload() }
        )
    }

    override fun getOfflineState(): MultiStateListView.State.ErrorState {
        val requireContext = requireContext()
        // Same shape as getNoDataState, but built from the loadingFailure fields and with
        // LoadingFailedState.
        val fragmentListMDSLoadingFailedState = if (historyViewModel.useMDSStateView) LoadingFailedState.INSTANCE else null
        return MultiStateListView.State.ErrorState(
            tabConfiguration.loadingFailureIcon,
            tabConfiguration.loadingFailureTitle.resolve(requireContext).toString(),
            tabConfiguration.loadingFailureSubTitle.resolve(requireContext).toString(),
            tabConfiguration.retryActionTitle.resolve(requireContext).toString(),
            TextColor.ColorResource(R.color.upj_state_view_error_icon_background),
            fragmentListMDSLoadingFailedState,
            { reload() }
        )
    }

    override fun getTagPrefix(): String {
        return VIEW_TAG
    }

    override fun updateLoading(isLoading: Boolean) {
        viewModel.setLoading(isLoading)
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        // Must come before super.onViewCreated so that tabConfiguration is set before any
        // overridden getter the base class may call during its own setup.
        this.tabConfiguration = historyViewModel.upcomingPaymentScreen.historyTabConfiguration
        super.onViewCreated(view, bundle)
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
    }

    private val historyViewModel: UpcomingPaymentsConfiguration
        get() {
            // The lazy value is cast on each access; a configuration that is not an
            // UpcomingPaymentsConfiguration throws ClassCastException.
            return viewModelDelegate.value as UpcomingPaymentsConfiguration
        }
}
