/*
 * Holds the start and end dates of a booking-date filter, seeded from the filter arguments, and
 * turns them into display text through a formatter taken from the configuration. The formatter,
 * the backing MutableLiveData and the exposed LiveData are each created lazily on first access.
 * clearDates resets both dates and posts a Unit signal to observers. The setters only change the
 * fields and post nothing.
 */
package com.galdalor.android.identity;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galdalor.deferredresources.DeferredText;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeViewModel extends ViewModel {
    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;
    @NotNull
    private final Lazy formatter$delegate;
    @NotNull
    private final Lazy mutableLiveData$delegate;
    @NotNull
    private final Lazy liveData$delegate;
    @Nullable
    private LocalDate startDate;
    @Nullable
    private LocalDate endDate;

    public DateRangeViewModel(@NotNull AccountsAndTransactionsConfiguration configuration, @NotNull BookingDateFilterOption dateArgs) {
        Intrinsics.checkNotNullParameter((Object) configuration, "configuration");
        Intrinsics.checkNotNullParameter((Object) dateArgs, "dateArgs");
        this.configuration = configuration;
        // Nothing is built here. Each Lazy computes its value once on first getValue, and
        // LazyKt.lazy locks by default, so concurrent first reads still build one instance.
        this.formatter$delegate = LazyKt.lazy(new ScreenStateProvider(this));
        this.mutableLiveData$delegate = LazyKt.lazy(LiveDataInitializer.INSTANCE);
        this.liveData$delegate = LazyKt.lazy(new LiveDataProvider(this));
        this.startDate = dateArgs.getMinDate();
        this.endDate = dateArgs.getMaxDate();
    }

    public static final AccountsAndTransactionsConfiguration access$getConfiguration$p(DateRangeViewModel viewModel) {
        return viewModel.configuration;
    }

    public static final MutableLiveData access$requireMutableLiveData(DateRangeViewModel viewModel) {
        return viewModel.requireMutableLiveData();
    }

    private final TransactionBookingDateFilterScreenConfiguration getFormatter() {
        return (TransactionBookingDateFilterScreenConfiguration) this.formatter$delegate.getValue();
    }

    private final MutableLiveData<Unit> requireMutableLiveData() {
        return (MutableLiveData) this.mutableLiveData$delegate.getValue();
    }

    @Nullable
    public final DeferredText getStartDateText() {
        LocalDate startDate = this.startDate;
        // Returns null when no start date is set, so the formatter only ever receives a real date.
        // Otherwise the from-date formatter builds the text.
        return startDate != null ? this.getFormatter().getFromDateFormatter().formatDate(startDate) : null;
    }

    @Nullable
    public final DeferredText getEndDateText() {
        LocalDate endDate = this.endDate;
        // Follows the same null rule as the start text, using the to-date formatter.
        return endDate != null ? this.getFormatter().getToDateFormatter().formatDate(endDate) : null;
    }

    @NotNull
    public final LiveData<Unit> getLiveData() {
        return (LiveData) this.liveData$delegate.getValue();
    }

    @Nullable
    public final LocalDate getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(@Nullable LocalDate startDate) {
        this.startDate = startDate;
    }

    @Nullable
    public final LocalDate getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(@Nullable LocalDate endDate) {
        this.endDate = endDate;
    }

    public final void clearDates() {
        this.startDate = null;
        this.endDate = null;
        // postValue hands the Unit to the main thread later, so this may run on any thread.
        // Observers receive no payload and must read the cleared dates from this view model.
        this.requireMutableLiveData().postValue(Unit.INSTANCE);
    }

}
