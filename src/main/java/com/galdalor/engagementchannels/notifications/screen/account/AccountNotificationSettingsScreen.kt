/*
 * Shows one account's notification settings as a fragment. An arguments bundle carries the
 * account, a header shows its icon, name and number, and a list shows its setting rows.
 * onViewCreated binds the views, styles a collapsed toolbar, fills the header and sets up the
 * list, then observes the account's settings for the view's lifetime through a
 * SettingsStateHandler. render turns a state into rows, an empty state or an error state,
 * replacing the shimmers. The low balance and new transaction rows open their own screens for the
 * same account.
 */
package com.galdalor.engagementchannels.notifications.screen.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountNotificationSettingsArgs
import com.galdalor.android.identity.AccountNotificationSettingsConfiguration
import com.galdalor.android.identity.AccountNotificationSettingsViewModel
import com.galdalor.android.identity.AccountNotificationSettingsViewModelFactory
import com.galdalor.android.identity.AccountSettingsNavigator
import com.galdalor.android.identity.DelegatingListAdapter
import com.galdalor.android.identity.EmptyStateAction
import com.galdalor.android.identity.ErrorStateAction
import com.galdalor.android.identity.LazyViewModelInitializer
import com.galdalor.android.identity.LowBalanceNotificationSettingsScreenArgs
import com.galdalor.android.identity.NavigationUtils
import com.galdalor.android.identity.NewTransactionNotificationSettingsScreenArgs
import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen
import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen
import com.galdalor.android.identity.NavigatorOwner
import com.galdalor.android.identity.NotificationSettingsArgument
import com.galdalor.android.identity.NotificationSettingsBackCallback
import com.galdalor.android.identity.NotificationsConfigurationProvider
import com.galdalor.android.identity.SettingsListCallback
import com.galdalor.android.identity.SettingsStateHandler
import com.galdalor.android.identity.SettingsViewModelOwner
import com.galdalor.android.identity.SettingsViewModelProvider
import com.galdalor.android.identity.SkeletonLayout
import com.galdalor.android.identity.StateViewTemplates
import com.galdalor.android.identity.TextStyler
import com.galdalor.android.identity.ToolbarStyler
import com.galdalor.android.identity.accountNotificationSettingsItemDelegate
import com.galdalor.android.identity.createNotificationSettingsMargin
import com.galdalor.android.identity.AccountNotificationState
import com.galdalor.android.identity.AccountNotificationSettingsItem
import com.galdalor.android.identity.SkeletonConfig
import com.galdalor.android.identity.formattedAccountNumber
import com.galdalor.android.identity.productKind
import com.galdalor.android.identity.setIconColor
import com.galdalor.android.identity.setTemplate
import com.galdalor.engagementchannels.core.list.ListState
import com.galdalor.android.identity.LoadingListView
import com.galdalor.engagementchannels.core.list.ListRecyclerView
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * Screen showing the notification settings of a single account.
 */
class AccountNotificationSettingsScreen : Fragment(R.layout.account_notification_settings_screen) {

    companion object {
        /**
         * Key value to pass the data to the Notification Journey
         */
        const val EXTRA_KEY = "notifications_journey_account_notification_settings_screen_extra_key"

        /**
         * Packs the args as a parcelable under EXTRA_KEY, so whatever reads them back must look up
         * the same key.
         */
        @JvmStatic
        fun createArguments(args: AccountNotificationSettingsArgs): Bundle = Bundle().also {
            it.putParcelable(EXTRA_KEY, args)
        }

        /**
         * These static helpers expose the private lazy members, render and observeSettings to code
         * outside the class; calling any of them triggers the same lazy initialisation as an
         * access from inside.
         */
        @JvmStatic fun peekViewModel(screen: AccountNotificationSettingsScreen): NotificationsConfiguration = screen.viewModel
        @JvmStatic fun peekNavigator(screen: AccountNotificationSettingsScreen): AccountSettingsNavigator = screen.navigator
        @JvmStatic fun peekAccountArgs(screen: AccountNotificationSettingsScreen): AccountNotificationSettingsArgs = screen.accountArgs
        @JvmStatic fun render(screen: AccountNotificationSettingsScreen, state: AccountNotificationState) = screen.render(state)
        /**
         * Reload re-runs observeSettings, which hides the state view, shows the shimmers again and
         * attaches another observer to the account's settings.
         */
        @JvmStatic fun reload(screen: AccountNotificationSettingsScreen) = screen.observeSettings()
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this and the other NONE delegates must be
     * first read from a single thread, which here is the main thread through the lifecycle
     * callbacks.
     */
    private val viewModel: NotificationsConfiguration
        by lazy(LazyThreadSafetyMode.NONE, NotificationsConfigurationProvider(this, null, null))
    private val toolbarData: AccountNotificationSettingsConfiguration
        by lazy(AccountNotificationSettingsViewModelFactory(this))
    private val accountArgs: AccountNotificationSettingsArgs
        by lazy(NotificationSettingsArgument(this))
    private val settingsViewModel: AccountNotificationSettingsViewModel
        by lazy(LazyThreadSafetyMode.NONE, SettingsViewModelProvider(this, null, SettingsViewModelOwner(this)))

    private val navigator: AccountSettingsNavigator
        by lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer(this, null, NavigatorOwner(this)))

