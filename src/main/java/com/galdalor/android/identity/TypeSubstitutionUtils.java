/*
 * Replaces projected type arguments in a Kotlin type substitution with captured types.
 * approximateTypes rebuilds an indexed substitution (n19) by pairing each argument with its
 * parameter and running captureTypeInternal on each pair. Any other substitution is wrapped in
 * wk2. Both paths pass the flag z through.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public abstract class TypeSubstitutionUtils {
    public static final t3j captureType(t3j typeProjection, f3j typeParameter) {
        return captureTypeInternal(typeProjection, typeParameter);
    }

    private static final t3j captureTypeInternal(t3j typeProjection, f3j typeParameter) {
        // A missing parameter or an invariant projection is returned unchanged.
        if (typeParameter != null && typeProjection.b() != Variance.INVARIANT) {
            // When T() of the parameter equals the projection's variance, the result wraps the
            // projected type in v3j. If a() is true, that type comes from o5a over vk2, using the
            // NO_LOCKS storage manager.
            if (typeParameter.T() == typeProjection.b()) {
                v3j v3jVar;
                if (typeProjection.a()) {
                    v5h storageManager = bja.d;
                    qa9.o(storageManager, "NO_LOCKS");
                    v3jVar = new v3j(new o5a(storageManager, new vk2(typeProjection)));
                } else {
                    v3jVar = new v3j(typeProjection.getType());
                }
                return v3jVar;
            }
            // Otherwise the projection is wrapped as a captured type.
            e0a wrapTypeProjection = wrapTypeProjection(typeProjection);
            return new v3j(wrapTypeProjection);
        }
        return typeProjection;
    }

    @NotNull
    public static final e0a wrapTypeProjection(@NotNull t3j typeProjection) {
        qa9.p(typeProjection, "typeProjection");
        // By Kotlin's default-argument convention, mask 14 (binary 1110) marks the second through
        // fourth constructor arguments as defaulted.
        return new pk2(typeProjection, null, false, null, 14, null);
    }

    public static final boolean isCapturedType(@NotNull e0a type) {
        qa9.p(type, "<this>");
        // True when L0() of the type is a tk2.
        return type.L0() instanceof tk2;
    }

    @NotNull
    public static final h4j approximateTypes(@NotNull h4j substitution, boolean z) {
        qa9.p(substitution, "<this>");
        h4j result;
        if (substitution instanceof n19) {
            n19 indexedSubstitution = (n19) substitution;
            f3j[] parameters = indexedSubstitution.j();
            // Arguments are paired with parameters and captured in order, so each result keeps its
            // position.
            Iterable pairs = qb1.UA(indexedSubstitution.i(), indexedSubstitution.j());
            Collection collection = new ArrayList<>(ds3.Y(pairs, 10));
            for (u2d pair : (Iterable<u2d>) pairs) {
                collection.add(captureTypeInternal((t3j) pair.e(), (f3j) pair.f()));
            }
            t3j[] arguments = (t3j[]) collection.toArray(new t3j[0]);
            // The parameter array is passed on unchanged.
            result = new n19(parameters, arguments, z);
        } else {
            result = new wk2(substitution, z);
        }
        return result;
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of i is set, the caller omitted z, and it
     * defaults to true.
     */
    public static h4j approximateTypes$default(h4j substitution, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        return approximateTypes(substitution, z);
    }
}
