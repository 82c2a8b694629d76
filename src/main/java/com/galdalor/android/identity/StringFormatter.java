package com.galdalor.android.identity;

/**
 * Formats a float value into a label for an axis.
 */
public interface StringFormatter {

    /**
     * @param value float value to be converted to label.
     * @param axis model of the axis the label belongs to.
     * @return label string.
     */
    @Deprecated
    String format(float value, YAxisModel axis);
}
