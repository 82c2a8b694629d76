/*
 * Creates a ContactListScreenConfiguration by letting the initializer configure a new Builder and
 * then building it. A null initializer is rejected before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl4 {
    public static final ContactListScreenConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ContactListScreenConfiguration.Builder builder = new ContactListScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
