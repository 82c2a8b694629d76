/*
 * Adapter factory for Collection types: it resolves the element type, gets the adapter for that
 * element from the mapper, gets a constructor for the collection type from the constructor source,
 * and combines them into a CollectionTypeAdapter.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements ComponentFactory {
    private final GsonInstance constructorConstructor;

    public CollectionTypeAdapterFactory(GsonInstance constructorConstructor2) {
        this.constructorConstructor = constructorConstructor2;
    }

    @Override // com.galdalor.android.identity.ComponentFactory
    public <T> TypeAdapter create(JsonMapper gson, RequestType<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        if (!Collection.class.isAssignableFrom(rawType)) {
            // Non-collection types return null, which leaves them to other factories.
            return null;
        }
        Type collectionElementType = GsonTypes.getCollectionElementType(type, rawType);
        TypeAdapter adapter = gson.getAdapter(RequestType.get(collectionElementType));
        ValueSupplier2 valueSupplier = this.constructorConstructor.get(typeToken);
        return new CollectionTypeAdapter(gson, collectionElementType, adapter, valueSupplier);
    }
}
