/*
 * A zero-argument lambda that returns a new AccountStatementListState on each call. The first
 * value is null, and of the eleven boolean flags only the third is true.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateFactory extends Lambda implements Function0 {
    public static final DefaultStateFactory DEFAULT = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final AccountStatementListState invoke() {
        return new AccountStatementListState(null, false, false, true, false, false, false, false, false, false, false, false);
    }
}
