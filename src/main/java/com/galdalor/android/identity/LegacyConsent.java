/*
 * Immutable pair of a consent history list and a boolean status, with Kotlin data-class style
 * copy, equals, hashCode and toString. getHistory and getHistoryItems return the same list
 * reference, and getStatus and isStatus return the same flag.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegacyConsent {
    private final boolean status;
    @NotNull
    private final List<ConsentHistoryEntry> history;

    public LegacyConsent(@NotNull List<ConsentHistoryEntry> list, boolean status) {
        Intrinsics.checkNotNullParameter(list, "history");
        this.history = list;
        this.status = status;
    }

    /**
     * Mask bit 1 keeps this instance's history and bit 2 keeps its status; with mask 3 both come
     * from this instance, giving a new object equal to it.
     */
    public static LegacyConsent copy$default(LegacyConsent legacyConsent, List list, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            list = legacyConsent.history;
        }
        if ((i & 2) != 0) {
            z = legacyConsent.status;
        }
        return legacyConsent.copy(list, z);
    }

    @NotNull
    public final List<ConsentHistoryEntry> getHistory() {
        return this.history;
    }

    public final boolean getStatus() {
        return this.status;
    }

    @NotNull
    public final LegacyConsent copy(@NotNull List<ConsentHistoryEntry> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "history");
        return new LegacyConsent(list, z);
    }

    @NotNull
    public final List<ConsentHistoryEntry> getHistoryItems() {
        return this.history;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyConsent)) {
            return false;
        }
        LegacyConsent legacyConsent = (LegacyConsent) other;
        // History lists are compared with Intrinsics.areEqual, so two instances with equal list
        // contents and the same status are equal even when the lists are different objects.
        return Intrinsics.areEqual(this.history, legacyConsent.history) && this.status == legacyConsent.status;
    }

    public final boolean isStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Worked example: a history hash of 5 with status true gives 5*31+1 = 156; with status
        // false it gives 155.
        int hashCode = this.history.hashCode() * 31;
        boolean z = this.status;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("LegacyConsent(history=");
        sb.append(this.history);
        sb.append(", status=");
        // ParcelHelper.appendBooleanWithChar is handed the builder, the status and ')' to complete
        // the text.
        return ParcelHelper.appendBooleanWithChar(sb, this.status, ')');
    }
}
