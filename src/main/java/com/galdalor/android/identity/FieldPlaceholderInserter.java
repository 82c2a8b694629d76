/*
 * Date-time printer-parser element that prints nothing and, while parsing, supplies a default
 * value for one field without consuming any input.
 */
package com.galdalor.android.identity;

public final class FieldPlaceholderInserter
implements DateTimeFormatters.TextPrinterParser {
    private final PlaceholderKey fieldKey;
    private final long offset;

    public FieldPlaceholderInserter(PlaceholderKey placeholderKey, long offset) {
        this.fieldKey = placeholderKey;
        this.offset = offset;
    }

    @Override
    public boolean print(FormatContext formatContext, StringBuilder stringBuilder) {
        // Printing adds no text and always reports success, so it never stops the enclosing
        // formatter.
        return true;
    }

    @Override
    public int parse(ParseContext parseContext, CharSequence charSequence, int position) {
        // Sets the field only when no earlier element parsed it, using start and end both equal to
        // position. Returning the same position means zero characters were consumed.
        if (parseContext.getFieldValue(this.fieldKey) == null) {
            parseContext.setValue(this.fieldKey, this.offset, position, position);
        }
        return position;
    }
}