    /**
     * The adapter is built on first use, from setupList, and holds two delegates: the notification
     * settings margin and the account settings row.
     */
    private val settingsItems: DelegatingListAdapter
        by lazy {
            DelegatingListAdapter(
                listOf(
                    createNotificationSettingsMargin(),
                    accountNotificationSettingsItemDelegate {
                        // Each row carries its own click action, so a tap runs whatever action the
                        // item was built with in buildNotificationItems.
                        it.onClickAction()
                    },
                )
            )
        }

    /**
     * These are assigned in onViewCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appBar: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var root: View
    private lateinit var content: View
    private lateinit var shimmers: View
    private lateinit var stateView: StateView
    private lateinit var notificationSettingsList: ListRecyclerView

    /**
     * Hides the content, the list, the shimmers and the state view together through TextStyler.
     */
    private fun updateViewVisibility() {
        TextStyler.hideAll(
            content,
            notificationSettingsList,
            shimmers,
            stateView
        )
    }

    private fun setupList() {
        // Gives the list the shared adapter, an empty pagination callback, a SettingsListCallback
        // and the notification_settings_skeleton layout to show while it loads.
        notificationSettingsList.setup2(
            settingsItems,
            {},
            SettingsListCallback(this),
            skeleton = SkeletonLayout(R.layout.notification_settings_skeleton)
        )
    }

    private fun setupToolbar() {
        // The app bar starts collapsed rather than expanded.
        appBar.setExpanded(false)
        toolbar.title = toolbarData.title.resolve(requireContext())
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Auto mirroring flips the back arrow in right-to-left layouts; the safe call skips this
        // if no icon was set.
        toolbar.navigationIcon?.isAutoMirrored = true
        toolbar.navigationContentDescription = requireContext()
            .getString(R.string.notifications_back_button_content_description)
        toolbar.setNavigationOnClickListener { navigator.navigate() }

        viewModel.run {
            // Both toolbars take the colours and the title margins from the configuration, so the
            // collapsed and expanded titles match.
            ToolbarStyler.applyToolbarStyle(
                toolbar,
                toolbarColor,
                colorOnToolbar
            )
            ToolbarStyler.applyCollapsingToolbarStyle(
                collapsingToolbar,
                toolbarColor,
                colorOnToolbar,
                toolbarTitleMarginStart,
                toolbarTitleMarginBottom
            )
        }
    }

    private fun bindAccountHeader() {
        // With no icon configuration, the default icon is picked by the account's product kind and
        // tinted with the configured icon and background colours.
        if (viewModel.accountIconConfig == null) {
            root.findViewById<IconView>(R.id.account_icon_view)!!.run {
                setIcon(viewModel.accountIcon.invoke(accountArgs.account.productKind).loadDrawable(requireContext()))
                setIconColor(viewModel.accountIconColor.resolveColor(requireContext()))
                backgroundTintList = viewModel.accountIconBackgroundColor.resolveColorStateList(requireContext())
            }
        } else {
            // A custom icon configuration is shown untinted
            root.findViewById<IconView>(R.id.account_icon_view)!!.run {
                val config = viewModel.accountIconConfig?.invoke(accountArgs.account.productKind)
                // Vector tinting is turned off so the custom drawable keeps its own colours; a
                // null config leaves the icon and background tint as null.
                isVectorTintingEnabled = false
                setIcon(config?.icon?.loadDrawable(requireContext()))
                backgroundTintList = config?.backgroundColor?.resolveColorStateList(requireContext())
            }
        }
        // A missing account name shows as an empty string instead of the text "null".
        root.findViewById<TextView>(R.id.account_name_text_view)!!.text = accountArgs.account.name ?: ""
        root.findViewById<TextView>(R.id.account_number_text_view)!!.text = settingsViewModel.formattedAccountNumber
        // The list must be set up before observeSettings runs, because a success state submits
        // rows to this adapter.
        setupList()
    }

