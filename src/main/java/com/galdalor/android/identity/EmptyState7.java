/*
 * A singleton with a private constructor, so INSTANCE is the only object of this type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyState7 extends UninstantiableBase {

    @NotNull
    public static final EmptyState7 INSTANCE = new EmptyState7();

    private EmptyState7() {
        super();
    }
}
