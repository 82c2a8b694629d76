package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigBuilderKt7 {
    /**
     * Each call starts from a fresh builder that initializer fills in. Whatever initializer leaves
     * unset is decided by build().
     */
    public static final BlockedScreenConfiguration buildConfig(SingleArgBlock initializer) {
        RuntimeChecks.checkParameterNotNull(initializer, "initializer");
        BlockedScreenConfiguration.BlockedScreenConfigurationBuilder builder = new BlockedScreenConfiguration.BlockedScreenConfigurationBuilder();
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Resolves the texts against context at call time. Note the argument order: description,
     * positive button text, then title.
     */
    @NotNull
    public static final DialogScreenModel createComponents(@NotNull BlockedScreenConfiguration blockedScreenConfiguration, @NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(blockedScreenConfiguration, "<this>");
        RuntimeChecks.checkParameterNotNull(context, "context");
        return new DialogScreenModel(blockedScreenConfiguration.getDescriptionText().resolve(context), blockedScreenConfiguration.getPositiveButtonText().resolve(context), blockedScreenConfiguration.getTitleText().resolve(context));
    }
}
