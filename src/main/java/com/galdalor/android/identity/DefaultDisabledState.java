/*
 * Subclass of qwh whose no-argument constructor calls d1 and f1, each with false, before the
 * instance is used.
 */
package com.galdalor.android.identity;

public final class DefaultDisabledState extends qwh {
    private static final long serialVersionUID = 1;

    public DefaultDisabledState() {
        d1(false);
        f1(false);
    }

    private Object getPlaceholderValue() {
        return qwh.p0;
    }
}
