/*
 * Failure message factory for a zipped assertion over two iterables. Each zipped element error is
 * formatted and joined into a list, which is appended to a fixed header and passed to
 * AbstractFailure together with both iterables.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class ZipAssertionError extends AbstractFailure {

    /**
     * Set in the static block to two platform line separators followed by a dash and a space, so
     * each error begins on its own bulleted line after a blank line.
     */
    private static final String DELIMITER;

    private ZipAssertionError(FailureDescription description, Iterable<?> actual, Iterable<?> other, List<ZippedElementError> zippedErrors) {
        super("%nExpecting zipped elements of:%n  %s%nand:%n  %s%nto satisfy given requirements but these zipped elements did not:" + buildMessage(description, zippedErrors), actual, other);
    }

    public static String describe(FailureDescription description, ZippedElementError zippedError) {
        return formatElement(description, zippedError);
    }

    private static String buildMessage(FailureDescription description, List<ZippedElementError> zipped) {
        List descriptions = (List) zipped.stream().map(element -> describe(description, element)).collect(Collectors.toList());
        StringBuilder sb = new StringBuilder();
        String delimiter = DELIMITER;
        // The delimiter also comes before the first entry. With errors e1 and e2, the tail reads:
        // blank line, then "- e1", blank line, then "- e2".
        sb.append(delimiter);
        if (delimiter != null) {
            StringBuilder joined = new StringBuilder();
            Iterator iterator = descriptions.iterator();
            if (iterator.hasNext()) {
                while (true) {
                    joined.append((CharSequence) iterator.next());
                    if (!iterator.hasNext()) {
                        break;
                    }
                    joined.append(delimiter);
                }
            }
            sb.append(joined.toString());
            // The joined text is appended to a header that contains %n and %s placeholders, so it
            // passes through Formatting.escapePercent first.
            return Formatting.escapePercent(sb.toString());
        }
        throw new NullPointerException("delimiter");
    }

    private static String formatElement(FailureDescription description, ZippedElementError zippedError) {
        return ZippedElementError.format(description, zippedError);
    }

    public static FailureMessageFactory create(FailureDescription description, Iterable<?> actual, Iterable<?> other, List<ZippedElementError> zippedErrors) {
        return new ZipAssertionError(description, actual, other, zippedErrors);
    }

    static {
        String format = String.format("%n%n- ");
        DELIMITER = format;
    }
}
