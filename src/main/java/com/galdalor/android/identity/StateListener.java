package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives products as events and plain text messages. Neither argument may be null.
 */
public interface StateListener {
  void onEvent(@NotNull Product product);

  void onMessage(@NotNull String message);
}
