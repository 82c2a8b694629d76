/*
 * A Fragment that edits statement filters: a from/to date pair, a list of statement type options
 * and a reset action, all backed by a TransactionFilterViewModel. onViewCreated must run in order.
 * It first binds every view, then wires the toolbar and click listeners, reattaches any restored
 * date pickers, fills static texts from labelsProvider, and finally observes the view model. From
 * then on, view model LiveData drives what is shown, and user actions call back into the view
 * model. The view model and both configuration objects are resolved from Koin, using
 * sharedViewModel as the qualifier. Applying the filter calls applyFilter and then navigates up.
 */
package com.galdalor.android.retail.journey.accountstatements.filter

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.AccountStatementTrackerViewModel
import com.galdalor.android.identity.AccountStatementsConfiguration
import com.galdalor.android.identity.AccountStatementsFilterArgs
import com.galdalor.android.identity.AccountStatementsFilterFactory
import com.galdalor.android.identity.AccountStatementsFilterScreenConfiguration
import com.galdalor.android.identity.AccountStatementsFilterState
import com.galdalor.android.identity.DateRangePickerFactory
import com.galdalor.android.identity.StatementFilterAdapter
import com.galdalor.android.identity.StatementTypeAccessibilityDelegate
import com.galdalor.android.identity.StatementsFilterSelection
import com.galdalor.android.identity.StatementsInstanceId
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TransactionFilterViewModel
import com.galdalor.android.identity.koinStore
import org.koin.android.ext.android.inject
import com.galdalor.android.retail.journey.accountstatements.util.toLocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.DefinitionParameters
import com.galdalor.android.retail.accountstatements.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textview.MaterialTextView

/**
 * Screen for filtering account statements.
 * Allows users to set a date range and filter by different statement types.
 */
class AccountStatementsFilterScreen : Fragment(R.layout.account_statements_journey_filter_screen) {

    /**
     * The adapter is created on first use through AccountStatementsFilterFactory and lives as long
     * as the fragment, while the views it is attached to are recreated with each view lifecycle.
     */
    private val filterAdapter: StatementFilterAdapter by lazy { createFilterAdapter() }

    /**
     * Despite the name, this is the injected StatementsInstanceId; it decides which Koin
     * definitions the screen reads.
     */
    private val hostViewModel: StatementsInstanceId by inject()
    /**
     * Null only for StatementsInstanceId.Default; any other id is passed as the Koin qualifier for
     * filterViewModel, loadingState and labelsProvider below.
     */
    private val sharedViewModel: StatementsInstanceId? by lazy {
        // The journey's default instance uses the app's unqualified definitions.
        hostViewModel.takeUnless { it == StatementsInstanceId.Default }
    }
    /**
     * The trailing lambda supplies the view model's definition parameters, built by bundle() from
     * this fragment.
     */
    private val filterViewModel by viewModel<TransactionFilterViewModel>(qualifier = sharedViewModel) {
        bundle()
    }
    /**
     * Resolved without a qualifier, so the tracker is the same definition whatever instance id is
     * injected.
     */
    private val analyticsTracker: AccountStatementTrackerViewModel by viewModel()

