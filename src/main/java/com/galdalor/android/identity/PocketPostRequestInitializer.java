/*
 * Initializer for a PocketPostRequestParams builder. It sets the captured description, converted
 * to a String, and the raw value of the captured source.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketPostRequestInitializer extends Lambda implements Function1 {
    final CharSequence $description;
    final PocketSource $source;

    public PocketPostRequestInitializer(CharSequence charSequence, PocketSource pocketSource) {
        super(1);
        this.$description = charSequence;
        this.$source = pocketSource;
    }

    public final void invoke(@NotNull PocketPostRequestParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreatePocketPostRequestParams");
        // toString takes a snapshot of the CharSequence when invoked, so later edits to a mutable
        // sequence do not reach the builder.
        builder.setDescription(this.$description.toString());
        builder.setSource(this.$source.getValue());
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry point casts its argument to the builder type and returns Unit.
        invoke((PocketPostRequestParams.Builder) value);
        return Unit.INSTANCE;
    }
}
