/*
 * Creates a fresh params builder, lets the block configure it, then returns the built params.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestBuilders2 {
    public static final ScreenLoadedAccessibilityAnnouncementProviderParams build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ScreenLoadedAccessibilityAnnouncementProviderParams.Builder builder = new ScreenLoadedAccessibilityAnnouncementProviderParams.Builder();
        // The block's return value is ignored; only its changes to builder matter.
        block.invoke(builder);
        return builder.build();
    }
}
