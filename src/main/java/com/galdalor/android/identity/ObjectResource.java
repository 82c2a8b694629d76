/*
 * Wraps one non-null object as a Resource that reports a size of 1 and the object's runtime class.
 * Recycle does nothing, so the object is simply left to the caller.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public class ObjectResource implements Resource {
    protected final Object data;

    public ObjectResource(@NonNull Object obj) {
        this.data = Preconditions.checkNotNull(obj);
    }

    @Override
    @NonNull
    public Class<Object> getResourceClass() {
        // The class comes from the object at runtime, so a subclass instance reports the subclass.
        return (Class<Object>) data.getClass();
    }

    @Override
    @NonNull
    public final Object get() {
        return this.data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
