/*
 * Formats one recorded call as its call matcher text, prefixed with "+" when contains finds the
 * call in the held selected list; invoke adapts this to Function1 by casting its argument to
 * RecordedCall.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SelectedItemFormatter extends Lambda implements Function1 {
    final List<RecordedCall> selectedItems;

    public SelectedItemFormatter(List<RecordedCall> list) {
        super(1);
        this.selectedItems = list;
    }

    @NotNull
    public final CharSequence formatItem(@NotNull RecordedCall recordedCall) {
        Intrinsics.p(recordedCall, "it");
        return (selectedItems.contains(recordedCall) ? "+" : "") + recordedCall.getCallMatcher();
    }

    @Override
    public Object invoke(Object obj) {
        return formatItem((RecordedCall) obj);
    }
}
