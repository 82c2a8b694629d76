package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DeferredTextParamsMapper implements DeferredTextProvider12 {
    @NotNull
    public static final DeferredTextParamsMapper INSTANCE = new DeferredTextParamsMapper();

    private DeferredTextParamsMapper() {
    }

    @Override
    @NotNull
    public List<DeferredText> toDeferredTexts(@NotNull DeferredTextParams params) {
        Intrinsics.p(params, "params");
        DeferredText[] texts = new DeferredText[3];
        texts[0] = params.getLabel();
        texts[1] = new DeferredText.a(params.getValue());
        String optionalValue = params.getOptionalValue();
        texts[2] = optionalValue == null ? null : new DeferredText.a(optionalValue);
        return EmptyLists.listOf(texts);
    }
}
