/*
 * StateAction holding one ActionEvent in a public final field exposed to Java as a plain field
 * through JvmField.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class WrappedAction extends StateAction {
    @JvmField
    @NotNull
    public final ActionEvent action;

    public WrappedAction(@NotNull ActionEvent action) {
        this.action = action;
    }
}
