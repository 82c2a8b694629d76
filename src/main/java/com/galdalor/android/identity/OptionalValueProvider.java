/*
 * Supplier that turns the sentinel StatementsInstanceId.Default.INSTANCE into null and returns any
 * other captured value unchanged.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionalValueProvider extends Lambda implements Function0 {
    final StatementsInstanceId $value;



    public OptionalValueProvider(StatementsInstanceId value) {
        super(0);
        this.$value = value;
    }



    @Override // com.galdalor.android.identity.Function0
    @Nullable
    public final StatementsInstanceId invoke() {
        // areEqual tolerates null and uses equals, so a null value returns null and a value equal
        // to Default but not identical to it also maps to null.
        return Intrinsics.areEqual(this.$value, StatementsInstanceId.Default.INSTANCE) ? null : this.$value;
    }
}
