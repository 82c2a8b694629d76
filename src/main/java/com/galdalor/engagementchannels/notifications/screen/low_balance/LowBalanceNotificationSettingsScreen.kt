/*
 * Shows and edits the low-balance notification settings for one account, which arrives as a
 * Parcelable in the fragment arguments. onViewCreated binds the views, sets up the toolbar and
 * balance card, then observes three view-model LiveData streams: settings feed renderState, state
 * picks which container is visible, and reload drives the shimmer during a retry. An amount chosen
 * on another screen comes back through the current back stack entry's saved state handle and is
 * passed to the view model. Toggle changes go through applyPushToggle and requestChannelToggle,
 * which may ask for confirmation first; on cancel they re-render the settings so the switch flips
 * back.
 */
package com.galdalor.engagementchannels.notifications.screen.low_balance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.CustomNotificationSettings
import com.galdalor.android.identity.ItemCallback
import com.galdalor.android.identity.LowBalanceNavigator
import com.galdalor.android.identity.LowBalanceNotificationSettingsScreenArgs
import com.galdalor.android.identity.LowBalanceNotificationSettingsViewModel
import com.galdalor.android.identity.LowBalanceTextConfig
import com.galdalor.android.identity.applyCollapsingToolbarStyle
import com.galdalor.android.identity.applyToolbarStyle
import com.galdalor.android.identity.formatBalance
import com.galdalor.android.identity.lowBalanceAmountAction
import com.galdalor.android.identity.showAlertDialog
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.view.AllowNotificationsView
import com.galdalor.engagementchannels.notifications.view.ChannelsView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

