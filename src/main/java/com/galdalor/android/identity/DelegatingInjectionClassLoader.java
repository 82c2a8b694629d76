package com.galdalor.android.identity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.dynamic.loading.InjectionClassLoader;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * Injection class loader that asks a list of class loaders first and falls back to its parent.
 */
public final class DelegatingInjectionClassLoader extends InjectionClassLoader {

    static {
        // Runs once when the class is initialised, before any instance is created.
        registerParallelCapable();
    }


    private final List<? extends ClassLoader> parentLoaders;

    @SuppressFBWarnings(value = "DP_DO_INSIDE_DO_PRIVILEGED",
            justification = "Must be invoked from targeting class loader type.")
    private static void registerParallelCapable() {
        // Any failure is swallowed, so the loader still works, just without parallel-capable
        // registration.
        try {
            Method method = ClassLoader.class.getDeclaredMethod("registerAsParallelCapable");
            method.setAccessible(true);
            method.invoke(null);
        } catch (Throwable t) {
        }
    }

    /**
     * Creates a new delegating injection class loader.
     *
     * @param parentLoaders The class loaders to delegate to.
     */
    public DelegatingInjectionClassLoader(List<? extends ClassLoader> parentLoaders) {
        // Uses ClassLoadingStrategy.T as the parent.
        this(ClassLoadingStrategy.T, parentLoaders);
    }

    /**
     * Creates a new delegating injection class loader.
     *
     * @param parent        The parent of this class loader or {@code null} for the bootstrap loader.
     * @param parentLoaders The class loaders to delegate to.
     */
    public DelegatingInjectionClassLoader(@MaybeNull ClassLoader parent, List<? extends ClassLoader> parentLoaders) {
        // Sealed by default.
        this(parent, parentLoaders, true);
    }

    /**
     * Creates a new delegating injection class loader.
     *
     * @param parent            The parent of this class loader or {@code null} for the bootstrap loader.
     * @param parentLoaders     The class loaders to delegate to.
     * @param sealed            The sealed flag handed to {@link InjectionClassLoader}.
     */
    public DelegatingInjectionClassLoader(@MaybeNull ClassLoader parent,
                                          List<? extends ClassLoader> parentLoaders,
                                          boolean sealed) {
        super(parent, sealed);
        this.parentLoaders = parentLoaders;
    }

    @Override
    public Map<String, Class<?>> c(Map<String, byte[]> classDefinitions) {
        // Entries are defined in map iteration order. A name this loader already defined makes
        // defineClass throw, and entries defined earlier in the batch stay defined.
        HashMap<String, Class<?>> definedTypes = new HashMap<String, Class<?>>();
        for (Map.Entry<String, byte[]> nameToBinaryRepresentation : classDefinitions.entrySet()) {
            definedTypes.put(nameToBinaryRepresentation.getKey(),
                    defineClass(nameToBinaryRepresentation.getKey(), nameToBinaryRepresentation.getValue(), 0, nameToBinaryRepresentation.getValue().length));
        }
        return definedTypes;
    }

    @Override
    public URL getResource(String name) {
        // The first delegate that finds the resource wins. The own parent chain is asked only when
        // every delegate returns null.
        for (ClassLoader classLoader : parentLoaders) {
            URL resource = classLoader.getResource(name);
            if (resource != null) {
                return resource;
            }
        }
        return super.getResource(name);
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        // Results keep delegate order, with the own hierarchy last. An IOException from any
        // delegate aborts the whole call.
        ArrayList<Enumeration<URL>> enumerations
                = new ArrayList<Enumeration<URL>>(parentLoaders.size() + 1);
        for (ClassLoader classLoader : parentLoaders) {
            enumerations.add(classLoader.getResources(name));
        }
        enumerations.add(super.getResources(name));
        return new CompositeUrlEnumeration(enumerations);
    }

    @Override
    public Class<?> loadClass(String name, boolean resolve)
            throws ClassNotFoundException {
        // Delegates are asked before this loader's own classes. A type defined through c is
        // therefore shadowed when a delegate can load the same name.
        for (ClassLoader classLoader : parentLoaders) {
            // Only ClassNotFoundException moves on to the next delegate. Other errors propagate.
            try {
                Class<?> clazz = classLoader.loadClass(name);
                if (resolve) {
                    resolveClass(clazz);
                }
                return clazz;
            } catch (ClassNotFoundException ignored) {
                // ignored
            }
        }
        return super.loadClass(name, resolve);
    }
}
