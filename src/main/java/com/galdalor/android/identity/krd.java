/*
 * A one-argument function that, given an int index, builds the string e(i) + ": " + g(i).h() from
 * the captured mrd.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class krd extends x0a implements x88 {
    final mrd a;

    public krd(mrd descriptor) {
        super(1);
        a = descriptor;
    }

    @NotNull
    public final CharSequence a(int i) {
        return a.e(i) + ": " + a.g(i).h();
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number, which is unboxed to an int.
        return a(((Number) o).intValue());
    }
}
