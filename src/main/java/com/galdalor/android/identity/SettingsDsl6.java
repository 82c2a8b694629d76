package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl6 {
  /**
   * Builds an [AccountLimit] using a lambda expression. This method provides a DSL-style syntax to configure the settings
   * of the [AccountLimit.Builder].
   *
   * @return An instance of [AccountLimit] configured according to the lambda that was passed.
   */
  @NotNull
  public static final AccountLimit build(@NotNull Function1 block) {
    Intrinsics.checkNotNullParameter(block, "block");
    // Each call makes a new builder, so settings never carry over between builds. The block's
    // result is ignored.
    AccountLimit.Builder builder = new AccountLimit.Builder();
    block.invoke(builder);
    return builder.build();
  }
}
