/*
 * Immutable holder of a ResourceEntry, its ResourceDisplay and a dismiss callback, all set once in
 * the constructor; the NonNull annotations are not checked at runtime.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ResourceHolder {
    public final ResourceEntry first;
    public final ResourceDisplay second;
    public final Runnable onDismiss;

    public ResourceHolder(@NonNull ResourceEntry resource, @NonNull ResourceDisplay display, @NonNull Runnable onDismiss) {
        first = resource;
        second = display;
        this.onDismiss = onDismiss;
    }
}
