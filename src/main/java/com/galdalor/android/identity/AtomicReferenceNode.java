/*
 * Adapts an AtomicReferenceFieldUpdater to the AtomicFieldHandle base. get reads the field through
 * the updater, and set keeps the base behaviour but narrows its return type to this class.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceNode extends AtomicFieldHandle {
    public AtomicReferenceNode(AtomicReferenceFieldUpdater<Object, Object> updater) {
        super(updater, AtomicReferenceNode.class, true);
    }

    @Override
    public Object get(Object object) {
        return ((AtomicReferenceFieldUpdater) fieldUpdater).get(object);
    }

    @Override
    public AtomicReferenceNode set(Object object, Object object2) {
        return (AtomicReferenceNode) super.set(object, object2);
    }
}
