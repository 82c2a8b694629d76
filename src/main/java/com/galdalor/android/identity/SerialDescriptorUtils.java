/*
 * Attaches a context class to a serial descriptor and looks up the serializers registered for that
 * class. withContext wraps a descriptor in a ContextualSerialDescriptor, and getContextualClass
 * reads the class back, looking through nullable wrappers. findContextualDescriptor and
 * getContextualDescriptors then ask a PolymorphicSerializerModule for one matching serializer or
 * for all serializers stored under that class, and return their descriptors.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SerialDescriptorUtils {
    @ExperimentalSerializationApi
    public static void markExperimental(SerialDescriptor $this$markExperimental) {
    }

    /**
     * Recurses through NullableSerialDescriptor wrappers, so a nullable view of a contextual
     * descriptor yields the same class; any other descriptor gives null.
     */
    @Nullable
    public static final ClassDescriptor3 getContextualClass(@NotNull SerialDescriptor $this$contextualClass) {
        Intrinsics.checkNotNullParameter($this$contextualClass, "<this>");
        if ($this$contextualClass instanceof ContextualSerialDescriptor) {
            return ((ContextualSerialDescriptor) $this$contextualClass).contextClass;
        }
        if (!($this$contextualClass instanceof NullableSerialDescriptor)) {
            return null;
        }
        return getContextualClass(((NullableSerialDescriptor) $this$contextualClass).getOriginal());
    }

    /**
     * Does not check for an existing context, so wrapping twice nests the wrappers, and
     * getContextualClass then returns the outer class.
     */
    @NotNull
    public static final SerialDescriptor withContext(@NotNull SerialDescriptor $this$withContext, @NotNull ClassDescriptor3 context) {
        Intrinsics.checkNotNullParameter($this$withContext, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new ContextualSerialDescriptor($this$withContext, context);
    }

    @ExperimentalSerializationApi
    @Nullable
    public static final SerialDescriptor findContextualDescriptor(@NotNull PolymorphicSerializerModule $this$findContextualDescriptor, @NotNull SerialDescriptor baseDescriptor) {
        Intrinsics.checkNotNullParameter($this$findContextualDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(baseDescriptor, "descriptor");
        ClassDescriptor3 contextualClass = getContextualClass(baseDescriptor);
        SerialDescriptor serialDescriptor = null;
        if (contextualClass != null) {
            // The $default bridge fills in the omitted argument; the result stays null when no
            // serializer is found or the descriptor has no context class.
            KSerializer contextual = PolymorphicSerializerModule.getContextual$default($this$findContextualDescriptor, contextualClass, null, 2, null);
            if (contextual != null) {
                serialDescriptor = contextual.getDescriptor();
            }
        }
        return serialDescriptor;
    }

    @ExperimentalSerializationApi
    @NotNull
    public static final List<SerialDescriptor> getContextualDescriptors(@NotNull PolymorphicSerializerModule $this$getContextualDescriptors, @NotNull SerialDescriptor baseDescriptor) {
        Intrinsics.checkNotNullParameter($this$getContextualDescriptors, "<this>");
        Intrinsics.checkNotNullParameter(baseDescriptor, "descriptor");
        ClassDescriptor3 contextualClass = getContextualClass(baseDescriptor);
        if (contextualClass == null) {
            return CollectionsUtils.emptyList();
        }
        // Casts the module to PolymorphicModuleImpl and reads serializersByClass directly, so any
        // other module type makes the cast fail.
        Map<ClassDescriptor3, KSerializer> map = ((PolymorphicModuleImpl) $this$getContextualDescriptors).serializersByClass.get(contextualClass);
        Collection<KSerializer> collection;
        if (map != null) {
            collection = map.values();
        } else {
            collection = null;
        }
        // A class with no entry in the map gives an empty list, the same as a descriptor with no
        // context class.
        Iterable serializers = (Iterable) (collection == null ? CollectionsUtils.emptyList() : collection);
        // Sized from the collection, falling back to 10 if it is not a collection; the result
        // holds one descriptor per serializer, in the map's value order.
        ArrayList<SerialDescriptor> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serializers, 10));
        for (KSerializer serializer : (Iterable<KSerializer>) serializers) {
            destination.add(serializer.getDescriptor());
        }
        return destination;
    }
}