public class LowBalanceNotificationSettingsScreen : Fragment(R.layout.low_balance_notification_settings_screen) {
    public companion object {
        /**
         * Key under which createArguments stores the args and the args property reads them back,
         * so both sides must use this same key.
         */
        public const val EXTRA_KEY: String =
            "notifications_journey_low_balance_notification_settings_screen_extra_key"

        /**
         * Creates a [Bundle] with arguments to be used when constructing a new instance of [LowBalanceNotificationSettingsScreen].
         *
         * @param args The required parameters to display the screen.
         * @return a Bundle to be used as arguments for creating a [LowBalanceNotificationSettingsScreen]
         */
        @JvmStatic
        public fun createArguments(args: LowBalanceNotificationSettingsScreenArgs): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_KEY, args)
            }
        }
    }

    /**
     * All of these are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var allowNotificationsView: AllowNotificationsView
    private lateinit var channelsView: ChannelsView
    private lateinit var amountTextView: TextView
    private lateinit var balanceView: CardView
    private lateinit var contentView: View
    private lateinit var shimmersView: View
    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var appBar: AppBarLayout
    private lateinit var stateView: StateView

    private val screenConfig: NotificationsConfiguration by inject()
    /**
     * Lazy, so the injected configuration is only read on first use, after the fragment is
     * attached.
     */
    private val textConfig: LowBalanceTextConfig by lazy { screenConfig.lowBalanceTextConfig }
    /**
     * requireArguments throws if the fragment has no arguments bundle, and requireNotNull throws
     * if the bundle has nothing under EXTRA_KEY.
     */
    private val args: LowBalanceNotificationSettingsScreenArgs by lazy {
        requireNotNull(requireArguments().getParcelable<LowBalanceNotificationSettingsScreenArgs>(EXTRA_KEY))
    }

    /**
     * The args are passed to the view model as a Koin parameter, so the arguments bundle is first
     * read when the view model is first created.
     */
    private val viewModel: LowBalanceNotificationSettingsViewModel by viewModel { parametersOf(args) }
    /**
     * The navigator is built with this fragment's NavController; findNavController throws if the
     * fragment is not hosted in a navigation graph.
     */
    private val navigator: LowBalanceNavigator by inject { parametersOf(findNavController()) }
    private val actionLauncher: ItemCallback by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and bound to the fragment's lifecycle, so system
        // back calls navigator.navigate() while the fragment is active, the same as the toolbar
        // arrow.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator.navigate()
            }
        })
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes each lookup fail at once with a NullPointerException if the layout lacks
        // that id.
        allowNotificationsView = view.findViewById(R.id.allowNotificationsView)!!
        channelsView = view.findViewById(R.id.channelsView)!!
        amountTextView = view.findViewById(R.id.amountTextView)!!
        balanceView = view.findViewById(R.id.balanceView)!!
        contentView = view.findViewById(R.id.content)!!
        shimmersView = view.findViewById(R.id.shimmers)!!
        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!
        appBar = view.findViewById(R.id.lowBalanceAppBar)!!
        stateView = view.findViewById(R.id.state_view)!!
        // Both custom views get the configuration before any settings are rendered into them.
        allowNotificationsView.config = screenConfig
        channelsView.config = screenConfig

        setupToolbar(view)
        bindBalanceSection(view)

        viewModel.settingsLiveData.observe(viewLifecycleOwner) { settings ->
            settings?.let(::renderState)
        }

        // Each branch first hides content, shimmers and the error view, so exactly one of them is
        // visible afterwards; the toggles are enabled only on success.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            state.fold(
                onError = {
                    hideAllViews()
                    stateView.visibility = View.VISIBLE

                    observeReloadState()
                },
                onSuccess = {
                    hideAllViews()
                    contentView.visibility = View.VISIBLE
                    allowNotificationsView.isEnabled = true
                    channelsView.isEnabled = true
                },
                onLoading = {
                    hideAllViews()
                    shimmersView.visibility = View.VISIBLE
                }
            )
        }

        // Subscribed once the view exists, so a reload hides the error view and shows shimmers
        // until the next state arrives.
        observeReloadState()

        // The amount screen hands its result back under this key. Channels are shown only for an
        // amount of zero or more: -1 hides them and 0 shows them. If there is no current back
        // stack entry, nothing is observed.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<BigDecimal>("notifications_journey_set_low_balance_amount_screen_saved_state_handle_key")
            ?.observe(viewLifecycleOwner) { amount ->
                channelsView.isVisible = amount >= BigDecimal.ZERO
                viewModel.setAmount(amount)
            }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Push and channel switches are wired here, after super.onViewStateRestored, and each
        // change goes through the confirmation logic below rather than straight to the view model.
        allowNotificationsView.setOnChange { enabled ->
            applyPushToggle(enabled)
        }
        channelsView.setOnChange { type, isChecked ->
            requestChannelToggle(type, isChecked)
        }
    }

    /**
     * Null values are ignored. Any non-null value hides the error view and shows shimmers only
     * while the flag is true.
     */
    private fun observeReloadState() {
        viewModel.reloadLiveData.observe(viewLifecycleOwner) { isReloading ->
            isReloading?.let { reload ->
                stateView.visibility = View.GONE
                shimmersView.isVisible = reload
            }
        }
    }

    private fun hideAllViews() {
        contentView.visibility = View.GONE
        shimmersView.visibility = View.GONE
        stateView.visibility = View.GONE
    }

    /**
     * Turning push on is applied at once. Turning it off asks for confirmation only when
     * permissionSource resolves to true. Confirming applies false; cancelling re-renders the
     * settings captured before the dialog, so the switch goes back on.
     */
    private fun applyPushToggle(enabled: Boolean) {
        if (enabled) {
            viewModel.setPushEnabled(enabled)
            return
        }

        when (textConfig.permissionSource.resolve(requireContext())) {
            true -> {
                val currentSettings = viewModel.settingsLiveData.value
                showFirstDialog(
                    { viewModel.setPushEnabled(false) },
                    { currentSettings?.let(::renderState) }
                )
            }
            false -> viewModel.setPushEnabled(false)
        }
    }

    // Turning off the last checked channel, or turning on SMS, may ask for confirmation first.
    private fun requestChannelToggle(type: ChannelsView.Type, isChecked: Boolean) {
        // Snapshot taken before any dialog, so cancelling the first dialog restores the state from
        // the moment the toggle started.
        val currentSettings = viewModel.settingsLiveData.value
        val toggle = { viewModel.setChannelEnabled(type, isChecked) }
        when {
            // Unchecking while the channels view reports no channel checked leads to the first
            // dialog, or applies directly if permissionSource resolves to false.
            isChecked.not() && channelsView.anyChecked.not() ->
                if (textConfig.permissionSource.resolve(requireContext())) {
                    showFirstDialog(toggle, { currentSettings?.let(::renderState) })
                } else {
                    toggle()
                }
            // Turning SMS on asks for confirmation when requiresConfirmation is set; cancelling
            // re-renders the settings value read at cancel time, not the earlier snapshot.
            textConfig.requiresConfirmation && isChecked && type == ChannelsView.Type.Sms ->
                showSecondDialog({ toggle() }, { viewModel.settingsLiveData.value?.let(::renderState) })

            else -> toggle()
        }
    }

    /**
     * The amount is formatted with the account's currency, and a null amount leaves the text null.
     * The card needs notifications allowed and a non-null amount, while the channels need only
     * allowNotifications. For example, allowed with a null amount hides the card but shows the
     * channels.
     */
    private fun renderState(jd: CustomNotificationSettings) {
        allowNotificationsView.checked = jd.allowNotifications
        amountTextView.text = jd.amount?.let { amount ->
            formatBalance(
                amount,
                args.account.currencyCode,
                screenConfig.currencySpacerEnabled.resolve(requireContext())
            )
        }
        balanceView.visibility =
            if (jd.allowNotifications && jd.amount != null) View.VISIBLE else View.GONE

        channelsView.visibility =
            if (jd.allowNotifications) View.VISIBLE else View.GONE
        channelsView.setPushChecked(jd.pushEnabled)
        channelsView.setSmsChecked(jd.smsEnabled)
        channelsView.setEmailChecked(jd.emailEnabled)
    }

    /**
     * The toolbar starts collapsed, and its navigation icon calls the same navigator as system
     * back.
     */
    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        appBar.setExpanded(false)
        toolbar.title = textConfig.toolbarTitle.resolve(requireContext())
        toolbar.navigationContentDescription =
            requireContext().getString(R.string.notifications_back_button_content_description)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Auto-mirroring flips the back arrow in right-to-left layouts.
        toolbar.navigationIcon?.isAutoMirrored = true
        toolbar.setNavigationOnClickListener { navigator.navigate() }

        applyToolbarStyle(
            toolbar,
            screenConfig.toolbarColor,
            screenConfig.colorOnToolbar
        )

        applyCollapsingToolbarStyle(
            collapsingToolbar,
            screenConfig.toolbarColor,
            screenConfig.colorOnToolbar,
            screenConfig.toolbarTitleMarginStart,
            screenConfig.toolbarTitleMarginBottom,
        )
    }

    /**
     * Titles come from the text configuration, and tapping the card opens the amount action.
     */
    private fun bindBalanceSection(view: View) {
        view.findViewById<TextView>(R.id.balanceTitleTextView)!!.text =
            textConfig.balanceTitle.resolve(requireContext())
        view.findViewById<TextView>(R.id.balanceSubtitleTextView)!!.text =
            textConfig.balanceSubtitle.resolve(requireContext())
        balanceView.setOnClickListener {
            launchBalanceAction()
        }
    }

    /**
     * Does nothing until settings have loaded. The action carries the account and the current
     * settings to the callback that was injected with this fragment.
     */
    private fun launchBalanceAction() {
        val currentSettings = viewModel.settingsLiveData.value
        if (currentSettings != null) {
            actionLauncher.accept(lowBalanceAmountAction {
                account = args.account
                settings = currentSettings
            })
        }
    }

    /**
     * Confirmation used when turning push off or unchecking the last channel; positiveAction
     * applies the change and negativeAction reverts the UI.
     */
    private fun showFirstDialog(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        showAlertDialog(
            title = textConfig.firstTitle,
            message = textConfig.firstMessage,
            positiveButtonText = textConfig.firstPositiveText,
            positiveAction = positiveAction,
            negativeButtonText = textConfig.firstNegativeText,
            negativeAction = negativeAction
        )
    }

    /**
     * Confirmation used when turning SMS on, using the second set of texts.
     */
    private fun showSecondDialog(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        showAlertDialog(
            title = textConfig.secondTitle,
            message = textConfig.secondMessage,
            positiveButtonText = textConfig.secondPositiveText,
            positiveAction = positiveAction,
            negativeButtonText = textConfig.secondNegativeText,
            negativeAction = negativeAction
        )
    }
}
