/*
 * Shows and edits one account's low-balance notification settings: a master switch, the alert
 * amount and the push, SMS and email channels. Koin objects come from a scope shared across the
 * notifications journey, while SettingsViewModel is kept in this fragment's own store and built
 * from the arguments bundle. The view model's screen state drives the controls, and a separate
 * balance load switches between shimmer, content, error and no-internet panels. User changes go
 * through confirmation or SMS-consent dialogs before reaching the view model, and a cancelled
 * dialog puts the controls back.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.notificationsettings.view.AllowNotificationsView
import com.galdalor.engagementchannels.notifications.notificationsettings.view.ChannelsView
import com.google.android.material.appbar.CollapsingToolbarLayout
import common.Resource
import common.setTint
import common.showSnackbar
import common.styleCollapsing
import common.styleToolbar
import dialog.showConfirmationDialog
import journey.JourneyScopeHolder
import journey.ScreenViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import settings.LowBalanceAmountResult
import settings.LowBalanceSettingsArgs
import settings.Navigator
import settings.Router
import settings.ScreenState
import settings.SettingsViewModel
import settings.formatAmount
import settings.local

internal class LowBalanceNotificationSettingsScreen : Fragment(R.layout.low_balance_notification_settings_screen) {

    /**
     * Lazy without synchronization, so first access must come from a single thread; the Koin
     * lookup resolves against journeyScope, which needs the fragment attached.
     */
    private val screenViewModel by lazy(LazyThreadSafetyMode.NONE) { journeyScope.get<ScreenViewModel>() }
    private val configProvider by lazy { screenViewModel.config }

    /**
     * requireArguments throws if no bundle was set, and requireNotNull throws if the bundle lacks
     * a parcelable under EXTRA_KEY; the companion's invoke builds a matching bundle.
     */
    private val args by lazy {
        requireNotNull(requireArguments().getParcelable<LowBalanceSettingsArgs>(EXTRA_KEY))
    }

    /**
     * Resolved from the journey scope but stored in this fragment's viewModelStore, so one
     * instance lives as long as this fragment, across configuration changes, and receives args as
     * its construction parameter.
     */
    private val settingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        journeyScope.getViewModel(
            ViewModelParameter(SettingsViewModel::class, null, { parametersOf(args) }, viewModelStore = viewModelStore)
        )
    }
    /**
     * findNavController needs the fragment to be hosted by a NavHost, so this must not be touched
     * before attachment.
     */
    private val navigator by lazy(LazyThreadSafetyMode.NONE) {
        journeyScope.get<Navigator>(JourneyScopeHolder.navigationQualifier) { parametersOf(findNavController()) }
    }

    private val router by lazy(LazyThreadSafetyMode.NONE) {
        journeyScope.get<Router>(JourneyScopeHolder.navigationQualifier) { parametersOf(findNavController()) }
    }

    // Scope held by the enclosing journey fragment, or by this fragment when there is none.
    private val journeyScope: Scope
        get() {
            // Walks up the parent chain and stops at the first NotificationsJourney, or at null if
            // there is none.
            var parent = parentFragment
            while (parent != null && parent !is NotificationsJourney) {
                parent = parent.parentFragment
            }
            val scopeOwner = (parent as NotificationsJourney?) ?: this
            // A fresh lazy is built on each read, but the same store yields the same
            // JourneyScopeHolder each time, so every screen under one journey shares one scope.
            return createViewModelLazy(JourneyScopeHolder::class, { scopeOwner.viewModelStore }, null).value.scope
        }

    private lateinit var allowNotificationsView: AllowNotificationsView
    private lateinit var channelsView: ChannelsView
    private lateinit var amountTextView: TextView
    private lateinit var balanceView: CardView
    private lateinit var content: View
    private lateinit var shimmers: View
    private lateinit var errorView: View
    private lateinit var noInternetView: View
    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout

    // === Lifecycle methods =================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle and enabled from the start, so system back runs
        // navigator.navigate() instead of the default pop while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigator.navigate()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup asserts non-null, so a layout missing any of these ids fails here instead of
        // later; all fields must be set before the bind calls below use them.
        allowNotificationsView = view.findViewById(R.id.allowNotificationsView)!!
        channelsView = view.findViewById(R.id.channelsView)!!
        amountTextView = view.findViewById(R.id.amountTextView)!!
        balanceView = view.findViewById(R.id.balanceView)!!
        content = view.findViewById(R.id.content)!!
        shimmers = view.findViewById(R.id.shimmers)!!
        errorView = view.findViewById(R.id.error_view)!!
        noInternetView = view.findViewById(R.id.no_internet_view)!!
        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!

        // The two custom views take their configuration from screenViewModel before any state is
        // bound into them.
        allowNotificationsView.config = screenViewModel
        channelsView.config = screenViewModel

        setupToolbar(view)
        bindBalanceView(view)
        bindErrorView()
        bindNoInternetView()

        // Observers use viewLifecycleOwner so they stop when the view is destroyed while the
        // fragment survives.
        settingsViewModel.screenState.observe(viewLifecycleOwner) { state ->
            bindState(state)
        }

        settingsViewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled()?.let {
                // The snackbar text always comes from screenViewModel; the event's content only
                // decides whether it is shown.
                showSnackbar(screenViewModel.snackbarMessage.resolve(requireContext()))
            }
        }

        observeBalanceState()

        // At this point the current back stack entry belongs to this screen, so a
        // LowBalanceAmountResult stored under this key on its handle is forwarded to the view
        // model as the new amount.
        this.findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<LowBalanceAmountResult>("notifications_journey_set_low_balance_amount_screen_saved_state_handle_key")
            ?.observe(viewLifecycleOwner) { lowBalanceAmountResult ->
                settingsViewModel.setLowBalanceAmount(lowBalanceAmountResult.amount)
            }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Listeners are attached only after super has restored saved view state, so restored
        // checked states are applied before any change handler exists.
        allowNotificationsView.setOnChange(::onAllowNotificationChanged)
        channelsView.setOnChange { type, isChecked -> handleChannelChange(type, isChecked) }
    }

    // === Views setup =======================================================

    private fun bindState(state: ScreenState) {
        // The balance card and channel list are shown only while notifications are allowed; the
        // amount is formatted with the account's currency code, not args.currency.
        allowNotificationsView.isChecked = state.isAllowed
        amountTextView.text = formatAmount(state.amount, args.account.currencyCode)
        balanceView.isVisible = state.isAllowed
        channelsView.isVisible = state.isAllowed
        channelsView.setPushChecked(state.pushChecked)
        channelsView.setSmsChecked(state.smsChecked)
        channelsView.setEmailChecked(state.emailChecked)
    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.title = configProvider.toolbarTitle.resolve(requireContext())
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // The toolbar's back arrow takes the same navigator route as the system back callback.
        toolbar.setNavigationOnClickListener { navigator.navigate() }
        screenViewModel.run {
            toolbar.styleToolbar(
                backgroundColor,
                foregroundColor,
            )
            collapsingToolbar.styleCollapsing(
                backgroundColor, foregroundColor, expandedTitleColor, collapsedTitleColor
            )
        }
    }

    private fun bindBalanceView(view: View) {
        view.findViewById<TextView>(R.id.balanceTitleTextView)!!.text = configProvider.balanceTitle.resolve(requireContext())
        view.findViewById<TextView>(R.id.balanceSubtitleTextView)!!.text = configProvider.balanceSubtitle.resolve(requireContext())
        balanceView.setOnClickListener {
            openAmountScreen()
        }
    }

    /**
     * Does nothing while screenState has no value; otherwise passes the current amount and the
     * account currency to the router.
     */
    private fun openAmountScreen() = settingsViewModel.screenState.value?.let { value ->
        router.route(
            local {
                currency = args.account.currencyCode
                amount = value.amount
            }
        )
    }

    private fun bindNoInternetView() {
        noInternetView.findViewById<ImageView>(R.id.noInternetImageView)!!.apply {
            setImageDrawable(screenViewModel.noInternetImage.resolve(requireContext()))
            this.setTint(screenViewModel.imageTint)
        }
        noInternetView.findViewById<TextView>(R.id.noInternetTitle)!!.text = screenViewModel.noInternetTitle.resolve(requireContext())
        noInternetView.findViewById<TextView>(R.id.noInternetSubtitle)!!.text = screenViewModel.noInternetSubtitle.resolve(requireContext())
        noInternetView.findViewById<Button>(R.id.noInternetActionButton)!!.apply {
            text = screenViewModel.noInternetButtonText.resolve(requireContext())
            // Retry starts a fresh load by calling observeBalanceState again.
            setOnClickListener { observeBalanceState() }
        }
    }

    private fun bindErrorView() {
        errorView.findViewById<ImageView>(R.id.errorImageView)!!.apply {
            setImageDrawable(screenViewModel.errorImage.resolve(requireContext()))
            this.setTint(screenViewModel.imageTint)
        }
        errorView.findViewById<TextView>(R.id.errorTitle)!!.text = screenViewModel.errorTitle.resolve(requireContext())
        errorView.findViewById<TextView>(R.id.errorSubtitle)!!.text = screenViewModel.errorSubtitle.resolve(requireContext())
        errorView.findViewById<Button>(R.id.errorActionButton)!!.apply {
            text = screenViewModel.errorButtonText.resolve(requireContext())
            // Retry behaves the same as in the no-internet panel.
            setOnClickListener { observeBalanceState() }
        }
    }

    /**
     * Run before each balance emission so that exactly one of the four panels is visible
     * afterwards.
     */
    private fun hideStateViews() {
        content.isVisible = false
        shimmers.isVisible = false
        errorView.isVisible = false
        noInternetView.isVisible = false
    }

    private fun observeBalanceState() {
        // Each emission hides all panels and shows one: Loading shows shimmers, Success marks the
        // view model loaded and then shows content, Error picks a panel by response code.
        settingsViewModel.loadBalance(args.account, args.currency).observe(viewLifecycleOwner) {
            hideStateViews()
            when (it) {
                is Resource.Loading -> shimmers.isVisible = true
                is Resource.Success -> {
                    settingsViewModel.markLoaded()
                    content.isVisible = true
                }
                is Resource.Error -> {
                    // An error whose responseCode equals ErrorCodes.NO_INTERNET.code shows the
                    // no-internet panel; any other code shows the generic error panel.
                    if (it.error.responseCode == ErrorCodes.NO_INTERNET.code) {
                        noInternetView.isVisible = true
                    } else {
                        errorView.isVisible = true
                    }
                }
            }
        }
    }

    // === Behaviour =========================================================

    private fun onAllowNotificationChanged(isChecked: Boolean) {
        // Turning notifications on is applied at once; only turning them off can ask for
        // confirmation.
        if (isChecked) {
            settingsViewModel.setAllowed(isChecked)
        } else {
            // The dialog appears only when the permission checker reports the permission granted;
            // otherwise the switch-off goes through without asking.
            if (configProvider.permissionChecker.isGranted(requireContext())) {
                // Snapshot taken before the dialog so Cancel can restore the channel checks; with
                // no state yet, Cancel falls back to push on, SMS off, email off.
                val current = settingsViewModel.screenState.value
                current?.emailChecked
                showConfirmDialog(
                    onConfirm = {
                        settingsViewModel.setAllowed(false)
                    },
                    onCancel = {
                        allowNotificationsView.isChecked = true
                        channelsView.setPushChecked(current?.pushChecked ?: true)
                        channelsView.setSmsChecked(current?.smsChecked ?: false)
                        channelsView.setEmailChecked(current?.emailChecked ?: false)
                    }
                )
            } else {
                settingsViewModel.setAllowed(false)
            }
        }
    }

    private fun handleChannelChange(type: ChannelsView.Type, isChecked: Boolean) {
        // The view-model update is wrapped in a lambda so it can run at once or be deferred to a
        // dialog's confirm button.
        val action = {
            when (type) {
                ChannelsView.Type.Push -> settingsViewModel.setPushEnabled(isChecked)
                ChannelsView.Type.Sms -> settingsViewModel.setSmsEnabled(isChecked)
                ChannelsView.Type.Email -> settingsViewModel.setEmailEnabled(isChecked)
            }
        }
        // Asks for confirmation when a channel is being unchecked while anyChecked reports none
        // left, and the permission is granted. Example: only Email on, user clears Email, so
        // isChecked is false and anyChecked false, and the dialog appears; Cancel re-checks Email.
        if (!(isChecked || channelsView.anyChecked) &&
            configProvider.permissionChecker.isGranted(requireContext())
        ) {
            showConfirmDialog(
                onConfirm = action,
                onCancel = {
                    when (type) {
                        ChannelsView.Type.Push -> channelsView.setPushChecked(true)
                        ChannelsView.Type.Sms -> channelsView.setSmsChecked(true)
                        ChannelsView.Type.Email -> channelsView.setEmailChecked(true)
                    }
                }
            )
        } else if (!isSMSConsentEnabled ||
            type != ChannelsView.Type.Sms ||
            !isChecked
        ) {
            action()
        } else {
            // Turning SMS on with consent enabled needs approval; Cancel unchecks SMS again and
            // the view model is not updated.
            showSmsConsentDialog(
                onConfirm = { action() },
                onCancel = { channelsView.setSmsChecked(false) }
            )
        }
    }

    /**
     * Read from config on each access, not cached.
     */
    private val isSMSConsentEnabled: Boolean
        get() = configProvider.smsConsentEnabled

    /**
     * Shared by the master switch and the channel list; both callbacks are passed through
     * unchanged, so the caller decides what confirm and cancel undo.
     */
    private fun showConfirmDialog(
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        showConfirmationDialog(
            title = configProvider.confirmTitle,
            message = configProvider.confirmMessage,
            confirmButtonText = configProvider.confirmButton,
            onConfirmListener = onConfirm,
            cancelButtonText = configProvider.cancelButton,
            onCancelListener = onCancel
        )
    }

    /**
     * Same dialog helper as showConfirmDialog, but with the SMS consent texts from config.
     */
    private fun showSmsConsentDialog(
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        showConfirmationDialog(
            title = configProvider.smsTitle,
            message = configProvider.smsMessage,
            confirmButtonText = configProvider.smsConfirmButton,
            onConfirmListener = onConfirm,
            cancelButtonText = configProvider.smsCancelButton,
            onCancelListener = onCancel
        )
    }

    companion object {
        /**
         * The same key is written by invoke and read by the args property.
         */
        const val EXTRA_KEY =
            "notifications_journey_low_balance_notification_settings_screen_extra_key"

        /**
         * Returns an arguments Bundle, not a fragment: Kotlin calls
         * LowBalanceNotificationSettingsScreen(args), and Java sees a static newInstance(args).
         */
        @JvmStatic
        @JvmName("newInstance")
        operator fun invoke(args: LowBalanceSettingsArgs): Bundle = Bundle().apply {
            putParcelable(EXTRA_KEY, args)
        }
    }
}
