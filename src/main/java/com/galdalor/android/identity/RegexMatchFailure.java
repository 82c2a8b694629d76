/*
 * Assertion error for a throwable whose message did not match a regex. Its text shows the message,
 * the regex and the throwable's full stack trace.
 */
package com.galdalor.android.identity;

public final class RegexMatchFailure extends AssertionBase {
    private RegexMatchFailure(Throwable th, CharSequence charSequence) {
        // The stack trace is appended to a format pattern, so its percent signs are escaped. The
        // two %s slots take the message and the regex.
        super("%nExpecting message:%n  %s%nto match regex:%n  %s%nbut did not.%n%nThrowable that failed the check:%n%n" + Formatting.escapePercent(ExceptionUtils2.stackTraceOf(th)), th.getMessage(), charSequence);
    }

    public static Assertion newRegexMatchError(Throwable th, CharSequence charSequence) {
        return new RegexMatchFailure(th, charSequence);
    }
}
