/*
 * One-bit boolean flag field of FlagField: d reads the bit at offset a from a packed int, and e or
 * h encode a Boolean into that bit's mask.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class BooleanFlagField extends FlagField {
    public BooleanFlagField(int i) {
        super(i, 1, null);
    }

    private static void f(int i) {
        String s = String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$BooleanFlagField", "get");
        throw new IllegalStateException(s);
    }

    @Override // com.galdalor.android.identity.FlagField
    public int e(Object obj) {
        return h((Boolean) obj);
    }

    @Override // com.galdalor.android.identity.FlagField
    @NotNull
    public Boolean d(int i) {
        Boolean valueOf = Boolean.valueOf((i & (1 << this.a)) != 0);
        if (valueOf == null) {
            f(0);
        }
        return valueOf;
    }

    public int h(Boolean bool) {
        // True sets only bit a and false gives 0; with a = 3, true encodes to 8, and d(10) reads
        // back true because 10 & 8 is nonzero.
        return bool.booleanValue() ? 1 << this.a : 0;
    }
}
