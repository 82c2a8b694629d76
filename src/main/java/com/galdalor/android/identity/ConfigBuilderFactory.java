/*
 * Builds an ErrorSectionConfiguration by calling configure on ThemeColors' default with
 * BuilderConfigNoOp, a block that changes nothing. INSTANCE is the shared stateless copy.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigBuilderFactory extends Lambda implements Function0 {
    public static final ConfigBuilderFactory INSTANCE = new ConfigBuilderFactory();

    public ConfigBuilderFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ErrorSectionConfiguration invoke() {
        return ThemeColors.getDefault().configure(BuilderConfigNoOp.INSTANCE);
    }
}
