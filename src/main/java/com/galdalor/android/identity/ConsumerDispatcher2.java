/*
 * Adapts a ConsumerOwner's two wrapping operations to one Function, choosing between them by the
 * kind fixed at construction.
 */
package com.galdalor.android.identity;

import java.util.function.Consumer;
import java.util.function.Function;

public final class ConsumerDispatcher2 implements Function {
    public final int kind;
    public final ConsumerOwner owner;

    public ConsumerDispatcher2(ConsumerOwner consumerOwner, int i) {
        this.kind = i;
        this.owner = consumerOwner;
    }

    @Override
    public final Object apply(Object obj) {
        Consumer consumer;
        // Kind 0 goes to wrapPrimary, and any other value, such as 1 or -1, goes to wrapSecondary.
        // An argument that is not a Consumer fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                consumer = (Consumer) obj;
                return ConsumerOwner.wrapPrimary(this.owner, consumer);
            default:
                consumer = (Consumer) obj;
                return ConsumerOwner.wrapSecondary(this.owner, consumer);
        }
    }
}
