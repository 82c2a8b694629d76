/*
 * Screen-state item that holds one MaskableAttribute, checked for null on construction and exposed
 * through a getter.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MaskableAttributeItem extends ScreenState2 {
    @NotNull
    private final MaskableAttribute attribute;

    public MaskableAttributeItem(@NotNull MaskableAttribute maskableAttribute) {
        super();
        Intrinsics.checkNotNullParameter(maskableAttribute, "maskableAttribute");
        this.attribute = maskableAttribute;
    }

    @NotNull
    public final MaskableAttribute getAttribute() {
        return this.attribute;
    }
}
