/*
 * Builder initializer used to make default card-details screen arguments; it only checks that the
 * builder is non-null and sets nothing, so the builder's own defaults apply.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsArgsDefaults extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final CardDetailsArgsDefaults DEFAULT = new CardDetailsArgsDefaults();

    public CardDetailsArgsDefaults() {
        super(1);
    }

    public final void configure(@NotNull CardDetailsScreenArgs.CardDetailsScreenArgsBuilder $this$CardDetailsScreenArgs) {
        Intrinsics.checkNotNullParameter($this$CardDetailsScreenArgs, "$this$CardDetailsScreenArgs");
    }

    @Override
    public Object invoke(Object builder) {
        // The untyped argument is cast, so passing anything other than the builder throws
        // ClassCastException.
        configure((CardDetailsScreenArgs.CardDetailsScreenArgsBuilder) builder);
        return Unit.INSTANCE;
    }
}
