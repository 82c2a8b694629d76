/*
 * Static helpers that run a caller-supplied initializer lambda against a fresh builder and return
 * the built object: a ConversationThread from buildConfig and a SettingsHolder3 from build.
 * copyConfig reuses buildConfig, passing a CopyConfigInitializer over the source config.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuildersKt {

    /**
     * Creates an instance of the [ConversationThread].
     *
     * @param init build the configuration.
     */
    public static final ConversationThread buildConfig(Function1 init) {
        Intrinsics.checkNotNullParameter(init, "init");
        ConversationThread.ConversationThreadBuilder builder = new ConversationThread.ConversationThreadBuilder();
        // The lambda fills the builder in place, and its return value is ignored; build runs only
        // after it returns.
        init.invoke(builder);
        return builder.build();
    }

    /**
     * Returns a copy of this [ConversationThread] by creating a new one.
     */
    @NotNull
    public static final ConversationThread copyConfig(@NotNull ConversationThread config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return buildConfig(new CopyConfigInitializer(config));
    }

    public static final SettingsHolder3 build(Function1 singleArgBlock) {
        // The null-check message names the parameter "initializer".
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        SettingsHolder3.Builder settingsBuilder = new SettingsHolder3.Builder();
        singleArgBlock.invoke(settingsBuilder);
        return settingsBuilder.build();
    }
}
