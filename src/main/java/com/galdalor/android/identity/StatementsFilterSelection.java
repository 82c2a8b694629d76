/*
 * A parcelable value pairing a date selection with a list of category strings, with CREATOR as its
 * parcel creator. A nested Builder starts with no categories and with a date selection made by
 * passing a no-op initializer to RequestBuilders.build; build puts its two current fields into a
 * new instance. Equality and hash use both fields. writeToParcel writes the date selection before
 * the categories, which is the order any reader must follow.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementsFilterSelection implements Parcelable {

    @NotNull
    private final List<String> categories;

    @NotNull
    private final DateFilterSelection dateSelection;

    @NotNull
    public static final Creator<StatementsFilterSelection> CREATOR = new StateCreator2();

    public static final class Builder {

        @NotNull
        private List<String> categories = CollectionsKt.emptyList();

        /**
         * The default date selection comes from RequestBuilders.build with the singleton
         * initializer and is evaluated once per Builder.
         */
        @NotNull
        private DateFilterSelection dateSelection = RequestBuilders.build(DefaultDateSelectionInitializer.INSTANCE);

        @NotNull
        public final StatementsFilterSelection build() {
            // Passes the date first, matching the constructor's parameter order. The builder keeps
            // its references, so the same list is shared with every instance it builds.
            return new StatementsFilterSelection(this.dateSelection, this.categories);
        }

        @NotNull
        public final List<String> getCategories() {
            return this.categories;
        }

        @NotNull
        public final DateFilterSelection getDateSelection() {
            return this.dateSelection;
        }

        @NotNull
        public final Builder withCategories(@NotNull List<String> categories) {
            Intrinsics.checkNotNullParameter(categories, "categories");
            // Replaces the list without copying and returns the builder for chaining;
            // setCategories does the same without returning it.
            this.categories = categories;
            return this;
        }

        public final void setCategories(@NotNull List<String> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.categories = list;
        }

        public final void setDateSelection(@NotNull DateFilterSelection dateFilterSelection) {
            Intrinsics.checkNotNullParameter(dateFilterSelection, "<set-?>");
            this.dateSelection = dateFilterSelection;
        }

        @NotNull
        public final Builder withDateSelection(@NotNull DateFilterSelection date) {
            Intrinsics.checkNotNullParameter(date, "dateSelection");
            this.dateSelection = date;
            return this;
        }

        // Default date selection: leaves the date filter builder unchanged.
        public static final class DefaultDateSelectionInitializer extends Lambda implements Function1 {
            public static final DefaultDateSelectionInitializer INSTANCE = new DefaultDateSelectionInitializer();

            public DefaultDateSelectionInitializer() {
                super(1);
            }

            public final void configure(@NotNull DateFilterSelection.Builder receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$AccountStatementsDateFilterSelection");
            }

            @Override
            public Object invoke(Object builder) {
                // Casts the argument to DateFilterSelection.Builder, so another type throws
                // ClassCastException; the result is always Unit.
                configure((DateFilterSelection.Builder) builder);
                return Unit.INSTANCE;
            }
        }
    }

    public StatementsFilterSelection(@NotNull DateFilterSelection dateSelection, @NotNull List<String> categories) {
        Intrinsics.checkNotNullParameter(dateSelection, "dateSelection");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.dateSelection = dateSelection;
        this.categories = categories;
    }

    @NotNull
    public final List<String> getCategories() {
        return this.categories;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementsFilterSelection)) {
            return false;
        }
        StatementsFilterSelection statementsFilterSelection = (StatementsFilterSelection) obj;
        // List equality goes element by element and order matters: categories ["a","b"] and
        // ["b","a"] make two filters unequal even with the same dates.
        return Intrinsics.areEqual(this.dateSelection, statementsFilterSelection.dateSelection) && Intrinsics.areEqual(this.categories, statementsFilterSelection.categories);
    }

    @NotNull
    public final DateFilterSelection getDateSelection() {
        return this.dateSelection;
    }

    public int hashCode() {
        // Computed as the categories hash plus 31 times the date hash, wrapping on int overflow;
        // equal objects get equal hashes because both fields also feed equals.
        return this.categories.hashCode() + (this.dateSelection.hashCode() * 31);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.dateSelection.writeToParcel(out, flags);
        // Written after the date selection, so the creator must read the date first and the string
        // list second.
        out.writeStringList(this.categories);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("AccountStatementsFilterSelection(dateSelection=");
        sb.append(this.dateSelection);
        sb.append(", categories=");
        return sb.append(this.categories).append(')').toString();
    }
}
