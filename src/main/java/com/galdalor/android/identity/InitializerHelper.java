/*
 * Builds a TravelNoticeVisualizationUiData by letting a Kotlin lambda fill a fresh builder and
 * then calling build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerHelper {
    public static final TravelNoticeVisualizationUiData buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TravelNoticeVisualizationUiData.Builder builder = new TravelNoticeVisualizationUiData.Builder();
        // The lambda's return value is ignored; only its changes to the builder count.
        initializer.invoke(builder);
        return builder.build();
    }
}
