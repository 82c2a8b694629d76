/*
 * JUnit condition for @DisabledOnJre. It passes the annotation type and two JreReasons to
 * AnnotationPresenceMatcher and decides a match from the annotation's list of JREs.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import org.junit.jupiter.api.condition.DisabledOnJre;
import org.junit.jupiter.api.condition.JRE;

public final class DisabledOnJreCondition extends AnnotationPresenceMatcher {
    public DisabledOnJreCondition() {
        super(DisabledOnJre.class, JreReasons.ENABLED_ON_CURRENT_JRE, JreReasons.DISABLED_ON_CURRENT_JRE, new IndexedFunction(28));
    }

    @Override
    public boolean matches(Annotation annotation) {
        return this.isEnabledOnCurrentJre((DisabledOnJre) annotation);
    }

    public boolean isEnabledOnCurrentJre(DisabledOnJre disabledOnJre) {
        JRE[] jREArray = disabledOnJre.value();
        // An empty value() list fails this check before any JRE is tested.
        ConditionChecks.check(jREArray.length > 0, "You must declare at least one JRE in @DisabledOnJre");
        // True only when none of the listed JREs satisfies the predicate.
        return Arrays.stream(jREArray).noneMatch(new IndexedPredicate(22));
    }
}
