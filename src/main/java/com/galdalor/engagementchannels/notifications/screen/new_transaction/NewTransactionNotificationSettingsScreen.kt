/*
 * Shows and edits the settings for new-transaction notifications: one master allow switch plus
 * push, email and SMS channel toggles. Settings flow from the view model's settings LiveData into
 * updateUI, while user toggles go through bindChangeListeners, which may ask for confirmation
 * before calling a view model setter. Cancelling a dialog puts the toggle back from a snapshot of
 * the settings taken when the toggle happened. The isLoading stream switches between shimmers and
 * content, and a non-null status shows the state view instead. Both the system back press and the
 * toolbar navigation icon call navigator.navigate().
 */
package com.galdalor.engagementchannels.notifications.screen.new_transaction

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.NewTransactionNotificationSettingsConfiguration
import com.galdalor.android.identity.NewTransactionNotificationSettingsNavigator
import com.galdalor.android.identity.NewTransactionNotificationSettingsScreenArgs
import com.galdalor.android.identity.NewTransactionNotificationSettingsViewModel
import com.galdalor.android.identity.NewTransactionSettings
import com.galdalor.android.identity.applyCollapsingToolbarStyle
import com.galdalor.android.identity.applyToolbarStyle
import com.galdalor.android.identity.showAlertDialog
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.view.AllowNotificationsView
import com.galdalor.engagementchannels.notifications.view.ChannelsView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewTransactionNotificationSettingsScreen : Fragment(R.layout.new_transaction_notification_settings_screen) {

    companion object {
        /**
         * Key to be used when passing [NewTransactionNotificationSettingsScreenArgs] through the fragment arguments bundle.
         */
        const val EXTRA_KEY =
            "notifications_journey_new_transaction_notification_settings_screen_extra_key"

        /**
         * Stores args under EXTRA_KEY, the same key the args property reads, so callers should
         * build the fragment's arguments with this method.
         */
        @JvmStatic
        fun buildArguments(args: NewTransactionNotificationSettingsScreenArgs): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }
    }

    private val config: NotificationsConfiguration by inject()

    private val texts: NewTransactionNotificationSettingsConfiguration by lazy {
        config.newTransactionNotificationSettings
    }

    /**
     * Lazy, so the bundle is read only on first use. requireArguments throws if the fragment has
     * no arguments, and requireNotNull throws if the bundle has no parcelable under EXTRA_KEY.
     */
    private val args: NewTransactionNotificationSettingsScreenArgs by lazy {
        requireNotNull(requireArguments().getParcelable<NewTransactionNotificationSettingsScreenArgs>(EXTRA_KEY))
    }

    /**
     * The parsed screen args are passed to the view model's Koin definition as its parameter.
     */
    private val viewModel: NewTransactionNotificationSettingsViewModel by viewModel { parametersOf(args) }

    /**
     * Resolved lazily, so findNavController runs only on the first back press or navigation click,
     * when the fragment is attached to a navigation host.
     */
    private val navigator: NewTransactionNotificationSettingsNavigator by inject {
        parametersOf(findNavController())
    }

    private lateinit var allowNotificationsView: AllowNotificationsView
    private lateinit var channelsView: ChannelsView
    private lateinit var content: View
    private lateinit var shimmers: View
    private lateinit var stateView: StateView

    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var appBar: AppBarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started. Because it is created enabled, it takes over every back press from
        // the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator.navigate()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout without one of these ids fail at once, instead of failing later on
        // first use.
        allowNotificationsView = view.findViewById(R.id.allowNotificationsView)!!
        channelsView = view.findViewById(R.id.channelsView)!!
        content = view.findViewById(R.id.content)!!
        shimmers = view.findViewById(R.id.shimmers)!!
        stateView = view.findViewById(R.id.state_view)!!

        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!
        appBar = view.findViewById(R.id.newTransactionAppBar)!!

        allowNotificationsView.setConfig(config)
        channelsView.setConfig(config)

        setupToolbar(view)
        bindChangeListeners()
        // A null settings value is skipped, so the views keep their current state.
        viewModel.settings.observe(viewLifecycleOwner) { it?.let(::updateUI) }
        // A non-null status hides both content and shimmers. A later isLoading emission calls
        // hideAllContent, which hides the state view again.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (status != null) {
                hideAllContent()
                stateView.visibility = View.VISIBLE
            }
        }
        observeViewModel()
    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        // The app bar starts collapsed.
        appBar.setExpanded(false)

        toolbar.title = texts.title.resolve(requireContext())
        toolbar.navigationContentDescription =
            requireContext().getString(R.string.notifications_back_button_content_description)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Auto-mirroring flips the back arrow in right-to-left layouts.
        toolbar.navigationIcon?.isAutoMirrored = true
        toolbar.setNavigationOnClickListener {
            navigator.navigate()
        }

        toolbar.applyToolbarStyle(
            config.toolbarColor,
            config.colorOnToolbar,
        )

        collapsingToolbar.applyCollapsingToolbarStyle(
            config.toolbarColor,
            config.colorOnToolbar,
            config.toolbarTitleMarginStart,
            config.toolbarTitleMarginBottom,
        )
    }

    private fun bindChangeListeners() {
        // Turning notifications on applies at once. Turning them off asks for confirmation only
        // when turnOffNotificationsDialogEnabled returns true for this context.
        allowNotificationsView.setOnChange { isAllowed ->
            if (isAllowed) {
                viewModel.setEnabled(isAllowed)
            } else {
                if (texts.turnOffNotificationsDialogEnabled.invoke(requireContext())) {
                    // Snapshot taken before the dialog opens. If the user cancels, the switch goes
                    // back to this value, or to unchecked if settings were still null.
                    val currentSettings = viewModel.settings.value
                    showConfirmDialog(
                        onConfirm = { viewModel.setEnabled(false) },
                        onCancel = { allowNotificationsView.setChecked(currentSettings?.enabled == true) },
                    )
                } else {
                    viewModel.setEnabled(false)
                }
            }
        }

        channelsView.setOnChange { type, isChecked ->
            val currentSettings = viewModel.settings.value
            // Maps the toggled channel to its matching setter. Every branch below ends in this
            // action, directly or through a dialog.
            val onConfirm: () -> Unit = {
                when (type) {
                    ChannelsView.Type.Push -> viewModel.setPushEnabled(isChecked)
                    ChannelsView.Type.Email -> viewModel.setEmailEnabled(isChecked)
                    ChannelsView.Type.Sms -> viewModel.setSmsEnabled(isChecked)
                }
            }

            // The turn-off dialog is possible only when a channel is being unchecked and
            // channelsView.anyChecked reports false. For example, unchecking email while push
            // stays checked skips this branch and applies at once.
            if (!isChecked && !channelsView.anyChecked) {
                if (texts.turnOffNotificationsDialogEnabled.invoke(requireContext())) {
                    showConfirmDialog(
                        onConfirm = onConfirm,
                        onCancel = {
                            when (type) {
                                ChannelsView.Type.Push -> channelsView.setPushChecked(
                                    currentSettings?.pushEnabled == true
                                )
                                ChannelsView.Type.Email -> channelsView.setEmailChecked(
                                    currentSettings?.emailEnabled == true
                                )
                                ChannelsView.Type.Sms -> channelsView.setSmsChecked(
                                    currentSettings?.smsEnabled == true
                                )
                            }
                        }
                    )
                } else {
                    onConfirm()
                }
            } else {
                // The SMS fee warning appears only when SMS is being turned on and
                // smsMonthlyCostWarning is set. Cancelling it unchecks SMS rather than restoring
                // the snapshot.
                if (texts.smsMonthlyCostWarning && type == ChannelsView.Type.Sms && isChecked) {
                    showSmsConfirmDialog(
                        onConfirm = { onConfirm() },
                        onCancel = {
                            channelsView.setSmsChecked(false)
                        }
                    )
                } else {
                    onConfirm()
                }
            }
        }
    }

    /**
     * The arguments to showAlertDialog go in this order: title, subtitle, confirm label, confirm
     * action, cancel label, cancel action.
     */
    private fun showConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
        showAlertDialog(
            texts.turnOffNotificationsTitle,
            texts.turnOffNotificationsSubtitle,
            texts.turnOffNotificationsTurnOffButton,
            onConfirm,
            texts.turnOffNotificationsCancelButton,
            onCancel,
        )
    }

    private fun showSmsConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
        showAlertDialog(
            texts.smsMonthlyFeeTitle,
            texts.smsMonthlyFeeSubtitle,
            texts.smsMonthlyFeeAccept,
            onConfirm,
            texts.smsMonthlyFeeCancel,
            onCancel,
        )
    }

    private fun observeViewModel() {
        // Each emission first hides all three views, so afterwards only one of shimmers or content
        // is visible. A null value counts as not loading and shows the content.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            hideAllContent()
            if (isLoading == true) {
                shimmers.visibility = View.VISIBLE
            } else {
                content.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The channel list is hidden while notifications are disabled, but its checkboxes are still
     * updated, so they are correct when it reappears.
     */
    private fun updateUI(settings: NewTransactionSettings) {
        allowNotificationsView.setChecked(settings.enabled)
        channelsView.visibility = if (settings.enabled) View.VISIBLE else View.GONE
        channelsView.setPushChecked(settings.pushEnabled)
        channelsView.setSmsChecked(settings.smsEnabled)
        channelsView.setEmailChecked(settings.emailEnabled)
    }

    /**
     * Resets all three areas to GONE, so each caller then makes exactly one of them visible.
     */
    private fun hideAllContent() {
        content.visibility = View.GONE
        shimmers.visibility = View.GONE
        stateView.visibility = View.GONE
    }
}
