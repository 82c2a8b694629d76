/*
 * Sets a captured string as the value of a TravelContact.Builder; invoke casts its argument to the
 * builder, calls configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelContactLambda extends Lambda implements Function1 {
    final String value;

    public TravelContactLambda(String string) {
        super(1);
        // The string is captured once here, and the same value goes to every builder this function
        // is applied to.
        this.value = string;
    }

    public final void configure(@NotNull TravelContact.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelContact");
        builder.setValue(this.value);
    }

    @Override
    public Object invoke(Object object) {
        this.configure((TravelContact.Builder)object);
        return Unit.INSTANCE;
    }
}
