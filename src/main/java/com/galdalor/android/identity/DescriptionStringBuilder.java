/*
 * AbstractJsonWriter subclass that sends each written character or string to an Appendable, which
 * is a new StringBuilder by default. toDescription renders a ValueListener2 through appendValue
 * and turns the result into text with toString.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class DescriptionStringBuilder extends AbstractJsonWriter {
    private final Appendable output;

    public DescriptionStringBuilder() {
        this(new StringBuilder());
    }

    public static String describe(ValueListener2 obj) {
        return toDescription(obj);
    }

    public DescriptionStringBuilder(Appendable output) {
        this.output = output;
    }

    public static String toDescription(ValueListener2 valueListener) {
        return new DescriptionStringBuilder().appendValue(valueListener).toString();
    }

    @Override
    public void writeChar(char c) {
        try {
            this.output.append(c);
        } catch (IOException e) {
            // Appendable.append declares IOException, so the exception is rethrown unchecked and
            // the overridden write methods keep their signatures.
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public void writeChars(String s) {
        try {
            this.output.append(s);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public String toString() {
        // With the default StringBuilder, this returns all the text written so far.
        return this.output.toString();
    }
}
