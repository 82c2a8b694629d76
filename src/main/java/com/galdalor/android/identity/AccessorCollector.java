/*
 * Single-argument function that maps an accessor name to descriptors: either the stored descriptor
 * alone, or the holder's getters and setters registered under that name.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class AccessorCollector extends LambdaBase implements SingleArgFunction {

    final kotlin.reflect.jvm.internal.impl.descriptors.g descriptor;
    final ClassDescriptorHolder holder;

    public AccessorCollector(kotlin.reflect.jvm.internal.impl.descriptors.g descriptor, ClassDescriptorHolder ClassDescriptorHolder) {
        super(1);
        this.descriptor = descriptor;
        this.holder = ClassDescriptorHolder;
    }

    @NotNull
    public final Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> collectAccessors(@NotNull Name accessorName) {
        Intrinsics.checkNotNullParameter(accessorName, "accessorName");
        // If the stored descriptor's own name equals the requested name, a one-element list of it
        // is returned and the holder is never queried; otherwise the getters come first, followed
        // by the setters, in one combined collection.
        return Intrinsics.areEqual(descriptor.getName(), accessorName) ? CollectionsJVM.listOf(descriptor) : CollectionUtils.plus(ClassDescriptorHolder.getGetters(this.holder, accessorName), (Iterable) ClassDescriptorHolder.getSetters(this.holder, accessorName));
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Name, so any other type throws ClassCastException.
        return collectAccessors((Name) o);
    }
}
