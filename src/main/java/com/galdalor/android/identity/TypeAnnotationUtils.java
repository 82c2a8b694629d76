/*
 * Replaces or creates the annotations of a c1j. replaceAnnotations keeps the holder when j21.a
 * already returns the exact same annotations instance. Otherwise it strips the existing i21
 * through j0 and attaches a new i21 through i0 when annotations are present. typeWithAnnotations
 * builds a new c1j from yx5.a and the given annotations via z0j.a.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class TypeAnnotationUtils {
    @NotNull
    public static final c1j replaceAnnotations(@NotNull c1j typeConstructorHolder, @NotNull e21 annotations) {
        qa9.p(typeConstructorHolder, "<this>");
        qa9.p(annotations, "newAnnotations");
        // The check uses reference identity, so an equal but distinct annotations object still
        // goes through replacement.
        if (j21.a(typeConstructorHolder) == annotations) {
            return typeConstructorHolder;
        }
        i21 existing = j21.b(typeConstructorHolder);
        if (existing != null) {
            // If j0 returns null, the original holder is kept and the new i21 is added on top of
            // it.
            c1j withoutExisting = typeConstructorHolder.j0(existing);
            if (withoutExisting != null) {
                typeConstructorHolder = withoutExisting;
            }
        }
        // With empty annotations, the result has the old i21 removed and nothing added in its
        // place.
        return (annotations.iterator().hasNext() || !annotations.isEmpty()) ? typeConstructorHolder.i0(new i21(annotations)) : typeConstructorHolder;
    }

    @NotNull
    public static final c1j typeWithAnnotations(@NotNull e21 annotations) {
        qa9.p(annotations, "<this>");
        return z0j.a(yx5.a, annotations, null, null, 6, null);
    }
}
