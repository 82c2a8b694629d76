/*
 * A stateless SessionListener2 singleton; the private constructor keeps INSTANCE the only
 * instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultSessionListener implements SessionListener2 {
    @NotNull
    public static final DefaultSessionListener INSTANCE = new DefaultSessionListener();

    private DefaultSessionListener() {
    }
}
