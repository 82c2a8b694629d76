/*
 * Class loader that also serves as a Byte Buddy ClassLoadingStrategy. The standard parent-first
 * lookup runs first, and names or resources the parent cannot resolve reach findClass and the
 * resource finders, which forward to ClassLoaderHolder.delegate. The load method defines generated
 * bytecode in this loader itself, where later loadClass calls find it as already loaded.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;

public final class ByteBuddyClassLoader extends ClassLoader implements ClassLoadingStrategy {

    public ByteBuddyClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        // Per ClassLoader.loadClass this is reached only after the parent fails, and the
        // delegate's class or exception is returned unchanged.
        return ClassLoaderHolder.delegate.loadClass(name);
    }

    @Override
    public URL findResource(String name) {
        return ClassLoaderHolder.delegate.getResource(name);
    }

    @Override
    public Enumeration<URL> findResources(String name) throws IOException {
        return ClassLoaderHolder.delegate.getResources(name);
    }

    // Defines every given type in this loader; a type that is already loaded is rejected.
    @Override
    public Map<TypeDescription, Class<?>> load(ClassLoader classLoader, Map<TypeDescription, byte[]> types) {
        // LinkedHashMap keeps the caller's iteration order in the result.
        Map<TypeDescription, Class<?>> loaded = new LinkedHashMap<>();
        for (Map.Entry<TypeDescription, byte[]> entry : types.entrySet()) {
            TypeDescription type = entry.getKey();
            String binaryName = type.getName();
            // The per-name lock keeps the check and the define atomic against parallel loading of
            // the same name. The classLoader argument is ignored, so every type lands here. If one
            // entry is already loaded, the exception ends the loop, and types defined earlier in
            // the same call stay defined.
            synchronized (getClassLoadingLock(binaryName)) {
                Class<?> typeLoadedbyClassFileInstaller = findLoadedClass(binaryName);
                if (typeLoadedbyClassFileInstaller != null) {
                    throw new IllegalStateException("Cannot define already loaded type: " + typeLoadedbyClassFileInstaller);
                }
                byte[] typeFile = entry.getValue();
                loaded.put(type, defineClass(binaryName, typeFile, 0, typeFile.length));
            }
        }
        return loaded;
    }
}
