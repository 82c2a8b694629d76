/*
 * Assertion message type: create appends the suffix field to the message that AssertionBase
 * builds, and joinDeltas joins a list of diff deltas into one string.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.stream.Collectors;

import org.assertj.core.util.diff.Delta;

public class DiffErrorMessage extends AssertionBase {
    protected String suffix;

    public DiffErrorMessage(String rawDescription, Object... arguments) {
        super(rawDescription, arguments);
    }

    public static String joinDeltas(List<Delta> list) {
        // The mapped deltas are joined with System.lineSeparator(), giving one entry per line.
        return (String) ParcelMapWriter.mapStream(14, list.stream()).collect(Collectors.joining(System.lineSeparator()));
    }

    @Override
    public String create(BaseException baseException, ObjectDescriber objectDescriber) {
        return super.create(baseException, objectDescriber) + this.suffix;
    }
}
