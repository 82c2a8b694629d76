/*
 * JsonFormat built from settings and a serializer module. On construction it checks any non-empty
 * module against the configured array-polymorphism setting and class discriminator.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleConfigurator extends JsonFormat {
    public ModuleConfigurator(@NotNull JsonSettings configuration, @NotNull PolymorphicSerializerModule module) {
        super(configuration, module, null);
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(module, "module");
        addDefaultIfMissing();
    }

    private final void addDefaultIfMissing() {
        // The empty module is skipped, so the PolymorphismChecker only runs when the module
        // differs from it.
        if (!Intrinsics.areEqual(getModule(), ModuleBuilders.getEmptyModule())) {
            PolymorphismChecker checker = new PolymorphismChecker(getConfiguration().useArrayPolymorphism(), getConfiguration().getClassDiscriminator());
            getModule().collectInto(checker);
        }
    }
}
