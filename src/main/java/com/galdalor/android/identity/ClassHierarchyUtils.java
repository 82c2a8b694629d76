/*
 * Reflection helpers that list a class's superclass chain and all the interfaces it implements,
 * including those inherited from superclasses and superinterfaces; getAllInterfaces seeds an
 * insertion-ordered set that collectInterfaces fills recursively.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClassHierarchyUtils {
    public static List<Class<?>> getAllInterfaces(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        collectInterfaces(cls, linkedHashSet);
        return new ArrayList(linkedHashSet);
    }

    public static void collectInterfaces(Class<?> cls, HashSet<Class<?>> hashSet) {
        while (cls != null) {
            Class<?>[] interfaces = cls.getInterfaces();
            for (Class<?> interfaceClass : interfaces) {
                if (hashSet.add(interfaceClass)) {
                    collectInterfaces(interfaceClass, hashSet);
                }
            }
            cls = cls.getSuperclass();
        }
    }

    /**
     * Nearest superclass first, excluding cls itself; an interface or Object gives an empty list,
     * while null input gives null.
     */
    public static List<Class<?>> getSuperclasses(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Class superclass = cls.getSuperclass(); superclass != null; superclass = superclass.getSuperclass()) {
            arrayList.add(superclass);
        }
        return arrayList;
    }
}
