/*
 * Checks and sets the JVM accessibility flag on the reflection objects behind a callable: fields,
 * getters, setters, methods, a default caller's member and constructors, each found through
 * JvmReflection. Both methods use the same type dispatch in the same order: mutable property,
 * read-only property, property getter, mutable-property setter, then any other KFunction. Each
 * branch chooses which objects to consult. A lookup that returns null is skipped, so it neither
 * blocks isAccessible nor receives setAccessible. Any other callable type throws
 * UnsupportedOperationException naming the object and its class.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

import org.jetbrains.annotations.NotNull;

public abstract class CallableAccessibilityKt {
    /**
     * Returns true only when every object found for the callable is accessible, and the first
     * inaccessible one ends the check with false. For example, a read-only property whose field is
     * accessible but whose getter is not gives false, and one with no field and no getter gives
     * true.
     */
    public static final boolean isAccessible(@NotNull ReflectedFunction receiver) {
        Intrinsics.p(receiver, "<this>");
        // Tested before the read-only property branch, so an object matching both types takes this
        // path, which also checks the setter.
        if (receiver instanceof ReflectedMutableProperty) {
            AccessibleObject accessibleObject = JvmReflection.fieldOf((ReflectedProperty) receiver);
            if (accessibleObject == null || accessibleObject.isAccessible()) {
                AccessibleObject accessibleObject2 = JvmReflection.getterOf((ReflectedProperty) receiver);
                if (accessibleObject2 == null || accessibleObject2.isAccessible()) {
                    AccessibleObject accessibleObject3 = JvmReflection.setterOf((ReflectedMutableProperty) receiver);
                    return accessibleObject3 == null || accessibleObject3.isAccessible();
                }
                return false;
            }
            return false;
        } else if (receiver instanceof ReflectedProperty) {
            AccessibleObject accessibleObject4 = JvmReflection.fieldOf((ReflectedProperty) receiver);
            if (accessibleObject4 == null || accessibleObject4.isAccessible()) {
                AccessibleObject accessibleObject5 = JvmReflection.getterOf((ReflectedProperty) receiver);
                return accessibleObject5 == null || accessibleObject5.isAccessible();
            }
            return false;
        } else if (receiver instanceof ReflectedProperty.Getter) {
            // A getter is judged by its property's field plus its own method, with the getter cast
            // to KFunction for the method lookup. This branch comes ahead of the plain KFunction
            // branch, so it wins for objects matching both.
            AccessibleObject accessibleObject6 = JvmReflection.fieldOf(((ReflectedProperty.Getter) receiver).getProperty());
            if (accessibleObject6 == null || accessibleObject6.isAccessible()) {
                AccessibleObject accessibleObject7 = JvmReflection.methodOf((KFunction) receiver);
                return accessibleObject7 == null || accessibleObject7.isAccessible();
            }
            return false;
        } else if (receiver instanceof ReflectedMutableProperty.Setter) {
            AccessibleObject accessibleObject8 = JvmReflection.fieldOf(((ReflectedMutableProperty.Setter) receiver).getProperty());
            if (accessibleObject8 == null || accessibleObject8.isAccessible()) {
                AccessibleObject accessibleObject9 = JvmReflection.methodOf((KFunction) receiver);
                return accessibleObject9 == null || accessibleObject9.isAccessible();
            }
            return false;
        } else if (receiver instanceof KFunction) {
            // For a plain function, three objects are checked in order: its method, the member of
            // its default caller when that member is an AccessibleObject, and its constructor.
            AccessibleObject accessibleObject10 = JvmReflection.methodOf((KFunction) receiver);
            if (accessibleObject10 == null || accessibleObject10.isAccessible()) {
                // A callable that asCallableImpl does not resolve, or one without a default caller
                // or member, leaves this object null, which counts as accessible.
                CallableImpl callableImpl = CallableImpls.asCallableImpl(receiver);
                Caller caller = callableImpl == null ? null : callableImpl.getDefaultCaller();
                Member member = caller == null ? null : caller.getMember();
                AccessibleObject accessibleObject11 = member instanceof AccessibleObject ? (AccessibleObject) member : null;
                if (accessibleObject11 == null || accessibleObject11.isAccessible()) {
                    AccessibleObject accessibleObject12 = JvmReflection.constructorOf((KFunction) receiver);
                    return accessibleObject12 == null || accessibleObject12.isAccessible();
                }
                return false;
            }
            return false;
        } else {
            throw new UnsupportedOperationException("Unknown callable: " + receiver + " (" + String.valueOf(receiver.getClass()) + ")");
        }
    }

    /**
     * Applies the flag z to the same objects isAccessible inspects, in the same order, skipping
     * nulls. Nothing is undone if a setAccessible call throws partway, so objects handled earlier
     * keep the new flag.
     */
    public static final void setAccessible(@NotNull ReflectedFunction receiver, boolean z) {
        Intrinsics.p(receiver, "<this>");
        if (receiver instanceof ReflectedMutableProperty) {
            AccessibleObject accessibleObject = JvmReflection.fieldOf((ReflectedProperty) receiver);
            if (accessibleObject != null) {
                accessibleObject.setAccessible(z);
            }
            AccessibleObject accessibleObject2 = JvmReflection.getterOf((ReflectedProperty) receiver);
            if (accessibleObject2 != null) {
                accessibleObject2.setAccessible(z);
            }
            AccessibleObject accessibleObject3 = JvmReflection.setterOf((ReflectedMutableProperty) receiver);
            if (accessibleObject3 != null) {
                accessibleObject3.setAccessible(z);
            }
        } else if (receiver instanceof ReflectedProperty) {
            AccessibleObject accessibleObject4 = JvmReflection.fieldOf((ReflectedProperty) receiver);
            if (accessibleObject4 != null) {
                accessibleObject4.setAccessible(z);
            }
            AccessibleObject accessibleObject5 = JvmReflection.getterOf((ReflectedProperty) receiver);
            if (accessibleObject5 != null) {
                accessibleObject5.setAccessible(z);
            }
        } else if (receiver instanceof ReflectedProperty.Getter) {
            AccessibleObject accessibleObject6 = JvmReflection.fieldOf(((ReflectedProperty.Getter) receiver).getProperty());
            if (accessibleObject6 != null) {
                accessibleObject6.setAccessible(z);
            }
            AccessibleObject accessibleObject7 = JvmReflection.methodOf((KFunction) receiver);
            if (accessibleObject7 != null) {
                accessibleObject7.setAccessible(z);
            }
        } else if (receiver instanceof ReflectedMutableProperty.Setter) {
            AccessibleObject accessibleObject8 = JvmReflection.fieldOf(((ReflectedMutableProperty.Setter) receiver).getProperty());
            if (accessibleObject8 != null) {
                accessibleObject8.setAccessible(z);
            }
            AccessibleObject accessibleObject9 = JvmReflection.methodOf((KFunction) receiver);
            if (accessibleObject9 != null) {
                accessibleObject9.setAccessible(z);
            }
        } else if (receiver instanceof KFunction) {
            AccessibleObject accessibleObject10 = JvmReflection.methodOf((KFunction) receiver);
            if (accessibleObject10 != null) {
                accessibleObject10.setAccessible(z);
            }
            AccessibleObject accessibleObject11 = null;
            CallableImpl callableImpl = CallableImpls.asCallableImpl(receiver);
            Caller caller = callableImpl == null ? null : callableImpl.getDefaultCaller();
            Member member = caller == null ? null : caller.getMember();
            // Only a member that is an AccessibleObject can take the flag; other Member types are
            // ignored.
            if (member instanceof AccessibleObject) {
                accessibleObject11 = (AccessibleObject) member;
            }
            if (accessibleObject11 != null) {
                accessibleObject11.setAccessible(z);
            }
            AccessibleObject accessibleObject12 = JvmReflection.constructorOf((KFunction) receiver);
            if (accessibleObject12 != null) {
                accessibleObject12.setAccessible(z);
            }
        } else {
            throw new UnsupportedOperationException("Unknown callable: " + receiver + " (" + String.valueOf(receiver.getClass()) + ")");
        }
    }
}
