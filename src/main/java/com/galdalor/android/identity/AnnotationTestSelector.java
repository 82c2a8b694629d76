package com.galdalor.android.identity;

import org.junit.jupiter.api.Test;

/**
 * Uses JUnit Jupiter's {@code @Test} annotation.
 */
public final class AnnotationTestSelector extends AnnotationTestSupplier {
    /**
     * The annotation is always Test.class; no instance selects a different one.
     */
    public AnnotationTestSelector() {
        super(Test.class, true);
    }
}
