package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens account details (AccountDetailsNavigator): onResult with the chosen product, onError with
 * an arrangement id only (AutoActionListener passes the id there). onError does nothing unless an
 * implementer overrides it.
 */
public interface ResultListener3 {
    default void onError(@NotNull String message) {
    }

    void onResult(@NotNull ParcelableMarker2 product);
}
