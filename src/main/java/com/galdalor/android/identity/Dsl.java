/*
 * Builds a Settings2 by handing a fresh SettingsBuilder to the block to configure and then calling
 * build; a null block is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class Dsl {
    public static final Settings2 build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Settings2.SettingsBuilder settingsBuilder = new Settings2.SettingsBuilder();
        block.invoke(settingsBuilder);
        return settingsBuilder.build();
    }
}
