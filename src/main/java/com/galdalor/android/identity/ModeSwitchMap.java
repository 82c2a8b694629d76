/*
 * Maps each TextPosition ordinal to a switch case number: BEGINNING to 1, AFTER_DOT to 2, MIDDLE
 * to 3. Any other ordinal stays 0.
 */
package com.galdalor.android.identity;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$identity$TextPosition;

    static {
        int[] is = new int[TextPosition.values().length];
        // Each NoSuchFieldError catch lets the static setup finish if that constant is not present
        // at run time; its slot simply stays 0.
        try {
            is[TextPosition.BEGINNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextPosition.AFTER_DOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$identity$TextPosition = is;
    }
}
