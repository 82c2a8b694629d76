/*
 * Declares the listing queries as Kotlin suspend functions, each taking a Continuation and
 * returning an Object, plus a Filter type that narrows results; FilterByStatus is a value type
 * compared by its status list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface ListingRepository {

    interface Filter {

        /**
         * Two instances are equal and hash alike exactly when their status lists are equal, so
         * list order and duplicates both matter.
         */
        class FilterByStatus implements Filter {
            @NotNull
            private final List<String> statuses;

            public FilterByStatus(@NotNull List<String> statuses) {
                // Rejects a null list at once, naming the parameter "statuses".
                Intrinsics.checkNotNullParameter(statuses, "statuses");
                // The list is kept by reference, so later changes by the caller alter equals and
                // hashCode.
                this.statuses = statuses;
            }

            @NotNull
            public final List<String> getStatuses() {
                return this.statuses;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FilterByStatus)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.statuses, ((FilterByStatus) obj).statuses)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.statuses.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return new StringBuilder("FilterByStatus(statuses=").append(this.statuses).append(')').toString();
            }
        }
    }

    @Nullable
    Object queryItems(@NotNull PaymentOrderViewData paymentOrderViewData, @NotNull Continuation continuation);

    @Nullable
    Object queryItemsFiltered(@NotNull Filter[] filters, @NotNull Continuation continuation);
}
