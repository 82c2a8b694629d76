/*
 * Fragment that shows one on/off switch for spend alerts, backed by SpendAlertViewModel. The view
 * model's state drives render, which flips between content and a full-screen error. Its enabled
 * live data sets the switch position through checkedObserver. User toggles go back through
 * handleToggleChange to updatePreference, and turning the switch off needs a confirmation first.
 */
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
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.spendalerts.R
import com.zaldedor.mobile.spendalerts.databinding.SpendAlertScreenBinding
import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertViewModel.Navigate
import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertViewModel.State
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.Refreshable
import com.galdalor.android.identity.SpendAlertBackIconSupplier
import com.galdalor.android.identity.SpendAlertsScreenConfiguration
import com.galdalor.android.identity.handleSystemStatusBar
import com.galdalor.deferredresources.text.resolveToString
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module

class SpendAlertScreen: BaseFragment<SpendAlertScreenBinding, State, Navigate, SpendAlertViewModel>(R.layout.spend_alert_screen) {

    /**
     * These resolve lazily on first access without locking (NONE mode), so they must only be read
     * from one thread.
     */
    private val strings: SpendAlertsScreenConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    private val utils: BrandStorage by inject(mode = LazyThreadSafetyMode.NONE)
    private val navigator: Refreshable by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * One-shot flag: set just before the decline action re-checks the switch, so that the callback
     * this causes is ignored once, then cleared.
     */
    private var suppressToggle = false

    private val navigationIcon: Drawable? by lazy {
        SpendAlertBackIconSupplier(this)
            .invoke()
    }

    override fun createKoinModules() = listOf(
        module {
            // override = true lets this definition replace an existing SpendAlertViewModel
            // binding; Koin supplies both constructor arguments.
            viewModel(override = true) { SpendAlertViewModel(get() , get()) }
        }
    )

