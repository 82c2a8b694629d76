/*
 * Turns Kotlin reflection descriptors into callable implementations bound to one declaration
 * container. Function descriptors become KFunctionImpl. Property descriptors become a read-only or
 * mutable property implementation, chosen by whether the property is var and how many receivers it
 * has. The untyped visit overrides cast the data to Unit and forward to the typed versions.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import org.jetbrains.annotations.NotNull;

public class DescriptorCallableVisitor extends DeclarationDescriptorVisitorEmptyBodies {

    @NotNull
    private final KDeclarationContainerImpl container;

    /**
     * Every callable this visitor creates shares this container.
     */
    public DescriptorCallableVisitor(@NotNull KDeclarationContainerImpl container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    @Override
    public Object visitPropertyDescriptor(PropertyDescriptor descriptor, Object data) {
        // Callers of the untyped overload must pass Unit as the data, or the cast throws
        // ClassCastException.
        return visitPropertyDescriptor(descriptor, (Unit) data);
    }

    @Override
    public Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data) {
        return visitFunctionDescriptor(descriptor, (Unit) data);
    }

    @NotNull
    public KCallableImpl visitFunctionDescriptor(@NotNull FunctionDescriptor descriptor, @NotNull Unit data) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        return new KFunctionImpl(this.container, descriptor);
    }

    @NotNull
    public KCallableImpl visitPropertyDescriptor(@NotNull PropertyDescriptor descriptor, @NotNull Unit data) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        // number of receivers decides the arity of the property implementation
        int iValue = (descriptor.getDispatchReceiverParameter() != null ? 1 : 0) + (descriptor.getExtensionReceiverParameter() != null ? 1 : 0);
        if (descriptor.isVar()) {
            if (iValue == 0) {
                return new KMutableProperty0Impl(this.container, descriptor);
            }
            if (iValue == 1) {
                return new KMutableProperty1Impl(this.container, descriptor);
            }
            if (iValue == 2) {
                return new KMutableProperty2Impl(this.container, descriptor);
            }
        } else {
            if (iValue == 0) {
                return new KProperty0Impl(this.container, descriptor);
            }
            if (iValue == 1) {
                return new KProperty1Impl(this.container, descriptor);
            }
            if (iValue == 2) {
                return new KProperty2Impl(this.container, descriptor);
            }
        }
        throw new KotlinReflectionException("Unsupported property: " + descriptor);
    }
}
