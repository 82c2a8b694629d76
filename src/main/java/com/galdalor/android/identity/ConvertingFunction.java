/*
 * Adapts a StringConverter to java.util.function.Function. The argument is cast to String, and the
 * fixed selector picks the method: 0 calls convert and any other value calls convertAlternative.
 */
package com.galdalor.android.identity;

import java.util.function.Function;

public final class ConvertingFunction implements Function {
    public final int selector;
    public final StringConverter target;

    public ConvertingFunction(StringConverter target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.target.convert((String) obj);
            default:
                return this.target.convertAlternative((String) obj);
        }
    }
}
