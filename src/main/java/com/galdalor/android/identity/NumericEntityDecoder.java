package com.galdalor.android.identity;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import org.apache.commons.lang3.text.translate.NumericEntityUnescaper$OPTION;

/**
 * Translates XML numeric entities sequences like {@code &#1234;} or {@code &#x1234;} to characters.
 * By default, the terminating {@code ;} is required
 * ({@link NumericEntityUnescaper$OPTION#semiColonRequired}).
 */
public final class NumericEntityDecoder extends TranslatorBase {

    private final EnumSet<NumericEntityUnescaper$OPTION> options;

    /**
     * With no options, semiColonRequired is the default. Passing any options replaces that default
     * entirely, and duplicate options collapse in the EnumSet.
     */
    public NumericEntityDecoder(final NumericEntityUnescaper$OPTION... options) {
        if (options.length > 0) {
            this.options = EnumSet.copyOf(Arrays.asList(options));
        } else {
            this.options = EnumSet.copyOf(Collections.singletonList(NumericEntityUnescaper$OPTION.semiColonRequired));
        }
    }

    @Override
    public int translate(final CharSequence input, final int index, final Writer writer) throws IOException {
        final int seqEnd = input.length();
        // Uses -2 to ensure there is something after the &#
        if (input.charAt(index) == '&' && index < seqEnd - 2 && input.charAt(index + 1) == '#') {
            int start = index + 2;
            boolean isHex = false;

            final char firstChar = input.charAt(start);
            if (firstChar == 'x' || firstChar == 'X') {
                start++;
                isHex = true;

                // Check there's more than just an x after the &#
                if (start == seqEnd) {
                    return 0;
                }
            }

            // Hex letters are accepted even in decimal mode. For example, "&#12a;" then fails
            // parsing and is left untranslated.
            int end = start;
            // Note that this supports character codes without a ; on the end
            while (end < seqEnd && (input.charAt(end) >= '0' && input.charAt(end) <= '9'
                    || input.charAt(end) >= 'a' && input.charAt(end) <= 'f'
                    || input.charAt(end) >= 'A' && input.charAt(end) <= 'F')) {
                end++;
            }

            final boolean semiNext = end != seqEnd && input.charAt(end) == ';';

            // Without a trailing semicolon, semiColonRequired leaves the input untranslated and
            // errorIfNoSemiColon throws. Otherwise the entity is decoded anyway.
            if (!semiNext) {
                if (hasOption(NumericEntityUnescaper$OPTION.semiColonRequired)) {
                    return 0;
                }
                if (hasOption(NumericEntityUnescaper$OPTION.errorIfNoSemiColon)) {
                    throw new IllegalArgumentException("Semi-colon required at end of numeric entity");
                }
            }

            final int entityValue;
            // No digits, as in "&#;", or a value beyond int range makes parseInt throw, and the
            // input is left untranslated.
            try {
                if (isHex) {
                    entityValue = Integer.parseInt(input.subSequence(start, end).toString(), 16);
                } else {
                    entityValue = Integer.parseInt(input.subSequence(start, end).toString(), 10);
                }
            } catch (final NumberFormatException nfe) {
                return 0;
            }

            // Code points above 0xFFFF need a surrogate pair. Character.toChars throws
            // IllegalArgumentException for values above 0x10FFFF.
            if (entityValue > 0xFFFF) {
                final char[] chrs = Character.toChars(entityValue);
                writer.write(chrs[0]);
                writer.write(chrs[1]);
            } else {
                writer.write(entityValue);
            }

            // Returns the number of chars consumed. For "&#x41;": start 3, end 5, so 2 + 2 + 1 + 1
            // = 6. For "&#65": 2 + 2 = 4.
            return 2 + end - start + (isHex ? 1 : 0) + (semiNext ? 1 : 0);
        }
        return 0;
    }

    public boolean hasOption(final NumericEntityUnescaper$OPTION option) {
        return options != null && options.contains(option);
    }
}
