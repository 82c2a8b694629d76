/*
 * A single shared holder with no content, built with a null value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class EmptyContent extends BaseHolder {
    @NotNull
    public static final EmptyContent INSTANCE = new EmptyContent();

    private EmptyContent() {
        super(null);
    }
}
