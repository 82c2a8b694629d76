/*
 * Screen state item that wraps one maskable attribute: the value is null-checked once at
 * construction and then exposed read-only, since the field is final and has no setter.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MaskableAttributeItem2 extends ScreenState2 {
    @NotNull
    private final MaskableAttribute maskableAttribute;

    public MaskableAttributeItem2(@NotNull MaskableAttribute maskableAttribute) {
        super();
        Intrinsics.checkNotNullParameter(maskableAttribute, "maskableAttribute");
        this.maskableAttribute = maskableAttribute;
    }

    @NotNull
    public final MaskableAttribute getMaskableAttribute() {
        return this.maskableAttribute;
    }
}
