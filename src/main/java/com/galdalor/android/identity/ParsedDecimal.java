/*
 * Text value whose parse turns a string into a BigDecimal; a malformed string throws
 * NumberFormatException.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

public final class ParsedDecimal extends TextValueBase {
    public ParsedDecimal() {
    }

    public ParsedDecimal(BigDecimal bigDecimal, String str) {
        super(bigDecimal, str);
    }

    @Override
    public BigDecimal parse(String str) {
        return new BigDecimal(str);
    }
}
