/*
 * A consumer that routes each reflected method to one of four MethodScanner calls, chosen by the
 * kind fixed at construction. The target class is always passed along.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.function.Consumer;

public final class MethodConsumerDispatcher implements Consumer {
    public final int kind;
    public final Class targetClass;

    public MethodConsumerDispatcher(Class cls, int i) {
        this.kind = i;
        this.targetClass = cls;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Class cls = this.targetClass;
        // Kind 0 calls registerMethod, 1 calls validateMethod and 2 calls collectMethod; any other
        // value, such as 3 or -1, falls through to inspectMethod.
        switch (i) {
            case 0:
                // Each element must be a Method, otherwise the cast throws ClassCastException.
                MethodScanner.registerMethod(cls, (Method) obj);
                return;
            case 1:
                MethodScanner.validateMethod(cls, (Method) obj);
                return;
            case 2:
                MethodScanner.collectMethod(cls, (Method) obj);
                return;
            default:
                MethodScanner.inspectMethod(cls, (Method) obj);
                return;
        }
    }
}
