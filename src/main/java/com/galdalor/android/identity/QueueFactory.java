/*
 * Creates Queue instances through a dispatcher interface whose annotated methods map to
 * array-deque constructors, returning a LinkedList whenever the dispatcher yields null. The single
 * instance is built during class initialization, after the flag that decides whether dispatcher
 * creation runs inside AccessController.doPrivileged has been set, and both static factories go
 * through it.
 */
package com.galdalor.android.identity;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

import net.bytebuddy.build.AccessControllerPlugin$Enhance;
import net.bytebuddy.utility.dispatcher.JavaDispatcher$IsConstructor;
import net.bytebuddy.utility.dispatcher.JavaDispatcher$Proxied;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class QueueFactory {
    private static boolean ACCESS_CONTROLLER;
    private static final QueueFactory INSTANCE;
    private final ArrayDequeDispatcher dispatcher;

    public interface ArrayDequeDispatcher {
        @JavaDispatcher$IsConstructor
        @JavaDispatcher$Proxied("arrayDeque")
        @MaybeNull
        <T> Queue<T> createArrayDeque();

        @JavaDispatcher$IsConstructor
        @JavaDispatcher$Proxied("arrayDeque")
        @MaybeNull
        <T> Queue<T> createArrayDequeFrom(Collection<? extends T> collection);
    }

    static {
        boolean z;
        try {
            // Loading with the bootstrap loader and without initialization only tests whether
            // AccessController exists: absent gives false, present defers to the
            // "net.bytebuddy.securitymanager" property defaulting to true, and a SecurityException
            // during the check gives true.
            Class.forName("java.security.AccessController", false, null);
            z = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
        } catch (ClassNotFoundException unused) {
            z = false;
        } catch (SecurityException unused2) {
            z = true;
        }
        ACCESS_CONTROLLER = z;
        // INSTANCE is assigned after ACCESS_CONTROLLER, so the constructor's call to
        // doPrivilegedIfEnabled sees the final flag.
        INSTANCE = new QueueFactory();
    }

    private QueueFactory() {
        this.dispatcher = (ArrayDequeDispatcher) doPrivilegedIfEnabled(net.bytebuddy.utility.dispatcher.b.d(ArrayDequeDispatcher.class));
    }

    @AccessControllerPlugin$Enhance
    private static <T> T doPrivilegedIfEnabled(PrivilegedAction<T> action) {
        return ACCESS_CONTROLLER ? (T) AccessController.doPrivileged(action) : action.run();
    }

    public static <T> Queue<T> newQueue() {
        Queue<T> queue = (Queue<T>) INSTANCE.dispatcher.createArrayDeque();
        // When the dispatcher returns null an empty LinkedList is returned instead; the copying
        // variant likewise seeds the LinkedList with the given collection.
        return queue == null ? new LinkedList() : queue;
    }

    public static <T> Queue<T> newQueueFrom(Collection<? extends T> collection) {
        Queue<T> queue = (Queue<T>) INSTANCE.dispatcher.createArrayDequeFrom(collection);
        return queue == null ? new LinkedList(collection) : queue;
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances are equal only when of exactly this class with equal dispatchers; hashCode
        // combines the dispatcher hash with the class hash times 31.
        return obj != null && QueueFactory.class == obj.getClass() && this.dispatcher.equals(((QueueFactory) obj).dispatcher);
    }

    @Override
    public int hashCode() {
        return this.dispatcher.hashCode() + (QueueFactory.class.hashCode() * 31);
    }
}
