/*
 * Builds AccessibilityProviderParams DSL-style: a fresh ProductAccessibilityBuilder is passed to
 * the block to configure, then build() gives the result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt10 {
    public static final AccessibilityProviderParams buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AccessibilityProviderParams.ProductAccessibilityBuilder builder = new AccessibilityProviderParams.ProductAccessibilityBuilder();
        // The block's return value is ignored; only its effect on the builder counts.
        block.invoke((Object)builder);
        return builder.build();
    }
}
