/*
 * Wraps a JavaElementNode, returning it as the config and providing NamedItem2.DEFAULT as the
 * source.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class JavaElementSource implements RetainedStateHolder {

    @NotNull
    private final JavaElementNode javaElement;

    public JavaElementSource(@NotNull JavaElementNode javaElement) {
        // Rejects a null element here, so getConfig never returns null.
        Checks.checkParameterNotNull(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @NotNull
    @Override
    public NamedItem2 provide() {
        NamedItem2 source = NamedItem2.DEFAULT;
        // Fails with the label NO_SOURCE_FILE if the default is null.
        Checks.checkNotNullValue(source, "NO_SOURCE_FILE");
        return source;
    }

    @NotNull
    @Override
    public JavaElementNode getConfig() {
        return javaElement;
    }

    @NotNull
    @Override
    public String toString() {
        return JavaElementSource.class.getName() + ": " + getConfig();
    }
}
