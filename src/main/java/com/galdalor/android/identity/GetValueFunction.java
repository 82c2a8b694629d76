/*
 * A shared one-argument function that maps a UnicodeCharacter to the result of its getValue().
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class GetValueFunction extends Lambda implements Function1 {
    public static final GetValueFunction INSTANCE = new GetValueFunction();

    public GetValueFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of any other type throws ClassCastException here. A null passes the cast and
        // fails the check below.
        UnicodeCharacter item = (UnicodeCharacter) o;
        Intrinsics.checkNotNullParameter(item, "it");
        return item.getValue();
    }
}
