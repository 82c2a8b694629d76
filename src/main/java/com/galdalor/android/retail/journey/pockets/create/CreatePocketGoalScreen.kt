/*
 * A fragment that collects a goal amount and an optional deadline for a pocket, then hands off to
 * an injected navigator through either a skip or a next action. onViewCreated finds the views and
 * stores them in a DeadlineFormViews holder, re-adds listeners to any restored date picker, fills
 * text from the injected configuration, and observes the view model's date, text and switch values
 * through small helper classes. onStart and onStop attach and detach listeners and the amount
 * input helper. The binding exists only between onViewCreated and onDestroyView. The window's soft
 * input mode is switched to adjust-resize while the view exists and restored afterwards.
 */
package com.galdalor.android.retail.journey.pockets.create

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.identity.AmountInputHelper
import com.galdalor.android.identity.CreatePocketGoalExitFactory
import com.galdalor.android.identity.CreatePocketGoalExitInitializer
import com.galdalor.android.identity.CreatePocketGoalNavigator
import com.galdalor.android.identity.CreatePocketGoalScreenEntryParams
import com.galdalor.android.identity.CreatePocketGoalViewModel
import com.galdalor.android.identity.DeadlineFormViews
import com.galdalor.android.identity.ExitParamsBuilder
import com.galdalor.android.identity.GoalSwitchUpdater
import com.galdalor.android.identity.PocketArgumentProvider
import com.galdalor.android.identity.PocketGoalDateSelectedAction
import com.galdalor.android.identity.PocketGoalTextSetter
import com.galdalor.android.identity.PocketGoalTitleSetter
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.TextColor
import com.galdalor.android.retail.journey.pockets.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePocketGoalScreen : Fragment(R.layout.pockets_journey_create_pocket_goal_screen) {

    companion object {
        // the screen's parts its helpers (the goal's exit params, setters and date action) read
        @JvmStatic
        fun argsOf(screen: CreatePocketGoalScreen) = screen.args

        /**
         * This calls getBinding, so it throws when the screen has no view.
         */
        @JvmStatic
        fun bindingOf(screen: CreatePocketGoalScreen) = screen.getBinding()

        @JvmStatic
        fun createViewModelOf(screen: CreatePocketGoalScreen) = screen.createViewModel

        @JvmStatic
        fun goalViewModelOf(screen: CreatePocketGoalScreen) = screen.goalViewModel

        /**
         * The key under which toBundle stores the entry params.
         */
        private const val EXTRA_KEY = "pocket"
        /**
         * The tag lets onViewCreated find a picker that the fragment manager restored after
         * recreation.
         */
        private const val DEADLINE_DATE_PICKER_TAG = "deadline-dead-picker"

        /**
         * Builds the arguments bundle for this screen, holding the entry params under EXTRA_KEY.
         */
        @JvmStatic
        fun toBundle(navArg: CreatePocketGoalScreenEntryParams) = bundleOf(
            EXTRA_KEY to navArg,
        )
    }

    /**
     * Holds the activity window's soft input mode as it was in onCreateView, so onDestroyView can
     * put it back. It stays at the unspecified default until onCreateView runs.
     */
    private var savedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED

    // Injections
    private val goalViewModel: PocketsJourneyConfiguration by inject()

    private val createViewModel: CreatePocketGoalViewModel by viewModel()

    /**
     * Computed once, on first access, by PocketArgumentProvider from this fragment, then cached
     * for the fragment's lifetime.
     */
    private val args by lazy {
        PocketArgumentProvider(this).invoke()
    }

    /**
     * Lazy, so findNavController runs only on first use, when the fragment is already inside a
     * navigation host.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * The parameter lambda runs when the launcher is first resolved, which is also the first time
     * navController is looked up.
     */
    private val launcher: CreatePocketGoalNavigator by inject { parametersOf(navController) }

    // UI
    private var binding: DeadlineFormViews? = null

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed.
     * Values are delivered only once the view lifecycle is started, by which time bindViews has
     * set the binding. Each value goes to a helper built with this screen.
     */
    private fun observeViewModel() {
        createViewModel.selectedDate.observe(viewLifecycleOwner, PocketGoalTitleSetter(this))
        createViewModel.selectedText.observe(viewLifecycleOwner) { PocketGoalTextSetter(this).applyText(it) }
        createViewModel.isChecked.observe(viewLifecycleOwner) { GoalSwitchUpdater(this).setSwitchChecked(it) }
    }

    /**
     * The skip and next flows differ only in the source of the exit params. Skip uses
     * CreatePocketGoalExitInitializer, next uses ExitParamsBuilder, and both go through the same
     * factory and launcher.
     */
    private fun launchSkipFlow() {
        launcher.navigate(CreatePocketGoalExitFactory.create(CreatePocketGoalExitInitializer(this)))
    }

    private fun launchNextFlow() {
        launcher.navigate(CreatePocketGoalExitFactory.create(ExitParamsBuilder(this)))
    }

    /**
     * Each configured text or drawable is resolved against the current context when the view is
     * created, so a theme or locale change takes effect once the view is recreated.
     */
    private fun populateViews() {
        with(goalViewModel.createPocketGoalScreenConfiguration) conf@{
            getBinding().toolbar.title = this@conf.title.resolve(requireContext())
            getBinding().toolbar.navigationIcon = this@conf.navigationIcon.resolve(requireContext())
            // Safe call: if the toolbar menu has no skip item, the whole block is skipped and no
            // title is set.
            getBinding().toolbar.menu.findItem(R.id.pocketsJourney_createPocketGoalMenu_skipButton)?.apply {
                // The span runs from 0 to length, so the whole skip title is drawn in the theme's
                // colorPrimary.
                val skipTitle = SpannableString(this@conf.skipActionTitle.resolve(requireContext())).apply {
                    setSpan(
                        ForegroundColorSpan(
                            TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(
                                requireContext(),
                            ),
                        ),
                        0,
                        length,
                        0,
                    )
                }

                title = skipTitle
            }

            getBinding().headerTitle.text = this@conf.headerTitle.resolve(requireContext())
            val subtitle = this@conf.headerSubtitle
            // The subtitle is optional. When it is null the view is made GONE, so it takes no
            // space in the layout.
            if (subtitle == null) {
                getBinding().headerSubtitle.visibility = View.GONE
            } else {
                getBinding().headerSubtitle.visibility = View.VISIBLE
                getBinding().headerSubtitle.text = subtitle.resolve(requireContext())
            }

            getBinding().amountLabel.text = this@conf.amountTitle.resolve(requireContext())
            getBinding().amountInput.setCurrency(goalViewModel.currencyInfo.currency)

            getBinding().deadlineIcon.setImageDrawable(this@conf.deadlineIcon.resolve(requireContext()))
            getBinding().deadlineTitle.text = this@conf.deadlineTitle.resolve(requireContext())
            getBinding().deadlineSubtitle.text = this@conf.deadlineSubtitle.resolve(requireContext())
            getBinding().deadlineDateLabel.text = this@conf.deadlineDateTitle.resolve(requireContext())

            getBinding().nextAction.text = this@conf.nextActionTitle.resolve(requireContext())
        }
    }

    /**
     * A new picker is built on each call. The calendar starts at startingDate, the validator
     * disables dates after endingDate, and startingDate is also preselected.
     */
    private fun createDatePicker(): MaterialDatePicker<Long> {
        val constraintsBuilder = CalendarConstraints.Builder()
            .setStart(createViewModel.startingDate)
            .setValidator(DateValidatorPointBackward.before(createViewModel.endingDate))

        return MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(createViewModel.startingDate)
            .build().apply { addDeadlineListeners() }
    }

    /**
     * Shared by newly built pickers and restored ones. Confirm passes the selected time in
     * milliseconds to PocketGoalDateSelectedAction. Back or outside dismissal and the negative
     * button both end in onDeadlineSelectionCancelled.
     */
    private fun MaterialDatePicker<Long>.addDeadlineListeners() {
        addOnPositiveButtonClickListener { PocketGoalDateSelectedAction(this@CreatePocketGoalScreen).onTimeSelected(it) }
        addOnCancelListener { onDialogCancelled(it) }
        addOnNegativeButtonClickListener { onCancelClicked(it) }
    }

    private fun onDialogCancelled(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        createViewModel.onDeadlineSelectionCancelled()
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        createViewModel.onDeadlineSelectionCancelled()
    }

    /**
     * Each lookup uses !!, so a layout missing any of these ids fails here at once. The
     * constructor arguments are positional and must stay in DeadlineFormViews' parameter order.
     */
    private fun bindViews(view: View) {
        val toolbar = view.findViewById<MaterialToolbar>(R.id.pocketsJourney_createPocketGoalScreen_toolbar)!!

        val headerTitle = view.findViewById<MaterialTextView>(R.id.pocketsJourney_createPocketGoalScreen_headerTitle)!!
        val headerSubtitle =
            view.findViewById<MaterialTextView>(R.id.pocketsJourney_createPocketGoalScreen_headerSubtitle)!!

        val amountTitle = view.findViewById<MaterialTextView>(R.id.pocketsJourney_createPocketGoalScreen_amount)!!
        val inputAmount = view.findViewById<InputAmountView>(R.id.pocketsJourney_createPocketGoalScreen_inputAmount)!!

        val deadlineContainer = view.findViewById<MaterialCardView>(
            R.id.pocketsJourney_createPocketGoalScreen_deadlineContainer,
        )!!

        val deadlineIcon =
            view.findViewById<ShapeableImageView>(R.id.pocketsJourney_createPocketGoalScreen_deadlineIcon)!!
        val deadlineTitle = view.findViewById<MaterialTextView>(R.id.pocketsJourney_createPocketGoalScreen_deadlineTitle)!!
        val deadlineSubtitle =
            view.findViewById<MaterialTextView>(R.id.pocketsJourney_createPocketGoalScreen_deadlineSubtitle)!!
        val deadlineEnable = view.findViewById<SwitchMaterial>(
            R.id.pocketsJourney_createPocketGoalScreen_deadlineEnableSwitch,
        )!!

        val deadlineDateGroup = view.findViewById<Group>(R.id.pocketsJourney_createPocketGoalScreen_deadlineDateEntry)!!
        val deadlineDateLabel =
            view.findViewById<MaterialTextView>(R.id.pocketsJourney_createPocketGoalScreen_deadlineDateLabel)!!
        val deadlineDate = view.findViewById<MaterialTextView>(R.id.pocketsJourney_createPocketGoalScreen_deadlineDate)!!

        val nextAction = view.findViewById<MaterialButton>(R.id.pocketsJourney_createPocketGoalScreen_nextAction)!!

        binding = DeadlineFormViews(
            toolbar,
            headerTitle,
            headerSubtitle,
            amountTitle,
            inputAmount,
            deadlineContainer,
            deadlineIcon,
            deadlineTitle,
            deadlineSubtitle,
            deadlineEnable,
            deadlineDateGroup,
            deadlineDateLabel,
            deadlineDate,
            nextAction,
        )
    }

    /**
     * Throws NullPointerException before onViewCreated or after onDestroyView, when binding is
     * null.
     */
    private fun getBinding(): DeadlineFormViews = binding!!

    /**
     * Called on every onStart. Each setter replaces the view's previous listener, so repeated
     * starts do not stack handlers.
     */
    private fun bindListeners() {
        getBinding().toolbar.setNavigationOnClickListener { navigateUp(it) }
        getBinding().toolbar.setOnMenuItemClickListener { handleSkipItem(it) }
        getBinding().nextAction.setOnClickListener { handleNextAction(it) }
        // Turning the switch on opens the deadline picker. Turning it off tells the view model the
        // deadline is disabled.
        getBinding().deadlineEnableSwitch.setOnCheckedChangeListener { button, enable ->
            onDeadlineSwitchChanged(button, enable)
        }
        getBinding().deadlineDate.setOnClickListener { showDeadlinePicker(it) }
    }

    private fun handleSkipItem(item: MenuItem): Boolean {
        // Returns true only for the skip item, so any other menu item is left to other handlers.
        return if (item.itemId == R.id.pocketsJourney_createPocketGoalMenu_skipButton) {
            launchSkipFlow()
            true
        } else {
            false
        }
    }

    private fun onDeadlineSwitchChanged(@Suppress("UNUSED_PARAMETER") button: CompoundButton, enable: Boolean) {
        if (enable) {
            // Uses the same tag as showDeadlinePicker, so a picker from either path is found and
            // rewired after recreation.
            createDatePicker().show(childFragmentManager, DEADLINE_DATE_PICKER_TAG)
        } else {
            createViewModel.onDeadlineDisabled()
        }
    }

    private fun showDeadlinePicker(@Suppress("UNUSED_PARAMETER") view: View) {
        createDatePicker().show(childFragmentManager, DEADLINE_DATE_PICKER_TAG)
    }

    private fun navigateUp(@Suppress("UNUSED_PARAMETER") view: View?) {
        navController.navigateUp()
    }

    private fun handleNextAction(@Suppress("UNUSED_PARAMETER") view: View) {
        launchNextFlow()
    }

    /**
     * Adjust-resize makes the keyboard shrink the window rather than cover the form. Super
     * inflates the layout passed to the Fragment constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Restored before the binding is cleared, mirroring the change made in onCreateView.
        requireActivity().window.setSoftInputMode(savedSoftInputMode)

        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        bindListeners()

        // Attached on every start and detached on every stop, so attach and detach calls stay
        // paired.
        AmountInputHelper.attach(getBinding().amountInput)
    }

    override fun onStop() {
        AmountInputHelper.detach(getBinding().amountInput)
        super.onStop()
    }

    /**
     * Order matters: bindViews must run first, because populateViews reads the binding and the
     * observers' helpers depend on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        // A picker restored by the fragment manager has lost its listeners; they are added again.
        @Suppress("UNCHECKED_CAST")
        val restoredPicker = childFragmentManager.findFragmentByTag(DEADLINE_DATE_PICKER_TAG) as? MaterialDatePicker<Long>
        // A picker restored by the fragment manager after recreation is not rebuilt by
        // createDatePicker, so listeners are added here.
        restoredPicker?.addDeadlineListeners()
        populateViews()
        observeViewModel()
    }
}
