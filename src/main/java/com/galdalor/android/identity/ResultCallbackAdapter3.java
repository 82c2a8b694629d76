/*
 * Passes a data fetch's outcome to its LoadCoordinator only while the captured callback is still
 * the current load. Results that arrive after isCurrentLoad turns false are dropped, and success
 * and failure use the same check.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ResultCallbackAdapter3 implements DataFetch.Callback {

    final LoadCoordinator store;

    final hlb.a callback;

    public ResultCallbackAdapter3(LoadCoordinator store, hlb.a callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        if (store.isCurrentLoad(callback)) {
            store.onLoadFailure(callback, e);
        }
    }

    @Override
    public void onSuccess(@Nullable Object object) {
        if (store.isCurrentLoad(callback)) {
            store.onLoadSuccess(callback, object);
        }
    }
}
