/*
 * Resolves classes by ClassId and per-level type-parameter counts, and caches the results. The
 * constructor builds two memoized functions from the StorageManager2: one from
 * PackageFragmentFunction and one from ClassResolveFunction, and each is given this resolver.
 * resolveClass wraps its arguments in a ClassRequest and passes it to the classes function. The
 * static access methods return the private module, packageFragments and storageManager of the
 * resolver they are given.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassResolver {
    public ClassResolver(@NotNull StorageManager2 storageManager, @NotNull ModuleDescriptor module) {
        Intrinsics.p(storageManager, "storageManager");
        Intrinsics.p(module, "module");
        this.storageManager = storageManager;
        this.module = module;
        // Both functions are created after storageManager and module are assigned, so anything
        // they read from this resolver through the accessors is already set.
        this.packageFragments = this.storageManager.createMemoizedFunction(new PackageFragmentFunction(this));
        this.classes = this.storageManager.createMemoizedFunction(new ClassResolveFunction(this));
    }

    @NotNull
    public final ClassDescriptor5 resolveClass(@NotNull ClassId classId, @NotNull List<Integer> typeParametersCount) {
        Intrinsics.p(classId, "classId");
        Intrinsics.p(typeParametersCount, "typeParametersCount");
        // The cached value comes back as an Object and is cast. Equal requests reach the same
        // memoized entry.
        return (ClassDescriptor5) this.classes.invoke(new ClassRequest(classId, typeParametersCount));
    }

    @NotNull
    private final StorageManager2 storageManager;
    @NotNull
    private final ModuleDescriptor module;
    @NotNull
    private final ObjectFunction packageFragments;
    @NotNull
    private final ObjectFunction classes;

    /**
     * Static readers for the private fields of the given resolver.
     */
    public static final ModuleDescriptor access$getModule(ClassResolver $this) {
        return $this.module;
    }

    public static final ObjectFunction access$getPackageFragments(ClassResolver $this) {
        return $this.packageFragments;
    }

    public static final StorageManager2 access$getStorageManager(ClassResolver $this) {
        return $this.storageManager;
    }

    /**
     * Key for the classes cache. Equality and hashing cover both the ClassId and the whole count
     * list, so the same id with counts [0] and [1] gives two separate entries.
     */
    public static final class ClassRequest {
        @NotNull
        private final ClassId classId;
        @NotNull
        private final List<Integer> typeParametersCount;

        public ClassRequest(@NotNull ClassId classId, @NotNull List<Integer> typeParametersCount) {
            Intrinsics.p(classId, "classId");
            Intrinsics.p(typeParametersCount, "typeParametersCount");
            this.classId = classId;
            this.typeParametersCount = typeParametersCount;
        }

        @NotNull
        public final ClassId getClassId() {
            return this.classId;
        }

        @NotNull
        public final List<Integer> getTypeParametersCount() {
            return this.typeParametersCount;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ClassRequest)) {
                return false;
            } else {
                ClassRequest request = (ClassRequest) other;
                if (!Intrinsics.g(classId, request.classId)) {
                    return false;
                } else if (!Intrinsics.g(typeParametersCount, request.typeParametersCount)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.classId.hashCode();
            // 31 times the classId hash plus the list hash. For example, hashes 2 and 5 give 67.
            return ((result * 31) + this.typeParametersCount.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + typeParametersCount + ')';
        }
    }
}
