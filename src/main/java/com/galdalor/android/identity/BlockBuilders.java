/*
 * Kotlin-style builder entry points. Each build method creates a fresh builder, lets the caller's
 * block configure it, and returns builder.build(). createDefault wraps a possibly null
 * RemoteConfigConfiguration into a Koin module.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilders {
    public static final RemoteConfigConfiguration build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ProjectConfigBuilder builder = new ProjectConfigBuilder();
        // The block runs before build(), so every setting it makes is in the result. A null block
        // fails the check above.
        block.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final Module createDefault(@Nullable RemoteConfigConfiguration config) {
        return org.koin.dsl.ModuleKt.module(false, false, new KoinModuleDefinition(config));
    }

  public static final AccountsNavigationParams buildBlock(Function1 block) {
    Intrinsics.checkNotNullParameter(block, "block");
    AccountsNavigationParams.Builder builder = new AccountsNavigationParams.Builder();
    block.invoke(builder);
    return builder.build();
  }
}
