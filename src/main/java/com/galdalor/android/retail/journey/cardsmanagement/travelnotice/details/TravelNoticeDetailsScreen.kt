/*
 * Fragment for a travel notice form with destinations, departure and return dates, and a contact
 * number, which it hands to an injected view model. onViewCreated looks up the views into a
 * nullable binding container, writes the configured texts, then observes the view model's uiState
 * LiveData. Content states redraw the chips, dates and number. Validation and invalid-number
 * states show error text or a delayed snackbar, and a discard state opens a dialog. Destinations
 * picked elsewhere arrive through this entry's SavedStateHandle and are passed to the view model,
 * which is attached again on every onStart.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.calendar.CalendarButton
import com.galdalor.android.identity.AppBarHandler
import com.galdalor.android.identity.BackPressedCallback
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.departureDatePicker as DatePickerConfigurator
import com.galdalor.android.identity.returnDatePicker as DatePickerConfigurer
import com.galdalor.android.identity.DeferredInputFilter
import com.galdalor.android.identity.DepartureDateListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.TravelNoticeDetailsViewModel as FlightSearchViewModel
import com.galdalor.android.identity.JourneyNavigator
import com.galdalor.android.identity.TravelDestinationItem
import com.galdalor.android.identity.TravelDestinationsStore
import com.galdalor.android.identity.ReturnDateListener as TravelNoticeDateListener
import com.galdalor.android.identity.TravelNoticeDetailsScreenEntryParams
import com.galdalor.android.identity.TravelNoticeDetailsScreenViewContainer
import com.galdalor.android.identity.TravelNoticeDetailsState
import com.galdalor.android.identity.TravelNoticeTextWatcher
import com.galdalor.android.identity.ViewUtils
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.android.identity.icon
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.setDrawableIcon
import com.galdalor.android.identity.setupToolbar
import com.galdalor.android.identity.travelNoticeDetailsViews
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.galdalor.android.identity.journeyInject as inject
import com.galdalor.android.identity.cardsManagement as viewModel
import org.koin.core.parameter.parametersOf

class TravelNoticeDetailsScreen : Fragment(R.layout.cards_management_journey_travel_notice_details_screen) {

    /**
     * Non-null only from bindViews until onDestroyView; every render and listener method goes
     * through binding?, so calls outside that window do nothing instead of touching dead views.
     */
    private var binding: TravelNoticeDetailsScreenViewContainer? = null
    /**
     * Lazy, because findNavController needs the fragment to be attached, which is not yet true
     * when the property initialisers run.
     */
    private val navController by lazy { findNavController() }
    /**
     * Injected with the NavController as a Koin parameter; the discard dialog's positive button
     * calls navigator.navigate().
     */
    private val navigator: JourneyNavigator by inject { parametersOf(navController) }
    private val destinations: TravelDestinationsStore by inject { parametersOf(navController) }
    private val configuration: CardsManagementConfiguration by inject { parametersOf(navController) }
    private val args by lazy {
        // Throws if the arguments bundle is missing or holds nothing under EXTRA_KEY;
        // createArgsBundle builds the bundle this reads.
        requireNotNull(requireArguments().getParcelable<TravelNoticeDetailsScreenEntryParams>(EXTRA_KEY))
    }
    private val appBarHandler: AppBarHandler by inject()
    /**
     * Every label, hint and error text below is read from this configuration as deferred text and
     * resolved against the current context when drawn.
     */
    private val strings by lazy { configuration.travelNoticeDetailsScreenConfiguration }
    /**
     * This screen's own entry, where the destination selection hands its choice back.
     */
    private val savedStateHandle by lazy { navController.currentBackStackEntry?.savedStateHandle }
    /**
     * Built with the entry params and NavController as parameters; the companion's accessViewModel
     * exposes this same instance to the date and text listeners.
     */
    private val viewModel: FlightSearchViewModel by viewModel { parametersOf(args, navController) }
    /**
     * One handler per fragment instance, so onStop can dismiss whatever error snackbar it last
     * showed.
     */
    private val snackbarHandler = SnackbarHandler()

    // *****************************************************************
    // V I E W  R E N D E R I N G
    // *****************************************************************
    private fun renderAll() {
        // Writes the static, configuration-driven texts once per view; renderState later
        // overwrites the parts that depend on state, such as the date hints.
        renderSelectDestinationButton()
        renderDepartureDateSection()
        renderReturnDateSection()
        renderContactSection()
        binding?.continueButton?.text = strings.continueButtonText.resolve(requireContext())
    }

    // *****************************************************************
    // V I E W  R E N D E R I N G >> E L E M E N T
    // *****************************************************************
    private fun renderSelectDestinationButton() {
        binding?.also {
            val context = requireContext()
            it.destinationsTextView.text = strings.destinationsTitle.resolve(context)
            // OR keeps the flags the button already has and only adds underlining.
            it.selectDestinationButton.paintFlags = it.selectDestinationButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            val icon = strings.destinationsSelectDestinationsButtonIcon?.drawable(context)
            // getDimension returns pixels as a float, and toInt truncates, so 20.6 px gives a 20
            // by 20 icon.
            val iconSize = it.selectDestinationButton.context.resources.getDimension(R.dimen.cardsManagementJourney_travelNoticeDetails_selectDestinationIconSize).toInt()
            // Bounds are set here because the icon is placed with setDrawableIcon and not sized
            // from intrinsic dimensions; a missing configured icon skips both steps.
            icon?.setBounds(0, 0, iconSize, iconSize)
            // Tinted with the button's current text colour so the icon matches the underlined
            // label.
            icon?.setTint(it.selectDestinationButton.currentTextColor)
            it.selectDestinationButton.text = strings.destinationsSelectDestinationsButtonTitle.resolve(context)
            it.selectDestinationButton.setDrawableIcon(icon)
            it.editSelectedDestinationsButton.text = strings.destinationsEditDestinationsButtonTitle.resolve(context)
        }
    }

    private fun renderDepartureDateSection() {
        binding?.also {
            val context = requireContext()
            val title = strings.departureDateTitle.resolve(context)
            it.departureDateTitle.text = title
            // The custom icon is applied only when one is configured; otherwise the calendar
            // button keeps its own.
            strings.departureDateLeftCustomIcon?.run { it.departureDateValue.icon(this) }
            val hint = strings.departureDatePlaceholderText?.resolve(context)
            // Placeholder hint; renderDepartureDate replaces it with the chosen date once the
            // state has one.
            it.departureDateValue.hint = hint
            it.departureDateValue.calendarTitle = strings.departureDateCalendarDialogTitle.resolve(context).toString()
            it.departureDateValue.dateFormat = strings.departureDateCalendarDialogFormat
            it.departureDateContainer.contentDescription = "$title $hint"
        }
    }

    private fun renderReturnDateSection() {
        binding?.also {
            val context = requireContext()
            val title = strings.returnDateTitle.resolve(context)
            it.returnDateTitle.text = title
            strings.returnDateLeftCustomIcon?.run { it.returnDateValue.icon(this) }
            val hint = strings.returnDatePlaceholderText?.resolve(context)
            it.returnDateValue.hint = hint
            it.returnDateValue.calendarTitle = strings.returnDateCalendarDialogTitle.resolveToString(context)
            it.returnDateValue.dateFormat = strings.returnDateCalendarDialogFormat
            it.returnDateContainer.contentDescription = "$title $hint"
        }
    }

    private fun renderContactSection() {
        binding?.also {
            val context = requireContext()
            val title = strings.contactPhoneNumberTitleStart.resolve(context)
            it.contactNumberTitle.text = title
            val titleOpt = strings.contactPhoneNumberTitleEnd?.resolve(context)
            it.contactNumberOptionalTitle.text = titleOpt
            // Visibility follows whether the configuration has an end title, not what it resolves
            // to.
            it.contactNumberOptionalTitle.visibility = if (strings.contactPhoneNumberTitleEnd == null) View.GONE else View.VISIBLE
            it.contactNumberEditText.hint = strings.contactPhoneNumberPlaceholderText?.resolve(context)
            it.contactNumberEditText.inputType = strings.contactPhoneNumberKeyboardInputType
            // With allowed characters configured, input passes both a length limit and the
            // character filter; without them only the length limit applies, for example
            // LengthFilter(15) for a maximum of 15.
            it.contactNumberEditText.filters = strings.contactPhoneNumberAllowedCharacters?.run {
                val lengthFilter = InputFilter.LengthFilter(strings.contactPhoneNumberMaxAllowedCharacters)
                val inputFilter = DeferredInputFilter(resolveToString(context))
                arrayOf<InputFilter>(lengthFilter, inputFilter)
            } ?: arrayOf(InputFilter.LengthFilter(strings.contactPhoneNumberMaxAllowedCharacters))
            val helperText = strings.contactPhoneNumberHelperText?.resolve(context)
            it.contactNumberHelperText.text = helperText
            // Helper text is shown only when the configuration supplies one.
            it.contactNumberHelperText.visibility = strings.contactPhoneNumberHelperText?.run { View.VISIBLE } ?: View.GONE
            // Builds one spoken description from the title, the optional title and, on a new line,
            // the helper text; missing parts become empty strings, for example "Phone (optional)"
            // with line two "We may call you".
            it.contactNumberContainer.contentDescription = "$title ${titleOpt ?: ""}\n${helperText ?: ""}"
        }
    }

    private fun renderDestinations(state: TravelNoticeDetailsState.Content) {
        binding?.also {
            // With no destinations only the select button is visible; with one or more, the chip
            // group and edit button replace it.
            if (state.destinations.isEmpty()) {
                it.selectDestinationButton.visibility = View.VISIBLE
                it.selectedDestinationsChipGroup.visibility = View.GONE
                it.editSelectedDestinationsButton.visibility = View.GONE
            } else {
                it.selectDestinationButton.visibility = View.GONE
                it.selectedDestinationsChipGroup.visibility = View.VISIBLE
                it.editSelectedDestinationsButton.visibility = View.VISIBLE
                // update chips here
                it.selectedDestinationsChipGroup.removeAllViews()
                state.destinations.forEach { destination ->
                    it.selectedDestinationsChipGroup.apply {
                        addView(Chip(requireContext()).apply {
                            text = destination.titleValue
                            // Removal goes back to the view model by id; the chip itself is not
                            // removed here but disappears with the next content state.
                            setOnCloseIconClickListener { viewModel.removeDestination(destination.id) }
                        })
                    }
                }
            }
        }
    }

    private fun renderDepartureDate(state: TravelNoticeDetailsState.Content) {
        binding?.also {
            // A new interceptor is built from each content state, so the date picker always opens
            // with the latest state's settings.
            it.departureDateValue.builderInterceptor = DatePickerConfigurator(state)
            // A null date leaves the text and hint as they were; a set date is used as both.
            state.departureDate?.run {
                it.departureDateValue.text = this
                it.departureDateValue.hint = this
            }
            it.departureDateValue.contentDescription = strings.departureDateTitle.resolve(requireContext())
        }
    }

    private fun renderReturnDate(state: TravelNoticeDetailsState.Content) {
        binding?.also {
            it.returnDateValue.builderInterceptor = DatePickerConfigurer(state)
            state.returnDate?.run {
                it.returnDateValue.text = this
                it.returnDateValue.hint = this
            }
            it.returnDateValue.contentDescription = strings.returnDateTitle.resolve(requireContext())
        }
    }

    private fun renderContactNumber(state: TravelNoticeDetailsState.Content) {
        binding?.also {
            // Each content state clears any error shown on the contact field before refilling it
            // from the state.
            it.contactNumberInputLayout.isErrorEnabled = false
            it.contactNumberEditText.setText(state.contactNumber)
        }
    }

    private fun renderState(state: TravelNoticeDetailsState.Content) {
        // Order follows the screen from top to bottom; each part only reads the state and the
        // binding.
        renderDestinations(state)
        renderDepartureDate(state)
        renderReturnDate(state)
        renderContactNumber(state)
    }

    private fun showContactError() {
        binding?.run {
            // Sets the configured error text on the input layout and turns error display on.
            contactNumberInputLayout.error = strings.contactPhoneNumberErrorText.resolve(requireContext())
            contactNumberInputLayout.isErrorEnabled = true
        }
    }

    private fun applyContactValidation(event: TravelNoticeDetailsState.ContactNumberValidation) {
        // An error event shows the missing-data snackbar through showContactErrorMessage, after
        // scrolling the form down.
        if (event.isError) {
            // Error has occurred
            showContactErrorMessage(strings.missingDataErrorMessage)
        }
        binding?.contactNumberInputLayout?.error = if (event.isError) null else strings.contactPhoneNumberErrorText.resolve(requireContext())
        binding?.contactNumberInputLayout?.isErrorEnabled = !event.isError
    }

    // ***************************************************************************
    // V I E W  E V E N T  L I S T E N E R S
    // ***************************************************************************
    private fun bindListeners() {
        binding?.also {
            // The number is read when the button is clicked, so whatever is typed at that moment
            // is submitted.
            it.continueButton.setOnClickListener { _ -> viewModel.submitContactNumber(it.contactNumberEditText.text.toString()) }
            // Existing listeners are removed first so each calendar button carries only this
            // screen's listener.
            it.departureDateValue.clearListeners()
            it.departureDateValue.addListener(DepartureDateListener(this))
            it.returnDateValue.clearListeners()
            it.returnDateValue.addListener(TravelNoticeDateListener(this))
            // Both the select and edit buttons open the same destination selection through the
            // view model.
            it.selectDestinationButton.setOnClickListener { viewModel.showDestinations() }
            // The watcher is handed the screen so it can reach the view model through
            // accessViewModel.
            it.contactNumberEditText.addTextChangedListener(TravelNoticeTextWatcher(this))
            it.editSelectedDestinationsButton.setOnClickListener { viewModel.showDestinations() }
        }
    }

    // *****************************************************************
    // V I E W  I N I T
    // *****************************************************************
    private fun bindViews(view: View) {
        // The !! makes a missing view id in the layout fail here, at view creation, and not later
        // during rendering.
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_appBarLayout)!!
        val scrollView = view.findViewById<NestedScrollView>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_scrollView)!!
        val destinationsTextView = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_destinationsTextView)!!
        val editSelectedDestinationsButton = view.findViewById<BackbaseButton>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_editSelectedDestinationsButton)!!
        val selectDestinationButton = view.findViewById<BackbaseButton>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_selectDestinationButton)!!
        val selectedDestinationsChipGroup = view.findViewById<ChipGroup>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_selectDestinationsChipGroup)!!
        val departureDateContainer = view.findViewById<ViewGroup>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_departureDateContainer)!!
        val departureDateTitle = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_departureDateTitle)!!
        val departureDateValue = view.findViewById<CalendarButton>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_departureDateValue)!!
        val returnDateContainer = view.findViewById<ViewGroup>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_returnDateContainer)!!
        val returnDateTitle = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_returnDateTitle)!!
        val returnDateValue = view.findViewById<CalendarButton>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_returnDateValue)!!
        val contactNumberContainer = view.findViewById<ViewGroup>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_contactNumberContainer)!!
        val contactNumberTitle = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_contactNumberTitle)!!
        val contactNumberOptionalTitle = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_contactNumberOptionalTitle)!!
        val contactNumberInputLayout = view.findViewById<TextInputLayout>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_contactNumberValueContainer)!!
        val contactNumberEditText = view.findViewById<TextInputEditText>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_contactNumberValue)!!
        val contactNumberHelperText = view.findViewById<MaterialTextView>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_contactNumberHelperText)!!
        val continueButton = view.findViewById<BackbaseButton>(R.id.cardsManagementJourney_travelNoticeDetailsScreen_button)!!
        // binding must be assigned before bindListeners runs, since that method only acts through
        // binding? and would attach nothing while it is still null.
        binding = travelNoticeDetailsViews(
            appBarLayout = appBarLayout,
            scrollView = scrollView,
            destinationsTextView = destinationsTextView,
            editSelectedDestinationsButton = editSelectedDestinationsButton,
            selectDestinationButton = selectDestinationButton,
            selectedDestinationsChipGroup = selectedDestinationsChipGroup,
            departureDateContainer = departureDateContainer,
            departureDateTitle = departureDateTitle,
            departureDateValue = departureDateValue,
            returnDateContainer = returnDateContainer,
            returnDateTitle = returnDateTitle,
            returnDateValue = returnDateValue,
            contactNumberContainer = contactNumberContainer,
            contactNumberTitle = contactNumberTitle,
            contactNumberOptionalTitle = contactNumberOptionalTitle,
            contactNumberInputLayout = contactNumberInputLayout,
            contactNumberEditText = contactNumberEditText,
            contactNumberHelperText = contactNumberHelperText,
            continueButton = continueButton
        )
        bindListeners()
    }

    /**
     * The toolbar's up action goes through viewModel.onNavigateUp, so the view model decides
     * whether to leave directly or to emit DiscardChanges.
     */
    private fun setupAppBarLayout() {
        // Runs after bindViews; without a binding no toolbar is set up.
        binding?.appBarLayout?.run {
            setupToolbar(
                this,
                appBarHandler,
                { viewModel.onNavigateUp() },
                strings.screenTitle,
                strings.navigationIcon,
                strings.navigationIconContentDescription
            )
        }
    }

    // **************************************************************
    // V I E W  M O D E L  P R O C E S S I N G
    // **************************************************************
    private fun observeDestinations() {
        // This listens on this screen's own entry's handle, where the destination selection writes
        // its choice. LiveData re-delivers the last stored list on every new
        // view, so the view model gets it again after recreation.
        savedStateHandle?.getLiveData<List<TravelDestinationItem>>(KEY_SELECTED_DESTINATIONS)
            ?.observe(viewLifecycleOwner) { selected ->
                viewModel.updateDestinations(selected)
            }
    }

    private fun observeState() {
        // Static texts are drawn before the observer is added; LiveData only delivers once the
        // view lifecycle is started, so state-driven values always land on top of these defaults.
        renderAll()
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // gets a fresh observer and the last state again.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TravelNoticeDetailsState.Content -> renderState(state)
                is TravelNoticeDetailsState.ContactNumberValidation -> applyContactValidation(state)
                is TravelNoticeDetailsState.InvalidContactNumber -> showContactError()
                is TravelNoticeDetailsState.DiscardChanges -> showDiscardDialog()
                else -> Unit
            }
        }
    }

    private fun registerBackHandler() {
        // Registered against the view lifecycle, so the callback is removed with the view and not
        // stacked on the activity each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this))
    }

    // ***************************************************************************
    // V I E W >> U T I L I T I E S
    // ***************************************************************************
    private fun showDiscardDialog() {
        val context = requireContext()
        // Discarding navigates away through the navigator; keeping the changes or cancelling the
        // dialog asks the view model to refresh the UI.
        MaterialAlertDialogBuilder(context)
            .setTitle(strings.discardChangesDialogTitle.resolve(context))
            .setMessage(strings.discardChangesDialogMessage.resolve(context))
            .setPositiveButton(strings.discardChangesDialogDiscardButtonText.resolve(context)) { _, _ ->
                navigator.navigate()
            }
            .setNegativeButton(strings.discardChangesDialogKeepItButtonText.resolve(context)) { _, _ ->
                viewModel.refreshUi()
            }
            .setOnCancelListener { viewModel.refreshUi() }
            .show()
    }

    private fun showContactErrorMessage(text: DeferredText) {
        binding?.also {
            // Hides the keyboard and scrolls the form down before the snackbar appears, so it is
            // not shown over the keyboard.
            it.contactNumberEditText.hideKeyboard()
            ViewUtils.scrollToBottom(it.scrollView, DELAY_SCROLL_TO_BOTTOM)
            // The field is made unfocusable and cleared so it does not grab focus again while the
            // scroll runs; postErrorSnackbar turns focus back on.
            it.contactNumberEditText.isFocusable = false
            it.contactNumberEditText.clearFocus()
            // Waits the same 250 ms as the scroll, and the identity check drops the snackbar if
            // the view was destroyed or recreated in the meantime.
            it.scrollView.postDelayed({ if (binding === it) postErrorSnackbar(text, it) }, DELAY_SCROLL_TO_BOTTOM)
        }
    }

    private fun postErrorSnackbar(text: DeferredText, binding: TravelNoticeDetailsScreenViewContainer) {
        // The snackbar is attached to the fragment's root view and anchored to the continue button
        // so it appears above it.
        val snackbar = SnackbarHandler.errorSnackbar(requireView(), text.resolveToString(requireContext()))
            .setAnchorView(binding.continueButton)
        snackbarHandler.show(snackbar)
        // Reverses the focus lock from showContactErrorMessage, so the user can tap back into the
        // field.
        binding.contactNumberEditText.isFocusable = true
        binding.contactNumberEditText.isFocusableInTouchMode = true
    }

    // ***************************************************************************
    // F R A G M E N T  L I F E C Y C L E
    // ***************************************************************************
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews comes first because every later step here reads binding.
        bindViews(view)
        setupAppBarLayout()
        observeState()
        observeDestinations()
        // The back handler is registered last, once the view and its observers exist.
        registerBackHandler()
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so each return to the started state attaches the view model again
        // with this fragment's lifecycleScope and the given tag.
        viewModel.attach(lifecycleScope, "travel_notice_details")
    }

    override fun onStop() {
        // Any error snackbar is dismissed before stopping so it does not reappear over a later
        // screen.
        snackbarHandler.dismissErrorMessage()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden through the field while the binding still holds it; clearing
        // binding afterwards turns every later render call into a no-op.
        binding?.contactNumberEditText?.hideKeyboard()
        binding = null
    }

    companion object {
        /**
         * Milliseconds, used both for the scroll to the bottom and for the delay before the error
         * snackbar.
         */
        const val DELAY_SCROLL_TO_BOTTOM: Long = 250
        const val EXTRA_KEY = "cardsmanagement_journey_travel_notice_details_screen_extra_key"
        /**
         * Key in this entry's SavedStateHandle under which the destination selection stores its
         * chosen list, observed in observeDestinations.
         */
        const val KEY_SELECTED_DESTINATIONS = "com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.destinations"

        /** The view model of [screen], for its date and text listeners. */
        @JvmStatic
        fun accessViewModel(screen: TravelNoticeDetailsScreen): FlightSearchViewModel = screen.viewModel

        /**
         * Stores the params under EXTRA_KEY, the same key the args property reads back, so a
         * screen opened with this bundle finds its arguments.
         */
        fun createArgsBundle(args: TravelNoticeDetailsScreenEntryParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }
    }
}
