/*
 * Shows and edits the new-transaction notification settings. When the view is created it loads the
 * settings by the id and type in the launch arguments, shows one of four panels (shimmer, content,
 * error or no internet) for each Resource state, and copies the settings LiveData into the allow
 * switch and the channel toggles. Its collaborators come from a Koin scope held by
 * JourneyScopeViewModel in the nearest NotificationsJourney ancestor's ViewModelStore, or in this
 * fragment's own store when there is no such ancestor. Toggle changes go through
 * onAllowNotificationChanged and applyChannels, which may ask for confirmation before calling the
 * SettingsViewModel setters. Arguments must be built with newArguments, because launchArgs throws
 * when EXTRA_KEY is missing.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.notificationsettings.view.AllowNotificationsView
import com.galdalor.engagementchannels.notifications.notificationsettings.view.ChannelsView
import com.google.android.material.appbar.CollapsingToolbarLayout
import dialog.showConfirmationDialog
import journey.JourneyScopeViewModel
import journey.NotificationsConfig
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf
import settings.FeatureViewModel
import settings.Navigator
import settings.NotificationSettings
import settings.NotificationSettingsArgs
import settings.SettingsViewModel
import util.Resource
import util.applyImageStyle
import util.showSnackbar
import util.styleCollapsingToolbar
import util.styleToolbar

/**
 * The layout is inflated through the Fragment constructor argument, and every lazy field below
 * resolves on first access, so config, settingsViewModel and navigator must not be read before the
 * fragment is attached.
 */
