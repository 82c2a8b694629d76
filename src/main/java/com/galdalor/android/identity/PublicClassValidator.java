/*
 * Rule validator that adds a RuleViolation to the caller's error list when the test class is not
 * public. It never throws, and a public class leaves the list unchanged.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.List;

public final class PublicClassValidator implements TestRuleUtils.RuleValidator {
    private PublicClassValidator() {
    }

    private boolean isPublicClass(TestClassSource testClassSource) {
        // Only the class's own modifiers from Class.getModifiers are checked.
        return Modifier.isPublic(testClassSource.getTestClass().getModifiers());
    }

    @Override
    public void validate(TestClassSource testClassSource, Class<? extends Annotation> ruleAnnotationType, List<Throwable> errors) {
        if (!isPublicClass(testClassSource)) {
            errors.add(new RuleViolation(testClassSource, ruleAnnotationType, "must be declared in a public class."));
        }
    }

    public PublicClassValidator(TestRuleUtils.Marker marker) {
        this();
    }
}
