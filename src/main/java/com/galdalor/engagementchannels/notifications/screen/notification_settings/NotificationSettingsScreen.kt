/*
 * Shows per-account notification settings in a list under a collapsed toolbar styled from the
 * injected configuration. onCreate registers a back-press callback. onViewCreated binds the
 * toolbar views, then sets up the toolbar, then builds the list, whose state arrives from the view
 * model's live data through a state handler. A tap on an account row is wrapped as an account
 * settings result and sent through a callback shared across the activity. The toolbar arrow and
 * the system back button both end in onBackClicked, which uses the journey router or the navigator
 * depending on an injected flag.
 */
package com.galdalor.engagementchannels.notifications.screen.notification_settings

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.AccountListItem
import com.galdalor.android.identity.AccountSettingsResult
import com.galdalor.android.identity.DelegatingListAdapter
import com.galdalor.android.identity.JourneyRouter
import com.galdalor.android.identity.Navigable
import com.galdalor.android.identity.NavigationResultCallback
import com.galdalor.android.identity.NotificationAccountsViewModel
import com.galdalor.android.identity.NotificationSettingsStateHandler
import com.galdalor.android.identity.NotificationSettingsTextProvider
import com.galdalor.android.identity.NotificationsQualifiers
import com.galdalor.android.identity.SkeletonLayout
import com.galdalor.android.identity.applyCollapsingToolbarStyle
import com.galdalor.android.identity.applyToolbarStyle
import com.galdalor.android.identity.getTitle
import com.galdalor.android.identity.NotificationItemsKt
import com.galdalor.android.identity.NotificationSettingsHeaderBinder
import com.galdalor.android.identity.toNotificationSettingsEvent
import com.galdalor.engagementchannels.core.list.ListRecyclerView
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.SkeletonConfig
import com.galdalor.android.identity.LoadingListView

/**
 * Displays a list of notification configurations for multiple accounts.
 */
internal class NotificationSettingsScreen : Fragment(R.layout.notification_settings_screen) {

    private val journeyRouter: JourneyRouter by inject()
    private val viewModel: NotificationAccountsViewModel by viewModel()
    private val config: NotificationsConfiguration by inject()
    /**
     * Built on first use from the injected configuration, so config is resolved before the
     * provider is constructed.
     */
    private val titleProvider: NotificationSettingsTextProvider by lazy {
        NotificationSettingsTextProvider(config)
    }

    /**
     * Row delegates are listed as margin, settings header, account header and account item. The
     * header binder receives this fragment, and account item taps go to dispatchAction.
     */
    private val adapter: DelegatingListAdapter by lazy {
        DelegatingListAdapter(listOf(
            NotificationItemsKt.createNotificationSettingsMargin(),
            NotificationItemsKt.createNotificationSettingsHeader(NotificationSettingsHeaderBinder(this)),
            NotificationItemsKt.createAccountHeader(),
            NotificationItemsKt.createAccountItem(config) { item: AccountListItem -> dispatchAction(item) },
        ))
    }

    /**
     * Koin's inject is lazy, so findNavController runs only when the navigator is first used. By
     * then the fragment must be hosted by a NavController, or the lookup throws.
     */
    private val navigator: Navigable by inject { parametersOf(findNavController()) }

    /**
     * Obtained with sharedViewModel, so the instance is scoped to the activity and can be shared
     * with other fragments of the same activity.
     */
    private val dispatcher: NavigationResultCallback by sharedViewModel()

    /**
     * These are assigned in onViewCreated. setupToolbar reads appBar and collapsingToolbar, so
     * reading them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var appBar: AppBarLayout
    private lateinit var collapsingToolbar: CollapsingToolbarLayout

    // When set, going back is handled by the journey router instead of the navigator.
    private val featureFlag: Boolean by inject(NotificationsQualifiers.featureFlag())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so the callback is active only while the fragment
        // is started and is removed when it is destroyed. Being created enabled, it consumes every
        // back press in that time.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackClicked()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertions make a layout missing one of these ids fail here, at view
        // creation.
        toolbar = view.findViewById(R.id.toolbar)!!
        appBar = view.findViewById(R.id.settingsAppBar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!
        // Order matters: setupToolbar uses appBar and collapsingToolbar, which are assigned just
        // above.
        setupToolbar(view)
        setupList(view)
    }

    private fun setupList(view: View) {
        val list = view.findViewById<ListRecyclerView>(R.id.accountList)!!
        list.setup2(
            adapter,
            {},
            { dispatchAction(it) },
            skeleton = SkeletonLayout(R.layout.notification_settings_skeleton)
        )
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get a second observer.
        viewModel.liveData.observe(
            viewLifecycleOwner,
            NotificationSettingsStateHandler(this, list)
        )
        viewModel.stop()
    }

    private fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar)!!.also {
            // The app bar starts collapsed.
            appBar.setExpanded(false)
            // The title text is resolved against the current context each time the view is
            // created.
            it.title = titleProvider.getTitle().resolve(requireContext())
            it.setNavigationIcon(R.drawable.ic_arrow_back)
            it.navigationContentDescription =
                requireContext().getString(R.string.notifications_back_button_content_description)
            // Auto-mirroring flips the back arrow in right-to-left layouts.
            it.navigationIcon?.setAutoMirrored(true)
            it.setNavigationOnClickListener { onBackClicked() }
            // The toolbar and the collapsing layout get the same toolbar color and on-toolbar
            // color, so both states look the same.
            it.applyToolbarStyle(config.toolbarColor, config.colorOnToolbar)
            collapsingToolbar.applyCollapsingToolbarStyle(
                config.toolbarColor,
                config.colorOnToolbar,
                config.toolbarTitleMarginStart,
                config.toolbarTitleMarginBottom,
            )
        }
    }

    private fun dispatchAction(action: AccountListItem) {
        // The tapped row is wrapped in AccountSettingsResult and converted to an event before it
        // reaches the activity-shared callback.
        dispatcher.onResult(AccountSettingsResult(action).toNotificationSettingsEvent())
    }

    private fun onBackClicked() {
        // With the flag set, the journey router handles back. Otherwise the NavController-based
        // navigator does.
        if (featureFlag) journeyRouter.navigateBack()
        else navigator.navigate()
    }

    /** The list's rows (a tap on an account goes through its row binder) and its skeleton while it loads. */
    private fun ListRecyclerView.setup2(
        listAdapter: DelegatingListAdapter,
        onPaginate: () -> Unit,
        onItemClick: (AccountListItem) -> Unit,
        skeleton: SkeletonConfig,
    ) {
        setup2(listAdapter, onPaginate, { viewModel.refresh() }, loadingListView = LoadingListView(skeleton.layoutRes))
    }

    internal companion object {
        /**
         * These accessors expose private members, and calling one triggers that member's lazy
         * creation or injection if it has not happened yet.
         */
        @JvmStatic fun peekAdapter(screen: NotificationSettingsScreen): DelegatingListAdapter = screen.adapter
        @JvmStatic fun peekTitleProvider(screen: NotificationSettingsScreen): NotificationSettingsTextProvider = screen.titleProvider
        @JvmStatic fun peekConfig(screen: NotificationSettingsScreen): NotificationsConfiguration = screen.config
        @JvmStatic fun peekViewModel(screen: NotificationSettingsScreen): NotificationAccountsViewModel = screen.viewModel
    }
}
