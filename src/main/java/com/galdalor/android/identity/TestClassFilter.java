/*
 * Filter for test classes, with factories that build include or exclude filters from regex
 * patterns.
 */
package com.galdalor.android.identity;

public interface TestClassFilter extends Filter {
    /**
     * Matches names starting with Test, simple or after a dot or dollar sign, and names ending in
     * Test or Tests; FooTests and a.b.TestFoo match, FooTestHelper does not.
     */
    public static final String STANDARD_INCLUDE_PATTERN = "^(Test.*|.+[.$]Test.*|.*Tests?)$";

    @Override
    FilterResult apply(Object object);

    static TestClassFilter includePatterns(String... patterns) {
        return new IncludePatternFilter(patterns);
    }

    static TestClassFilter excludePatterns(String... patterns) {
        return new ExcludePatternFilter(patterns);
    }
}
