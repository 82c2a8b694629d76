/*
 * Byte Buddy JavaDispatcher proxy interface. Each method is bound by its Proxied name to the
 * java.lang.Class method of that name, with the first argument acting as the receiver, so callers
 * can reach Class methods that exist only on some Java versions without linking to them directly.
 * Methods marked MaybeNull may return null.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AnnotatedElement;

import net.bytebuddy.utility.dispatcher.JavaDispatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public interface ClassReflectionDispatcher {
    @MaybeNull
    @JavaDispatcher.Proxied("getNestHost")
    Class<?> nestHost(Class<?> type);

    @MaybeNull
    @JavaDispatcher.Proxied("getPermittedSubclasses")
    Class<?>[] permittedSubclasses(Class<?> type);

    @JavaDispatcher.Proxied("getNestMembers")
    Class<?>[] nestMembers(Class<?> type);

    @JavaDispatcher.Proxied("getAnnotatedInterfaces")
    AnnotatedElement[] annotatedInterfaces(Class<?> type);

    /**
     * The candidate is passed as the argument of isNestmateOf, called on type.
     */
    @JavaDispatcher.Proxied("isNestmateOf")
    boolean isNestmateOf(Class<?> type, Class<?> candidate);

    @JavaDispatcher.Proxied("isRecord")
    boolean isRecord(Class<?> type);

    @MaybeNull
    @JavaDispatcher.Proxied("getRecordComponents")
    Object[] recordComponents(Class<?> type);

    @JavaDispatcher.Proxied("isSealed")
    boolean isSealed(Class<?> type);

    @MaybeNull
    @JavaDispatcher.Proxied("getAnnotatedSuperclass")
    AnnotatedElement annotatedSuperclass(Class<?> type);
}
