/*
 * Supplies a value built from an EnabledIfEnvironmentVariable annotation. It picks one of two
 * EnvironmentVariableCondition methods using an integer selector fixed at construction.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

public final class EnvironmentConditionSupplier implements Supplier {
    // Chooses which of the two condition suppliers this instance stands for.
    public final int selector;
    /**
     * Passed unchanged to whichever method the selector picks; this class does not check it for
     * null.
     */
    public final EnabledIfEnvironmentVariable annotation;

    public EnvironmentConditionSupplier(EnabledIfEnvironmentVariable enabledIfEnvironmentVariable, int selector) {
        this.selector = selector;
        this.annotation = enabledIfEnvironmentVariable;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        EnabledIfEnvironmentVariable enabledIfEnvironmentVariable = this.annotation;
        // Only 0 picks describe; every other value, including negatives or 1, falls through to
        // describeDefault.
        switch (selector) {
            case 0:
                return EnvironmentVariableCondition.describe(enabledIfEnvironmentVariable);
            default:
                return EnvironmentVariableCondition.describeDefault(enabledIfEnvironmentVariable);
        }
    }
}
