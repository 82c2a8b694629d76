/*
 * Single Predicate that acts as one of seventeen tests chosen by an integer kind, applying the
 * stored target to the tested value. Kinds 0 to 2 adapt primitive predicates to boxed values, and
 * the rest forward to file, reflection, list-item, engine and text matchers.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Consumer;
import java.util.function.DoublePredicate;
import java.util.function.IntPredicate;
import java.util.function.LongPredicate;
import java.util.function.Predicate;

public final class PredicateDispatcher implements Predicate {
    /**
     * Kind fixes how both target and value are cast; a mismatched pair throws ClassCastException
     * on the first test.
     */
    public final int kind;
    public final Object target;

    public PredicateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Unboxing a null value throws NullPointerException in kinds 0 to 2.
                return ((DoublePredicate) target).test(((Double) value).doubleValue());
            case 1:
                return ((IntPredicate) target).test(((Integer) value).intValue());
            case 2:
                return ((LongPredicate) target).test(((Long) value).longValue());
            case 3:
                // Argument order differs by helper: kinds 4, 8 and 12 pass the tested value first
                // and the target second, all others the target first.
                return FilteredLinkedList.isAcceptableItem((FilteredLinkedList) target, (ListItem3) value);
            case 4:
                return BlockingPolicy.matches((ListItem3) value, (BlockingPolicy) target);
            case 5:
                return ListItemMatcher.INSTANCE.matches((ListItem3) target, (ListItem3) value);
            case 6:
                return ((FileFilter) target).accept((File) value);
            case 7:
                return ConsumerPredicates.test((Consumer) target, value);
            case 8:
                return AnnotationMatchers.isAnnotatedWith((String) value, (AnnotatedElement) target);
            case 9:
                return EngineFilters.accepts((EngineContext) target, (EngineNode) value);
            case 10:
                return MemberMatchers.methodMatches((Method) target, (Method) value);
            case 11:
                return MemberMatchers.fieldMatches((Field) target, (Field) value);
            case 12:
                return ValueFilter.accepts(value, (ValueFilter) target);
            case 13:
                return TextMatcher.matches((TextMatcher) target, (String) value);
            case 14:
                return TextSelector.selects((TextSelector) target, (String) value);
            case 15:
                return NameMatcher.matches((NameMatcher) target, (String) value);
            // Any kind above 15, or below 0, lands here and treats target as a NameSelector.
            default:
                return NameSelector.selects((NameSelector) target, (String) value);
        }
    }
}
