/*
 * Shows the notification settings for one general notification id: an overall allow switch and
 * push, SMS and email channel switches. It reads ScreenArgs from its arguments bundle, which
 * createBundle writes. It uses the id in those args to pick a per-screen configuration from the
 * injected NotificationsConfiguration, and it gets a view model built with the same args. The view
 * model's state LiveData sets the switches, its status LiveData chooses between shimmer, error and
 * content views, and its result LiveData re-renders the current state. User toggles reach the view
 * model, sometimes only after a confirmation dialog, and both system back and the toolbar arrow
 * call the navigator.
 */
package com.galdalor.engagementchannels.notifications.screen.custom_notification_settings

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.CustomNotificationSettings
import com.galdalor.android.identity.CustomNotificationSettingsConfiguration
import com.galdalor.android.identity.CustomNotificationSettingsNavigator
import com.galdalor.android.identity.CustomNotificationSettingsViewModel
import com.galdalor.android.identity.ScreenArgs
import com.galdalor.android.identity.ToolbarStyler
import com.galdalor.android.identity.showAlertDialog
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.view.AllowNotificationsView
import com.galdalor.engagementchannels.notifications.view.ChannelsView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Custom notification settings screen
 */
class CustomNotificationSettingsScreen : Fragment(R.layout.custom_notification_settings_screen) {
    /**
     * These views are assigned in onViewCreated, so reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var allowNotificationsView: AllowNotificationsView
    private lateinit var channelsView: ChannelsView
    private lateinit var content: View
    private lateinit var shimmers: View
    private lateinit var stateView: StateView

    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var appBar: AppBarLayout

    private val config: NotificationsConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * getValue throws NoSuchElementException when the map has no entry for the id in the screen
     * args. The lazy delegate defers that lookup, and its exception, until first use.
     */
    private val settingsProvider: CustomNotificationSettingsConfiguration by lazy {
        config.customNotificationSettingsConfigMap.getValue(screenArgs.generalNotificationId)
    }
    private val screenArgs: ScreenArgs by lazy {
        // requireArguments throws if the fragment has no arguments, and requireNotNull throws if
        // EXTRA_KEY is absent. The screen therefore has to be created with the bundle from
        // createBundle.
        requireNotNull(requireArguments().getParcelable<ScreenArgs>(EXTRA_KEY))
    }
    private val viewModel: CustomNotificationSettingsViewModel by viewModel { parametersOf(screenArgs) }
    /**
     * findNavController runs only on first access, at a back press or a toolbar click, so the
     * fragment must be hosted in a navigation graph by then.
     */
    private val navigator: CustomNotificationSettingsNavigator by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(findNavController())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and created enabled. While the
        // fragment is at least started, system back goes to the navigator instead of the default
        // back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigator.navigate()
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        allowNotificationsView = view.findViewById(R.id.allowNotificationsView)!!
        channelsView = view.findViewById(R.id.channelsView)!!
        content = view.findViewById(R.id.content)!!
        shimmers = view.findViewById(R.id.shimmers)!!
        stateView = view.findViewById(R.id.state_view)!!

        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!
        appBar = view.findViewById<AppBarLayout>(R.id.customNotificationSettingsAppBar)!!

        allowNotificationsView.setConfig(config)
        channelsView.setConfig(config)

        setupToolbar(view)

        setupChangeListeners()
        // Each state emission rewrites every switch, which is how the cancel paths below put
        // switches back.
        viewModel.state.observe(viewLifecycleOwner, ::renderSettings)
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                LoadingStatus.Loading -> {
                    shimmers.visibility = View.VISIBLE
                    stateView.visibility = View.GONE
                }

                LoadingStatus.Error -> {
                    hideContentViews()
                    stateView.visibility = View.VISIBLE
                }

