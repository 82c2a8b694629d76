/*
 * A PrivilegedAction that creates a Dispatcher through DispatcherFactory each time it runs. It
 * holds no state, so all instances are equal and share one hash code.
 */
package com.galdalor.android.identity;

import java.security.PrivilegedAction;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class DefaultPrivilegedAction implements PrivilegedAction {
    private DefaultPrivilegedAction() {
    }

    @Override
    public Dispatcher run() {
        return DispatcherFactory.create();
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class otherClass = other.getClass();
        // Exact class comparison rather than instanceof; the class is final, so the two give the
        // same answer.
        return DefaultPrivilegedAction.class == otherClass;
    }

    @Override
    public int hashCode() {
        return DefaultPrivilegedAction.class.hashCode();
    }

    /**
     * The accessor argument is ignored; this constructor only delegates to the private one.
     */
    public DefaultPrivilegedAction(ActionAccessor accessor) {
        this();
    }
}
