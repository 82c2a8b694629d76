/*
 * Builds a UserProfileConfiguration by applying the initializer to a new Builder and returning
 * build. A null initializer throws before the builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactDetailsBuildersKt {

    private static final int DEFAULT_MAX_CONTACT_DETAILS_ENTRY_NUMBER = 3;

    public static final UserProfileConfiguration build(Function1 initializer) {

        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UserProfileConfiguration.Builder b = new UserProfileConfiguration.Builder();
        initializer.invoke(b);
        return b.build();
    }
}
