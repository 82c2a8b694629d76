/*
 * One-argument function that looks up a ClassDescriptor5 for a SpecialKotlinTypes.Key through
 * findDescriptor on the captured instance. A missing descriptor comes back as null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyLookupFunction extends LambdaBase implements SingleArgBlock {
    final SpecialKotlinTypes owner;

    public KeyLookupFunction(SpecialKotlinTypes types) {
        super(1);
        this.owner = types;
    }

    @Nullable
    public final ClassDescriptor5 lookup(@NotNull SpecialKotlinTypes.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return SpecialKotlinTypes.findDescriptor(this.owner, key);
    }

    @Override
    public Object invoke(Object obj) {
        return lookup((SpecialKotlinTypes.Key) obj);
    }
}
