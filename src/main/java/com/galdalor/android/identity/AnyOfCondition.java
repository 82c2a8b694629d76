/*
 * Builds an AssertJ Condition that holds when at least one of its given conditions matches a
 * value. An empty set of conditions never matches, because anyMatch on an empty stream is false.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class AnyOfCondition extends ConditionHelper {
    @SafeVarargs
    private AnyOfCondition(Condition... conditionArr) {
        super(conditionArr);
    }

    public static boolean matches(Object t, Condition condition) {
        return evaluate(t, condition);
    }

    @SafeVarargs
    public static <T> Condition anyOf(Condition... conditionArr) {
        return new AnyOfCondition(conditionArr);
    }

    public static <T> Condition anyOfIterable(Iterable<? extends Condition> iterable) {
        return new AnyOfCondition(iterable);
    }

    private static boolean evaluate(Object t, Condition condition) {
        return condition.matches(t);
    }

    @Override
    public boolean matches(Object t) {
        // anyMatch stops at the first element for which the predicate answers true, so later
        // conditions are not tried after a match.
        return this.conditions.stream().anyMatch(new TypedPredicate(t, 2));
    }

    @Override
    public String descriptionPrefix() {
        return "any of";
    }

    private AnyOfCondition(Iterable<? extends Condition> iterable) {
        super(iterable);
    }
}
