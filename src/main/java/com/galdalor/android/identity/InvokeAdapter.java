/*
 * Casts the argument to LazyProviders.Entry, fetches that entry's provider and returns the result
 * of invoking it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
public final class InvokeAdapter implements Function1 {

    public Object invoke(LazyProviders.Entry entry) {
        return LazyProviders.Entry.getProvider(entry).invoke();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((LazyProviders.Entry) obj);
    }
}
