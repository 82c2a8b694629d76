/*
 * Base for package fragments that keeps a storage manager and leaves the package scope, class data
 * lookup and part collection to subclasses.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class PackageFragmentDescriptor extends PackageFragmentBase {
    @NotNull
    private final StorageManager2 storageManager;

    public PackageFragmentDescriptor(@NotNull AnnotationName fqName, @NotNull StorageManager2 storageManager, @NotNull ModuleDescriptor module) {
        super(module, fqName);
        Intrinsics.p(fqName, "fqName");
        Intrinsics.p(storageManager, "storageManager");
        Intrinsics.p(module, "module");
        this.storageManager = storageManager;
    }

    public abstract void collectPackageParts(@NotNull PackageComponents out);

    @NotNull
    public abstract ValueResolver getClassDataFinder();

    @Override
    @NotNull
    public abstract CompositeScope getPackageScope();

    /**
     * Answers only from a package scope that is a UserPreferencesRegistry, by checking its class
     * names. Any other scope gives false.
     */
    public boolean hasClassifierName(@NotNull Name name) {
        Intrinsics.p(name, "name");
        CompositeScope packageScope = getPackageScope();
        return (packageScope instanceof UserPreferencesRegistry) && ((UserPreferencesRegistry) packageScope).getClassNames().contains(name);
    }
}
