/*
 * Single-argument function object that fills a BackbaseSdkConfiguration builder from the current
 * global log level and the two values captured at construction. invoke casts its argument to the
 * builder, delegates to configure, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.retail.journey.app.common.BackbaseSdkConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackbaseSdkConfigurator extends Lambda implements Function1 {
    final boolean debugEnabled;
    final String appKey;

    public BackbaseSdkConfigurator(final String appKey, final boolean debugEnabled) {
        super(1);
        this.appKey = appKey;
        this.debugEnabled = debugEnabled;
    }

    public final void configure(@NotNull final BackbaseSdkConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$BackbaseSdkConfiguration");
        // The level is read each time configure runs, not at construction, so a change to
        // BBLogger's level before invocation is picked up.
        final BBLogger.LogLevel logLevel = BBLogger.getLogLevel();
        Intrinsics.checkNotNullExpressionValue(logLevel, "getLogLevel()");
        builder.setLogLevel(logLevel);
        // The string captured as appKey is used only as the builder's config asset path.
        builder.setConfigAssetPath(this.appKey);
        // The flag goes to the asset's encryption switch, the one boolean of the configuration;
        // both default to false.
        builder.setConfigAssetEncrypted(this.debugEnabled);
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((BackbaseSdkConfiguration.Builder)builder);
        return Unit.INSTANCE;
    }
}
