/*
 * An immutable data holder for a list of applied consents, with component1/copy accessors and
 * equals, hashCode and toString based only on that list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The wrapper for the consents that have been applied during the mediation process.
 */
public final class MediationResultPayload {
    @NotNull
    private final List<ConsentApplied> applied;

    public MediationResultPayload(@NotNull List<ConsentApplied> applied) {
        this.applied = applied;
    }

    /**
     * Copies the payload, keeping the current list when bit 0 of the mask is set.
     */
    public static MediationResultPayload copyDefault(MediationResultPayload payload, List list, int mask, Object unused) {
        // Mask 1 or 3 keeps payload.applied, while mask 0 or 2 uses list; the last argument is
        // ignored.
        return payload.copy((mask & 1) != 0 ? payload.applied : list);
    }

    @NotNull
    public final List<ConsentApplied> component1() {
        return applied;
    }

    @NotNull
    public final MediationResultPayload copy(@NotNull List<ConsentApplied> applied) {
        return new MediationResultPayload(applied);
    }

    /**
     * The list of applied consent entries.
     */
    @NotNull
    public final List<ConsentApplied> appliedItems() {
        return applied;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediationResultPayload)) {
            return false;
        }
        MediationResultPayload other = (MediationResultPayload) o;
        // Only the list is compared, so two payloads whose lists are equal are equal; this matches
        // hashCode below.
        if (!Intrinsics.areEqual(applied, other.applied)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return applied.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text beginning "MediationResultPayload(applied=", followed by the list and a
        // closing ')'.
        return StringBuilderHelper.appendClosing(new StringBuilder("MediationResultPayload(applied="), applied, ')');
    }
}
