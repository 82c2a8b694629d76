/*
 * Failure message saying the elements were expected to meet a condition exactly the given number
 * of times; only the static factory builds one.
 */
package com.galdalor.android.identity;

import org.assertj.core.api.Condition;

public final class ExactlyTimesErrorFactory extends AbstractFailure {
    private ExactlyTimesErrorFactory(Object option, int now, Condition<?> then) {
        super("%nExpecting elements:%n  %s%nto be exactly %s times %s", option, now, then);
    }

    public static Assertion exactlyTimes(Object option, int now, Condition<?> then) {
        return new ExactlyTimesErrorFactory(option, now, then);
    }
}
