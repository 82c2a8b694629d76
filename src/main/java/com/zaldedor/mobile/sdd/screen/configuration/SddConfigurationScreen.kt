/*
 * Screen where the user picks an amount type (minimum, full or custom) and, for a custom amount,
 * enters the amount and sets a recurrence checkbox. User actions go to the view model through
 * setAmountType, setEnabledFlag and submitCustomAmount. The view model answers with effects, which
 * renderState draws, and with navigation events, which onEvent turns into a move to the
 * confirmation or mandate screen carrying the mapped item. The view model's current configuration
 * is written back into the views by bindConfiguration, with isBinding cleared so listeners ignore
 * those writes. The alpha of the custom controls records whether CUSTOM is selected, and listeners
 * read it to switch to CUSTOM when the dimmed controls are touched.
 */
package com.zaldedor.mobile.sdd.screen.configuration

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.presentation.mapper.LocalSddConfigurationViewItemMapper
import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem
import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidation
import com.zaldedor.mobile.sdd.screen.configuration.validation.CustomAmountValidationError
import com.galdalor.android.identity.AmountFormatter2
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.SddConfigurationScreenBinding
import com.galdalor.android.identity.SddNavigation
import com.galdalor.android.identity.ToolbarBinder
import com.galdalor.android.identity.deselect
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import com.galdalor.zaldedor_translations.R as TranslationsR

