/*
 * Lets the user pick a from and to booking date for filtering transactions, and hands the chosen
 * range back to the screen that opened it. Once the view exists, onViewCreated binds the views
 * into a DateFilterViewContainer, sets texts, wires the toolbar, date inputs and bottom button,
 * then shows the view model's current date texts. The DateRangeViewModel holds the chosen dates;
 * its liveData drives redraws of both date inputs, and the reset item clears it. Each input's
 * picker is configured with both current dates and a RangePoint, and the bottom button stores the
 * result in the previous back stack entry before navigating up.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.galdalor.android.design.calendar.CalendarButton
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountDetailsStateProvider2
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.BookingDateOptionsProvider
import com.galdalor.android.identity.DateFilterFactory
import com.galdalor.android.identity.DateFilterViewContainer
import com.galdalor.android.identity.DateFilterViewModelProvider
import com.galdalor.android.identity.DateRangePickers
import com.galdalor.android.identity.DateRangeViewModel
import com.galdalor.android.identity.DateRangeViewModelFactory
import com.galdalor.android.identity.DeferredTextUtils
import com.galdalor.android.identity.ConfigurationScopeLazy
import com.galdalor.android.identity.DslBuilder12
import com.galdalor.android.identity.ResetLabelFormatter
import com.galdalor.android.identity.ScreenResultBlock
import com.galdalor.android.identity.TransactionBookingDateFilterScreenConfiguration
import com.galdalor.android.identity.TransactionDateFilterProvider
import com.galdalor.android.identity.TransactionsFilterEntryParams
import com.galdalor.android.identity.lazyArgs
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textview.MaterialTextView

import java.time.LocalDate

import kotlin.LazyThreadSafetyMode

class TransactionBookingDateFilterScreen : Fragment(R.layout.accounts_transactions_journey_transaction_booking_date_filter_screen) {

    /**
     * Set only in bindViews and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var _viewContainer: DateFilterViewContainer? = null

    /**
     * Throws NullPointerException if read before bindViews or after onDestroyView; every view
     * access in this class goes through it.
     */
    private val viewContainer: DateFilterViewContainer
        get() = _viewContainer!!

    /**
     * LazyThreadSafetyMode.NONE builds the value once on first access without locking, so these
     * delegates must first be read from one thread, as lifecycle callbacks are.
     */
    private val featureComponent: AccountDetailsState by lazy(LazyThreadSafetyMode.NONE, AccountDetailsStateProvider2(this, null, null))
    /**
     * Same instance as featureComponent; the presenter and the view model both take it as their
     * session scope.
     */
    private val sessionComponent: AccountDetailsState by lazy { featureComponent }
    /**
     * Read lazily from the fragment arguments under ARGS_KEY, so the arguments must have been
     * built by createArguments.
     */
    private val args: TransactionsFilterEntryParams by lazyArgs(ARGS_KEY)
    /**
     * Read only through presenterOf in the companion.
     */
    private val presenter: AccountsAndTransactionsConfiguration by lazy(
        LazyThreadSafetyMode.NONE, ConfigurationScopeLazy(this, sessionComponent, null)
    )

    private val textProvider: TransactionBookingDateFilterScreenConfiguration by lazy(DateFilterViewModelProvider(this))

    /**
     * The view model receives this screen, the session component and a booking-date options
     * provider, and owns the start and end dates this screen shows and returns.
     */
    private val viewModel: DateRangeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DateRangeViewModelFactory(this, sessionComponent, BookingDateOptionsProvider(this))
    )

    /**
     * Built lazily once per fragment, so the same callback instances are added each time a new
     * view is bound and removed again in onDestroyView.
     */
    private val fromDateCallback: (LocalDate) -> Unit by lazy(TransactionDateFilterProvider(this))
    private val toDateCallback: (LocalDate) -> Unit by lazy(DateFilterFactory(this))

    /**
     * The result is written before navigateUp so it is already in the previous entry's
     * SavedStateHandle, under the caller's filterResultKey, when that screen resumes; with no
     * previous entry the safe calls skip the write and the screen still navigates up.
     */
    private fun onBottomButtonClick(view: View) {
        // Set the result value in the navigation back stack
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            args.filterResultKey, DslBuilder12.build(ScreenResultBlock(this))
        )

        // Go back to the previous screen
        findNavController().navigateUp()
    }

    /**
     * Both toolbar handlers are registered as method references in setupToolbarListeners; menu
     * clicks go on to handleMenuItem.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean = handleMenuItem(item)
    private fun onNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    private fun setupToolbarListeners() {
        viewContainer.toolbar.setOnMenuItemClickListener(::onMenuItemSelected)
        viewContainer.toolbar.setNavigationOnClickListener(::onNavigationClick)
    }

    /**
     * Observing with viewLifecycleOwner ties the subscription to the current view, so it ends when
     * the view is destroyed and a new one is made on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.liveData.observe(viewLifecycleOwner, Observer { updateDateInputs() })
    }

    /**
     * Configures a [MaterialDatePicker.Builder] to allow selection of start dates.
     */
    private fun buildStartPicker(pickerBuilder: MaterialDatePicker.Builder<Long>): MaterialDatePicker.Builder<Long> {
        // The start and end dates are read from the view model on each call, not at bind time, so
        // a picker opened after a change sees the updated range; RangePoint.START marks which end
        // is being chosen.
        return DateRangePickers.configure(
            RangePoint.START, viewModel.startDate, viewModel.endDate, pickerBuilder
        )
    }

    /**
     * Configures a [MaterialDatePicker.Builder] to allow selection of end dates.
     */
    private fun buildEndPicker(pickerBuilder: MaterialDatePicker.Builder<Long>): MaterialDatePicker.Builder<Long> {
        // Same inputs as buildStartPicker, differing only in RangePoint.END.
        return DateRangePickers.configure(
            RangePoint.END, viewModel.startDate, viewModel.endDate, pickerBuilder
        )
    }

    /**
     * Each text comes from textProvider and is resolved against the context of the view showing
     * it; calendarTitle is converted to a String because that property takes one.
     */
    private fun applyTexts() {
        viewContainer.toolbar.navigationIcon =
            textProvider.navigationIcon.loadDrawable(viewContainer.toolbar.context)
        viewContainer.toolbar.navigationContentDescription = textProvider
            .navigationIconAccessibilityLabel.resolve(viewContainer.toolbar.context)
        viewContainer.toolbar.title =
            textProvider.title.resolve(viewContainer.toolbar.context)
        // The reset label goes through ResetLabelFormatter with the toolbar's context instead of
        // being resolved directly.
        viewContainer.resetMenuItem.title =
            ResetLabelFormatter.formatResetLabel(
                viewContainer.toolbar.context,
                textProvider.resetLabel
            )

        viewContainer.fromDateTitle.text =
            textProvider.fromDateTitle.resolve(viewContainer.fromDateTitle.context)
        viewContainer.toDateTitle.text =
            textProvider.toDateTitle.resolve(viewContainer.toDateTitle.context)
        viewContainer.fromDateInput.calendarTitle =
            textProvider.calendarTitle.resolve(viewContainer.fromDateInput.context).toString()
        viewContainer.toDateInput.calendarTitle =
            textProvider.calendarTitle.resolve(viewContainer.toDateInput.context).toString()
        viewContainer.fromDateInput.dateFormat = null
        viewContainer.toDateInput.dateFormat = null
        viewContainer.fromDateInput.setHint(
            textProvider.fromDateHint.resolve(viewContainer.fromDateInput.context)
        )
        viewContainer.toDateInput.setHint(
            textProvider.toDateHint.resolve(viewContainer.toDateInput.context)
        )

        viewContainer.bottomButton.text =
            textProvider.bottomButtonLabel.resolve(viewContainer.bottomButton.context)
    }

    /**
     * Each view is found by id and asserted non-null with !!, so a layout missing any of these ids
     * fails here with a NullPointerException.
     */
    private fun bindViews(view: View) {
        val toolbar: MaterialToolbar =
            view.findViewById(R.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_toolbar)!!
        // Taken from the toolbar's inflated menu, which must already contain the reset item.
        val resetMenuItem: MenuItem =
            toolbar.menu.findItem(R.id.accountsAndTransactionsJourney_commonFilterScreen_reset)
        val fromDateTitle: MaterialTextView = view.findViewById(
            R.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_fromDateTitle
        )!!
        val fromDateInput: CalendarButton = view.findViewById(
            R.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_fromDate
        )!!
        val toDateTitle: MaterialTextView = view.findViewById(
            R.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_toDateTitle
        )!!
        val toDateInput: CalendarButton = view.findViewById(
            R.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_toDate
        )!!
        val bottomButton: MaterialButton = view.findViewById(
            R.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_bottomButton
        )!!

        // The container must be assigned before the interceptors below are set, because
        // viewContainer reads _viewContainer and would throw while it is null.
        _viewContainer = DateFilterViewContainer(
            toolbar = toolbar,
            resetMenuItem = resetMenuItem,
            fromDateTitle = fromDateTitle,
            fromDateInput = fromDateInput,
            toDateTitle = toDateTitle,
            toDateInput = toDateInput,
            bottomButton = bottomButton,
        )

        // Setup date input builder interceptors
        viewContainer.fromDateInput.setCalendarBuilderInterceptor(::buildStartPicker)
        viewContainer.toDateInput.setCalendarBuilderInterceptor(::buildEndPicker)
    }

    /**
     * Only the reset item is handled here: it clears both dates through the view model and reports
     * the click as consumed; any other item falls back to Fragment's onOptionsItemSelected.
     */
    private fun handleMenuItem(item: MenuItem): Boolean = when (item.itemId) {
        R.id.accountsAndTransactionsJourney_commonFilterScreen_reset -> {
            viewModel.clearDates()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Runs once from onViewCreated and then on every liveData emission; each input shows the view
     * model's text for its date, resolved against its own context, with a fallback when there is
     * no text.
     */
    private fun updateDateInputs() {
        viewContainer.fromDateInput.text = DeferredTextUtils.resolveText(
            viewModel.startDateText, viewContainer.fromDateInput.context, ""
        )
        viewContainer.toDateInput.text = DeferredTextUtils.resolveText(
            viewModel.endDateText, viewContainer.toDateInput.context, ""
        )
    }

    /**
     * The listeners added here are removed in onDestroyView through clearListeners.
     */
    private fun bindCallbacks() {
        viewContainer.fromDateInput.addListener(fromDateCallback)
        viewContainer.toDateInput.addListener(toDateCallback)

        viewContainer.bottomButton.setOnClickListener(::onBottomButtonClick)
    }

    /**
     * Listeners are cleared before _viewContainer is nulled, since viewContainer throws once it is
     * null; super runs last.
     */
    override fun onDestroyView() {
        viewContainer.fromDateInput.clearListeners()
        viewContainer.toDateInput.clearListeners()
        _viewContainer = null
        super.onDestroyView()
    }

    /**
     * bindViews must run first because every later step reads viewContainer, and the inputs are
     * filled from the view model's current state before the observer is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        applyTexts()
        setupToolbarListeners()

        updateDateInputs()

        bindCallbacks()

        observeViewModel()
    }

    /**
     * Accessors take the screen explicitly so helper objects can reach its private members; the
     * first call to any of them triggers that member's lazy initialization.
     */
    companion object {

        /** The screen's parts, for its lambdas (DateFilterViewModelProvider, BookingDateOptionsProvider, ScreenResultBlock, the date pick handlers). */
        @JvmStatic
        fun presenterOf(screen: TransactionBookingDateFilterScreen): AccountsAndTransactionsConfiguration = screen.presenter

        @JvmStatic
        fun peekArgs(screen: TransactionBookingDateFilterScreen): TransactionsFilterEntryParams = screen.args

        @JvmStatic
        fun viewModel(screen: TransactionBookingDateFilterScreen): DateRangeViewModel = screen.viewModel

        /**
         * Throws while the screen has no view, just like the private getter.
         */
        @JvmStatic
        fun viewContainer(screen: TransactionBookingDateFilterScreen): DateFilterViewContainer = screen.viewContainer

        @JvmStatic
        fun textProvider(screen: TransactionBookingDateFilterScreen): TransactionBookingDateFilterScreenConfiguration = screen.textProvider

        /**
         * The same key is used for writing in createArguments and for reading through lazyArgs.
         */
        private const val ARGS_KEY =
            "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.bookingDate.TransactionBookingDateFilterScreen.args"

        /**
         * The returned Bundle must be set as the fragment's arguments so that args finds params
         * under ARGS_KEY.
         */
        @JvmStatic
        fun createArguments(params: TransactionsFilterEntryParams): Bundle {
            return Bundle().apply {
                putParcelable(ARGS_KEY, params)
            }
        }
    }
}
