/*
 * A typed holder that also exposes optional card details and narrows getType to a non-null
 * KotlinType.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardItem3 extends TypedHolder {
    @Nullable
    Name getCardDetails();

    @Override
    @NotNull
    KotlinType getType();
}
