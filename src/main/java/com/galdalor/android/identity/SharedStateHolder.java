/*
 * Holds one TcfModelHolder created when the class loads and returns it from getInstance, so every
 * caller gets the same object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SharedStateHolder {

    @NotNull
    public static final SharedStateHolderCompanion Companion = new SharedStateHolderCompanion(null);

    @NotNull
    private static final TcfModelHolder instance = new TcfModelHolder();

    public static final TcfModelHolder getInstance() {
        return instance;
    }
}
