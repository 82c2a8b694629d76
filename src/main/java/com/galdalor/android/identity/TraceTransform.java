/*
 * Encodes and decodes TimeValues, measures a TimeFormat and lists its formats.
 */
package com.galdalor.android.identity;

import java.util.List;

public interface TraceTransform {

    TimeValue encode(TimeValue input);

    TimeValue decode(TimeValue input);

    long measure(TimeFormat format);

    List<TimeFormat> getFormats();
}