    private fun showErrorState() {
        stateView.setTemplate(
            StateViewTemplates.errorTemplate(
                viewModel,
                requireContext(),
                ErrorStateAction(this)
            )
        )
        TextStyler.show(stateView)
    }

    private fun showEmptyState() {
        stateView.setTemplate(
            StateViewTemplates.emptyTemplate(
                viewModel,
                requireContext(),
                EmptyStateAction(this)
            )
        )
        TextStyler.show(stateView)
    }

    private fun observeSettings() {
        // Show the shimmer and content, hide the state view
        TextStyler.hide(stateView)
        TextStyler.show(content)
        TextStyler.show(shimmers)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // state arriving after that never touches the released views.
        settingsViewModel.observeAccountSettings(accountArgs.account).observe(
            viewLifecycleOwner,
            Observer(SettingsStateHandler(this))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle, so the dispatcher only uses it while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            NotificationSettingsBackCallback(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are bound first because setupToolbar, bindAccountHeader and observeSettings
        // all read these lateinit fields.
        root = view
        appBar = view.findViewById(R.id.accountSettingsAppBar)!!
        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!
        content = view.findViewById(R.id.content)!!
        shimmers = view.findViewById(R.id.shimmers)!!
        stateView = view.findViewById(R.id.state_view)!!
        notificationSettingsList = view.findViewById(R.id.notification_settings_list)!!

        setupToolbar()
        bindAccountHeader()
        observeSettings()
    }

    /**
     * A state of the account's settings: its rows (a row's tap runs its own action), the error state when it could
     * not be loaded, the empty state when it has none; loading keeps the shimmers.
     */
    private fun render(state: AccountNotificationState) {
        when (state) {
            is AccountNotificationState.AccountNotificationSuccessState -> {
                // The view model gets the two navigation functions as the low balance and new
                // transaction row actions, plus an empty action for a third kind of row.
                val items = settingsViewModel.buildNotificationItems(state, requireContext(), ::openLowBalanceSettings, ::openNewTransactionSettings, {})
                TextStyler.hide(shimmers)
                // A success state with zero rows is shown as the empty state rather than as an
                // empty list.
                if (items.isEmpty()) showEmptyState() else {
                    settingsItems.submitList(items)
                    notificationSettingsList.hideLoading()
                    // Hiding the list's loading skeleton and setting it to Idle leaves only the
                    // submitted rows visible.
                    notificationSettingsList.setState(ListState.Idle, null)
                }
            }
            AccountNotificationState.AccountNotificationErrorState -> {
                TextStyler.hide(shimmers)
                showErrorState()
            }
            // A loading state changes nothing, so the shimmers shown by observeSettings stay up
            // until a success or error state arrives.
            AccountNotificationState.AccountNotificationLoadingState -> Unit
        }
    }

    /** The Low balance row opens the account's low balance alert. */
    private fun openLowBalanceSettings() {
        // The target screen gets a new args object holding only this screen's account, wrapped by
        // its own createArguments.
        NavigationUtils.navigate(
            findNavController(),
            R.id.notificationsJourney_action_accountNotificationSettingsScreen_to_lowBalanceNotificationSettingsScreen,
            LowBalanceNotificationSettingsScreen.createArguments(
                LowBalanceNotificationSettingsScreenArgs.Builder().apply { account = accountArgs.account }.build()
            ),
        )
    }

    /** The New transactions row opens the account's new transaction alert. */
    private fun openNewTransactionSettings() {
        // This mirrors the low balance navigation, using the new transaction screen's
        // buildArguments and its action id.
        NavigationUtils.navigate(
            findNavController(),
            R.id.notificationsJourney_action_accountNotificationSettingsScreen_to_newTransactionNotificationSettingsScreen,
            NewTransactionNotificationSettingsScreen.buildArguments(
                NewTransactionNotificationSettingsScreenArgs.Builder().apply { account = accountArgs.account }.build()
            ),
        )
    }

    /** The list's rows and its skeleton while it loads; the rows' taps go through their delegate. */
    private fun ListRecyclerView.setup2(
        listAdapter: DelegatingListAdapter,
        onPaginate: () -> Unit,
        onItemClick: (AccountNotificationSettingsItem) -> Unit,
        skeleton: SkeletonConfig,
    ) {
        // The item click parameter is not used here: the third argument re-runs observeSettings,
        // and the skeleton is passed only as its layout resource inside a LoadingListView.
        setup2(listAdapter, onPaginate, { observeSettings() }, loadingListView = LoadingListView(skeleton.layoutRes))
    }
}
