package com.galdalor.android.identity;

import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.assertj.core.api.Condition;

/**
 * Predicate whose check is picked by kind. Every kind other than 0, 1 and 2 falls through to the
 * Pattern check.
 */
public final class TypedPredicate implements Predicate {
    public final int kind;
    public final Object operand;

    public TypedPredicate(final Object operand, final int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    /**
     * Evaluates the check selected by {@code kind} on the given argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate, otherwise {@code false}
     */
    @Override
    public final boolean test(Object t) {
        final int kind = this.kind;
        final Object operand = this.operand;
        // The argument is cast to the type the chosen check expects, so a mismatched argument
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return ListItem3.isInstance(operand, (Class) t);
            case 1:
                return AllOfCondition.matches(operand, (Condition) t);
            case 2:
                return AnyOfCondition.matches(operand, (Condition) t);
            default:
                return ObjectListContains.matchesPattern(operand, (Pattern) t);
        }
    }
}
