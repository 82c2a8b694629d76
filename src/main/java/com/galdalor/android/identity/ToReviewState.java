/*
 * View state that carries the exit parameters for moving from travel-notice card selection to
 * review. It has value semantics: equality and the hash code depend only on those parameters, and
 * copy always builds a new instance. copy$default lets a caller leave out the parameter by setting
 * a bit in a mask.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ToReviewState extends ViewState {
    @NotNull
    private final TravelNoticeCardSelectionScreenOnReviewExitParams exitParams;

    public ToReviewState(@NotNull TravelNoticeCardSelectionScreenOnReviewExitParams travelNoticeCardSelectionScreenOnReviewExitParams) {
        super();
        Intrinsics.checkNotNullParameter(travelNoticeCardSelectionScreenOnReviewExitParams, "exitParams");
        this.exitParams = travelNoticeCardSelectionScreenOnReviewExitParams;
    }

    /**
     * Bit 1 of the mask marks the parameter as omitted, so the current exitParams is kept. For
     * example, mask 1 gives an equal copy and mask 0 uses the value passed in. The last argument
     * is ignored.
     */
    public static ToReviewState copy$default(ToReviewState toReviewState, TravelNoticeCardSelectionScreenOnReviewExitParams travelNoticeCardSelectionScreenOnReviewExitParams, int i, Object obj) {
        if ((i & 1) != 0) {
            travelNoticeCardSelectionScreenOnReviewExitParams = toReviewState.exitParams;
        }
        return toReviewState.copy(travelNoticeCardSelectionScreenOnReviewExitParams);
    }

    /**
     * component1 and getParams return the same field; component1 makes the state usable in Kotlin
     * destructuring.
     */
    @NotNull
    public final TravelNoticeCardSelectionScreenOnReviewExitParams component1() {
        return this.exitParams;
    }

    @NotNull
    public final ToReviewState copy(@NotNull TravelNoticeCardSelectionScreenOnReviewExitParams travelNoticeCardSelectionScreenOnReviewExitParams) {
        Intrinsics.checkNotNullParameter(travelNoticeCardSelectionScreenOnReviewExitParams, "exitParams");
        return new ToReviewState(travelNoticeCardSelectionScreenOnReviewExitParams);
    }

    @NotNull
    public final TravelNoticeCardSelectionScreenOnReviewExitParams getParams() {
        return this.exitParams;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToReviewState)) {
            return false;
        }
        ToReviewState other = (ToReviewState) obj;
        // exitParams is never null here, so this comparison comes down to its equals method.
        if (!Intrinsics.areEqual(this.exitParams, other.exitParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This matches equals, because both look only at exitParams.
        return this.exitParams.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The text uses the label ToReview, not the full class name.
        return "ToReview(exitParams=" + this.exitParams + ')';
    }
}
