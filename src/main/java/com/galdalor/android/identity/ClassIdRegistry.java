package com.galdalor.android.identity;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

/**
 * Hands out one int id per type, keyed by the type's simple name. Subclasses decide how a missing
 * id is computed and stored.
 */
public abstract class ClassIdRegistry {
    @NotNull
    private final ConcurrentHashMap<String, Integer> typeIds = new ConcurrentHashMap<>();
    @NotNull
    private final AtomicInteger nextId = new AtomicInteger(0);

    // Gives the id factory access to the id counter.
    public static final AtomicInteger getNextId(ClassIdRegistry registry) {
        return registry.nextId;
    }

    /**
     * Creates a key which accesses values stored under the id of the given type.
     */
    @NotNull
    public final <T, KK> KeyedPropertyDelegate createTypeKey(@NotNull ClassDescriptor3 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        return new KeyedPropertyDelegate(kClass, getTypeId(kClass));
    }

    /**
     * Returns a unique id which is associated with the type.
     *
     * @param kClass class of the type
     * @return unique id which represents the type
     */
    public final <T> int getTypeId(@NotNull ClassDescriptor3 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        ConcurrentHashMap<String, Integer> typeIds = this.typeIds;
        String simpleName = kClass.getSimpleName();
        // A type without a simple name stops here and never reaches the map, which cannot hold
        // null keys.
        Intrinsics.checkNotNull(simpleName);
        return computeTypeId(typeIds, simpleName, new TypeIdFactory(this));
    }

    /**
     * Returns all type ids registered in this registry
     */
    @NotNull
    public final Collection<Integer> getAllTypeIds() {
        // This is a live view of the map, so ids registered later also show up in it.
        Collection<Integer> collection = typeIds.values();
        Intrinsics.checkNotNullExpressionValue(collection, "idPerType.values");
        return collection;
    }

    /**
     * Receives the shared map, the type name and a factory that draws new ids from nextId.
     */
    public abstract int computeTypeId(@NotNull ConcurrentHashMap<String, Integer> ids, @NotNull String typeName, @NotNull SingleArgBlock idFactory);
}
