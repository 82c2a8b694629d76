/*
 * Two static helpers. buildConfig makes a fresh BlockedScreenConfiguration builder, lets the
 * initializer fill it and returns build(). createComponents turns a finished configuration into a
 * DialogScreenModel by resolving its three texts against a context.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.DialogScreenModel;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt7 {
    public static final BlockedScreenConfiguration buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        BlockedScreenConfiguration.BlockedScreenConfigurationBuilder builder = new BlockedScreenConfiguration.BlockedScreenConfigurationBuilder();
        // The initializer's return value is ignored; only what it sets on the builder reaches
        // build().
        initializer.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final DialogScreenModel createComponents(@NotNull BlockedScreenConfiguration blockedScreenConfiguration, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(blockedScreenConfiguration, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new DialogScreenModel(blockedScreenConfiguration.getDescriptionText().resolve(context), blockedScreenConfiguration.getPositiveButtonText().resolve(context), blockedScreenConfiguration.getTitleText().resolve(context));
    }
}
