/*
 * One shared instance of a NonInstantiableBase6 subtype; the private constructor blocks any other
 * instances.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ReadyState extends NonInstantiableBase6 {
    @NotNull
    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
        super();
    }
}