@Suppress("TooManyFunctions")
internal class SddConfigurationScreen :
    BaseBindingFragment<
        SddConfigurationScreenBinding,
        SddConfigurationViewModel,
        SddConfigurationViewModel.Effect,
        SddConfigurationViewModel.Navigation,
        >(
        layoutId = R.layout.sdd_configuration_screen,
    ) {

    /**
     * Read from the fragment arguments in onCreate; it decides whether insets are handled here and
     * which two toolbar flags are passed.
     */
    private var innerFlowEnabled: Boolean = false
    /**
     * Both lists are filled in setupClickListeners, which must run before any bindConfiguration
     * call; otherwise checkRadioButton would touch an uninitialised lateinit list.
     */
    private lateinit var clickableViews: List<View>
    private lateinit var radioButtonViews: List<RadioButton>

    // False while a configuration is bound to the views, so the checkbox listener ignores programmatic changes.
    private var isBinding = true
    /**
     * Both dependencies are resolved on first use, without synchronisation, because of
     * LazyThreadSafetyMode.NONE.
     */
    private val flowController: SddNavigation by inject(mode = LazyThreadSafetyMode.NONE)
    private val configurationMapper: LocalSddConfigurationViewItemMapper by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Lazy, so requireContext is only called after the fragment is attached; the !! throws if the
     * drawable cannot be loaded.
     */
    private val cancelIcon: Drawable by lazy {
        AppCompatResources.getDrawable(requireContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both yield false.
        innerFlowEnabled = this.arguments?.getBoolean(ARG_INNER_FLOW_ENABLED) ?: false
        this.setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_inner_flow, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button navigates up; the cancel item ends the whole flow and reports the
            // event as handled.
            android.R.id.home -> findNavController().navigateUp()
            R.id.sddFlowCancel -> onCancelFlow()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // factory gives a fresh view model on each resolution, with its three dependencies
                // resolved from Koin.
                factory { SddConfigurationViewModel(get(), get(), get()) }
            },
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SddConfigurationScreenBinding {
        return SddConfigurationScreenBinding.inflate(inflater, container, false)
    }

    /**
     * Listeners are installed before viewModel.start, so the first ConfigurationItemUpdated finds
     * the view lists ready and the listeners guarded by isBinding.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setupClickListeners()
        if (innerFlowEnabled) {
            // The container only applies and consumes the bottom system bar insets when the screen
            // runs inside the inner flow.
            binding.container.handleSystemNavigationBar {
                applyInsetsToRoot()
                consumeInsets(bottom = true)
            }
        }
        setupToolbar()
        setupAmountInput()
        binding.customAmountRecurrenceCheckbox.setOnCheckedChangeListener { button, isChecked ->
            if (isBinding) {
                viewModel.setEnabledFlag(isChecked)
                // A dimmed checkbox means CUSTOM is not selected, so ticking it also switches the
                // amount type to CUSTOM.
                if (button.alpha == SDD_ITEM_DISABLED_ALPHA) {
                    viewModel.setAmountType(SddAmountType.CUSTOM, true)
                }
            }
        }
        viewModel.start(getInitialConfiguration())
    }

    override fun createViewModel(): SddConfigurationViewModel {
        return getViewModel()
    }

    override fun onEvent(navigation: SddConfigurationViewModel.Navigation) {
        // Both branches map the domain item to its view form and pass it under
        // ARG_CONFIGURATION_DATA; a ready item goes to confirmation and a loaded item goes to the
        // mandate screen.
        when (navigation) {
            is ConfigurationItemReady -> {
                findNavController().navigate(
                    R.id.action_sddJourney_sddConfigurationScreen_to_sddJourney_sddConfirmationScreen,
                    bundleOf(ARG_CONFIGURATION_DATA to configurationMapper.toView(navigation.item)),
                )
            }

            is ConfigurationItemLoaded ->
                findNavController().navigate(
                    R.id.action_sddJourney_sddConfigurationScreen_to_sddJourney_sddMandateScreen,
                    bundleOf(ARG_CONFIGURATION_DATA to configurationMapper.toView(navigation.item)),
                )
        }
    }

    override fun renderState(state: SddConfigurationViewModel.Effect, context: Context) {
        when (state) {
            is ConfigurationItemUpdated -> {
                // Child 1 of the flipper holds the form, and child 0 is shown for Done with the
                // continue button hidden.
                binding.viewFlipper.displayedChild = 1
                binding.continueButton.isVisible = true
                bindConfiguration(state.item)
            }

            is ConfigurationErrors -> {
                binding.customAmountValue.editText?.requestFocus()
                // Only the first validation error is shown, so the list must hold at least one
                // entry; an empty list throws.
                showAmountError(state.errors[0])
            }

            SddConfigurationViewModel.Effect.Done -> {
                binding.viewFlipper.displayedChild = 0
                binding.continueButton.isVisible = false
            }

            SddConfigurationViewModel.Effect.Saving -> {
                binding.continueButton.loading = false
                binding.viewFlipper.displayedChild = 1
                binding.continueButton.isVisible = true
            }

            SddConfigurationViewModel.Effect.Initial -> {
                // The Initial effect shows the generic error dialog, whose wording depends on
                // network availability.
                showErrorMessage()
            }

            SddConfigurationViewModel.Effect.Pending -> {
                binding.continueButton.loading = true
            }
        }
    }

    private fun onCancelFlow(): Boolean {
        flowController.onCancel()
        return true
    }

    /**
     * CUSTOM wins over FULL if both are checked; with no button checked the result falls back to
     * MIN.
     */
    private fun getSelectedAmountType(): SddAmountType = with(binding) {
        when {
            customAmountButton.isChecked -> SddAmountType.CUSTOM
            fullAmountButton.isChecked -> SddAmountType.FULL
            else -> SddAmountType.MIN
        }
    }

    /**
     * Reads the configuration that was passed in, or the default item when none was supplied;
     * onConfirmClick sends it along with the current choices.
     */
    private fun getConfigurationItem(): LocalSddConfigurationItem {
        val viewItem: LocalSddConfigurationViewItem? =
            requireArguments().getParcelable(ARG_INITIAL_CONFIGURATION_DATA)
        return viewItem?.let { (configurationMapper::toDomain)(viewItem) }
            ?: LocalSddConfigurationItem.defaultItem()
    }

    /**
     * Same lookup as getConfigurationItem; its result seeds viewModel.start.
     */
    private fun getInitialConfiguration(): LocalSddConfigurationItem {
        val viewItem: LocalSddConfigurationViewItem? =
            requireArguments().getParcelable(ARG_INITIAL_CONFIGURATION_DATA)
        return viewItem?.let { (configurationMapper::toDomain)(viewItem) }
            ?: LocalSddConfigurationItem.defaultItem()
    }

    private fun setupToolbar(): Unit = with(binding) {
        ToolbarBinder.setupToolbar(
            collapsingAppBar,
            activity,
            TranslationsR.string.sdd_configuration_screen_title,
            TranslationsR.string.shared_label_cancel,
            cancelIcon,
            if (innerFlowEnabled) true else null,
            if (innerFlowEnabled) true else null,
            null,
        )
    }

    private fun setupClickListeners() {
        with(binding) {
            // Clicks are handled on the row roots, while the radio buttons are only checked
            // programmatically through checkRadioButton.
            clickableViews = listOf(
                minimumAmountRoot,
                fullAmountRoot,
                customAmountRoot,
            )
            radioButtonViews = listOf(
                minimumAmountButton,
                customAmountButton,
                fullAmountButton,
            )
            clickableViews.forEach { view ->
                view.setOnClickListener(::onAmountTypeClick)
            }
            continueButton.setOnClickListener(::onConfirmClick)
        }
    }

    private fun setupAmountInput() {
        with(binding.customAmountValue) {
            // The hint shows the validation zero amount formatted in EUR, so an empty field still
            // shows the amount format.
            editText?.hint =
                AmountFormatter2.formatSignedAmount(CustomAmountValidation.zeroAmount.toString(), "EUR", false, false, null)
            setPrefixTextColor(
                ContextCompat.getColorStateList(
                    context,
                    com.galdalor.android.retail.app.common.R.color.black_black,
                )!!,
            )
            setSuffixTextColor(
                ContextCompat.getColorStateList(
                    context,
                    com.galdalor.android.retail.app.common.R.color.black_black,
                )!!,
            )
            // The callback ignores the amount and selects CUSTOM. setAmount also notifies it, so
            // amounts written while a configuration is bound (isBinding false) are not a choice.
            addListener { _ -> if (isBinding) viewModel.setAmountType(SddAmountType.CUSTOM) }
            editText?.setOnEditorActionListener(::onEditorAction)
            editText?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The dimmed alpha set by setCustomAmountEnabled(false) marks CUSTOM as
                    // unselected, so focusing the dimmed field selects CUSTOM.
                    if (alpha == SDD_ITEM_DISABLED_ALPHA) {
                        viewModel.setAmountType(SddAmountType.CUSTOM)
                    }
                } else {
                    binding.container.hideKeyboard()
                }
                // On both gaining and losing focus, an empty or zero amount is cleared to null so
                // the hint shows instead of a zero. For example, entering 0 and tapping away
                // leaves an empty field.
                val currentAmount = getAmount() ?: BigDecimal.ZERO
                if (currentAmount.signum() == 0) {
                    setAmount(null)
                }
            }
        }
    }

    private fun toAmountType(viewId: Int): SddAmountType {
        // Any id other than the full or custom roots, including the minimum root, maps to MIN.
        val amountType = when (viewId) {
            R.id.sddFullAmountConfigurationRoot -> {
                SddAmountType.FULL
            }

            R.id.sddCustomAmountConfigurationRoot -> {
                SddAmountType.CUSTOM
            }

            else -> {
                SddAmountType.MIN
            }
        }
        return amountType
    }

    private fun onEditorAction(
        view: TextView,
        action: Int,
        event: KeyEvent?,
    ): Boolean {
        if (action == EditorInfo.IME_ACTION_DONE) {
            // Focus is moved to the container before the field is cleared, so the field loses
            // focus; false leaves the IME action to its default handling.
            binding.container.requestFocus()
            binding.customAmountValue.editText?.clearFocus()
        }
        return false
    }

    private fun setCustomAmountEnabled(isCustomAmount: Boolean) {
        if (isCustomAmount) {
            with(binding) {
                customAmountValue.alpha = 1f
                customAmountRecurrenceCheckbox.alpha = 1f
            }
        } else {
            with(binding) {
                // Moving focus away and deselecting the text stops a dimmed field from keeping the
                // cursor. The alpha written below is what the focus and checkbox listeners compare
                // against.
                container.requestFocus()
                customAmountValue.editText?.clearFocus()
                customAmountValue.editText?.deselect()
                customAmountValue.alpha = SDD_ITEM_DISABLED_ALPHA
                customAmountRecurrenceCheckbox.alpha = SDD_ITEM_DISABLED_ALPHA
            }
        }
    }

    private fun checkRadioButton(viewId: Int) {
        // Checks only the button whose id matches and unchecks all others; an id not in the list
        // leaves every button unchecked.
        radioButtonViews.forEach {
            it.isChecked = it.id == viewId
        }
    }

    private fun onAmountTypeClick(view: View) {
        viewModel.setAmountType(toAmountType(view.id))
    }

    private fun onConfirmClick(view: View) {
        // The amount and the checkbox state are read from the views at click time; an empty field
        // is sent as zero.
        viewModel.submitCustomAmount(
            localSddConfigurationItem = getConfigurationItem(),
            sddAmountType = getSelectedAmountType(),
            customAmount = binding.customAmountValue.getAmount() ?: BigDecimal.ZERO,
            enabled = binding.customAmountRecurrenceCheckbox.isChecked,
        )
    }

    private fun bindConfiguration(item: LocalSddConfigurationItem) = with(binding) {
        // Cleared first so the checkbox, text and focus listeners triggered by these writes do not
        // send them back to the view model.
        isBinding = false
        customAmountRecurrenceCheckbox.isChecked = item.customRecurrence
        selectAmountType(item.amountType)
        // Adding 0.00 gives the amount a scale of at least 2, so 12.5 becomes 12.50. Because != on
        // BigDecimal compares scale as well, this scale must match what the field returns. The
        // field is only rewritten when the value really differs, and a zero amount clears it so
        // the hint shows.
        val amount = item.customAmount.add(BigDecimal("0.00"))
        if (amount.signum() == 0) {
            customAmountValue.setAmount(null)
        } else {
            if (amount != customAmountValue.getAmount()) {
                customAmountValue.setAmount(amount)
            }
        }
        // Restored only at the end, so user edits are forwarded again once every view matches the
        // item.
        isBinding = true
    }

    private fun selectAmountType(amountType: SddAmountType) {
        when (amountType) {
            SddAmountType.MIN -> {
                checkRadioButton(R.id.sddMinimumAmountConfigurationButton)
                setCustomAmountEnabled(false)
            }

            SddAmountType.FULL -> {
                checkRadioButton(R.id.sddFullAmountConfigurationButton)
                setCustomAmountEnabled(false)
            }

            SddAmountType.CUSTOM -> {
                checkRadioButton(R.id.sddCustomAmountConfigurationButton)
                setCustomAmountEnabled(true)
            }

            else -> {}
        }
    }

    private fun showAmountError(error: CustomAmountValidationError) {
        // Each validation error maps to a title and subtitle pair of string resources shown in the
        // dialog.
        val (title, description) =
            when (error) {
                is CustomAmountValidationError.EmptyAmount ->
                    TranslationsR.string.sdd_configuration_empty_amount_title to
                        TranslationsR.string.sdd_configuration_empty_amount_subtitle

                is CustomAmountValidationError.AmountTooLow ->
                    TranslationsR.string.sdd_configuration_invalid_amount_title to
                        TranslationsR.string.sdd_configuration_invalid_amount_subtitle

                is CustomAmountValidationError.AmountExceedLimit ->
                    TranslationsR.string.sdd_configuration_too_hight_amount to
                        TranslationsR.string.sdd_configuration_too_hight_amount_subtitle
            }
        showMessage(
            title = binding.root.context.getString(title),
            description = binding.root.context.getString(description),
        )
    }

    private fun showErrorMessage() {
        val (title, description) =
            if (NetworkUtils2.isNetworkAvailable(requireContext())) {
                TranslationsR.string.shared_error_backend_title to TranslationsR.string.shared_error_backend_subtitle
            } else {
                TranslationsR.string.no_internet_title to TranslationsR.string.no_internet_subtitle
            }
        showMessage(
            title = binding.root.context.getString(title),
            description = binding.root.context.getString(description),
        )
    }

    private fun showMessage(title: String, description: String) {
        // The dialog is cancelable and its accept action does nothing beyond closing it.
        MessageHandler.showDialog(
            view = binding.root,
            title = title,
            message = description,
            acceptButton = getString(TranslationsR.string.shared_ok),
            isCancelable = true,
            onAccept = {},
        )
    }

    companion object {
        private const val ARG_INNER_FLOW_ENABLED = "ARG_INNER_FLOW_ENABLED"
        private const val ARG_INITIAL_CONFIGURATION_DATA = "ARG_INITIAL_CONFIGURATION_DATA"
        private const val ARG_CONFIGURATION_DATA = "ARG_CONFIGURATION_DATA"
        /**
         * Alpha of the custom amount field and checkbox when CUSTOM is not selected. Listeners
         * compare against this exact value, so it must match what setCustomAmountEnabled writes.
         */
        private const val SDD_ITEM_DISABLED_ALPHA = 0.5f
    }
}
