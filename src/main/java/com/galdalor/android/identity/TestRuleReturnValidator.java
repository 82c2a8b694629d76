/*
 * Checks a rule member with TestRuleUtils.c. When the check fails, it appends an error saying the
 * member must return a TestRule; errors collect in the caller's list instead of being thrown.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

public final class TestRuleReturnValidator implements TestRuleUtils.RuleValidator {
    @Override
    public void a(AnnotatedMember member, Class<? extends Annotation> cls, List<Throwable> list) {
        if (!TestRuleUtils.c(member)) {
            list.add(new MemberValidationError(member, cls, "must return an implementation of TestRule."));
        }
    }

    private TestRuleReturnValidator() {
    }
}
