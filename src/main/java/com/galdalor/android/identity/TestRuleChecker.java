/*
 * Validates a rule-annotated member, adding a ValidationFailure saying it must implement TestRule
 * when TestRuleUtils.isTestRule rejects the test class.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Validates that a rule member implements TestRule.
 */
public final class TestRuleChecker implements TestRuleUtils.RuleValidator {

    private TestRuleChecker() {
    }

    @Override
    public void validate(
            TestClass testClass, Class<? extends Annotation> annotation, List<Throwable> errors) {
        if (!TestRuleUtils.isTestRule(testClass)) {
            errors.add(new ValidationFailure(testClass, annotation, "must implement TestRule."));
        }
    }

    /**
     * The marker argument is ignored; this only delegates to the private constructor.
     */
    public TestRuleChecker(TestRuleUtils.AccessMarker marker) {
        this();
    }
}