    override fun createViewModel(): SpendAlertViewModel = getViewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)
            = SpendAlertScreenBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen fetches the preference again.
        viewModel.loadPreference()
    }

    override fun handleNavigation(navigation: Navigate) {
        when(navigation) {
            Navigate.ShowStartScreen -> navigator.refresh()
        }
    }

    override fun render(state: State, context: Context) {
        // Branch order matters: the first Failed case must stay above the plain one, or a failed
        // update would replace the visible switch with the full-screen error.
        when {

            // A failure after the preference was shown (an update) keeps the switch and reports in a dialog.
            state == State.Failed && viewModel.getEnabledLiveData().value != null -> {
                binding.spendAlertSwitch.isVisible = true
                binding.spendAlertProgress.isInvisible = true
                if (!NetworkUtils2.isNetworkAvailable(context)) {
                    missingInternetDialog()
                } else {
                    generalErrorDialog()
                }
            }

            // Reached when the live data holds no value yet, for example after a failed first
            // load: the flipper shows the error view and retry loads again.
            state == State.Failed -> {
                binding.spendAlertViewFlipper.displayedChild = ERROR
                binding.spendAlertError.bindError(
                    FullScreenErrorView.createErrorData(requireContext(), utils)
                )
                binding.spendAlertError.setRetryClickListener(retryListener)
            }

            state == State.Idle -> {
            }

            state == State.Working -> {
                binding.spendAlertViewFlipper.displayedChild = CONTENT
                // isInvisible keeps the switch's layout space while the progress indicator takes
                // its place, whereas isVisible = false would remove it.
                binding.spendAlertSwitch.isInvisible = true
                binding.spendAlertProgress.isVisible = true
            }

            state is State.Success -> {
                binding.spendAlertViewFlipper.displayedChild = CONTENT
                binding.spendAlertSwitch.isVisible = true
                binding.spendAlertProgress.isInvisible = true
            }

        }}

    override fun initView(savedInstanceState: Bundle?) {

        binding.root.handleSystemStatusBar {
            applyInsetsToRoot()
            refreshInsets()
        }

        binding.notificationsDisabledInfo.setOnClickListener {
            onConfirmClick()
        }

        bindButtonLabels()
        setupToolbar()
        updateActionState()
        // Needed so onOptionsItemSelected receives the toolbar's home (up) item.
        setHasOptionsMenu(true)
        bindContentLabels()

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.getEnabledLiveData().observe(viewLifecycleOwner, checkedObserver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each resume, so a channel change made in system settings, opened from
        // the info view, shows up on return.
        updateActionState()
    }

    private fun updateActionState() {
        // Off the default channel, the switch is locked and the info view is shown instead.
        if (viewModel.isDefaultChannel()) {
            binding.spendAlertSwitch.isEnabled = true
            binding.notificationsDisabledInfo.isVisible = false
        } else {
            binding.notificationsDisabledInfo.isVisible = true
            binding.spendAlertSwitch.isEnabled = false
        }
    }

    private fun bindButtonLabels() {
        context?.let {
            with(binding) {
                title.text = strings.screenEnableSwitchDescription.resolve(it)
                spendAlertSwitch.text = strings.screenEnableSwitchHint.resolve(it)
            }
        }
    }

    private fun bindContentLabels() {
        context?.let {
            with(binding) {
                warningTitle.text   = strings.warningTitle.resolve(it)
                warningDesc.text = strings.warningMessage.resolve(it)
                notificationsDisabledInfo.contentDescription = strings.warningActionButton.resolve(it)
                warningIcon.setImageDrawable(strings.warningIcon.loadDrawable(it))
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.navigationIcon = navigationIcon
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.title = strings.screenTitle.resolve(activity as Context)
        }
    }

    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.loadPreference()
        }
    }

    private fun onConfirmClick() {
        viewModel.openSystemSettings()
    }

    private val checkedObserver = Observer<Boolean> { checked ->
        updateToggle(checked)
    }

    private fun updateToggle(checked: Boolean?) {
        // The listener is detached while isChecked is set, so a programmatic change never reaches
        // handleToggleChange, which would send an update or open the dialog.
        binding.spendAlertSwitch.setOnCheckedChangeListener(null)
        binding.spendAlertSwitch.isChecked = checked ?: false
        binding.spendAlertSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            handleToggleChange(buttonView, isChecked)
        }
    }

    private fun handleToggleChange(buttonView: CompoundButton, isChecked: Boolean) {
        // Swallows the single callback caused by the decline action re-checking the switch.
        if (suppressToggle) {
            suppressToggle = false
            return
        }

        context?.let {
            // Turning off needs confirmation, while turning on is sent at once. Example: the user
            // switches off and the dialog opens. Decline sets suppressToggle and re-checks the
            // switch, so its true callback is swallowed and no update is sent. Accept sends
            // updatePreference(false).
            if (!isChecked) {
                MessageHandler.showDialog(
                    binding.root,
                    strings.turnOffConfirmationDialogTitle.resolveToString(it),
                    strings.turnOffConfirmationDialogMessage.resolveToString(it),
                    strings.turnOffConfirmationDialogAcceptButton.resolveToString(it),
                    strings.turnOffConfirmationDialogDeclineButton.resolveToString(it),
                    onAccept = turnOffAcceptAction(),
                    onDecline = turnOffDeclineAction(buttonView)
                )
            } else {
                viewModel.updatePreference(isChecked)
            }
        }
    }

    /**
     * Returns a lambda for the dialog; the default false is the preference value sent on accept.
     */
    private fun turnOffAcceptAction(isChecked: Boolean = false) = {
        viewModel.updatePreference(isChecked)
    }

    /**
     * The flag must be set before isChecked changes, because the listener runs synchronously
     * inside that assignment.
     */
    private fun turnOffDeclineAction(buttonView: CompoundButton) = {
        suppressToggle = true
        buttonView.isChecked = true
    }

    /**
     * Single-button dialog; requireContext throws if the fragment is detached when render gets
     * here.
     */
    private fun missingInternetDialog() {
        MessageHandler.showDialog(
            binding.root,
            strings.noInternetDialogTitle.resolveToString(requireContext()),
            strings.noInternetDialogMessage.resolveToString(requireContext()),
            strings.noInternetDialogButton.resolveToString(requireContext()),
        )
    }

    private fun generalErrorDialog() {
        MessageHandler.showDialog(
            binding.root,
            strings.generalErrorDialogTitle.resolveToString(requireContext()),
            strings.generalErrorDialogMessage.resolveToString(requireContext()),
            strings.generalErrorDialogButton.resolveToString(requireContext()),
        )
    }

    companion object {
        /**
         * Child indices of the view flipper: content first, error second.
         */
        private const val CONTENT = 0
        private const val ERROR = 1
    }
}
