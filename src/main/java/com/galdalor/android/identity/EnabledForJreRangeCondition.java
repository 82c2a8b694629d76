/*
 * Checks that a JUnit @EnabledForJreRange annotation declares a usable range and returns a boolean
 * computed from its bounds. The AnnotationPresenceMatcher base pairs that boolean with the enabled
 * and disabled results passed to it.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;

import org.junit.jupiter.api.condition.EnabledForJreRange;
import org.junit.jupiter.api.condition.JRE;

public final class EnabledForJreRangeCondition extends AnnotationPresenceMatcher {
    public EnabledForJreRangeCondition() {
        super((Class<Annotation>) (Class) EnabledForJreRange.class, ConditionResults.ENABLED_ON_CURRENT_JRE, ConditionResults.DISABLED_ON_CURRENT_JRE, new LambdaArity(29));
    }

    @Override
    public boolean matches(Annotation annotation) {
        return evaluateJreRange((EnabledForJreRange) annotation);
    }

    public boolean evaluateJreRange(EnabledForJreRange range) {
        JRE min = range.min();
        JRE max = range.max();
        // Fails only when both bounds keep their defaults, JAVA_8 and OTHER; setting either one
        // passes.
        Assertions3.assertTrue((min == JRE.JAVA_8 && max == JRE.OTHER) ? false : true, "You must declare a non-default value for min or max in @EnabledForJreRange");
        // Bounds compare by enum order, so min JAVA_11 with max JAVA_8 fails, while equal bounds
        // pass.
        Assertions3.assertTrue(max.compareTo(min) >= 0, "@EnabledForJreRange.min must be less than or equal to @EnabledForJreRange.max");
        return JRE.e(min, max);
    }
}
