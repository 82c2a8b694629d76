/*
 * Contract for an object holding a ConsentLayer state, a message, ready and cancelled flags and a
 * nullable Boolean result. It also offers reset, and a submit that takes three required strings,
 * one optional string and two callbacks.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TransactionHandler {
    @NotNull
    ConsentLayer getState();

    void setState(@NotNull ConsentLayer state);

    void setMessage(@NotNull String message);

    boolean isReady();

    void reset();

    @Nullable
    Boolean getResult();

    boolean isCancelled();

    void submit(@NotNull String primary, @NotNull String secondary, @NotNull String tertiary, @Nullable String extra, @NotNull Function0 onConfirm, @NotNull SingleArgBlock onResult);
}
