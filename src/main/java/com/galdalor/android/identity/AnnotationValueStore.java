/*
 * Keeps named values grouped by annotation, with each annotation mapped to its own ArgumentStore.
 * The static putValue and getValue take the holder explicitly and delegate to private instance
 * methods, so callers never reach the map. A store for an annotation is created only when its
 * first value is put.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final  class AnnotationValueStore {
    private Map<Annotation, ArgumentStore> values;

    private AnnotationValueStore() {
        this.values = new HashMap<Annotation, ArgumentStore>();
    }

    public static void putValue(AnnotationValueStore holder, Annotation annotation, String name, Object value) {
        holder.storeValue(annotation, name, value);
    }

    public static Object getValue(AnnotationValueStore holder, Annotation annotation, String name) {
        return holder.findValue(annotation, name);
    }

    private Object findValue(Annotation annotation, String name) {
        ArgumentStore store = this.values.get(annotation);
        // An annotation that was never stored has no entry, so the lookup returns null instead of
        // creating an empty store as a side effect.
        if(store == null) {
            return null;
        } else {
            return ArgumentStore.get(store, name);
        }
    }

    private void storeValue(Annotation annotation, String name, Object value) {
        ArgumentStore store = this.values.get(annotation);
        // The first value for an annotation creates and registers its store; later values reuse
        // it.
        if(store == null) {
            store = new ArgumentStore((Placeholder8)null);
            this.values.put(annotation, store);
        }

        ArgumentStore.put(store, name, value);
    }

    public AnnotationValueStore(Placeholder8 marker) {
        this();
    }
}
