/*
 * A Predicate that tests an object against a fixed list of candidates. The kind given at
 * construction chooses the check: name lists for strings, object membership, and field or method
 * matching through FieldMatcher, ObjectListContains, MemberFilters or List.contains.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Predicate;

public final class MemberFilterPredicate implements Predicate {
    public final List candidates;
    public final int kind;

    public MemberFilterPredicate(List candidates, int kind) {
        this.kind = kind;
        this.candidates = candidates;
    }

    @Override
    public final boolean test(Object o) {
        int kind = this.kind;
        List candidates = this.candidates;

        // kind 0 and 1 expect a String, 3, 5 and 6 a Field, and 4, 7 and 8 a Method, and any other
        // kind falls through to the method return-type check. An object of the wrong type throws
        // ClassCastException. For example, kind 4 with a Method asks candidates.contains(method),
        // while kind 9 or -1 runs matchesMethodReturnType.
        return kind == 0 ? FieldMatcher.containsName(candidates, (String) o) :
                kind == 1 ? FieldMatcher.excludesName(candidates, (String) o) :
                        kind == 2 ? ObjectListContains.contains(candidates, o) :
                                kind == 3 ? MemberFilters.matchesField(candidates, (Field) o) :
                                        kind == 4 ? candidates.contains((Method) o) :
                                                kind == 5 ? MemberFilters.matchesFieldName(candidates, (Field) o) :
                                                        kind == 6 ? MemberFilters.matchesFieldType(candidates, (Field) o) :
                                                                kind == 7 ? MemberFilters.matchesMethod(candidates, (Method) o) :
                                                                        kind == 8 ? MemberFilters.matchesMethodName(candidates, (Method) o) :
                                                                                MemberFilters.matchesMethodReturnType(candidates, (Method) o);
    }
}
