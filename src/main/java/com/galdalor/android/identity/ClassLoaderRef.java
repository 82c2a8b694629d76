package com.galdalor.android.identity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Class definition for ClassLoaderRef to manage a weak reference to a class loader
public final class ClassLoaderRef {

    // Weak reference to the class loader
    @NotNull
    private final WeakReference<ClassLoader> loaderRef;

    // Identity hash code of the class loader
    private final int identityHash;

    // Strong reference to the class loader
    @Nullable
    private ClassLoader loader;

    // Constructor to initialize ClassLoaderRef with a class loader
    public ClassLoaderRef(@NotNull ClassLoader classLoader) {
        Intrinsics.p(classLoader, "classLoader");
        this.loaderRef = new WeakReference<ClassLoader>(classLoader);
        // Captured up front so hashCode stays stable after the loader is collected and is equal
        // for two refs to the same loader.
        this.identityHash = System.identityHashCode(classLoader);
        // While this strong field is set, the weak reference cannot be cleared. Calling
        // setLoader(null) is what allows the loader to be collected.
        this.loader = classLoader;
    }

    // Method to set the strong reference to the class loader
    public final void setLoader(@Nullable ClassLoader loader) {
        this.loader = loader;
    }

    // Method to check equality of two ClassLoaderRef instances
    @Override
    public boolean equals(@Nullable Object o) {
        // Compares referents by identity, which is consistent with the identity hash. A ref whose
        // loader was collected no longer equals one still holding a live loader.
        return o instanceof ClassLoaderRef && this.loaderRef.get() == ((ClassLoaderRef)o).loaderRef.get();
    }

    // Method to get the hash code of the class loader
    @Override
    public int hashCode() {
        return this.identityHash;
    }

    // Method to return the string representation of the class loader
    @Override
    @NotNull
    public String toString() {
        ClassLoader classLoader = this.loaderRef.get();
        if (classLoader != null) {
            String string = classLoader.toString();
            if (string == null) {
                // If the toString() method returns null, return "<null>"
                return "<null>";
            } else {
                // Otherwise, return the class loader's string representation
                return string;
            }
        } else {
            // If the class loader has been collected, return "<null>"
            return "<null>";
        }
    }
}
