/*
 * A keyed element that carries one mutable enabled flag, false by default, and passes the shared
 * static companion binding to its superclass.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class ToggleOptions extends KeyedElement {
    @NotNull
    public static final UtilityBinding companion = new UtilityBinding(null);

    @JvmField
    public boolean enabled = false;

    public ToggleOptions() {
        super(companion);
    }
}
