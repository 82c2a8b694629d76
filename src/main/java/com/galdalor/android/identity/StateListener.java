package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives products as events and plain text messages. Neither argument may be null. The
 * transactions screen's search item calls it: onEvent with the loaded product, onMessage with the
 * account id when no product is loaded.
 */
public interface StateListener {
  void onEvent(@NotNull ParcelableMarker2 product);

  void onMessage(@NotNull String message);
}
