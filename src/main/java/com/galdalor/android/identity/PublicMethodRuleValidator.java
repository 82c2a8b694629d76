/*
 * Rule validator that adds a RuleViolationException saying "must be public." to the shared error
 * list when the member is not public; public members add nothing.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

public final class PublicMethodRuleValidator implements TestRuleUtils.RuleValidator {
    private PublicMethodRuleValidator() {
    }

    @Override
    public void validate(MemberInfo memberInfo, Class<? extends Annotation> cls, List<Throwable> list) {
        if (!memberInfo.isPublic()) {
            list.add(new RuleViolationException(memberInfo, cls, "must be public."));
        }
    }

    public PublicMethodRuleValidator(TestRuleUtils$AccessMarker marker) {
        this();
    }
}
