/*
 * Keeps, for each class, a spec with three transformation counters, one per transformation type.
 * When a request raises or lowers a counter, it works out which classes changed and passes only
 * those to a retransform callback. The map has weak keys, so entries do not keep classes from
 * being collected. A fair lock serializes whole retransform calls, callback included. A second
 * lock guards the map only, so the lookup methods can run while the callback is in progress.
 */
package com.galdalor.android.identity;

import io.mockk.proxy.common.transformation.TransformationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassSpecRegistry {
    @NotNull
    private final WeakHashMap<Class<?>, ClassTransformationSpec> classSpecs = new WeakHashMap<>();
    @NotNull
    private final ReentrantLock retransformLock = new ReentrantLock(true);
    @NotNull
    private final ReentrantLock specLock = new ReentrantLock();

    /**
     * The map is updated for every class before the callback runs. The callback then runs after
     * specLock is released but while retransformLock is still held.
     */
    public final void retransform(@NotNull TransformationRequest request, @NotNull Function1 retransformClasses) {
        ClassTransformationSpec copy;
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(retransformClasses, "retransformClasses");
        ReentrantLock reentrantLock = this.retransformLock;
        reentrantLock.lock();
        try {
            ArrayList arrayList = new ArrayList();
            ReentrantLock reentrantLock2 = this.specLock;
            reentrantLock2.lock();
            try {
                for (Class<?> cls : request.f()) {
                    ClassTransformationSpec spec = this.classSpecs.get(cls);
                    if (spec == null) {
                        // A class seen for the first time starts from a new spec built only from
                        // the class.
                        spec = new ClassTransformationSpec(cls, 0, 0, 0, 14, null);
                    }
                    Intrinsics.checkNotNullExpressionValue(spec, "classSpecs[cls]\n        \u2026ssTransformationSpec(cls)");
                    // The delta is +1, or -1 when request.h() is true.
                    int i = 1;
                    if (request.h()) {
                        i = -1;
                    }
                    TransformationType type = request.g();
                    // Each type changes exactly one counter on a copy of the spec by the delta,
                    // and the other fields carry over. For example, a SIMPLE request with h()
                    // false on a spec whose n() is 2 stores a copy whose n() is 3.
                    if (type == TransformationType.SIMPLE) {
                        copy = ClassTransformationSpec.copy$default(spec, null, spec.n() + i, 0, 0, 13, null);
                    } else if (type == TransformationType.STATIC) {
                        copy = ClassTransformationSpec.copy$default(spec, null, 0, spec.o() + i, 0, 11, null);
                    } else if (type == TransformationType.CONSTRUCTOR) {
                        copy = ClassTransformationSpec.copy$default(spec, null, 0, 0, spec.i() + i, 7, null);
                    } else {
                        // Any other type, including null, throws while specLock is held; the
                        // finally blocks release both locks.
                        throw new NoWhenBranchMatchedException();
                    }
                    this.classSpecs.put(cls, copy);
                    // Only classes whose transformations changed need to be retransformed
                    if (!spec.p(copy)) {
                        arrayList.add(cls);
                    }
                }
            } finally {
                reentrantLock2.unlock();
            }
            // The callback gets a copy of the request built from the changed classes. It is
            // invoked even when that list is empty.
            retransformClasses.invoke(TransformationRequest.copy$default(request, CollectionsKt___CollectionsKt.V5(arrayList), null, false, 6, null));
        } finally {
            reentrantLock.unlock();
        }
    }

    @Nullable
    public final ClassTransformationSpec findSpec(@Nullable Class<?> cls) {
        // A spec for which l() is false is returned one last time and its entry is dropped.
        // Classes with no entry give null.
        this.specLock.lock();
        try {
            ClassTransformationSpec spec = this.classSpecs.get(cls);
            if (spec != null) {
                if (!spec.l()) {
                    this.classSpecs.remove(cls);
                }
                return spec;
            }
            return null;
        } finally {
            this.specLock.unlock();
        }
    }

    public final boolean hasSpec(@Nullable Class<?> cls) {
        // Uses the same lock as findSpec, so it waits until a running retransform loop has
        // finished updating the map.
        this.specLock.lock();
        try {
            boolean z = false;
            if (this.classSpecs.get(cls) != null) {
                z = true;
            }
            return z;
        } finally {
            this.specLock.unlock();
        }
    }

    @NotNull
    public final Map<String, String> describeSpecs(@NotNull TransformationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.specLock.lock();
        try {
            Iterable<Class<?>> classes = request.f();
            // Pre-sized to the request's collection size, or to 10 when the classes are not a
            // Collection.
            Collection arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(classes, 10));
            for (Class<?> cls : classes) {
                arrayList.add(TuplesKt.to(cls.getSimpleName(), String.valueOf(this.classSpecs.get(cls))));
            }
            return MapsKt__MapsKt.toMap(arrayList);
        } finally {
            this.specLock.unlock();
        }
    }
}
