/*
 * Holds a Koin instance: get is non-null, peek may be null, register takes a KoinStartConfig, and
 * stop takes nothing.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueHolder6 {
  @NotNull
  Koin get();

  @Nullable
  Koin peek();

  void register(@NotNull KoinStartConfig context);

  void stop();
}
