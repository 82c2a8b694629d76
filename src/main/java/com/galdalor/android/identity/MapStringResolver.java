/*
 * TypeRemapper that renames by exact lookup in a string map. Types are looked up by name alone.
 * Fields, methods, modules and annotation attributes are looked up by a composed key and keep
 * their old name when no entry exists.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.Map;

public final class MapStringResolver extends TypeRemapper {
    private final Map<String, String> mappings;

    public MapStringResolver(Map<String, String> mappings) {
        this.mappings = mappings;
    }

    public MapStringResolver(String from, String to) {
        this(Collections.singletonMap(from, to));
    }

    @Override
    public String mapInternalName(String name) {
        // Returns null, not the input, for a name absent from the map. The other methods turn that
        // null back into the original name.
        return this.mappings.get(name);
    }

    @Override
    public String mapFieldName(String owner, String name, String desc) {
        String key = owner + "." + name;
        String mapped = mapInternalName(key);
        return mapped != null ? mapped : name;
    }

    @Override
    public String mapAnnotationAttributeName(String descriptor, String name) {
        String key = descriptor + "." + name;
        String mapped = mapInternalName(key);
        return mapped != null ? mapped : name;
    }

    @Override
    public String mapModuleName(String name, String desc) {
        // keys without an owner start with the dot
        String key = "." + name + desc;
        String mapped = mapInternalName(key);
        return mapped != null ? mapped : name;
    }

    @Override
    public String mapMethodName(String owner, String name, String desc) {
        // The descriptor is appended with no separator: owner a/B, name run and desc ()V give the
        // key a/B.run()V.
        String key = owner + "." + name + desc;
        String mapped = mapInternalName(key);
        return mapped != null ? mapped : name;
    }
}
