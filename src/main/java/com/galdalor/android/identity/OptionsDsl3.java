package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OptionsDsl3 {
  /**
   * Builds an [AccountsTileErrorUiDataMapperParams] using a lambda expression. This method provides
   * a DSL-style syntax to configure the settings of the [AccountsTileErrorUiDataMapperParams.Builder].
   *
   * @return An instance of [AccountsTileErrorUiDataMapperParams] configured according to the lambda
   * that was passed.
   */
  @NotNull
  public static final AccountsTileErrorUiDataMapperParams build(
      @NotNull Function1 block) {
    Intrinsics.checkNotNullParameter(block, "block");
    // Each call makes a new builder, so nothing carries over between builds. Whatever the block
    // returns is discarded, and build() reads only the builder's state.
    AccountsTileErrorUiDataMapperParams.Builder builder = new AccountsTileErrorUiDataMapperParams.Builder();
    block.invoke(builder);
    return builder.build();
  }
}
