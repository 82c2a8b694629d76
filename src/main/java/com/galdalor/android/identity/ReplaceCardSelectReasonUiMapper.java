/*
 * Wires the select-reason UI data mapper so that its reasons provider is
 * ReplaceCardReasonOptionsMapper, which returns the same three reason items for any card.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ReplaceCardSelectReasonUiMapper extends Lambda implements Function1 {
    public static final ReplaceCardSelectReasonUiMapper INSTANCE = new ReplaceCardSelectReasonUiMapper();

    public ReplaceCardSelectReasonUiMapper() {
        super(1);
    }

    public final void invoke(@NotNull ReplaceCardSelectReasonUiDataMapper.Builder builder) {
        builder.setSelectCardReasonsProvider(ReplaceCardReasonOptionsMapper.INSTANCE);
    }

    /**
     * Casts the argument to the UI data mapper builder and returns Unit for Function1 callers.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ReplaceCardSelectReasonUiDataMapper.Builder) o);
        return Unit.INSTANCE;
    }
}
