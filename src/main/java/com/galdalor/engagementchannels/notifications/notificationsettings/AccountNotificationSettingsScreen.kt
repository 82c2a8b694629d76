/*
 * Shows the notification settings for one account. The account header and one row per enabled
 * setting are built once when the view is created. After that, a LiveData of settings state from
 * the account view model switches between loading shimmers, the content, a generic error view and
 * a no-internet view. Arguments arrive as a Parcelable under EXTRA_KEY, put there by createBundle,
 * and the account they carry feeds both the account view model and the update requests sent when a
 * row is tapped. The view models, router and dispatchers are resolved lazily through the provider
 * classes from the journey-wide scope, and back presses and the toolbar arrow both leave through
 * the router.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.design.icon.IconView
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.engagementchannels.notifications.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import journey.NotificationsScopeViewModel
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.core.parameter.parametersOf
import settings.AccountNotificationSettingsArgs
import settings.lowBalanceUpdate
import settings.newTransactionUpdate
import theme.ColorProvider
import ui.DataState
import ui.ToolbarStyles
import ui.applyTint

internal class AccountNotificationSettingsScreen : Fragment(R.layout.account_notification_settings_screen) {

    /**
     * These are bound in onViewCreated, and every method below that touches these views assumes
     * that binding has already run.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var contentView: View
    private lateinit var settingsView: View
    private lateinit var shimmersView: View
    private lateinit var errorView: View
    private lateinit var noInternetView: View

    companion object {
        /**
         * createBundle writes under this key and the args lookup reads it, so a bundle built any
         * other way must use the same key or args throws.
         */
        const val EXTRA_KEY = "notifications_journey_account_notification_settings_screen_extra_key"

        @JvmStatic
        fun createBundle(args: AccountNotificationSettingsArgs): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_KEY, args)
            }
        }
    }

    /**
     * NONE mode adds no locking, so the first access must come from a single thread; each provider
     * is a function object that the lazy calls once as its initializer.
     */
    private val settingsViewModel by lazy(NONE, SettingsStateProvider(this, null, null))
    private val texts by lazy { settingsViewModel.texts() }

    /**
     * This throws if the fragment has no arguments bundle or if the key holds no Parcelable.
     */
    private val args: AccountNotificationSettingsArgs by lazy {
        checkNotNull(requireArguments().getParcelable<AccountNotificationSettingsArgs>(EXTRA_KEY))
    }
    /**
     * The account from the arguments becomes the Koin definition parameter, so this cannot be read
     * before arguments are set.
     */
    private val accountViewModel by lazy(NONE, AccountViewModelProvider(this, null) { parametersOf(args.account) })
    /**
     * The router, actions and events share the navigation qualifier and receive this fragment's
     * NavController as a parameter; findNavController works only once the fragment sits inside a
     * navigation host.
     */
    private val router by lazy(
        NONE,
        NavigatorProvider(this, NotificationsScopeViewModel.navigationQualifier()) { parametersOf(findNavController()) }
    )
    private val actions by lazy(
        NONE,
        ActionsProvider(this, NotificationsScopeViewModel.navigationQualifier()) { parametersOf(findNavController()) }
    )
    private val events by lazy(
        NONE,
        EventsProvider(this, NotificationsScopeViewModel.navigationQualifier()) { parametersOf(findNavController()) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with the fragment as lifecycle owner, so it is active only
        // while this fragment is started and is removed when the fragment is destroyed; a back
        // press then routes the same way as the toolbar arrow.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    router.navigate()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!
        contentView = view.findViewById(R.id.content)!!
        settingsView = view.findViewById(R.id.settings)!!
        shimmersView = view.findViewById(R.id.shimmers)!!
        errorView = view.findViewById(R.id.error_view)!!
        noInternetView = view.findViewById(R.id.no_internet_view)!!
        // The order matters: renderSettings inflates the rows whose status text views
        // observeSettings later fills. The error and no-internet views also get their texts and
        // retry buttons before any state can show them.
        setupToolbar()
        renderSettings(view)
        showErrorState(view)
        showNoInternetState(view)
        observeSettings(view)
    }

    private fun setupToolbar() {
        toolbar.apply {
            title = texts.toolbarTitle().resolve(requireContext())
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                router.navigate()
            }
        }
        settingsViewModel.apply {
            // Colors for both the plain and the collapsing toolbar come from the settings view
            // model rather than from the layout.
            ToolbarStyles.applyToolbar(toolbar, toolbarBackground(), toolbarForeground())
            ToolbarStyles.applyCollapsing(
                collapsingToolbar,
                toolbarBackground(),
                toolbarForeground(),
                collapsingBackground(),
                collapsingForeground()
            )
        }
    }

    /**
     * This subscribes to the account's settings state for the view lifecycle. Each emission first
     * hides every state view, so only the views for the newest state stay visible.
     */
    private fun observeSettings(view: View) {
        accountViewModel.loadSettings(args.account).observe(viewLifecycleOwner) { state ->
            hideAllStates()
            when {
                state is DataState.Loading -> {
                    // Loading shows the content container together with the shimmer placeholders.
                    contentView.setVisibility(View.VISIBLE)
                    shimmersView.setVisibility(View.VISIBLE)
                }

                state is DataState.Success -> {
                    // Both status lines first fall back to the generic status text; the ?.let
                    // calls skip rows that renderSettings did not inflate.
                    view.findViewById<TextView>(R.id.accountLowBalanceStatusTextView)?.let {
                        it.text = texts.statusText().resolve(requireContext()).toString()
                    }

                    view.findViewById<TextView>(R.id.newTransactionStatusTextView)?.let {
                        it.text = texts.statusText().resolve(requireContext()).toString()
                    }

                    // A null list leaves the fallback texts in place. Each setting whose id
                    // matches one of the two known ids gets a status picked by formatStatus from
                    // the four localized strings, and any other id is ignored.
                    state.data?.forEach { settings ->
                        when (settings.settingId) {
                            settingsViewModel.lowBalanceId() -> {
                                val lowBalanceStatus = view.findViewById<TextView>(R.id.accountLowBalanceStatusTextView)!!
                                lowBalanceStatus.text = settings.formatStatus(
                                    enabledStatus = texts.enabledText().resolve(requireContext()).toString(),
                                    disabledStatus = texts.disabledText().resolve(requireContext()).toString(),
                                    unavailableStatus = texts.unavailableText().resolve(requireContext()).toString(),
                                    defaultStatus = texts.statusText().resolve(requireContext()).toString()
                                )
                            }

                            settingsViewModel.newTransactionId() -> {
                                val newTransactionStatus = view.findViewById<TextView>(R.id.newTransactionStatusTextView)!!
                                newTransactionStatus.text = settings.formatStatus(
                                    enabledStatus = texts.enabledText().resolve(requireContext()).toString(),
                                    disabledStatus = texts.disabledText().resolve(requireContext()).toString(),
                                    unavailableStatus = texts.unavailableText().resolve(requireContext()).toString(),
                                    defaultStatus = texts.statusText().resolve(requireContext()).toString()
                                )
                            }
                        }
                    }
                    contentView.setVisibility(View.VISIBLE)

                    // The settings list appears only when at least one setting is enabled;
                    // otherwise only the content container is shown.
                    if (settingsViewModel.enabledSettings().isNotEmpty()) {
                        settingsView.setVisibility(View.VISIBLE)
                    }
                }

                state is DataState.Error -> {
                    // The response code in the error payload picks the view: the no-internet code
                    // shows the offline view, and any other code shows the generic error view.
                    if (state.data.responseCode == ErrorCodes.NO_INTERNET.code) {
                        noInternetView.setVisibility(View.VISIBLE)
                    } else {
                        errorView.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    /**
     * This sends a low-balance update for this account through the action dispatcher; the
     * new-transaction row below goes through the event dispatcher instead.
     */
    private fun onLowBalanceClicked() {
        actions.dispatch(lowBalanceUpdate {
            account = args.account
            settingId = settingsViewModel.lowBalanceId()
        })
    }

    private fun onNewTransactionClicked() {
        events.dispatch(newTransactionUpdate {
            account = args.account
            settingId = settingsViewModel.newTransactionId()
        })
    }

    /**
     * This runs at the start of every emission so that views left from an earlier state do not
     * stay visible.
     */
    private fun hideAllStates() {
        contentView.setVisibility(View.GONE)
        settingsView.setVisibility(View.GONE)
        shimmersView.setVisibility(View.GONE)
        errorView.setVisibility(View.GONE)
        noInternetView.setVisibility(View.GONE)
    }

    /**
     * This fills the error view once, with an icon tinted by the shared iconTint. Its button calls
     * observeSettings again to request the settings anew.
     */
    private fun showErrorState(view: View) {
        with(errorView.findViewById<ImageView>(R.id.errorImageView)!!) {
            setImageDrawable(settingsViewModel.errorImage().resolve(requireContext()))
            applyTint(settingsViewModel.iconTint())
        }
        errorView.findViewById<TextView>(R.id.errorTitle)!!
            .text = settingsViewModel.errorTitle().resolve(requireContext())

        errorView.findViewById<TextView>(R.id.errorSubtitle)!!
            .text = settingsViewModel.errorSubtitle().resolve(requireContext())

        errorView.findViewById<Button>(R.id.errorActionButton)!!.apply {
            text = settingsViewModel.errorButton().resolve(requireContext())
            setOnClickListener {
                observeSettings(view)
            }
        }
    }

    /**
     * This mirrors showErrorState for the no-internet view, sharing the same icon tint, and its
     * button also retries through observeSettings.
     */
    private fun showNoInternetState(view: View) {
        with(noInternetView.findViewById<ImageView>(R.id.noInternetImageView)!!) {
            setImageDrawable(settingsViewModel.noInternetImage().resolve(requireContext()))
            applyTint(settingsViewModel.iconTint())
        }

        noInternetView.findViewById<TextView>(R.id.noInternetTitle)!!
            .text = settingsViewModel.noInternetTitle().resolve(requireContext())

        noInternetView.findViewById<TextView>(R.id.noInternetSubtitle)!!
            .text = settingsViewModel.noInternetSubtitle().resolve(requireContext())

        noInternetView.findViewById<Button>(R.id.noInternetActionButton)!!.apply {
            text = settingsViewModel.noInternetButton().resolve(requireContext())
            setOnClickListener {
                observeSettings(view)
            }
        }
    }

    /**
     * This builds the account header and the list rows from enabledSettings. Rows are inflated
     * straight into listLayout, so their ids are looked up on the root view afterwards.
     */
    private fun renderSettings(view: View) {
        view.findViewById<IconView>(R.id.account_icon_view)!!.apply {
            // accountIconProvider returns a function from account type to icon, so the icon
            // follows args.account.type.
            setIcon(settingsViewModel.accountIconProvider()(args.account.type).resolve(requireContext()))
            setIconColor(settingsViewModel.accountIconColor().resolve(requireContext()))
            backgroundTintList = settingsViewModel.accountIconBackground().resolveStateList(requireContext())
        }

        view.findViewById<TextView>(R.id.account_name_text_view)!!.text = args.account.name

        view.findViewById<TextView>(R.id.account_number_text_view)!!.text = accountViewModel.accountNumber()

        val listLayout = view.findViewById<LinearLayout>(R.id.notification_settings_list_layout)!!

        // With no enabled settings the screen navigates up, and the two checks below then inflate
        // nothing because neither id is in the empty list.
        if (settingsViewModel.enabledSettings().isEmpty()) {
            findNavController().navigateUp()
        }

        if (settingsViewModel.enabledSettings().contains(settingsViewModel.lowBalanceId())) {
            // Inflating with a root attaches the row to listLayout directly.
            LayoutInflater.from(requireContext()).inflate(
                R.layout.list_item_account_low_balance_settings,
                listLayout
            )
            view.findViewById<ConstraintLayout>(R.id.accountLowBalanceLayout)!!.setOnClickListener {
                onLowBalanceClicked()
            }
            view.findViewById<TextView>(R.id.accountLowBalanceTitleTextView)!!.text = texts.lowBalanceTitle().resolve(requireContext())
            view.findViewById<TextView>(R.id.accountLowBalanceSubtitleTextView)!!.text =
                texts.lowBalanceSubtitle().resolve(requireContext())
        }

        if (settingsViewModel.enabledSettings().contains(settingsViewModel.newTransactionId())) {
            // A separator goes only between rows. When the low-balance row was inflated above, the
            // list has a child and the separator is added before the new-transaction row; if
            // listLayout holds no child yet, no separator is added.
            if (listLayout.childCount != 0) {
                val separator = View(requireContext()).apply {
                    // The separator spans the full width, takes its height from the separator
                    // dimension, and uses the medium spacer as top and bottom margins with zero
                    // side margins.
                    val params = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen.account_notification_settings_separator)
                    ).apply {
                        setMargins(
                            0,
                            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext()),
                            0,
                            DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(requireContext())
                        )
                    }
                    layoutParams = params
                    setBackgroundColor(ColorProvider.Attribute(R.attr.colorSeparator).resolve(requireContext()))
                }
                listLayout.addView(separator)
            }

            LayoutInflater.from(requireContext()).inflate(
                R.layout.list_item_new_transaction_settings,
                listLayout
            )
            view.findViewById<ConstraintLayout>(R.id.newTransactionLayout)!!.setOnClickListener {
                onNewTransactionClicked()
            }
            view.findViewById<TextView>(R.id.newTransactionTitleTextView)!!.text =
                texts.newTransactionTitle().resolve(requireContext())
            view.findViewById<TextView>(R.id.newTransactionSubtitleTextView)!!.text =
                texts.newTransactionSubtitle().resolve(requireContext())
        }
    }
}