                else -> {
                    hideContentViews()
                    content.visibility = View.VISIBLE
                }
            }
        }
        observeEvents()
    }

    private fun setupToolbar(view: View) {
        val toolbarFromView = view.findViewById<Toolbar>(R.id.toolbar)!!

        // The app bar starts collapsed each time the view is created.
        appBar.setExpanded(false)
        toolbarFromView.title = settingsProvider.title.resolve(requireContext())
        toolbarFromView.setNavigationContentDescription(
            requireContext().getString(R.string.notifications_back_button_content_description),
        )
        toolbarFromView.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbarFromView.setNavigationOnClickListener { navigator.navigate() }

        ToolbarStyler.applyToolbarStyle(
            toolbarFromView,
            config.toolbarColor,
            config.colorOnToolbar,
        )
        ToolbarStyler.applyCollapsingToolbarStyle(
            collapsingToolbar,
            config.toolbarColor,
            config.colorOnToolbar,
            config.toolbarTitleMarginStart,
            config.toolbarTitleMarginBottom,
        )
    }

    private fun setupChangeListeners() {
        allowNotificationsView.setOnChange(::handleAllowToggle)
        channelsView.setOnChange(::handleChannelToggle)
    }

    /**
     * Turning notifications on goes straight to the view model. Turning them off first asks for
     * confirmation when the configured dialog flag is enabled for this context; otherwise it goes
     * through directly.
     */
    private fun handleAllowToggle(checked: Boolean) {
        if (checked) {
            viewModel.setEnabled(checked)
        } else if (settingsProvider.turnOffNotificationsDialogEnabled.isEnabled(requireContext())) {
            // The state is captured before the dialog opens. If the user cancels, rendering this
            // snapshot sets the allow switch back to checked.
            val settings = viewModel.state.value
            showPushDialog(
                { viewModel.setEnabled(false) },
                { settings?.let(::renderSettings) },
            )
        } else {
            viewModel.setEnabled(false)
        }
    }

    /**
     * The action lambda defers the view model call until a dialog, if any, is confirmed. For
     * example, if push is on and the user checks SMS while the monthly cost warning is set, the
     * SMS dialog opens. Cancelling it unchecks SMS in the view only, and the view model is never
     * called. Unchecking SMS while push stays checked runs the action at once.
     */
    private fun handleChannelToggle(type: ChannelsView.Type, checked: Boolean) {
        // This snapshot is used if the user cancels the turn-off dialog, so the channel switches
        // return to their earlier values.
        val data = viewModel.state.value
        val action = { viewModel.setChannelEnabled(type, checked) }
        if (checked || channelsView.anyChecked) {
            if (settingsProvider.isSmsMonthlyCostWarning && type == ChannelsView.Type.Sms && checked) {
                showSmsDialog(
                    { action() },
                    { channelsView.setSmsChecked(false) },
                )
            } else {
                action()
            }
        } else if (settingsProvider.turnOffNotificationsDialogEnabled.isEnabled(requireContext())) {
            // Turning off the last enabled channel needs a confirmation first.
            showPushDialog(action, { data?.let(::renderSettings) })
        } else {
            action()
        }
    }

    private fun showPushDialog(positive: () -> Unit, negative: () -> Unit) = showAlertDialog(
        title = settingsProvider.turnOffNotificationsTitle,
        subTitle = settingsProvider.turnOffNotificationsSubtitle,
        positive = settingsProvider.turnOffNotificationsTurnOffButton,
        onPositive = positive,
        negative = settingsProvider.turnOffNotificationsCancelButton,
        onNegative = negative,
    )

    private fun showSmsDialog(positive: () -> Unit, negative: () -> Unit) = showAlertDialog(
        title = settingsProvider.smsMonthlyFeeTitle,
        subTitle = settingsProvider.smsMonthlyFeeSubtitle,
        positive = settingsProvider.smsMonthlyFeeAccept,
        onPositive = positive,
        negative = settingsProvider.smsMonthlyFeeCancel,
        onNegative = negative,
    )

    /**
     * The channel list is visible only when notifications are enabled overall. The three channel
     * switches are still set while the list is hidden, so they are correct if it appears again.
     */
    private fun renderSettings(settings: CustomNotificationSettings) {
        allowNotificationsView.setChecked(settings.isNotificationsEnabled())
        channelsView.visibility =
            if (settings.isNotificationsEnabled()) View.VISIBLE else View.GONE
        channelsView.setPushChecked(settings.isPushEnabled)
        channelsView.setSmsChecked(settings.isSmsEnabled)
        channelsView.setEmailChecked(settings.isEmailEnabled)
    }

    /**
     * Resets all three views to GONE, so callers can then show exactly one of them.
     */
    private fun hideContentViews() {
        content.visibility = View.GONE
        shimmers.visibility = View.GONE
        stateView.visibility = View.GONE
    }

    /**
     * The value the result LiveData emits is not read. Each emission only re-renders the latest
     * state so the switches match it.
     */
    private fun observeEvents() {
        viewModel.result.observe(viewLifecycleOwner) {
            viewModel.state.value?.let(::renderSettings)
        }
    }

    companion object {
        /**
         * The same key is used by createBundle to write the args and by screenArgs to read them.
         */
        const val EXTRA_KEY = "notifications_journey_custom_notification_settings_screen_extra_key"

        /**
         * Creates bundle with args for screen representation.
         *
         * @param args args for current screen.
         */
        @JvmStatic
        @JvmName("createBundle")
        fun createBundle(args: ScreenArgs): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_KEY, args)
            }
        }
    }
}
