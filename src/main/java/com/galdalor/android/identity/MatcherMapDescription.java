/*
 * Lazily builds a debug string for the given matcher map; the map is read only when invoke runs,
 * so changes made before then appear in the text.
 */
package com.galdalor.android.identity;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MatcherMapDescription extends Lambda implements Function0 {
    final HashMap<List<Object>, CallMatcher> matcherMap;

    public MatcherMapDescription(HashMap<List<Object>, CallMatcher> hashMap) {
        super(0);
        this.matcherMap = hashMap;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Matcher map: " + this.matcherMap;
    }
}
