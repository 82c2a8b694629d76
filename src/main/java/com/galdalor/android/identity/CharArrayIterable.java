/*
 * A zero-argument function object that, each time it is invoked, returns a new Iterator of boxed
 * Character values over the held char array. Callers can invoke it repeatedly to get fresh passes.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class CharArrayIterable extends Lambda implements Function0 {
    final char[] chars;

    public CharArrayIterable(char[] chars) {
        super(0);
        this.chars = chars;
    }

    @Override
    @NotNull
    public final Iterator<Character> invoke() {
        return ArrayIteratorsKt.iterator(this.chars);
    }
}
