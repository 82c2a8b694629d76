/*
 * Holds a form made of travel destinations, a departure date, a return date and a contact number,
 * and publishes it as FlightSearchViewState through a LiveData. The setters store their input and
 * then rebuild a full ViewModelBase state. That state combines sorted destination items, date
 * texts formatted by the lazily loaded screen configuration, and CalendarConstraints for two date
 * pickers that tie the departure and return dates to each other. Separate calls publish other
 * states: a validation result, an empty-or-modified flag, or a destination picker. Observability
 * calls are passed straight to the injected ResultHandler3.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FlightSearchViewModel extends ViewModel implements ResultHandler3 {
    private final ResultHandler3 observability;
    @NotNull
    private final List<CardItem2> cardItems;
    @NotNull
    private final TravelDestinationMapper mapper;
    @NotNull
    private final CardsManagementConfiguration configuration;

    @Nullable
    private LocalDate departureDate;

    @Nullable
    private LocalDate returnDate;

    /**
     * This list is owned by the view model, mutated in place and never replaced. setDestinations
     * copies into it, and swipeDestination removes entries from it or rewrites them.
     */
    @NotNull
    private final List<TravelDestination> destinations;

    /**
     * Loaded on first use through SearchConfigSupplier. It supplies the form labels, the date text
     * callbacks and the contact number validator.
     */
    @NotNull
    private final Lazy searchConfigLazy;

    /**
     * Null means no number has been entered; both setters store blank input as null.
     */
    @Nullable
    private String contactNumber;

    @NotNull
    private final MutableLiveData<FlightSearchViewState> uiState;

    @NotNull
    private final ClockProvider clockProvider;

    public FlightSearchViewModel(@NotNull List<CardItem2> cardItems, @NotNull TravelDestinationMapper travelDestinationMapper, @NotNull CardsManagementConfiguration cardsManagementConfiguration, @NotNull ClockProvider clockProvider, @NotNull ResultHandler3 observability) {
        Intrinsics.checkNotNullParameter(cardItems, "cardItems");
        Intrinsics.checkNotNullParameter(travelDestinationMapper, "mapper");
        Intrinsics.checkNotNullParameter(cardsManagementConfiguration, "configuration");
        Intrinsics.checkNotNullParameter(clockProvider, "clockProvider");
        Intrinsics.checkNotNullParameter(observability, "observability");
        this.cardItems = cardItems;
        this.mapper = travelDestinationMapper;
        this.configuration = cardsManagementConfiguration;
        this.clockProvider = clockProvider;
        this.observability = observability;
        this.destinations = new ArrayList<>();
        this.searchConfigLazy = LazyKt.lazy(new SearchConfigSupplier(this));
        // clockProvider must already be assigned at this point, because
        // buildDepartureDateSelection reads the clock. With no dates set yet, the departure picker
        // opens on the clock's current date.
        uiState = new MutableLiveData<FlightSearchViewState>(new FlightSearchViewState.ViewModelBase(CollectionsKt.emptyList(), null, null, buildDepartureDateSelection(), buildReturnDateSelection(), null, null, null));
    }

    /**
     * Lets a Function1 serve as a boolean test. The predicate's result is unboxed, so it must
     * return a non-null Boolean.
     */
    public static boolean test(Function1 predicate, Object item) {
        return testPredicate(predicate, item);
    }

    /**
     * These static accessors return private fields of the given instance as they are, without
     * copying; getDestinations hands out the live list.
     */
    public static final List getCardItems(FlightSearchViewModel flightSearchViewModel) {
        return flightSearchViewModel.cardItems;
    }

    public static final ClockProvider getClockProvider(FlightSearchViewModel flightSearchViewModel) {
        return flightSearchViewModel.clockProvider;
    }

    public static final CardsManagementConfiguration getConfiguration(FlightSearchViewModel flightSearchViewModel) {
        return flightSearchViewModel.configuration;
    }

    public static final String getContactNumber(FlightSearchViewModel flightSearchViewModel) {
        return flightSearchViewModel.contactNumber;
    }

    public static final List getDestinations(FlightSearchViewModel flightSearchViewModel) {
        return flightSearchViewModel.destinations;
    }

    /**
     * The first call triggers the lazy load, and later calls reuse the same configuration object.
     */
    private final TravelNoticeDetailsScreenConfiguration getSearchConfig() {
        return (TravelNoticeDetailsScreenConfiguration) this.searchConfigLazy.getValue();
    }

    /**
     * Maps the destinations to items using the configured destination and region labels, then
     * returns a sorted copy ordered by ValueComparator. The destinations list itself keeps its
     * order.
     */
    private final List<TravelDestinationItem> buildSortedItems() {
        return CollectionsKt.sortedCopy(this.mapper.toDestinationItems(this.destinations, getSearchConfig().getForm().getDestinationLabel(), getSearchConfig().getForm().getRegionLabel()), new ValueComparator());
    }

    /**
     * The departure picker opens on the departure date, else the return date, else today by the
     * injected clock. Its validators allow dates from today forward and, once a return date
     * exists, dates before that return date. Example: today 10 March with a return date of 20
     * March gives a selectable range from 10 March, bounded by 20 March.
     */
    private final com.google.android.material.datepicker.CalendarConstraints buildDepartureDateSelection() {
        LocalDate now = LocalDate.now(this.clockProvider.getClock());
        LocalDate openDate = this.departureDate;
        if (openDate == null) {
            openDate = this.returnDate;
            if (openDate == null) {
                openDate = now;
            }
        }
        Intrinsics.checkNotNullExpressionValue(openDate, "selectedDepartureDate ?: selectedReturnDate ?: now");
        long selectedDepartureDate = LocalDateExtensionsKt.toEpochMillis(openDate);
        Intrinsics.checkNotNullExpressionValue(now, "now");
        com.google.android.material.datepicker.DateValidatorPointForward from = com.google.android.material.datepicker.DateValidatorPointForward.from(LocalDateExtensionsKt.toEpochMillis(now));
        Intrinsics.checkNotNullExpressionValue(from, "from(now.toSodUTCMilliseconds())");
        // The forward bound is always present. The backward bound is added only when a return date
        // is set, so with no return date every date from today on passes.
        ArrayList<com.google.android.material.datepicker.CalendarConstraints.DateValidator> newArrayList = CollectionsKt.arrayListOf(new com.google.android.material.datepicker.CalendarConstraints.DateValidator[]{from});
        LocalDate selectedReturnDate = this.returnDate;
        if (selectedReturnDate != null) {
            newArrayList.add(com.google.android.material.datepicker.DateValidatorPointBackward.before(LocalDateExtensionsKt.toEpochMillis(selectedReturnDate)));
        }
        com.google.android.material.datepicker.CalendarConstraints constraints = new com.google.android.material.datepicker.CalendarConstraints.Builder().d(selectedDepartureDate).setValidator(com.google.android.material.datepicker.CompositeDateValidator.C(newArrayList)).build();
        Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n            .s\u2026st))\n            .build()");
        return constraints;
    }

    /**
     * The earliest selectable return date is the departure date, else the default date. The picker
     * opens on the return date, else the departure date, else the default date. The default comes
     * from TodayDateSupplier through a Lazy, so it is computed at most once per call and only when
     * a date is missing.
     */
    private final com.google.android.material.datepicker.CalendarConstraints buildReturnDateSelection() {
        Lazy today;

        today = LazyKt.lazy(new TodayDateSupplier(this));
        LocalDate minDate = this.departureDate;
        if (minDate == null) {
            minDate = getDefaultDate(today);
        }
        Intrinsics.checkNotNullExpressionValue(minDate, "selectedDepartureDate ?: now");
        long selectedMinDate = LocalDateExtensionsKt.toEpochMillis(minDate);
        LocalDate selectedReturnDate = this.returnDate;
        if (selectedReturnDate == null) {
            selectedReturnDate = this.departureDate;
            if (selectedReturnDate == null) {
                selectedReturnDate = getDefaultDate(today);
            }
        }
        Intrinsics.checkNotNullExpressionValue(selectedReturnDate, "selectedReturnDate ?: selectedDepartureDate ?: now");
        long selectedReturnMillis = LocalDateExtensionsKt.toEpochMillis(selectedReturnDate);
        com.google.android.material.datepicker.CalendarConstraints constraints = new com.google.android.material.datepicker.CalendarConstraints.Builder().d(selectedReturnMillis).setValidator(com.google.android.material.datepicker.DateValidatorPointForward.from(selectedMinDate)).build();
        Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n            .s\u2026rd))\n            .build()");
        return constraints;
    }

    public static final LocalDate getDepartureDate(FlightSearchViewModel flightSearchViewModel) {
        return flightSearchViewModel.departureDate;
    }

    private static final LocalDate getDefaultDate(Lazy today) {
        return (LocalDate) today.getValue();
    }

    public static final LocalDate getReturnDate(FlightSearchViewModel flightSearchViewModel) {
        return flightSearchViewModel.returnDate;
    }

    @NotNull
    public final LiveData<FlightSearchViewState> getUiState() {
        return this.uiState;
    }

    /**
     * List.equals compares element by element, so an equal list skips the copy, but the state is
     * still rebuilt. Passing the internal list itself therefore never clears it, because it always
     * compares equal.
     */
    public final void setDestinations(@NotNull List<TravelDestination> destinations) {
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        boolean hasChanged = !Intrinsics.areEqual(destinations, this.destinations);
        if (hasChanged) {
            this.destinations.clear();
            this.destinations.addAll(destinations);
        }
        refreshUiState();
    }

    /**
     * Wraps the result of DslBuilders4.build, configured by TravelNoticeDetailsInitializer, in an
     * Error state. updateValidationState publishes this when the form is complete and the contact
     * number does not fail.
     */
    private final FlightSearchViewState.Error buildErrorState() {
        return new FlightSearchViewState.Error(DslBuilders4.build(new TravelNoticeDetailsInitializer(this)));
    }

    /**
     * Each date setter stores the date and rebuilds the full state, so the constraints of both
     * pickers follow the new date at once.
     */
    public final void setDepartureDate(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "date");
        this.departureDate = localDate;
        refreshUiState();
    }

    private static final boolean testPredicate(Function1 predicate, Object item) {
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        return (Boolean) predicate.invoke(item);
    }

    /**
     * Publishes a check result instead of the form. While any destination or either date is
     * missing, it publishes Incomplete, whose flag is true when there is no number or the
     * validator accepts it. When everything is present, it publishes InvalidContactNumber only for
     * a present number that the validator rejects, and the built error state in every other case,
     * including when no number was entered.
     */
    private final void updateValidationState() {
        if (this.destinations.isEmpty() || this.departureDate == null || this.returnDate == null) {
            MutableLiveData<FlightSearchViewState> mutableLiveData = this.uiState;
            String contact = this.contactNumber;
            mutableLiveData.setValue(new FlightSearchViewState.Incomplete(contact != null ? ((Boolean) getSearchConfig().getContactNumberValidator().invoke(contact)).booleanValue() : true));
            return;
        }
        MutableLiveData<FlightSearchViewState> mutableLiveData2 = this.uiState;
        String contact = this.contactNumber;
        mutableLiveData2.setValue((contact != null && !((Boolean) getSearchConfig().getContactNumberValidator().invoke(contact)).booleanValue()) == true ? FlightSearchViewState.InvalidContactNumber.INSTANCE : buildErrorState());
    }

    /**
     * Only stores the number and publishes nothing; the next refresh or validation call picks it
     * up. Blank input such as spaces is stored as null.
     */
    public final void setContactNumber(@NotNull String contactNumber) {
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        this.contactNumber = StringsKt.isBlank(contactNumber) ? null : contactNumber;
    }

    public final void setReturnDate(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "date");
        this.returnDate = localDate;
        refreshUiState();
    }

    /**
     * Publishes Modified if any of the four fields holds a value, including a number saved by
     * either setter, and Empty only when all four are unset.
     */
    public final void updateEmptyState() {
        if (!this.destinations.isEmpty() || this.departureDate != null || this.returnDate != null || this.contactNumber != null) {
            this.uiState.setValue(FlightSearchViewState.Modified.INSTANCE);
        } else {
            this.uiState.setValue(FlightSearchViewState.Empty.INSTANCE);
        }
    }

    /**
     * Replaces the form state with a Destinations state wrapping a picker model built by
     * DestinationPickerDsl with ShowDestinationsInitializer. That state stays until another call
     * publishes.
     */
    public final void showDestinations() {
        this.uiState.setValue(new FlightSearchViewState.Destinations(DestinationPickerDsl.build(new ShowDestinationsInitializer(this))));
    }

    /**
     * Unlike setContactNumber, this accepts null and publishes a validation result straight away
     * instead of the form state.
     */
    public final void updateContactNumber(@Nullable String contactNumber) {
        boolean value = contactNumber != null && !StringsKt.isBlank(contactNumber);
        this.contactNumber = value ? contactNumber : null;
        updateValidationState();
    }

    /**
     * Builds the full form state from the current fields. The departure selection falls back to
     * the return date and the return selection falls back to the departure date, so a single
     * chosen date shows in both pickers. Each text stays null while its date is unset. Example:
     * with only a return date of 20 March, startDate and endDate both hold 20 March, the return
     * text is set and the departure text is null.
     */
    private final void refreshUiState() {
        MutableLiveData<FlightSearchViewState> mutableLiveData = this.uiState;
        List<TravelDestinationItem> buildSortedItems = buildSortedItems();
        LocalDate departureDate = this.departureDate;
        Long startDate = departureDate != null ? Long.valueOf(LocalDateExtensionsKt.toEpochMillis(departureDate)) : this.returnDate != null ? Long.valueOf(LocalDateExtensionsKt.toEpochMillis(this.returnDate)) : null;
        com.google.android.material.datepicker.CalendarConstraints buildDepartureDateSelection = buildDepartureDateSelection();
        LocalDate selectedDeparture = this.departureDate;
        String departureText = selectedDeparture != null ? (String) getSearchConfig().getForm().getDepartureDateText().invoke(selectedDeparture, this.configuration.getDateFormatter()) : null;
        LocalDate selectedReturn = this.returnDate;
        Long endDate = selectedReturn != null ? Long.valueOf(LocalDateExtensionsKt.toEpochMillis(selectedReturn)) : this.departureDate != null ? Long.valueOf(LocalDateExtensionsKt.toEpochMillis(this.departureDate)) : null;
        com.google.android.material.datepicker.CalendarConstraints buildReturnDateSelection = buildReturnDateSelection();
        LocalDate returnForText = this.returnDate;
        String returnText = returnForText != null ? (String) getSearchConfig().getForm().getReturnDateText().invoke(returnForText, this.configuration.getDateFormatter()) : null;
        String contact = this.contactNumber;
        mutableLiveData.setValue(new FlightSearchViewState.ViewModelBase(buildSortedItems, startDate, departureText, buildDepartureDateSelection, buildReturnDateSelection, endDate, returnText, contact));
    }

    /**
     * Delegates unchanged to the injected handler once both arguments pass their null checks.
     */
    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.observability.handle(scope, screenName);
    }

    /**
     * This method, refreshUi and refreshSelection all rebuild and republish the full form state in
     * the same way.
     */
    public final void reloadUiState() {
        refreshUiState();
    }

    public final void refreshUi() {
        refreshUiState();
    }

    // Bit 0 of the mask selects the default argument.
    public static void setDestinationsDefault(FlightSearchViewModel flightSearchViewModel, List list, int mask, Object unused) {
        // With mask 1 the list argument is ignored and an empty list is passed instead, which
        // clears all destinations.
        flightSearchViewModel.setDestinations((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final void refreshSelection() {
        refreshUiState();
    }

    // Bit 0 of the mask selects the default argument.
    public static void updateContactNumberDefault(FlightSearchViewModel flightSearchViewModel, String contactNumber, int mask, Object unused) {
        // With mask 1 the number argument is replaced by null, which clears the stored number and
        // publishes a validation result.
        flightSearchViewModel.updateContactNumber((mask & 1) != 0 ? null : contactNumber);
    }

    // Removes the region with this code, or its whole destination when that was the only region.
    public final void swipeDestination(@NotNull String destinationCode) {
        Intrinsics.checkNotNullParameter(destinationCode, "destinationCode");
        // Searches for the first destination that has a region with this code. pos ends as that
        // destination's index, or -1 when none matches.
        Iterator it = this.destinations.iterator();
        Object match = null;
        int pos = 0;
        while (true) {
            if (!it.hasNext()) {
                pos = -1;
                break;
            }
            List regions = ((TravelDestination) it.next()).getRegions();
            // Reset for each destination, so a destination whose regions are null counts as no
            // match.
            match = null;

            if (regions != null) {
                for (Object item : regions) {
                    if (Intrinsics.areEqual(((TravelDestinationRegion) item).getCode(), destinationCode)) {
                        match = item;
                        break;
                    }
                }
            }

            if (match != null) {
                break;
            }
            pos++;
        }
        // Example: with destination A holding region r1 and destination B holding regions r2 and
        // r3, the code r1 removes A. The code r3 replaces B at index 1 with what
        // TravelDestinationDsl.build returns for ItemFilterAction.
        if (pos >= 0) {
            List<TravelDestinationRegion> regions2 = this.destinations.get(pos).getRegions();
            if ((regions2 != null && regions2.size() == 1) == true) {
                this.destinations.remove(this.destinations.get(pos));
            } else {
                this.destinations.set(pos, TravelDestinationDsl.build(new ItemFilterAction(this, pos, destinationCode)));
            }
        } else {
            // When no region matches, removeIf drops every destination for which
            // DestinationCodeFilter, wrapped in FunctionPredicate, yields true.
            Collection items = this.destinations;
            DestinationCodeFilter filter = new DestinationCodeFilter(destinationCode);
            items.removeIf(new FunctionPredicate(1, filter));
        }
        // Runs in every branch, so the list and both pickers are republished even when nothing was
        // removed.
        refreshUiState();
    }
}
