/*
 * A single Predicate class whose behavior is chosen by the classId given at construction. test
 * switches on that id, casts its argument to the type that case expects, and either calls a method
 * on it directly or hands it to a static filter. Ids outside 0 to 28 fall through to
 * MatcherExtensionsKt.matchesAll. An argument of the wrong type for the chosen id raises
 * ClassCastException.
 */
package com.galdalor.android.identity;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.function.Predicate;

public final class TypeFilterPredicate implements Predicate {
    /**
     * Selects the branch in test and is fixed for the life of the instance.
     */
    public final int classId;

    public TypeFilterPredicate(int i) {
        this.classId = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.classId) {
            // Ids 0, 1 and 2 all accept only a present Optional, so an empty one fails.
            case 0:
                return ((Optional) obj).isPresent();
            case 1:
                return ((Optional) obj).isPresent();
            case 2:
                return ((Optional) obj).isPresent();
            case 3:
                return ((Validatable) obj).isValid();
            // Ids 3, 20 and 28 call the argument's own method, as 0 to 2 do; most other ids
            // delegate to a static helper with the cast value.
            case 4:
                return ScopedValueCache.isCloseable((ScopedValueCache.Entry) obj);
            case 5:
                return MemberFilters.acceptField((Field) obj);
            case 6:
                return MemberFilters.isCandidateField((Field) obj);
            case 7:
                return SerializableChecks.isNotEmpty((Serializable) obj);
            case 8:
                return AnnotationConsumerInjector.isAnnotationConsumerMethod((Method) obj);
            case 9:
                return FieldFilters.isFieldEligible((Field) obj);
            case 10:
                return FieldPredicates.isFieldEligible((Field) obj);
            case 11:
                return FieldFilters.isFieldIncluded((Field) obj);
            case 12:
                return MethodFilters.isMethodEligible((Method) obj);
            case 13:
                return StringFilters.isStringEligible((String) obj);
            case 14:
                return StringMatchers.isStringEligible((String) obj);
            // Ids 14 and 15 call the same StringMatchers method, so they give the same result for
            // any string.
            case 15:
                return StringMatchers.isStringEligible((String) obj);
            // Ids 16 and 17 pass the object uncast, so this class performs no cast for them.
            case 16:
                return ObjectMatchers.matchesObject(obj);
            case 17:
                return ObjectMatchers.accepts(obj);
            case 18:
                return StringPredicates.isStringEligible((String) obj);
            case 19:
                return MemberFilters.acceptType((Type) obj);
            case 20:
                return ((Method) obj).isDefault();
            case 21:
                return MemberFilters.isSelectedField((Field) obj);
            case 22:
                return MemberFilters.isEligibleField((Field) obj);
            case 23:
                return MemberFilters.acceptMethod((Method) obj);
            case 24:
                return MemberFilters.acceptConstructor((Constructor) obj);
            case 25:
                return MemberFilters.isMatchingField((Field) obj);
            case 26:
                return MemberFilters.isCandidateMethod((Method) obj);
            case 27:
                return StringConditions.isStringEligible((String) obj);
            case 28:
                return ((Resolvable) obj).isResolved();
            // Any id other than 0 to 28, including negatives, ends up here; for example, classId
            // 29 tests with matchesAll.
            default:
                return MatcherExtensionsKt.matchesAll(obj);
        }
    }
}
