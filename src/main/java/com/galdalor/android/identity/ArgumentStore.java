/*
 * Keeps string-keyed values in a HashMap behind two static accessors that take the instance as
 * their first argument. Once a key is stored, a later put never overwrites it; the only change it
 * can see is the array case in store.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

public final class ArgumentStore {

    private Map<String, Object> values = new HashMap<>();

    private ArgumentStore() {}

    /**
     * The access argument is not used; every instance starts with an empty map.
     */
    public ArgumentStore(ArgumentStoreAccess access) {
        this();
    }

    private Object lookup(String key) {
        return this.values.get(key);
    }

    private void store(String key, Object value) {
        // A second put for a key already present, even one mapped to null, leaves the stored value
        // as it is unless the array case below applies.
        if (!values.containsKey(key)) {
            values.put(key, value);
        } else {
            Object current = values.get(key);
            if (current != null && value != null && current.getClass() != value.getClass()) {
                // An array value whose component type is the stored value's class replaces the
                // stored value with a one-element array holding that stored value
                if (value.getClass().isArray() && value.getClass().getComponentType() == current.getClass()) {
                    Class componentType = current.getClass();
                    Object array = Array.newInstance(componentType, 1);
                    Array.set(array, 0, current);
                    values.put(key, array);
                }
            }
        }
    }

    public static void put(ArgumentStore $this, String key, Object value){
        $this.store(key, value);
    }

    public static Object get(ArgumentStore $this, String key){
        return $this.lookup(key);
    }
}