    // Styling variables
    private val emptyDateText: CharSequence by lazy {
        // Lazy because requireContext() throws until the fragment is attached; it is first read
        // from applyUiTexts, after the view exists.
        labelsProvider.dateFieldHint.resolve(requireContext())
    }
    /**
     * Horizontal padding for a date field showing the hint; the resources lookup is lazy for the
     * same attachment reason.
     */
    private val emptyPaddingPx: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.account_statements_journey_filter_date_field_empty_padding)
    }
    /**
     * Horizontal padding for a date field showing a chosen date.
     */
    private val filledPaddingPx: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.account_statements_journey_filter_date_field_filled_padding)
    }
    /**
     * Only progressBarText is read from this configuration, for the loading row's label.
     */
    private val loadingState: AccountStatementsConfiguration by koinStore(qualifier = sharedViewModel)
    private val labelsProvider: AccountStatementsFilterScreenConfiguration by koinStore(qualifier = sharedViewModel)

    /**
     * The observers are kept in fields so each observe call registers the same instance.
     */
    private val dateFromObserver = Observer<String?> { setDateFromText(it) }
    private val dateToObserver = Observer<String?> { setDateToText(it) }
    private val uiStateObserver = Observer<AccountStatementsFilterState> { applyUiState(it) }
    /**
     * Despite its name, this receives hasChanges and toggles the apply button: true shows it,
     * false hides it.
     */
    private val loadingObserver = Observer<Boolean> { setApplyButtonVisibility(it) }

    /**
     * Nullable because findItem returns null when the toolbar menu has no reset item; both
     * setupToolbar and applyUiState write to it through safe calls.
     */
    private var resetMenuItem: MenuItem? = null

    /**
     * Every lateinit view is assigned in bindViews; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: MaterialToolbar
    private lateinit var dateRangeTitleTextView: MaterialTextView
    private lateinit var dateFromLabelTextView: MaterialTextView
    private lateinit var dateFromFieldTextView: MaterialTextView
    private lateinit var dateFromIcon: ImageView
    private lateinit var clearDateFromIcon: ImageView
    private lateinit var dateToLabelTextView: MaterialTextView
    private lateinit var dateToFieldTextView: MaterialTextView
    private lateinit var dateToIcon: ImageView
    private lateinit var clearDateToIcon: ImageView
    private lateinit var applyFiltersButton: MaterialButton
    private lateinit var loading: LinearLayout
    private lateinit var loadingTextView: MaterialTextView
    private lateinit var statementTypeTextView: MaterialTextView
    private lateinit var filterOptionRecyclerView: RecyclerView
    private lateinit var dateFormContainer: ViewGroup
    private lateinit var container: ConstraintLayout

    /**
     * Order matters: bindViews must come first because every later step touches the views.
     * applyUiTexts writes the hint placeholders before observeViewModel registers the observers
     * that replace them with real dates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupToolbar()
        setupListeners()
        reattachDatePickerListeners()
        applyUiTexts()
        applyBackground()
        observeViewModel(savedInstanceState)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop the destroyed RecyclerView
        // from staying registered on it.
        filterOptionRecyclerView.adapter = null
        super.onDestroyView()
    }

    //region View binding and initialization
    private fun bindViews(root: View) {
        // Each !! fails at once with a NullPointerException if the layout lacks that id, instead
        // of failing later on first use.
        toolbar = root.findViewById(R.id.accountStatementJourney_filterScreen_toolbar)!!
        dateRangeTitleTextView = root.findViewById(R.id.accountStatementJourney_filterScreen_dateRangeTitle)!!
        dateFromLabelTextView = root.findViewById(R.id.accountStatementJourney_filterScreen_dateFromLabel)!!
        dateFromFieldTextView = root.findViewById(R.id.accountStatementJourney_filterScreen_dateFromField)!!
        dateFromIcon = root.findViewById(R.id.accountStatementJourney_filterScreen_dateFromIcon)!!
        clearDateFromIcon = root.findViewById(R.id.accountStatementJourney_filterScreen_clearDateFromIcon)!!
        dateToLabelTextView = root.findViewById(R.id.accountStatementJourney_filterScreen_dateToLabel)!!
        dateToFieldTextView = root.findViewById(R.id.accountStatementJourney_filterScreen_dateToField)!!
        dateToIcon = root.findViewById(R.id.accountStatementJourney_filterScreen_dateToIcon)!!
        clearDateToIcon = root.findViewById(R.id.accountStatementJourney_filterScreen_clearDateToIcon)!!
        applyFiltersButton = root.findViewById(R.id.accountStatementJourney_filterScreen_applyFiltersButton)!!
        loading = root.findViewById(R.id.accountStatementJourney_filter_loading)!!
        loadingTextView = root.findViewById(R.id.loadingTextView)!!
        statementTypeTextView = root.findViewById(R.id.accountStatementJourney_filterScreen_types_title)!!
        filterOptionRecyclerView = root.findViewById(R.id.accountStatementJourney_filterScreen_options)!!
        dateFormContainer = root.findViewById(R.id.accountStatementJourney_filterScreen_dateForm_container)!!
        container = root.findViewById(R.id.accountStatementJourney_filterScreen_container)!!
    }
    //endregion

    //region UI setup
    private fun setupToolbar() {
        // The toolbar's own context is used so that colors and drawables resolve against its
        // theme.
        val context = toolbar.context
        toolbar.title = labelsProvider.screenTitle.resolve(context)
        toolbar.navigationIcon = labelsProvider.closeIcon.loadDrawable(context)
        toolbar.navigationContentDescription = labelsProvider.closeIconAccessibilityText.resolve(context)
        toolbar.setTitleTextColor(labelsProvider.toolbarTitleColor.resolveColorStateList(context))
        toolbar.backgroundTintList = labelsProvider.toolbarBackground.resolveColorStateList(context)

        // If the menu has no reset item, the next two safe calls do nothing.
        resetMenuItem = toolbar.menu.findItem(R.id.accountStatementJourney_filterScreen_reset)
        resetMenuItem?.title = buildResetTitle()
        // This seeds visibility from the current state before any observer runs; applyUiState
        // keeps it updated afterwards.
        resetMenuItem?.isVisible = filterViewModel.items.value.isMenuResetVisible
        // The listener returns whether the click was consumed, as decided by
        // onResetMenuItemSelected.
        toolbar.setOnMenuItemClickListener { item -> onResetMenuItemSelected(item) }
        toolbar.setNavigationOnClickListener { onNavigateUpClicked() }
    }

    /**
     * Called as the submitList commit callback, so the RecyclerView gets the adapter only after a
     * list has been committed. This runs again on every later commit.
     */
    private fun setupRecyclerAdapter() {
        filterOptionRecyclerView.adapter = filterAdapter
    }

    /**
     * The date fields and calendar icons start with the hint text. The hint doubles as the icons'
     * content description.
     */
    private fun applyUiTexts() {
        dateRangeTitleTextView.text = labelsProvider.dateRangeTitle.resolve(requireContext())
        dateToLabelTextView.text = labelsProvider.dateRangeTo.resolve(requireContext())
        dateFromLabelTextView.text = labelsProvider.dateRangeFrom.resolve(requireContext())
        dateFromFieldTextView.text = emptyDateText
        dateToFieldTextView.text = emptyDateText
        dateFromIcon.contentDescription = emptyDateText
        clearDateFromIcon.contentDescription = labelsProvider.clearDateFromContentDescription.resolve(requireContext())
        dateToIcon.contentDescription = emptyDateText
        clearDateToIcon.contentDescription = labelsProvider.clearDateToContentDescription.resolve(requireContext())
        applyFiltersButton.text = labelsProvider.applyButtonTitle.resolve(requireContext())
        statementTypeTextView.text = labelsProvider.statementTypesTitle.resolve(requireContext())
        // The statement type title gets its own accessibility delegate, separate from the plain
        // label text.
        ViewCompat.setAccessibilityDelegate(statementTypeTextView, StatementTypeAccessibilityDelegate())
        loadingTextView.text = loadingState.progressBarText.resolve(requireContext())
    }

    private fun applyBackground() {
        val brandedView = container
        // The color is resolved against the container's own context, as the toolbar does with its
        // context.
        brandedView.setBackgroundColor(labelsProvider.background.resolveColor(brandedView.context))
    }

    private fun setupListeners() {
        // A field and its calendar icon open the same picker. The clear icons reset the stored
        // value, which the view model holds as min/max amount.
        dateFromFieldTextView.setOnClickListener { showDateFromPicker() }
        dateToFieldTextView.setOnClickListener { showDateToPicker() }
        applyFiltersButton.setOnClickListener { onApplyFiltersClicked() }
        dateFromIcon.setOnClickListener { showDateFromPicker() }
        clearDateFromIcon.setOnClickListener { clearMinAmount() }
        dateToIcon.setOnClickListener { showDateToPicker() }
        clearDateToIcon.setOnClickListener { clearMaxAmount() }
    }
    //endregion

    //region ViewModel binding
    private fun observeViewModel(savedInstanceState: Bundle?) {
        // minAmountLabel and maxAmountLabel carry the formatted from/to dates; items carries the
        // rest of the screen state.
        filterViewModel.minAmountLabel.observe(viewLifecycleOwner, dateFromObserver)
        filterViewModel.maxAmountLabel.observe(viewLifecycleOwner, dateToObserver)
        filterViewModel.hasChanges.observe(viewLifecycleOwner, loadingObserver)
        filterViewModel.items.observe(viewLifecycleOwner, uiStateObserver)
        // The items are refreshed only on a first creation. After recreation the saved instance
        // state is non-null, so the view model's existing items are kept and only re-observed.
        if (savedInstanceState == null) {
            filterViewModel.refreshItems(labelsProvider.showStatementCategoryFilter.isEnabled(requireContext()))
        }
    }
    //endregion

    //region Event handlers
    private fun onNavigateUpClicked() {
        findNavController().navigateUp()
    }

    private fun onApplyFiltersClicked() {
        // The analytics event is sent before the filter is applied and the screen closes.
        analyticsTracker.trackScreen("Statements_Apply_Filter")
        // applyFilter runs before navigateUp so the filter is applied while this screen is still
        // shown.
        filterViewModel.applyFilter()
        findNavController().navigateUp()
    }
    //endregion

    //region Domain actions
    private fun applyUiState(state: AccountStatementsFilterState) {
        // Each flag maps directly to a view's visibility; the reset item is skipped if it was not
        // found.
        dateFormContainer.isVisible = state.isDataRangeVisible
        loading.isVisible = state.isLoadingVisible
        resetMenuItem?.isVisible = state.isMenuResetVisible
        // Both conditions must hold. If the configuration flag is disabled, the type title and
        // list stay hidden even when the state asks for them.
        val showTypes = labelsProvider.showStatementCategoryFilter.isEnabled(requireContext()) &&
            state.isStatementsTypesVisible
        statementTypeTextView.isVisible = showTypes
        filterOptionRecyclerView.isVisible = showTypes
        // The adapter is attached from the commit callback, after the new options have been diffed
        // in.
        filterAdapter.submitList(state.filterOptions) { setupRecyclerAdapter() }
    }

    /**
     * Both the color span and the bold span cover the whole title, from 0 to length. A
     * five-character title gets both spans over 0..5.
     */
    private fun buildResetTitle(): SpannableString {
        val context = toolbar.context
        return SpannableString(labelsProvider.resetButtonTitle.resolve(context)).apply {
            val colorSpan = ForegroundColorSpan(labelsProvider.resetButtonColor.resolveColor(context))
            setSpan(colorSpan, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * A null or empty value means no date. The field then shows the hint in the support color with
     * empty padding, the calendar icon shows and the clear icon hides; a date reverses all of
     * these.
     */
    private fun setDateFromText(formattedDate: String?) {
        dateFromFieldTextView.text = formatDateText(formattedDate)
        clearDateFromIcon.isVisible = !formattedDate.isNullOrEmpty()
        val padding = getDatePadding(formattedDate)
        // Only left and right padding change; top and bottom keep their current values.
        dateFromFieldTextView.setPadding(
            padding,
            dateFromFieldTextView.paddingTop,
            padding,
            dateFromFieldTextView.paddingBottom,
        )
        dateFromFieldTextView.setTextColor(getDateTextColor(formattedDate))
        dateFromIcon.isVisible = formattedDate.isNullOrEmpty()
    }

    /**
     * Same rules as setDateFromText, applied to the "to" field and its icons.
     */
    private fun setDateToText(formattedDate: String?) {
        dateToFieldTextView.text = formatDateText(formattedDate)
        clearDateToIcon.isVisible = !formattedDate.isNullOrEmpty()
        val padding = getDatePadding(formattedDate)
        dateToFieldTextView.setPadding(
            padding,
            dateToFieldTextView.paddingTop,
            padding,
            dateToFieldTextView.paddingBottom,
        )
        dateToFieldTextView.setTextColor(getDateTextColor(formattedDate))
        dateToIcon.isVisible = formattedDate.isNullOrEmpty()
    }

    /**
     * Null and empty both fall back to the hint text, so the field never shows blank text.
     */
    private fun formatDateText(formattedDate: String?): CharSequence {
        return if (formattedDate.isNullOrEmpty()) emptyDateText else formattedDate
    }

    @ColorInt
    private fun getDateTextColor(formattedDate: String?): Int {
        // Theme attributes are resolved against requireContext(), so the colors follow the current
        // theme.
        val colorInfo = if (formattedDate.isNullOrEmpty()) {
            TextColor.AttributeColor(R.attr.colorTextSupport)
        } else {
            TextColor.AttributeColor(R.attr.colorTextDefault)
        }
        return colorInfo.resolveColor(requireContext())
    }

    @Px
    private fun getDatePadding(formattedDate: String?): Int {
        // For example, null or "" gives emptyPaddingPx, and any date string gives filledPaddingPx.
        return if (formattedDate.isNullOrEmpty()) emptyPaddingPx else filledPaddingPx
    }

    /**
     * Only the reset id is handled here; any other item goes to Fragment.onOptionsItemSelected,
     * which returns false unless overridden.
     */
    private fun onResetMenuItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.accountStatementJourney_filterScreen_reset) {
            filterViewModel.resetFilter()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showDateFromPicker() {
        // The tag lets reattachDatePickerListeners find this picker again after the fragment is
        // recreated.
        createFromDatePicker().show(childFragmentManager, DATE_FROM_PICKER_TAG)
    }

    private fun showDateToPicker() {
        createToDatePicker().show(childFragmentManager, DATE_TO_PICKER_TAG)
    }
    //endregion

    //region Helpers
    private fun setApplyButtonVisibility(isVisible: Boolean) {
        applyFiltersButton.isVisible = isVisible
    }

    private fun clearMinAmount() {
        filterViewModel.clearMinAmount()
    }

    private fun clearMaxAmount() {
        filterViewModel.clearMaxAmount()
    }

    /**
     * Both pickers receive the current from and to dates as LocalDate, either of which may be
     * null. The confirmed selection must be a Long in epoch milliseconds, because of the cast.
     */
    private fun createFromDatePicker(): MaterialDatePicker<Long> {
        return DateRangePickerFactory.createDatePicker(
            RangePoint.START,
            filterViewModel.minAmount.value?.toLocalDate(),
            filterViewModel.maxAmount.value?.toLocalDate(),
        ) { dateFromEpochMillis -> applyDateFrom(dateFromEpochMillis as Long) }
    }

    /**
     * Same inputs as the from picker, with RangePoint.END; the confirmed value becomes the "to"
     * date.
     */
    private fun createToDatePicker(): MaterialDatePicker<Long> {
        return DateRangePickerFactory.createDatePicker(
            RangePoint.END,
            filterViewModel.minAmount.value?.toLocalDate(),
            filterViewModel.maxAmount.value?.toLocalDate(),
        ) { dateFromEpochMillis -> applyDateTo(dateFromEpochMillis as Long) }
    }

    /**
     * The field text is not set here; it changes only when the minAmountLabel observer fires.
     */
    private fun applyDateFrom(value: Long) {
        filterViewModel.setMinAmount(value)
    }

    /**
     * The field text updates only through the maxAmountLabel observer.
     */
    private fun applyDateTo(value: Long) {
        filterViewModel.setMaxAmount(value)
    }

    /**
     * A picker restored by the child fragment manager comes back without the in-memory listener
     * added when it was created, so it is looked up by tag and reconnected. The cast is unchecked
     * because of generic erasure, and as? yields null when no picker is showing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reattachDatePickerListeners() {
        (childFragmentManager.findFragmentByTag(DATE_FROM_PICKER_TAG) as? MaterialDatePicker<Long>)
            ?.addOnPositiveButtonClickListener { selection -> applyDateFrom(selection) }
        (childFragmentManager.findFragmentByTag(DATE_TO_PICKER_TAG) as? MaterialDatePicker<Long>)
            ?.addOnPositiveButtonClickListener { selection -> applyDateTo(selection) }
    }

    /**
     * The factory receives this fragment and builds the statement type adapter.
     */
    private fun createFilterAdapter(): StatementFilterAdapter {
        return AccountStatementsFilterFactory(this).invoke()
    }

    /**
     * Builds the Koin definition parameters passed to TransactionFilterViewModel.
     */
    private fun bundle(): DefinitionParameters {
        return AccountStatementsFilterArgs(this).invoke()
    }
    //endregion

    //region Companion
    companion object {
        /**
         * Each tag is used both when a picker is shown and when it is looked up again.
         */
        private const val DATE_FROM_PICKER_TAG = "filter-date-from-picker"
        private const val DATE_TO_PICKER_TAG = "filter-date-to-picker"
        /**
         * The key under which createArguments stores the filter selection.
         */
        private const val EXTRA_FILTER_ARGS = "extra_filter_args"

        /**
         * Builds a fresh arguments Bundle holding only the parcelable selection.
         */
        @JvmStatic
        fun createArguments(args: StatementsFilterSelection): Bundle {
            return Bundle().apply { putParcelable(EXTRA_FILTER_ARGS, args) }
        }

        /**
         * The statement type adapter's factory reads the filter configuration through this.
         */
        @JvmStatic
        fun accessLoadingState(screen: AccountStatementsFilterScreen): Lazy<AccountStatementsFilterScreenConfiguration> =
            lazyOf(screen.labelsProvider)

        /**
         * A switched statement type changes its model in place, so the view model is asked to
         * check for changes again.
         */
        @JvmStatic
        fun onStatementTypeChanged(screen: AccountStatementsFilterScreen): () -> Unit =
            { screen.filterViewModel.requestDiscard() }
    }
    //endregion
}
