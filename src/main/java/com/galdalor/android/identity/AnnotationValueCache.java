/*
 * Keeps a process-wide map from each annotated element to an AnnotationValueStore, so a value
 * worked out for a named member of an annotation can be saved once and read again later. Every
 * method is synchronized on the class, so reads, writes and clear never interleave. putCachedValue
 * creates an element's store on its first write. Until then, getCachedValue returns null and
 * getCachedValueOr returns the caller's default.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationValueCache {
    /**
     * Shared by all callers, and it keeps every element it has seen until clear() empties it.
     */
    private static final Map<AnnotatedElement, AnnotationValueStore> cache = new HashMap<>();

    public static final synchronized Object getCachedValue(AnnotatedElement annotatedElement, Annotation annotation, String name) {
        // An element that was never written has no store, and that case ends at the null return
        // below.
        AnnotationValueStore annotationValueStore = cache.get(annotatedElement);
        if (annotationValueStore == null) {
            return null;
        }
        return AnnotationValueStore.getValue(annotationValueStore, annotation, name);
    }

    public static final synchronized <T> T getCachedValueOr(AnnotatedElement annotatedElement, Annotation annotation, String name, T t) {
        // A null element returns the default at once, without touching the map.
        if (annotatedElement == null) {
            return t;
        }
        Object cachedValue = getCachedValue(annotatedElement, annotation, name);
        // Null can mean two things here: the element has no store, or its store gave back null.
        // Both fall back to the default.
        if (cachedValue == null) {
            return t;
        }
        // This cast is unchecked, so a value stored under another type fails with
        // ClassCastException where the caller uses it, not here.
        return (T) cachedValue;
    }

    public static final synchronized void clear() {
        cache.clear();
    }

    public static final synchronized void putCachedValue(AnnotatedElement annotatedElement, Annotation annotation, String name, Object obj) {
        AnnotationValueStore annotationValueStore = cache.get(annotatedElement);
        // The first write for an element creates its store and registers it, so later reads and
        // writes for that element reach the same store.
        if (annotationValueStore == null) {
            annotationValueStore = new AnnotationValueStore(null);
            cache.put(annotatedElement, annotationValueStore);
        }
        AnnotationValueStore.putValue(annotationValueStore, annotation, name, obj);
    }
}
