/*
 * Acts as a one-argument function that appends each string it receives to the list given at
 * construction. Because the list is held directly, the creator sees every addition.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringListCollector extends Lambda implements Function1 {
    final ArrayList<String> items;

    public StringListCollector(ArrayList<String> arrayList) {
        super(1);
        this.items = arrayList;
    }

    public final void collect(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.items.add(it);
    }

    @Override // com.galdalor.android.identity.Function1
    public Object invoke(Object p0) {
        // Input that is not a String fails the cast. Unit is returned because the function is used
        // only for its effect on the list.
        collect((String) p0);
        return Unit.INSTANCE;
    }
}
