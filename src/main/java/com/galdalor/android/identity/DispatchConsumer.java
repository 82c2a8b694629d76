package com.galdalor.android.identity;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A Consumer that routes each accepted value to one of two static methods, chosen by kind. Kind 0
 * sends the value, with the four stored objects cast to batch types, to
 * BatchProcessor.processItem. Any other kind treats the value as a DescriptorNode and passes it to
 * DescriptorTreeRunner.processDescriptorStatic.
 */
public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object items;
    public final Object handler;

    public DispatchConsumer(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
        this.items = obj3;
        this.handler = obj4;
    }

    @Override
    public final void accept(Object obj) {
        // Fields are cast only at call time, so a mismatch between kind and the stored object
        // types surfaces as a ClassCastException here, not at construction.
        switch (this.kind) {
            case 0:
                BatchProcessor.processItem((BatchProcessor) this.owner, (BatchTarget) this.target, (Iterable) this.items, (ItemHandler) this.handler, obj);
                return;
            default:
                DescriptorTreeRunner.processDescriptorStatic((DescriptorTreeRunner) this.owner, (DescriptorTreeRunner.ChildrenPublisher) this.target, (Class) this.items, (Function) this.handler, (DescriptorNode) obj);
                return;
        }
    }
}
