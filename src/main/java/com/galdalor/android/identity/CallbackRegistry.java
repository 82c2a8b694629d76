/*
 * A process-wide singleton that owns two static callback holders, a PlaceholderState and a
 * PlaceholderTx. addToFirst and addToSecond each register a callback with one holder, the getters
 * expose the holders directly, and clearAll empties both. Because the holders are static,
 * registrations last until clearAll is called.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CallbackRegistry {
    @NotNull
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();
    @NotNull
    private static final PlaceholderState firstInstance = new PlaceholderState();
    @NotNull
    private static final PlaceholderTx secondInstance = new PlaceholderTx();

    private CallbackRegistry() {
    }

    public final void clearAll() {
        firstInstance.clear();
        secondInstance.clear();
    }

    @NotNull
    public final PlaceholderTx getSecondInstance() {
        return secondInstance;
    }

    @NotNull
    public final PlaceholderState getFirstInstance() {
        return firstInstance;
    }

    public final void addToSecond(@NotNull Function1 callback) {
        // A null callback throws here, naming "callback", before anything is registered.
        Intrinsics.checkNotNullParameter(callback, "callback");
        secondInstance.addCallback(callback);
    }

    public final void addToFirst(@NotNull Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        firstInstance.addCallback(callback);
    }
}
