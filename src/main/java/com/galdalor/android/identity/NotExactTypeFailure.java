/*
 * Assertion failure message for an object that was expected not to be of an exact type.
 */
package com.galdalor.android.identity;

public final class NotExactTypeFailure extends AssertionBase {

    private NotExactTypeFailure(Object obj, Class<?> cls) {
        super("%nExpecting%n  %s%nnot to be of exact type:%n  %s", obj, cls);
    }

    public static Assertion create(Object obj, Class<?> cls) {
        // The cast picks the Throwable constructor, so a throwable is reported by its stack trace
        // text rather than by its string form.
        return obj instanceof Throwable ? new NotExactTypeFailure((Throwable) obj, cls) : new NotExactTypeFailure(obj, cls);
    }

    private NotExactTypeFailure(Throwable th, Class<?> cls) {
        super("%nExpecting%n  %s%nnot to be of exact type:%n  %s", ExceptionUtils2.getStackTrace(th), cls);
    }
}
