package com.galdalor.android.identity;

public final class EvenNumberMatcher extends AssertionBase {
    private EvenNumberMatcher(Number number) {
        super("%nExpecting %s to be even", number);
        // The number is the single %s argument of the message template.
    }

    public static Assertion create(Number number) {
        return new EvenNumberMatcher(number);
    }
}
