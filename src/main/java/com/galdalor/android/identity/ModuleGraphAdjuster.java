/*
 * Opens a class's package to the module of a given class loader, using four reflected methods.
 * accept looks up the class's module and asks whether the package is exported; if it is not,
 * accept adds an export to the loader's module. equals and hashCode compare all four methods, so
 * two adjusters built from the same methods are equal.
 */
package com.galdalor.android.identity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Method;

import net.bytebuddy.utility.dispatcher.JavaDispatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ModuleGraphAdjuster implements JavaDispatcher.DynamicClassLoader.Resolver {
    private final Method addExportsMethod;
    private final Method classLoaderModuleMethod;
    private final Method getModuleMethod;
    private final Method isExportedMethod;

    /**
     * The argument order is the module getter, the export check, the export adder, then the
     * loader's module getter; swapping them would invoke the wrong method.
     */
    public ModuleGraphAdjuster(Method method, Method method2, Method method3, Method method4) {
        this.getModuleMethod = method;
        this.isExportedMethod = method2;
        this.addExportsMethod = method3;
        this.classLoaderModuleMethod = method4;
    }

    @Override
    @SuppressFBWarnings(value = {"REC_CATCH_EXCEPTION"}, justification = "Exception should always be wrapped for clarity.")
    public void accept(@MaybeNull ClassLoader classLoader, Class<?> cls) {
        // A class with no package, such as an array or primitive type, is left alone.
        Package r0 = cls.getPackage();
        if (r0 != null) {
            try {
                Object invoke = this.getModuleMethod.invoke(cls, new Object[0]);
                if (!((Boolean) this.isExportedMethod.invoke(invoke, r0.getName())).booleanValue()) {
                    // The fourth method is invoked on the class loader itself, so the export goes
                    // to that loader's module. A null loader makes this call throw, and the catch
                    // rethrows it as IllegalStateException.
                    this.addExportsMethod.invoke(invoke, r0.getName(), this.classLoaderModuleMethod.invoke(classLoader, new Object[0]));
                }
            } catch (Exception e) {
                throw new IllegalStateException("Failed to adjust module graph for dispatcher", e);
            }
        }
    }

    @Override
    public boolean equals(@MaybeNull Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ModuleGraphAdjuster adjuster = (ModuleGraphAdjuster) o;
        if (!this.getModuleMethod.equals(adjuster.getModuleMethod) || !this.isExportedMethod.equals(adjuster.isExportedMethod) || !this.addExportsMethod.equals(adjuster.addExportsMethod) || !this.classLoaderModuleMethod.equals(adjuster.classLoaderModuleMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.classLoaderModuleMethod.hashCode() + ((this.addExportsMethod.hashCode() + ((this.isExportedMethod.hashCode() + ((this.getModuleMethod.hashCode() + (getClass().hashCode() * 31)) * 31)) * 31)) * 31);
    }
}
