/*
 * Exposes the payment type constant for pocket transfers and three shared Kotlin functions, a
 * default label mapper, a title mapper and a two-argument combiner. Each is a singleton lambda
 * instance, fixed when the class loads.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PaymentConstants2 {

    @NotNull
    public static final String PAYMENT_TYPE_POCKET_TRANSFER = "POCKET_TRANSFER";

    @NotNull
    private static final Function1 defaultLabelMapper;

    @NotNull
    private static final Function2 combiner;

    @NotNull
    private static final Function1 titleMapper;

    static {
        // The getters return these same instances every time, so callers can compare them by
        // identity.
        defaultLabelMapper = DefaultLabelMapperLambda.INSTANCE;
        combiner = CombinerLambda.INSTANCE;
        titleMapper = TitleMapperLambda.INSTANCE;
    }

    @NotNull
    public static final Function1 getTitleMapper() {
        return titleMapper;
    }

    @NotNull
    public static final Function2 getCombiner() {
        return combiner;
    }

    @NotNull
    public static final Function1 getDefaultLabelMapper() {
        return defaultLabelMapper;
    }
}
