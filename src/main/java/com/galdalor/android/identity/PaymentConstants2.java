package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Holds shared mapping instances. The getters always return the same objects, which are assigned
 * once in the static block.
 */
public abstract class PaymentConstants2 {

    @NotNull
    public static final String PAYMENT_TYPE_POCKET_TRANSFER = "POCKET_TRANSFER";

    @NotNull
    private static final x88 defaultLabelMapper;

    @NotNull
    private static final l98 combiner;

    @NotNull
    private static final x88 titleMapper;

    static {
        defaultLabelMapper = DefaultLabelMapperLambda.INSTANCE;
        combiner = CombinerLambda.INSTANCE;
        titleMapper = TitleMapperLambda.INSTANCE;
    }

    @NotNull
    public static final x88 getTitleMapper() {
        return titleMapper;
    }

    @NotNull
    public static final l98 getCombiner() {
        return combiner;
    }

    @NotNull
    public static final x88 getDefaultLabelMapper() {
        return defaultLabelMapper;
    }
}
