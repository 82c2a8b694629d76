/*
 * Two-way String mapper in which both directions run the same regex replacement over the whole
 * input; a null input yields null, and a non-String value throws ClassCastException at the cast.
 */
package com.galdalor.android.identity;

public final class RegexReplacer implements BidirectionalMapper {
    private final String pattern;
    private final String replacement;

    public RegexReplacer(String str, String str2) {
        this.pattern = str;
        this.replacement = str2;
    }

    @Override // com.galdalor.android.identity.BidirectionalMapper
    public Object mapBackward(Object obj) {
        return reverseReplace((String) obj);
    }

    @Override // com.galdalor.android.identity.BidirectionalMapper
    public Object mapForward(Object obj) {
        return replacePattern((String) obj);
    }

    public String replacePattern(String str) {
        if (str == null) {
            return null;
        }
        // The pattern is a regular expression, and the replacement may refer to groups as $1; for
        // example, pattern \s+ with replacement - turns "a  b c" into "a-b-c".
        return str.replaceAll(this.pattern, this.replacement);
    }

    public String reverseReplace(String str) {
        return replacePattern(str);
    }
}