class NewTransactionNotificationSettingsScreen :
    Fragment(R.layout.new_transaction_notification_settings_screen) {

    // Resolved from the scope held by the enclosing NotificationsJourney, or by this screen when there is none.
    private val config: NotificationsConfig by lazy(LazyThreadSafetyMode.NONE) {
        createViewModelLazy(JourneyScopeViewModel::class, {
            // Climbs parentFragment links until a NotificationsJourney is found. For example, if
            // this screen sits inside a child fragment of the journey, the lookup goes up two
            // levels. With no such ancestor, the scope lives in this fragment's own store.
            var parent = parentFragment
            while (parent != null && parent !is NotificationsJourney) {
                parent = parent.parentFragment
            }
            val scopeOwner = parent as NotificationsJourney? ?: this
            scopeOwner.viewModelStore
        }, null).value.scope.get<NotificationsConfig>(NotificationsConfig::class, null, null)
    }

    /**
     * Supplies the screen-specific texts, the toolbar title, the permission check and the
     * SMS-confirmation flag used by the toggle handlers.
     */
    private val featureViewModel: FeatureViewModel by lazy {
        config.newTransactionSettings()
    }

    private val launchArgs: NotificationSettingsArgs by lazy {
        // requireArguments throws when the fragment has no arguments, and the elvis throws
        // IllegalStateException when the bundle has no parcelable under EXTRA_KEY.
        requireArguments().getParcelable(EXTRA_KEY)
            ?: error("Required value was null.")
    }

    private val settingsViewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val scope = createViewModelLazy(JourneyScopeViewModel::class, {
            var parent = parentFragment
            while (parent != null && parent !is NotificationsJourney) {
                parent = parent.parentFragment
            }
            val scopeOwner = parent as NotificationsJourney? ?: this
            scopeOwner.viewModelStore
        }, null).value.scope
        // The definition comes from the journey scope, but the instance is stored in this
        // fragment's own viewModelStore with launchArgs as its parameter, so each screen instance
        // keeps its own SettingsViewModel.
        scope.getViewModel(
            ViewModelParameter(
                SettingsViewModel::class,
                null,
                { parametersOf(launchArgs) },
                viewModelStore = viewModelStore
            )
        )
    }

    /**
     * The qualifier is computed when the delegate is created, while the Navigator lookup waits
     * until first use. findNavController at that point requires the fragment to be hosted by a
     * NavHostFragment.
     */
    private val navigator: Navigator by JourneyScopeViewModel.navigationQualifier().let { qualifier ->
        lazy(LazyThreadSafetyMode.NONE) {
            createViewModelLazy(JourneyScopeViewModel::class, {
                var parent = parentFragment
                while (parent != null && parent !is NotificationsJourney) {
                    parent = parent.parentFragment
                }
                val scopeOwner = parent as NotificationsJourney? ?: this
                scopeOwner.viewModelStore
            }, null).value.scope.get<Navigator>(Navigator::class, qualifier) {
                parametersOf(findNavController())
            }
        }
    }

    /**
     * Assigned in onViewCreated; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var allowNotificationsView: AllowNotificationsView
    private lateinit var channelsView: ChannelsView
    private lateinit var content: View
    private lateinit var shimmers: View
    private lateinit var errorView: View
    private lateinit var noInternetView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it is removed on destroy and only
        // intercepts back presses while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigator.navigate()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertions make a missing view id fail here with an exception instead of
        // later inside the binders.
        allowNotificationsView = view.findViewById(R.id.allowNotificationsView)!!
        channelsView = view.findViewById(R.id.channelsView)!!
        content = view.findViewById(R.id.content)!!
        shimmers = view.findViewById(R.id.shimmers)!!
        errorView = view.findViewById(R.id.error_view)!!
        noInternetView = view.findViewById(R.id.no_internet_view)!!
        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!

        // Both custom views receive config before setupListeners and the observers start, so they
        // are styled before any data or events arrive.
        allowNotificationsView.setConfig(config)
        channelsView.setConfig(config)

        setupToolbar(view)
        setupListeners()
        bindErrorView()
        bindNoInternetView()

        settingsViewModel.settings.observe(viewLifecycleOwner) {
            bindSettings(it)
        }

        // Only a non-null result from consume() shows the snackbar, so an error already handled is
        // not shown again when the observer is re-attached.
        settingsViewModel.error.observe(viewLifecycleOwner) {
            it.consume()?.also {
                showSnackbar(config.errorMessage().resolve(requireContext()))
            }
        }

        observeSettingsState()
    }

    /**
     * Each call observes a fresh LiveData from loadSettings. The retry buttons in both failure
     * panels call this again.
     */
    private fun observeSettingsState() {
        settingsViewModel.loadSettings(launchArgs.settingsId(), launchArgs.settingsType())
            .observe(viewLifecycleOwner) {
                // Every emission hides all four panels first, so exactly one is visible
                // afterwards. For example, an Error whose code equals NO_INTERNET leaves only
                // noInternetView shown.
                hideAllStates()
                when (it) {
                    is Resource.Loading ->
                        shimmers.visibility = View.VISIBLE
                    is Resource.Success -> {
                        // onSettingsLoaded runs before the content panel is revealed.
                        settingsViewModel.onSettingsLoaded()
                        content.visibility = View.VISIBLE
                    }
                    is Resource.Error ->
                        when {
                            // Only a responseCode equal to ErrorCodes.NO_INTERNET.code picks the
                            // offline panel; every other error code shows the generic error panel.
                            it.response.responseCode == ErrorCodes.NO_INTERNET.code ->
                                noInternetView.visibility = View.VISIBLE
                            else ->
                                errorView.visibility = View.VISIBLE
                        }
                }
            }
    }

    private fun bindSettings(settings: NotificationSettings) {
        allowNotificationsView.setChecked(settings.isAllowed())
        // When notifications are disallowed, the channel toggles are hidden, but their checked
        // states are still set from the settings.
        channelsView.visibility = if (settings.isAllowed()) View.VISIBLE else View.GONE
        channelsView.setPushChecked(settings.isPush())
        channelsView.setSmsChecked(settings.isSms())
        channelsView.setEmailChecked(settings.isEmail())
    }

    private fun setupToolbar(view: View) {
        // The toolbar is looked up again from the view rather than taken from the toolbar field.
        view.findViewById<Toolbar>(R.id.toolbar)!!.apply {
            title = featureViewModel.toolbarTitle().resolve(requireContext())
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { navigator.navigate() }

            styleToolbar(this, config.toolbarTextColor(), config.toolbarBackgroundColor())
        }

        // The collapsing layout gets both the toolbar colours and its own collapsing colours.
        styleCollapsingToolbar(
            collapsingToolbar,
            config.toolbarTextColor(),
            config.toolbarBackgroundColor(),
            config.collapsingTextColor(),
            config.collapsingBackgroundColor()
        )
    }

    private fun setupListeners() {
        allowNotificationsView.setOnChange(::onAllowNotificationChanged)
        channelsView.setOnChange { type, value -> applyChannels(type, value) }
    }

    /**
     * Switching on saves at once. Switching off asks for confirmation only when permissionChecker
     * resolves true. Cancelling rechecks the switch and restores the channel toggles from the last
     * settings value; if nothing has loaded yet, push is on and SMS and email are off.
     */
    private fun onAllowNotificationChanged(value: Boolean) {
        when {
            value -> { // turned on
                settingsViewModel.setAllowNotifications(value)
            }
            else -> { // turned off
                if (featureViewModel.permissionChecker().resolve(requireContext())) {
                    val settings: NotificationSettings? = settingsViewModel.settings.value
                    settings?.isEmail()

                    showAllowConfirmation(
                        positiveAction = {
                            settingsViewModel.setAllowNotifications(value)
                        },
                        negativeAction = {
                            allowNotificationsView.setChecked(true)
                            channelsView.setPushChecked(settings?.isPush() ?: true)
                            channelsView.setSmsChecked(settings?.isSms() ?: false)
                            channelsView.setEmailChecked(settings?.isEmail() ?: false)
                        }
                    )
                } else {
                    settingsViewModel.setAllowNotifications(value)
                }
            }
        }
    }

    private fun applyChannels(type: ChannelsView.Type, value: Boolean) {
        // Wraps the setter for the changed channel so it can run directly or as a dialog's
        // positive action.
        val subscribe: () -> Unit = {
            when (type) {
                ChannelsView.Type.Push -> settingsViewModel.setPush(value)
                ChannelsView.Type.Sms -> settingsViewModel.setSms(value)
                ChannelsView.Type.Email -> settingsViewModel.setEmail(value)
            }
        }

        when {
            !value -> { // turned off
                // Read from ChannelsView when the change arrives; it decides whether the
                // switch-off is saved directly.
                val anyChecked = channelsView.anyChecked

                when {
                    anyChecked -> {
                        when {
                            featureViewModel.isSmsConfirmationRequired() &&
                                type == ChannelsView.Type.Sms && value // turned on
                            -> showSmsConfirmation(
                                positiveAction = { subscribe() },
                                negativeAction = { channelsView.setSmsChecked(!value) }
                            )
                            else -> subscribe()
                        }
                    }

                    else -> {
                        // Reached when no channel is checked. Confirmation is asked only when
                        // permissionChecker resolves true, otherwise the change is saved.
                        // Cancelling rechecks the toggle, since !value is true here.
                        if (featureViewModel.permissionChecker()
                                .resolve(requireContext())
                        ) {
                            showAllowConfirmation(
                                positiveAction = subscribe,
                                negativeAction = {
                                    when (type) {
                                        ChannelsView.Type.Push -> channelsView.setPushChecked(!value)
                                        ChannelsView.Type.Sms -> channelsView.setSmsChecked(!value)
                                        ChannelsView.Type.Email -> channelsView.setEmailChecked(
                                            !value
                                        )
                                    }
                                }
                            )
                        } else {
                            subscribe()
                        }
                    }
                }
            }
            // Switching SMS on needs confirmation when isSmsConfirmationRequired is true, and
            // cancelling unchecks SMS again. Any other switch-on is saved at once.
            featureViewModel.isSmsConfirmationRequired() &&
                type == ChannelsView.Type.Sms && value // turned on
            -> showSmsConfirmation(
                positiveAction = { subscribe() },
                negativeAction = { channelsView.setSmsChecked(!value) }
            )
            else -> subscribe()
        }
    }

    /**
     * Uses the allow texts from featureViewModel; both the master switch-off and the channel path
     * use this dialog.
     */
    private fun showAllowConfirmation(
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        showConfirmationDialog(
            featureViewModel.allowTitle(),
            featureViewModel.allowMessage(),
            featureViewModel.allowPositive(),
            positiveAction,
            featureViewModel.allowNegative(),
            negativeAction
        )
    }

    /**
     * Uses the SMS texts from featureViewModel; positiveAction saves and negativeAction undoes the
     * toggle.
     */
    private fun showSmsConfirmation(
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        showConfirmationDialog(
            featureViewModel.smsTitle(),
            featureViewModel.smsMessage(),
            featureViewModel.smsPositive(),
            positiveAction,
            featureViewModel.smsNegative(),
            negativeAction
        )
    }

    /**
     * with(content) yields Unit, and also then hides the other three panels, so afterwards all
     * four are GONE.
     */
    private fun hideAllStates() = with(content) {
        visibility = View.GONE
    }.also {
        shimmers.visibility = View.GONE
        errorView.visibility = View.GONE
        noInternetView.visibility = View.GONE
    }

    /**
     * Texts and the image are resolved from config once per view. The button reloads through
     * observeSettingsState.
     */
    private fun bindErrorView() {
        val image = errorView.findViewById<ImageView>(R.id.errorImageView)!!
        val title = errorView.findViewById<TextView>(R.id.errorTitle)!!
        val message = errorView.findViewById<TextView>(R.id.errorSubtitle)!!
        val action = errorView.findViewById<Button>(R.id.errorActionButton)!!

        image.setImageDrawable(config.errorImage().resolve(requireContext()))
        applyImageStyle(image, config.imageStyle())
        title.text = config.errorTitle().resolve(requireContext())
        message.text = config.errorSubtitle().resolve(requireContext())
        action.text = config.errorButtonText().resolve(requireContext())
        action.setOnClickListener {
            observeSettingsState()
        }
    }

    /**
     * Mirrors bindErrorView with the no-internet texts, image and ids; the button also reloads the
     * settings.
     */
    private fun bindNoInternetView() {
        val image = noInternetView.findViewById<ImageView>(R.id.noInternetImageView)!!
        val title = noInternetView.findViewById<TextView>(R.id.noInternetTitle)!!
        val message = noInternetView.findViewById<TextView>(R.id.noInternetSubtitle)!!
        val action = noInternetView.findViewById<Button>(R.id.noInternetActionButton)!!

        image.setImageDrawable(config.noInternetImage().resolve(requireContext()))
        applyImageStyle(image, config.imageStyle())
        title.text = config.noInternetTitle().resolve(requireContext())
        message.text = config.noInternetSubtitle().resolve(requireContext())
        action.text = config.noInternetButtonText().resolve(requireContext())
        action.setOnClickListener {
            observeSettingsState()
        }
    }

    companion object ArgsFactory {

        /**
         * Must stay identical for writing in newArguments and reading in launchArgs, since both
         * use this constant.
         */
        const val EXTRA_KEY =
            "notifications_journey_new_transaction_notification_settings_screen_extra_key"

        @JvmStatic
        fun newArguments(args: NotificationSettingsArgs): Bundle = Bundle().apply {
            putParcelable(EXTRA_KEY, args)
        }
    }
}
