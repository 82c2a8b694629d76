/*
 * Turns TextListParams into a list of DeferredText for display, held in one shared INSTANCE. The
 * list holds the label as given, the value wrapped as a constant, and the optional value as a
 * constant when it is present.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextParamsMapper implements DeferredTextProvider12 {
    @NotNull
    public static final DeferredTextParamsMapper INSTANCE = new DeferredTextParamsMapper();

    private DeferredTextParamsMapper() {
    }

    @Override
    @NotNull
    public List<DeferredText> getTexts(@NotNull TextListParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        DeferredText[] texts = new DeferredText[3];
        texts[0] = params.getLabel();
        texts[1] = new DeferredText.Constant(params.getValue());
        String optionalValue = params.getOptionalValue();
        // A missing optional value leaves this slot null.
        texts[2] = optionalValue == null ? null : new DeferredText.Constant(optionalValue);
        // listOfNotNull drops every null slot while keeping order. With no optional value the
        // result is [label, value], and with one it is [label, value, optional].
        return CollectionsKt.listOfNotNull(texts);
    }
}
