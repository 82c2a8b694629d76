/*
 * Wires the address-confirmation UI data mapper. The screen title comes from
 * ReplacementReasonTitleMapper and the inline alert from ReplacementReasonActionMapper, both keyed
 * on the replacement reason string.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ReplaceCardAddressConfirmationUiMapper extends Lambda implements Function1 {
    public static final ReplaceCardAddressConfirmationUiMapper INSTANCE = new ReplaceCardAddressConfirmationUiMapper();

    public ReplaceCardAddressConfirmationUiMapper() {
        super(1);
    }

    public final void invoke(@NotNull ReplaceCardAddressConfirmationUiDataMapper.Builder builder) {
        builder.setScreenTitle(ReplacementReasonTitleMapper.INSTANCE);
        // Unlike the title mapper, which always yields text, the alert mapper returns null for the
        // UNKNOWN reason.
        builder.setInlineAlertContent(ReplacementReasonActionMapper.INSTANCE);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ReplaceCardAddressConfirmationUiDataMapper.Builder) o);
        return Unit.INSTANCE;
    }
}
