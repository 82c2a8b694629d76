/*
 * Fragment that shows upcoming payments as two tabs, scheduled and history, under a collapsing
 * toolbar. Its dependencies are resolved lazily from the upcoming payments scope on first use, and
 * the PaymentOrderViewModel is built with the fragment itself as a parameter. Once the view
 * exists, onViewCreated sets up the toolbar first and then the pager and tabs. The starting tab
 * comes from the SELECTED_TAB argument.
 */
package com.galdalor.android.retail.journey.payments.upcoming.view.list

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.identity.Dismisser
import com.galdalor.android.identity.PaymentListPagerAdapter
import com.galdalor.android.identity.PaymentOrderViewModel
import com.galdalor.android.identity.UpcomingPaymentScreenConfiguration
import com.galdalor.android.identity.UpcomingPaymentsAppConfiguration
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.upcomingPaymentsScope
import org.koin.core.parameter.parametersOf
import com.galdalor.android.retail.journey.payment.upcoming.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Screen showing upcoming payments in a scheduled tab and a history tab.
 */
class UpcomingPaymentsScreen : Fragment(R.layout.upcoming_payment_screen) {

    private val viewModel: UpcomingPaymentsAppConfiguration by lazy { upcomingPaymentsScope().get<UpcomingPaymentsAppConfiguration>() }
    private val titleProvider: UpcomingPaymentScreenConfiguration by lazy { viewModel.upcomingPaymentScreen }
    private val navigator: Dismisser by lazy { upcomingPaymentsScope().get<Dismisser>() }
    private val config: PaymentOrderViewModel by lazy { upcomingPaymentsScope().get<PaymentOrderViewModel> {
        parametersOf(this)
    } }
    private val tabLayout: TabLayout by bindView(R.id.tabLayout)
    private val toolbarLayout: CollapsingToolbarLayout by bindView(R.id.toolbar_layout)
    private val toolbar: MaterialToolbar by bindView(R.id.toolbar)
    private val paymentsListPager: ViewPager2 by bindView(R.id.paymentsListPager)

    private fun setupToolbar() {
        toolbarLayout.title = viewModel.title.resolve(requireContext())
        // When the view model reports editable, the back arrow is removed, though the click
        // listener below is still set.
        if (config.isEditable) {
            toolbar.navigationIcon = null
        }
        toolbar.setNavigationOnClickListener {
            navigator.dismiss()
        }
    }

    private fun setupTabs() {
        // Without arguments the scheduled tab is used; Bundle.getInt also yields 0 for a missing
        // key, so both cases open tab 0.
        val selectedTab = arguments?.getInt(SELECTED_TAB) ?: TAB_SCHEDULED
        val context = requireContext()
        val pageTitles = listOf(
            titleProvider.scheduledTabText.resolve(context),
            titleProvider.historyTabConfiguration.tabTitle.resolve(context)
        )

        paymentsListPager.adapter = PaymentListPagerAdapter(childFragmentManager, lifecycle)
        // With two titles the limit is 2, keeping both pages alive rather than recreating them on
        // swipe.
        paymentsListPager.offscreenPageLimit = pageTitles.size
        // The mediator labels each tab by pager position, so the title order must match the pager
        // adapter's page order.
        TabLayoutMediator(tabLayout, paymentsListPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = pageTitles[position]
        }.attach()
        // Jumps without animation, then selects the matching tab; e.g. SELECTED_TAB = 1 opens
        // history directly.
        paymentsListPager.setCurrentItem(selectedTab, false)
        tabLayout.getTabAt(selectedTab)?.select()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTabs()
    }

    /**
     * Tab indices match pager positions: 0 is scheduled, 1 is history.
     */
    @VisibleForTesting
    internal companion object {

        const val SELECTED_TAB = "SELECTED_TAB"

        const val TAB_SCHEDULED = 0

        const val TAB_HISTORY = 1
    }
}
