package com.zaldedor.mobile.spendalerts.screen.confirmation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.spendalerts.R
import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertConfirmationViewModel.ConfirmationEvent
import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertConfirmationViewModel.ConfirmationState
import com.galdalor.android.identity.Refreshable
import com.galdalor.android.identity.SpendAlertBackIconSupplier
import com.galdalor.android.identity.SpendAlertScreenBinding
import com.galdalor.android.identity.SpendAlertsScreenConfiguration
import com.galdalor.android.identity.applyDisplayOptions
import com.galdalor.android.identity.checkInternetConnection
import com.galdalor.android.identity.getViewModelOfClass
import com.galdalor.android.identity.handleSystemStatusBar
import com.galdalor.deferredresources.text.resolveToString
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Screen for the spend alert switch. It asks for confirmation before turning alerts off, and its
 * confirm button opens notification settings.
 */
class SpendAlertScreen: BaseBindingFragment<SpendAlertScreenBinding, SpendAlertConfirmationViewModel>(R.layout.spend_alert_screen) {

    /**
     * NONE mode skips locking. These properties are only read from fragment callbacks.
     */
    private val strings: SpendAlertsScreenConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    private val utils: BrandStorage by inject(mode = LazyThreadSafetyMode.NONE)
    private val navigator: Refreshable by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Set just before the decline action puts the switch back on, so the listener skips exactly
     * that one change.
     */
    private var suppressToggle = false

    private val navigationIcon: Drawable by lazy {
        SpendAlertBackIconSupplier(this)
            .get()
    }

    /**
     * override = true lets this definition replace an existing one for the same view model type.
     */
    override fun createKoinModules() = listOf(
        module {
            viewModel(override = true) { SpendAlertConfirmationViewModel(get() , get()) }
        }
    )

    override fun createViewModel() = getViewModelOfClass(SpendAlertConfirmationViewModel::class, null, null)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            = SpendAlertScreenBinding.inflate(inflater, container, false)

    /**
     * Reloads on every start, so the state is fetched again when the user returns to the screen.
     */
    override fun onStart() {
        super.onStart()
        viewModel.retry()
    }

    fun handleNavigation(navigation: ConfirmationEvent) {
        when(navigation) {
            ConfirmationEvent.ConfirmationEventClose -> navigator.refresh()
        }
    }

    fun renderState(state: ConfirmationState , context: Context) {
        when {

            state is ConfirmationState.ConfirmationStateLoading -> {
                binding.switchView.isVisible = true
                binding.progressView.isInvisible = true
                if (!checkInternetConnection(context)) {
                    missingInternetDialog()
                } else {
                    generalErrorDialog()
                }
            }

            state == ConfirmationState.ConfirmationStateSuccess -> {
                binding.contentSwitcher.displayedChild = ERROR
                binding.errorView.bindError(
                    FullScreenErrorView.createErrorData(requireContext(), utils)
                )
                binding.errorView.setRetryClickListener(retryListener)
            }

            state == ConfirmationState.ConfirmationStateContent -> {
            }

            state == ConfirmationState.ConfirmationStateError -> {
                binding.contentSwitcher.displayedChild = CONTENT
                binding.switchView.isInvisible = true
                binding.progressView.isVisible = true
            }

            state is ConfirmationState.ConfirmationStateIdle -> {
                binding.contentSwitcher.displayedChild = CONTENT
                binding.switchView.isVisible = true
                binding.progressView.isInvisible = true
            }

        }}

    override fun setupView(savedInstanceState: Bundle?) {

        binding.root.handleSystemStatusBar {
            applyInsetsToRoot()
            refreshInsets()
        }

        binding.primaryButton.setOnClickListener {
            onConfirmClick()
        }

        bindButtonLabels()
        setupToolbar()
        updateActionState()
        // Needed so that onOptionsItemSelected receives the toolbar home click.
        setHasOptionsMenu(true)
        bindContentLabels()

        viewModel.getNotificationEnabledLiveData().observe(this, checkedObserver)
    }

    /**
     * onEvent carries navigation events and onEventWithContext carries states. Any other type
     * throws ClassCastException.
     */
    override fun onEvent(event: Any?) {
        handleNavigation(event as SpendAlertConfirmationViewModel.ConfirmationEvent)
    }

