/*
 * TextStyle preset that opens with "[" and sets a separator of a line break plus two spaces,
 * applied before the first element too. It closes with a line break and "]".
 */
package com.galdalor.android.identity;

public final class PrettyJsonWriter extends TextStyle {

    private static final long serialVersionUID = 0x1;

    public PrettyJsonWriter() {
        super();
        setStart("[");
        setSeparator(System.lineSeparator() + "  ");
        setSeparatorAtStart(true);
        setEnd(System.lineSeparator() + "]");
    }

    private Object nullValue() {
        return TextStyle.SHARED_INSTANCE;
    }
}
