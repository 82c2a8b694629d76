package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl6 {
  /**
   * Builds a [ProductState] using a lambda expression. This method provides a DSL-style syntax to configure the settings
   * of the [ProductState.Builder].
   *
   * @return An instance of [ProductState] configured according to the lambda that was passed.
   */
  @NotNull
  public static final ProductState build(@NotNull Function1 block) {
    Intrinsics.checkNotNullParameter(block, "block");
    // Each call makes a new builder, so settings never carry over between builds. The block's
    // result is ignored.
    ProductState.Builder builder = new ProductState.Builder();
    block.invoke(builder);
    return builder.build();
  }
}
