/*
 * Builds ChildLoanProviderParams by creating a fresh builder, letting the initializer lambda
 * configure it, then calling build. The initializer must accept that builder type.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationDslKt {
    public static final ChildLoanProviderParams buildConfiguration(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ChildLoanProviderParams.Builder builder = new ChildLoanProviderParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
