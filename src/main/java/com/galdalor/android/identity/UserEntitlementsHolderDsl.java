/*
 * Builds a UserEntitlementsHolder by applying the initializer to a new builder and returning what
 * build produces.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserEntitlementsHolderDsl {
    public static final UserEntitlementsHolder build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UserEntitlementsHolder.Builder builder = new UserEntitlementsHolder.Builder();
        // The initializer's return value is ignored; only the changes it makes to the builder
        // count.
        initializer.invoke(builder);
        return builder.build();
    }
}
