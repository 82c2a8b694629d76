/*
 * Tracks a masked, unmasked or loading display state for each sensitive attribute, keeping rows in
 * insertion order. A row must be registered before the other calls affect it; any call for an
 * unregistered attribute does nothing. toggleMasking is the user-facing switch: a masked row with
 * a cached value is unmasked at once, and one without goes to loading while its attribute is
 * posted for fetching.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskingState;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one MaskedFieldState per attribute and drives whether it shows masked, unmasked or loading. When
 * a masked row has no cached value, the attribute is posted to getUnmaskRequests so an observer
 * can fetch the value and pass it back through setUnmaskedValue.
 */
public final class AttributeMaskingManager {

    @NotNull
    private final Map<MaskableAttribute, MaskedFieldState> rows = new LinkedHashMap<>();

    @NotNull
    private final MutableLiveData<MaskableAttribute> unmaskRequestsLive = new MutableLiveData<>();

    @NotNull
    private final LiveData<MaskableAttribute> unmaskRequestsView = this.unmaskRequestsLive;

    public final void maskAttribute(@NotNull MaskableAttribute attributeName) {
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        MaskedFieldState maskingRow = this.rows.get(attributeName);
        if (maskingRow != null) {
            maskingRow.showMasked();
        }
    }

    public final void setUnmaskedValue(@NotNull MaskableAttribute attributeName, @NotNull CharSequence unMaskedValue) {
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        Intrinsics.checkNotNullParameter(unMaskedValue, "unMaskedValue");
        MaskedFieldState maskingRow = this.rows.get(attributeName);
        if (maskingRow != null) {
            maskingRow.showUnMasked(unMaskedValue);
        }
    }

    @NotNull
    public final LiveData<MaskableAttribute> getUnmaskRequests() {
        return this.unmaskRequestsView;
    }

    public final void registerRow(@NotNull MaskableAttribute attributeName, @NotNull MaskedFieldState row) {
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        Intrinsics.checkNotNullParameter(row, "row");
        this.rows.put(attributeName, row);
        // A newly registered row always starts masked, whatever state the row had before.
        row.showMasked();
    }

    public final void toggleMasking(@NotNull MaskableAttribute attributeName) {
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        MaskedFieldState maskingRow = this.rows.get(attributeName);
        MaskingState maskingState = maskingRow != null ? maskingRow.getMaskingState() : null;
        if (maskingState == MaskingState.Masked) {
            // maskingRow cannot be null here, because a missing row gives a null state, which
            // never equals Masked.
            CharSequence currentValue = maskingRow.getCurrentValue();
            if (currentValue == null) {
                MaskedFieldState maskingRow2 = this.rows.get(attributeName);
                if (maskingRow2 != null) {
                    maskingRow2.showLoading();
                }
                // postValue delivers later on the main thread, so if several requests are posted
                // before delivery an observer may see only the last one.
                this.unmaskRequestsLive.postValue(attributeName);
                return;
            }
            setUnmaskedValue(attributeName, currentValue);
            return;
        }
        // A row in any other state, such as loading, is left unchanged, so toggling during a
        // pending fetch has no effect.
        if (maskingState == MaskingState.UnMasked) {
            MaskedFieldState maskingRow3 = this.rows.get(attributeName);
            if (maskingRow3 != null) {
                maskingRow3.showMasked();
            }
        }
    }
}
