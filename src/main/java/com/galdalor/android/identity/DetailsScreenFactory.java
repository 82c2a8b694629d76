/*
 * Maps a card secure display flow type to the content of its details screen. invoke picks the
 * builder block for the flow, and screen runs that block on a fresh TextItem.Builder and builds
 * it. CsdScreenFactory passes INSTANCE as the close-button config's screen provider.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailsScreenFactory extends Lambda implements Function1 {

    public static final DetailsScreenFactory INSTANCE = new DetailsScreenFactory();

    public DetailsScreenFactory() {
        super(1);
    }

    @NotNull
    public final TextItem invoke(@NotNull CsdFlowType csdFlowType) {
        Intrinsics.checkNotNullParameter(csdFlowType, "flowType");
        // Card number, CVV and PIN map to CardNumberDetails, CvvDetails and PinDetails. Any other
        // value throws NoWhenBranchMatchedException, so this switch must track CsdFlowType along
        // with CsdScreenFactory.buildCardOption.
        switch (csdFlowType) {
            case VIEW_CARD_NUMBER:
                return screen(CardNumberDetails.INSTANCE);
            case VIEW_CVV:
                return screen(CvvDetails.INSTANCE);
            case VIEW_PIN:
                return screen(PinDetails.INSTANCE);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Runs the flow's builder block on a fresh TextItem.Builder.
    private static TextItem screen(Function1 block) {
        TextItem.Builder builder = new TextItem.Builder();
        block.invoke(builder);
        return builder.build();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((CsdFlowType) obj);
    }
}
