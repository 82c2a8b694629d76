/*
 * Exposes the parameters of a constructor or method as a list whose size is read through a shared
 * ExecutableDispatcher. The factories return the regular list when the dispatcher reports the
 * executable as an instance of its type, and a fallback list otherwise; each list is paired with
 * an annotation source. The static block first decides whether privileged actions go through
 * AccessController, and only then creates the dispatcher.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

import net.bytebuddy.build.AccessControllerPlugin;
import net.bytebuddy.utility.dispatcher.JavaDispatcher;

public abstract class ReflectionDispatcher extends AbstractTypeList2 {
    /**
     * When true, runPrivileged wraps the action in AccessController.doPrivileged; when false, it
     * runs the action directly.
     */
    private static boolean ACCESS_CONTROLLER = false;
    protected static final ExecutableDispatcher DISPATCHER;
    protected final Object target;
    protected final ParameterAnnotationSource implementation;

    public ReflectionDispatcher(Object obj, ParameterAnnotationSource annotationSource) {
        this.target = obj;
        this.implementation = annotationSource;
    }

    @AccessControllerPlugin.Enhance
    private static <T> T runPrivileged(PrivilegedAction<T> privilegedAction) {
        return ACCESS_CONTROLLER ? (T) AccessController.doPrivileged(privilegedAction) : privilegedAction.run();
    }

    public static ParameterCollection forConstructor(Constructor<?> constructor) {
        return forConstructorWith(constructor, new ConstructorDescriptor(constructor));
    }

    public static ParameterCollection forConstructorWith(Constructor<?> constructor, ParameterAnnotationSource annotationSource) {
        if (DISPATCHER.isInstance(constructor)) {
            return new ConstructorParameterList(constructor, annotationSource);
        }
        return new FallbackConstructorParameterList(constructor, annotationSource);
    }

    public static ParameterCollection forMethod(Method method) {
        return forMethodWith(method, new MethodAnnotationSource(method));
    }

    public static ParameterCollection forMethodWith(Method method, ParameterAnnotationSource annotationSource) {
        if (DISPATCHER.isInstance(method)) {
            return new MethodParameterList(method, annotationSource);
        }
        return new FallbackMethodParameterList(method, annotationSource);
    }

    @Override // com.galdalor.android.identity.AbstractTypeList2
    public int size() {
        return DISPATCHER.getParameterCount(this.target);
    }

    static {
        try {
            // Loads the class without initializing it, through the bootstrap loader. If the class
            // exists, the net.bytebuddy.securitymanager property decides, defaulting to "true". If
            // it is absent, the flag is false. If the lookup is refused with a SecurityException,
            // the flag is true.
            Class.forName("java.security.AccessController", false, null);
            ACCESS_CONTROLLER = Boolean.parseBoolean(System.getProperty("net.bytebuddy.securitymanager", "true"));
        } catch (ClassNotFoundException unused) {
            ACCESS_CONTROLLER = false;
        } catch (SecurityException unused2) {
            ACCESS_CONTROLLER = true;
        }
        // Must come after the flag is set, because runPrivileged reads it to decide how to create
        // the dispatcher.
        DISPATCHER = runPrivileged(JavaDispatcher.of(ExecutableDispatcher.class));
    }
}
