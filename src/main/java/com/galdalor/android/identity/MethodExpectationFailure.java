/*
 * Builds assertion messages about a class's methods: expected methods that are missing, methods
 * lacking a required modifier, and methods present that should not be. Templates use %n for line
 * breaks and %s slots filled with the class and method sets, and the boolean inserts "declared".
 */
package com.galdalor.android.identity;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public final class MethodExpectationFailure extends AssertionBase {
    private MethodExpectationFailure(Class<?> cls, Set<String> set, Set<String> set2, boolean z) {
        // With z true the text reads "to have declared methods"; the slots take the class, the
        // expected set and the missing set, in that order.
        super("%nExpecting%n  %s%nto have " + (z ? "declared " : "") + "methods:%n  %s%nbut could not find:%n  %s", cls, set, set2);
    }

    public static Assertion missingMethodsWithMessages(Class<?> cls, boolean z, SortedSet<String> sortedSet, String str, Map<String, String> map) {
        return new MethodExpectationFailure(cls, sortedSet, str, map, z);
    }

    public static Assertion missingMethodsInSet(Class<?> cls, boolean z, SortedSet<String> sortedSet, SortedSet<String> sortedSet2) {
        return new MethodExpectationFailure(cls, sortedSet, sortedSet2, z);
    }

    public static Assertion unexpectedMethodsWithPrefix(Class<?> cls, String str, boolean z, SortedSet<String> sortedSet) {
        return new MethodExpectationFailure(cls, str, z, sortedSet);
    }

    public static Assertion unexpectedMethods(Class<?> cls, boolean z, SortedSet<String> sortedSet) {
        return new MethodExpectationFailure(cls, (String) null, z, (Set<String>) sortedSet);
    }

    private MethodExpectationFailure(Class<?> cls, Set<String> set, String str, Map<String, String> map, boolean z) {
        super(describeMissing(str, z), cls, set, map);
    }

    /**
     * For str "public" and z false this yields "to have public methods: ... but the following are
     * not public: ...", with the class, the method set and the map filling the three slots.
     */
    private static String describeMissing(String str, boolean z) {
        StringBuilder a = new StringBuilder("%nExpecting%n  %s%nto have ");
        a.append(z ? "declared " : "");
        a.append(str);
        a.append(" methods:%n  %s%nbut the following are not ");
        a.append(str);
        a.append(":%n  %s");
        return a.toString();
    }

    private MethodExpectationFailure(Class<?> cls, String str, boolean z, Set<String> set) {
        // A non-empty str gains a trailing space, giving "not to have any public methods"; a null
        // or empty str, as unexpectedMethods passes, drops the word.
        super(HashCombiner.join(new StringBuilder("%nExpecting%n  %s%nnot to have any ").append(z ? "declared " : ""), (str == null || str.length() <= 0) ? "" : str.concat(" "), "methods but it has the following:%n  %s"), cls, set);
    }
}
