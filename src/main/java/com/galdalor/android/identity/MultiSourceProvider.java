/*
 * InstanceProvider that holds two untyped values and a variant number. Each get() passes the
 * values, cast to the types the chosen factory needs, to one of three factory calls.
 */
package com.galdalor.android.identity;

import android.content.Context;

public final class MultiSourceProvider implements InstanceProvider {
    // selects which factory call get() performs
    public final int variant;
    public final Object second;
    public final Object first;

    /**
     * Fixes the variant at 2, so get() calls KeyedStorageFactory.create(context, key). The key is
     * stored as first and the context as second.
     */
    public MultiSourceProvider(Context context, String key) {
        this.variant = 2;
        this.second = context;
        this.first = key;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        // Variant 0 calls ContextSource.createFor(first, second), variant 1 calls
        // RegistrationProcessor.process(first, second), and any other value calls
        // KeyedStorageFactory.create with second as the Context and first as the key. A value of
        // the wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                return ContextSource.createFor((ContextSource) first, (Context) second);
            case 1:
                return RegistrationProcessor.process((RegistrationProcessor) first, (ComponentRegistration) second);
            default:
                return KeyedStorageFactory.create((Context) second, (String) first);
        }
    }

    public MultiSourceProvider(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }
}
