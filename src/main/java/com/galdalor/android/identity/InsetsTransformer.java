package com.galdalor.android.identity;

/**
 * Turns a value of any type into its text form.
 */
public interface InsetsTransformer {
    String toText(Object value);
}
