/*
 * Supplier that builds a JUnit DisabledIfSystemProperty reason on demand from the captured
 * annotation, choosing between the matched and unmatched reason by the captured kind.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

import org.junit.jupiter.api.condition.DisabledIfSystemProperty;

public final class ConditionSupplier implements Supplier {
    public final int kind;
    public final DisabledIfSystemProperty property;

    public ConditionSupplier(DisabledIfSystemProperty disabledIfSystemProperty,
            int kind) {
        this.kind = kind;
        this.property = disabledIfSystemProperty;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        DisabledIfSystemProperty disabledIfSystemProperty = this.property;
        // Only kind 0 selects the matched reason. Every other value, such as 1 or -1, falls
        // through to the unmatched reason.
        switch (kind) {
            case 0:
                return SystemPropertyCondition.matchedReason(disabledIfSystemProperty);
            default:
                return SystemPropertyCondition.unmatchedReason(disabledIfSystemProperty);
        }
    }
}
