/*
 * Shows one spending category's details and its budget progress card, driven by a view model built
 * from the entry params stored under EXTRA_KEY. onViewCreated creates the binding, observes
 * uiStateFlow (Content renders the screen, Empty shows a blocking overlay), collects eventsFlow
 * for snackbars and navigation, routes back presses to the view model and watches this back stack
 * entry's saved state for KEY_UPDATED_BUDGET. onStart asks the view model to load. A manage-budget
 * bottom sheet leads either to editing or to a confirmation dialog that removes the budget. The
 * open dialog and sheet are kept in fields so rendering and onDestroyView can dismiss them.
 */
package com.galdalor.android.retail.journey.financialinsights.category.details

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BudgetEntryViewModel
import com.galdalor.android.identity.BudgetUiState
import com.galdalor.android.identity.CategoryDetailsBinding
import com.galdalor.android.identity.CategoryDetailsScreenConfiguration
import com.galdalor.android.identity.CategoryDetailsScreenEntryParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.ExitCallback
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsJourneyScope
import com.galdalor.android.identity.FinancialInsightsStrings
import com.galdalor.android.identity.InsightsNavigator
import com.galdalor.android.identity.ProgressCardState
import com.galdalor.android.identity.BudgetProgressBinder
import com.galdalor.android.identity.ReportNavigator
import com.galdalor.android.identity.setupToolbar
import com.galdalor.android.identity.logTag
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.android.retail.journey.financialinsights.common.SnackbarHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CategoryDetailsScreen :
    Fragment(R.layout.financial_insights_journey_category_details_screen) {

    /**
     * Assigned in onViewCreated with the view lifecycle owner, so it exists before event
     * collection starts and is replaced with each new view.
     */
    private lateinit var snackbarHandler: SnackbarHandler

    /**
     * Non-null only between onViewCreated and onDestroyView; every render path goes through
     * binding?.let, so state or events arriving without a view draw nothing.
     */
    private var binding: CategoryDetailsBinding? = null

    /**
     * Holds whichever dialog was shown last, either the removal confirmation or the deleting
     * overlay; a later dialog replaces the reference without dismissing the earlier one.
     */
    private var activeDialog: AlertDialog? = null

    /**
     * Kept so onDestroyView can dismiss a sheet that is still open; each sheet action clears it
     * after cancelling.
     */
    private var bottomSheet: BottomSheetDialog? = null
    /**
     * Lazy so findNavController runs on first use, after the fragment is attached; the navigators
     * below receive this controller as their parameter.
     */
    private val navController: NavController by lazy { findNavController() }
    private val dataProvider: FinancialInsightsJourneyConfiguration by inject()
    /**
     * Resolved lazily from the journey scope on the first navigation event; the navController
     * parameter is resolved at that point too.
     */
    private val budgetNavigator: ExitCallback by inject(FinancialInsightsJourneyScope.qualifier()) {
        parametersOf(navController)
    }
    private val insightsNavigator: InsightsNavigator by inject(FinancialInsightsJourneyScope.qualifier()) {
        parametersOf(navController)
    }

    private val reportNavigator: ReportNavigator by inject(FinancialInsightsJourneyScope.qualifier()) {
        parametersOf(navController)
    }
    /**
     * Taken from the back stack entry that is current on first access; null when there is none,
     * and then observeUpdatedBudget does nothing.
     */
    private val savedStateHandle: SavedStateHandle? by lazy {
        navController.currentBackStackEntry?.savedStateHandle
    }
    private val stringProvider: CategoryDetailsScreenConfiguration by lazy {
        dataProvider.categoryDetailsScreen
    }
    /**
     * The fragment must be created with the bundle from createArguments; a missing or wrong-typed
     * value fails on first access, which happens when the view model is first created.
     */
    private val args: CategoryDetailsScreenEntryParams by lazy {
        requireArguments().getParcelable<CategoryDetailsScreenEntryParams>(EXTRA_KEY)!!
    }

    /**
     * The entry params are passed as the view model's construction parameter, so reading viewModel
     * also reads args.
     */
    private val viewModel: BudgetEntryViewModel by viewModel { parametersOf(args) }

    /**
     * Any value stored under KEY_UPDATED_BUDGET counts as a signal and its content is ignored;
     * LiveData also delivers a value already present when observation starts.
     */
    private fun observeUpdatedBudget() {
        savedStateHandle?.getLiveData<Any>(KEY_UPDATED_BUDGET)
            ?.observe(viewLifecycleOwner) {
                viewModel.onBudgetUpdated()
            }
    }

    /**
     * Back is not handled by popping the stack here; onBackClicked is expected to answer with a
     * NavigateBack event. The callback is tied to the view lifecycle, so it is removed with the
     * view.
     */
    private fun registerBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackClicked()
                }
            },
        )
    }

    /**
     * The toolbar starts with an empty title because renderContent sets the real one; the
     * navigation icon takes the same path as a system back press.
     */
    private fun applyWindowInsets() {
        binding?.let { binding ->
            binding.appBarLayout?.setupToolbar(
                this.dataProvider.toolbarConfiguration,
                DeferredText.Constant(""),
                this.stringProvider.navigationIcon,
                this.stringProvider.navigationIconContentDescription,
            ) {
                viewModel.onBackClicked()
            }
        }
    }

    /**
     * Cancelable, so a back press or outside tap closes it without removing the budget; only the
     * positive button calls onRemoveBudgetConfirmed.
     */
    private fun showDeleteConfirmationDialog() {
        val context = requireContext()
        this.activeDialog = MaterialAlertDialogBuilder(context)
            .setTitle(this.stringProvider.removeBudgetConfirmationAlertTitle.resolve(context))
            .setMessage(this.stringProvider.removeBudgetConfirmationAlertText.resolve(context))
            .setPositiveButton(
                this.stringProvider.removeBudgetConfirmationAlertPositiveButtonTitle
                    .resolve(context),
            ) { dialog, which -> onDeleteConfirmed(dialog, which) }
            .setNegativeButton(
                this.stringProvider.removeBudgetConfirmationAlertNegativeButtonTitle
                    .resolve(context),
            ) { dialog, which -> onDeleteCancelled(dialog, which) }
            .setCancelable(true)
            .show()
    }
    /**
     * Requests removal first and then closes the dialog; the following state decides what is shown
     * next.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.onRemoveBudgetConfirmed()
        dialog.dismiss()
        this.activeDialog = null
    }

    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        this.activeDialog = null
    }

    /**
     * Blocks the screen with a non-cancelable dialog while removal runs; it stays until a later
     * Content render or onDestroyView dismisses activeDialog. The fragment root is passed only as
     * the layout parent, with attachToRoot false, so it must be a ViewGroup.
     */
    private fun showDeletingOverlay() {
        val context = requireContext()
        val binding = MaterialAlertDialogBuilder(context)

        val overlayView = LayoutInflater.from(context)
            .inflate(
                R.layout.financial_insights_journey_deleting_budget_overlay,
                view as ViewGroup,
                false,
            )
        val overlayTextView =
            overlayView.findViewById<MaterialTextView>(R.id.financialInsightsJourney_deletingBudget_textView)!!

        overlayTextView.text = this.stringProvider.removeBudgetLoadingText.resolve(context)

        val dialog = binding
            .setView(overlayView)
            .setCancelable(false)
            .show()

        // Transparent window background so that only the overlay layout is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        this.activeDialog = dialog
    }

    /**
     * Builds a new sheet on each call. setCompoundDrawablesWithIntrinsicBounds takes absolute
     * left/top/right/bottom slots, so each option puts its icon on the right in RTL and on the
     * left otherwise, keeping it at the start side; a null icon leaves the slot empty.
     */
    private fun showManageBudgetBottomSheet() {
        val context = requireContext()
        val bottomSheetDialog = BottomSheetDialog(context)

        bottomSheetDialog.setContentView(R.layout.financial_insights_journey_category_details_manage_budget_bottom_sheet)

        bottomSheetDialog.findViewById<MaterialTextView>(R.id.financialInsightsJourney_categoryDetailsScreenBottomSheet_removeBudgetTextView)!!
            ?.let {
                it.text = stringProvider.removeBudgetButtonTitle.resolve(context)

                if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        stringProvider.removeBudgetButtonIcon?.loadDrawable(context),
                        null,
                    )
                } else {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        stringProvider.removeBudgetButtonIcon?.loadDrawable(context),
                        null,
                        null,
                        null,
                    )
                }

                // The sheet is cancelled before the confirmation dialog opens, so both are never
                // visible together.
                it.setOnClickListener {
                    bottomSheetDialog.cancel()
                    bottomSheet = null
                    showDeleteConfirmationDialog()
                }
            }

        bottomSheetDialog.findViewById<MaterialTextView>(R.id.financialInsightsJourney_categoryDetailsScreenBottomSheet_editBudgetTextView)!!
            ?.let {
                it.text = stringProvider.editBudgetButtonTitle.resolve(context)

                if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        stringProvider.editBudgetButtonIcon?.loadDrawable(context),
                        null,
                    )
                } else {
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        stringProvider.editBudgetButtonIcon?.loadDrawable(context),
                        null,
                        null,
                        null,
                    )
                }

                // Only the view model is told; navigation to the edit screen comes back as a
                // ToEditBudget event.
                it.setOnClickListener {
                    bottomSheetDialog.cancel()
                    viewModel.onEditBudgetClicked()
                    bottomSheet = null
                }
            }
        bottomSheet = bottomSheetDialog

        bottomSheetDialog.show()
    }

    /**
     * Shows a [Snackbar] for the given [event]
     */
    private fun showSnackbar(event: BudgetEntryViewModel.NavigationEvent2.ShowSnackbar) {
        // Shown only while a view exists. An action button is added only when both buttonTitle and
        // buttonAction are present; tapping it runs buttonAction with this screen's view model.
        binding?.let { binding ->
            snackbarHandler.show(
                SnackbarHandler.createSnackbar(
                    view = binding.rootView,
                    message = event.message.resolveToString(requireContext()),
                    actionPair = if (event.buttonAction != null && event.buttonTitle != null) {
                        event.buttonTitle to View.OnClickListener {
                            event.buttonAction.invoke(viewModel)
                        }
                    } else {
                        null
                    },
                    anchorView = binding.snackbarAnchor,
                ),
            )
        }
    }

    /**
     * Content draws the screen, Empty shows the deleting overlay, and any other state is only
     * logged without changing the UI.
     */
    private fun handleState(state: BudgetUiState) {
        when (state) {
            is BudgetUiState.Content -> renderContent(uiState = state)
            is BudgetUiState.Empty -> showDeletingOverlay()
            else -> {
                BBLogger.debug(logTag(this), "stateObserver $state")
            }
        }
    }

    /**
     * A single observer instance, so the same handler is registered with each new view lifecycle.
     */
    private val stateObserver = Observer<BudgetUiState> { state ->
        handleState(state)
    }

    /**
     * Render the success content
     */
    private fun renderContent(uiState: BudgetUiState.Content) {
        // The budget section and overspent view share one flag, and the manage action has its own;
        // renderState then fills the card's inner views.
        binding?.let { binding ->
            binding.toolbar.title = uiState.title.resolve(requireContext())
            binding.iconView.isVisible = uiState.icon != null
            binding.iconView.icon = uiState.icon?.loadDrawable(requireContext())
            binding.periodView.text = uiState.period.resolve(requireContext())
            // The resolved period and amount fill the format string's first and second arguments
            // in that order, e.g. "May" and "$120.00".
            binding.periodDescriptionView.contentDescription = String.format(
                getString(FinancialInsightsStrings.instance.categoryTotalSpendingAccessibility),
                uiState.period.resolve(requireContext()),
                uiState.amount.resolve(requireContext()),
            )
            binding.amountView.text = uiState.amount.resolve(requireContext())
            binding.overspentView.isVisible = uiState.showBudgetSection
            binding.progressCardView.isVisible = uiState.showBudgetSection
            binding.budgetSectionTitleView.text = stringProvider.budgetSectionTitle
                .resolve(requireContext())
            binding.manageBudgetView.text = stringProvider.manageBudgetActionTitle
                .resolve(requireContext())
            binding.manageBudgetView.isVisible = uiState.showManageBudgetAction
            renderState(state = uiState.budget)
        }
        // Dismissing here closes the deleting overlay or an open confirmation dialog once fresh
        // content arrives; the field keeps its reference.
        activeDialog?.dismiss()
    }

    /**
     * Dispatches the navigation [event].
     */
    private fun dispatchEvent(event: BudgetEntryViewModel.NavigationEvent2) {
        when (event) {
            is BudgetEntryViewModel.NavigationEvent2.ShowSnackbar -> {
                showSnackbar(event)
            }
            is BudgetEntryViewModel.NavigationEvent2.NavigateBack -> {
                budgetNavigator.onExit(event.exitParams)
            }
            is BudgetEntryViewModel.NavigationEvent2.ToCreateBudget -> {
                insightsNavigator.onExit(event.exitParams)
            }
            is BudgetEntryViewModel.NavigationEvent2.ToEditBudget -> {
                reportNavigator.onExit(event.exitParams)
            }
        }
    }

    /**
     * Collects the navigation events of the view model and dispatches them.
     */
    private fun collectUiState() {
        // Launched in the view lifecycle scope, so collection stops in onDestroyView and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventsFlow.collect {
                dispatchEvent(it)
            }
        }
    }

    /**
     * Dialogs and the sheet are dismissed before the view goes so none outlives it; clearing
     * binding makes late callbacks skip rendering.
     */
    override fun onDestroyView() {
        activeDialog?.dismiss()
        bottomSheet?.dismiss()
        bottomSheet = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every start, including a return from another screen, and uses the fragment's
     * lifecycle scope rather than the view's.
     */
    override fun onStart() {
        super.onStart()
        viewModel.load(
            scope = lifecycleScope,
            analyticsViewName = "category_details",
        )
    }

    /**
     * Order matters: binding must exist before applyWindowInsets and before state observation,
     * because both read it through binding?.let and would otherwise skip their work.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackbarHandler = SnackbarHandler(viewLifecycleOwner)
        binding = CategoryDetailsBinding(view = view).also {
            it.manageBudgetView.setOnClickListener {
                showManageBudgetBottomSheet()
            }
        }
        applyWindowInsets()
        viewModel.uiStateFlow.observe(viewLifecycleOwner, stateObserver)
        collectUiState()
        registerBackPressCallback()
        observeUpdatedBudget()
    }

    /**
     * Exactly one of the create and progress views is visible for these two states, and the card
     * is clickable only in the Create state.
     */
    private fun renderState(state: ProgressCardState) {
        binding?.let { binding ->
            binding.createView.isVisible = state is ProgressCardState.Create
            binding.progressView.isVisible = state is ProgressCardState.Content
            binding.progressCardView.isClickable = state is ProgressCardState.Create

            if (state is ProgressCardState.Content) {
                // Colours are chosen from the shared budget configuration according to whether the
                // budget is overspent.
                BudgetProgressBinder.applyColors(
                    binding.progressIndicator,
                    this.dataProvider.budgetCommonConfiguration,
                    state.isOverspent,
                )

                binding.progressIndicator.progress = state.progress

                binding.progressTitleView.text = state.title.resolve(requireContext())
                binding.progressSubtitleView.text = state.subtitle.resolve(requireContext())
                binding.progressFirstAccessoryView.text =
                    state.firstAccessoryText.resolve(requireContext())
                binding.progressSecondAccessoryView.text =
                    state.secondAccessoryText.resolve(requireContext())

                // Example: progress 40, title "Spent", first accessory "$40", subtitle "Left",
                // second accessory "$60" give "40 \n Spent $40 \nLeft $60" as the single format
                // argument.
                binding.progressCardView.contentDescription =
                    String.format(
                        getString(
                            FinancialInsightsStrings.instance.categoryBudgetsSectionAccessibility,
                        ),
                        "${state.progress} \n" +
                            " ${state.title.resolveToString(requireContext())} ${
                                state.firstAccessoryText.resolveToString(
                                    requireContext(),
                                )
                            } \n" +
                            "${state.subtitle.resolveToString(requireContext())} ${
                                state.secondAccessoryText.resolveToString(
                                    requireContext(),
                                )
                            }",
                    )
            } else if (state is ProgressCardState.Create) {
                // Set on every Create render; the tap reaches the view model, which answers with a
                // ToCreateBudget event.
                binding.progressCardView.setOnClickListener {
                    viewModel.onCreateBudgetClicked()
                }

                binding.createIconView.isVisible = state.icon != null
                binding.createIconView.icon = state.icon?.loadDrawable(requireContext())
                binding.createTitleView.text = state.title.resolve(requireContext())
                // With no subtitle the accessory view is hidden and its text set to null.
                binding.createAccessoryView.isVisible = state.subtitle != null
                binding.createAccessoryView.text = state.subtitle?.resolve(requireContext())
            }
        }
    }

    companion object {

        /**
         * Arguments field key
         */
        internal const val EXTRA_KEY =
            "financialInsights_categoryDetails_screen_extra_key"

        /**
         * Saved state key for the updated budget.
         */
        internal const val KEY_UPDATED_BUDGET =
            "financialInsights_categoryDetails_screen_updated_budget"

        /**
         * Creates arguments bundle
         */
        fun createArguments(args: CategoryDetailsScreenEntryParams) = Bundle().apply {
            // createArguments and the args property use this same key, so callers should build the
            // bundle with createArguments.
            putParcelable(EXTRA_KEY, args)
        }
    }
}
