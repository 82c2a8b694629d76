/*
 * Ties JUnit's EnabledIf annotation to the lab base with two uw6 instances, built with 0 and 1,
 * and returns the evaluated condition unchanged from a0.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;

import org.junit.jupiter.api.condition.EnabledIf;

public final class EnabledIfConditionEvaluator extends lab {
    public EnabledIfConditionEvaluator() {
        super((Class<Annotation>) (Class) EnabledIf.class, new uw6(0), new uw6(1));
    }

    @Override
    public boolean a0(boolean condition) {
        return condition;
    }
}