    override fun onEventWithContext(event: Any?, context: Context) {
        renderState(event as SpendAlertConfirmationViewModel.ConfirmationState, context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arrangementId argument is optional. Without it, no channel is selected.
        arguments?.getString("arrangementId")?.let {
            viewModel.setSelectedChannel(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Checked again on every resume, because the default channel's state is read fresh each time.
     */
    override fun onResume() {
        super.onResume()
        updateActionState()
    }

    /**
     * When the default channel is off, the switch and the confirm button are disabled and the hint
     * explains why.
     */
    private fun updateActionState() {
        if (viewModel.isDefaultChannelEnabled()) {
            binding.switchView.isEnabled = true
            binding.hintView.isVisible = false
            binding.confirmButton.isEnabled = true
        } else {
            binding.hintView.isVisible = true
            binding.switchView.isEnabled = false
            binding.confirmButton.isEnabled = false
        }
    }

    private fun bindButtonLabels() {
        // Skipped when the fragment is detached and has no context.
        context?.let {
            with(binding) {
                confirmButton.text = strings.screenEnableSwitchDescription.b(it)
                cancelButton.text  = strings.screenEnableSwitchHint.b(it)
            }
        }
    }

    private fun bindContentLabels() {
        // Skipped when the fragment is detached and has no context.
        context?.let {
            with(binding) {
                titleView.text   = strings.warningTitle.b(it)
                messageView.text = strings.warningMessage.b(it)
                primaryButton.text = strings.warningActionButton.b(it)
                iconView.setImageDrawable(strings.warningIcon.b(it))
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.navigationIcon = navigationIcon
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.applyDisplayOptions(true, true, true)
            supportActionBar?.title = strings.screenTitle.b(activity as Context)
        }
    }

    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.retry()
        }
    }

    private fun onConfirmClick() {
        viewModel.openNotificationSettings()
    }

    private val checkedObserver = Observer<Boolean> { checked ->
        updateToggle(checked)
    }

    /**
     * The listener is removed while the value is set, so syncing from the view model is not
     * treated as a user toggle. Otherwise it would open the turn-off dialog or send an update.
     */
    private fun updateToggle(checked: Boolean?) {
        binding.switchView.setOnCheckedChangeListener(null)
        // A null value from the view model shows the switch as off.
        binding.switchView.isChecked = checked ?: false
        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            handleToggleChange(buttonView, isChecked)
        }
    }

    /**
     * Turning alerts on applies at once. Turning them off first asks for confirmation.
     */
    private fun handleToggleChange(buttonView: CompoundButton, isChecked: Boolean) {
        // Consumes the single change made by the decline action, then resumes normal handling.
        if (suppressToggle) {
            suppressToggle = false
            return
        }

        context?.let {
            if (!isChecked) {
                MessageHandler.showDialog(
                    binding.root,
                    strings.turnOffConfirmationDialogTitle.resolveToString(it),
                    strings.turnOffConfirmationDialogMessage.resolveToString(it),
                    strings.turnOffConfirmationDialogAcceptButton.resolveToString(it),
                    strings.turnOffConfirmationDialogDeclineButton.resolveToString(it),
                    isSuppressErrorReason = false,
                    onAccept = turnOffAcceptAction(),
                    onDecline = turnOffDeclineAction(buttonView)
                )
            } else {
                viewModel.updateNotificationEnabled(isChecked)
            }
        }
    }

    /**
     * Defaults to false, so accepting the dialog turns notifications off.
     */
    private fun turnOffAcceptAction(isChecked: Boolean = false) = {
        viewModel.updateNotificationEnabled(isChecked)
    }

    /**
     * Declining puts the switch back on. suppressToggle stops that change from opening the dialog
     * again.
     */
    private fun turnOffDeclineAction(buttonView: CompoundButton) = {
        suppressToggle = true
        buttonView.isChecked = true
    }

    private fun missingInternetDialog() {
        MessageHandler.showDialog(
            binding.root,
            strings.noInternetDialogTitle.resolveToString(requireContext()),
            strings.noInternetDialogMessage.resolveToString(requireContext()),
            strings.noInternetDialogButton.resolveToString(requireContext()),
            isSuppressErrorReason = true
        )
    }

    private fun generalErrorDialog() {
        MessageHandler.showDialog(
            binding.root,
            strings.generalErrorDialogTitle.resolveToString(requireContext()),
            strings.generalErrorDialogMessage.resolveToString(requireContext()),
            strings.generalErrorDialogButton.resolveToString(requireContext()),
            isSuppressErrorReason = true
        )
    }

    /**
     * Child indexes of contentSwitcher. They must match the order of its children in the layout.
     */
    companion object {
        private const val CONTENT = 0
        private const val ERROR = 1
    }
}
