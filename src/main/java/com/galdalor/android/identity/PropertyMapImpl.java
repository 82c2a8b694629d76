/*
 * Stores settings in three layers and resolves lookups across them. classProps keys values by
 * PropertyKey (a name plus a class), while scopedProps and globalProps key them by plain string
 * name. Each put method writes to exactly one layer. hasValue and apply check classProps first,
 * then scopedProps, then globalProps, so the first layer holding a key wins. All three layers get
 * the same prefix and, when a parent map is given, chain to the parent's layer of the same kind.
 */
package com.galdalor.android.identity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PropertyMapImpl implements SettingsEditor {
    /**
     * This layer is filled by putStringMap, putIntCode, putEnumValue, putStringPair, putEnumsAll
     * and putIntegersAll.
     */
    private StringNode scopedProps;
    /**
     * This layer is filled by putStringMapAlt, putEnumMap, putIntValue, putStringValue,
     * putIntegerMap and putEnumSetting, and it is consulted last.
     */
    private StringNode globalProps;
    /**
     * This layer is keyed by PropertyKey and filled by the putClass methods; a match here
     * overrides both string layers.
     */
    private ObjectNode classProps;

    @Override
    public void putStringMap(Map<String, String> values) {
        this.scopedProps.putAllStrings((Map) values);
    }

    @Override
    public void putStringMapAlt(Map<String, String> values) {
        this.globalProps.putAllStrings((Map) values);
    }

    @Override
    public void putIntCode(String name, int value) {
        this.scopedProps.putInt(name, value);
    }

    @Override
    public void putEnumMap(Map<String, Enum<?>> values) {
        this.globalProps.putAllEnums((Map) values);
    }

    private void putEnum(PropertyKey key, Enum<?> value) {
        this.classProps.putEnum(key, value);
    }

    @Override
    public void putClassEnum(String name, Class<?> type, Enum<?> value) {
        this.putEnum(PropertyKey.of(name, type), value);
    }

    @Override
    public void putIntValue(String name, int value) {
        this.globalProps.putInt(name, value);
    }

    @Override
    public void putStringValue(String name, String value) {
        this.globalProps.putString(name, value);
    }

    @Override
    public void putEnumValue(String name, Enum<?> value) {
        this.scopedProps.putEnum(name, value);
    }

    @Override
    public void putIntegerMap(Map<String, Integer> values) {
        this.globalProps.putAllInts((Map) values);
    }

    /**
     * Returns the union of the keys of all three layers, so a name present in several layers
     * appears once.
     */
    public Set<String> keys() {
        HashSet<String> keys = new HashSet<>();
        this.scopedProps.collectKeys(keys);
        this.globalProps.collectKeys(keys);
        this.classProps.collectKeys(keys);
        return keys;
    }

    /**
     * The constructor gives all three layers the same prefix, so reading it from classProps gives
     * the map's prefix.
     */
    public String getPrefix() {
        return this.classProps.prefix;
    }

    public boolean hasValue(PropertyKey key, String name) {
        if (this.classProps.contains(key)) {
            return true;
        } else if (this.scopedProps.contains(name)) {
            return true;
        } else {
            return this.globalProps.contains(name);
        }
    }

    @Override
    public void putClassInt(String name, Class<?> type, int value) {
        this.putInt(PropertyKey.of(name, type), value);
    }

    @Override
    public void putEnumSetting(String name, Enum<?> value) {
        this.globalProps.putEnum(name, value);
    }

    private void putInt(PropertyKey key, int value) {
        this.classProps.putInt(key, value);
    }

    /**
     * Applies the value from the first layer containing the key, in the order classProps,
     * scopedProps, globalProps, and returns that layer's result. It returns false when no layer
     * has the key. For example, a name held in both scopedProps and globalProps uses the scoped
     * value.
     */
    public boolean apply(ValueEvaluator evaluator, String name, PropertyKey key) {
        if (this.classProps.contains(key)) {
            return this.classProps.applyTo(evaluator, key);
        } else if (this.scopedProps.contains(name)) {
            return this.scopedProps.applyTo(evaluator, name);
        } else {
            return this.globalProps.contains(name) ? this.globalProps.applyTo(evaluator, name) : false;
        }
    }

    /**
     * The same plain name is passed to all three layers, including the PropertyKey layer.
     */
    @Override
    public void remove(String name) {
        this.scopedProps.remove(name);
        this.globalProps.remove(name);
        this.classProps.remove(name);
    }

    @Override
    public void putStringPair(String name, String value) {
        this.scopedProps.putString(name, value);
    }

    @Override
    public void putEnumsAll(Map<String, Enum<?>> values) {
        this.scopedProps.putAllEnums((Map) values);
    }

    @Override
    public void putClassString(String name, Class<?> type, String value) {
        this.putString(PropertyKey.of(name, type), value);
    }

    private void putString(PropertyKey key, String value) {
        this.classProps.putString(key, value);
    }

    @Override
    public void putIntegersAll(Map<String, Integer> values) {
        this.scopedProps.putAllInts((Map) values);
    }

    /**
     * Creates a root map with an empty prefix and no parent, so none of its layers chains to
     * another map.
     */
    public PropertyMapImpl() {
        this("", (PropertyMapImpl) null);
    }

    /**
     * Each layer chains to the parent's layer of the same kind; for example, a child's scopedProps
     * sits under the parent's scopedProps.
     */
    public PropertyMapImpl(String prefix, PropertyMapImpl parent) {
        this.scopedProps = new StringNode(prefix, parent == null ? null : parent.scopedProps);
        this.globalProps = new StringNode(prefix, parent == null ? null : parent.globalProps);
        this.classProps = new ObjectNode(prefix, parent == null ? null : parent.classProps);
    }

    @Override
    public SettingsEditor clone() {
        try {
            // super.clone copies only the field references, so each layer is then replaced by its
            // own clone and the copy does not share layer objects with this map.
            PropertyMapImpl copy = (PropertyMapImpl) super.clone();
            copy.scopedProps = (StringNode) this.scopedProps.clone();
            copy.globalProps = (StringNode) this.globalProps.clone();
            copy.classProps = (ObjectNode) this.classProps.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException((Throwable) e);
        }
    }

    public static String relativeName(String prefix, String name) {
        return extractChildName(prefix, name);
    }

    // Returns the first dot-separated segment of name below prefix, or null if there is none.
    private static String extractChildName(String prefix, String name) {
        // Rejects names outside the prefix. With prefix "a", the name "ab.c" fails because the
        // character after the prefix is not a dot, and "a" fails because nothing follows the
        // prefix. An empty prefix accepts every name.
        if (!name.startsWith(prefix) || (!prefix.isEmpty()
                && (name.length() <= prefix.length() || name.charAt(prefix.length()) != '.'))) {
            return null;
        }
        // Skips the dot that follows a non-empty prefix. For ("a", "a.b.c") the search starts at
        // index 2, finds the dot at 3 and returns "b". For ("", "x.y") it returns "x". For ("a",
        // "a.b") there is no further dot, so it returns null; a final segment on its own never
        // counts as a child.
        int separatorLength = !prefix.isEmpty() ? 1 : 0;
        int dotIndex = name.indexOf('.', prefix.length() + separatorLength);
        if (dotIndex != -1) {
            return name.substring(prefix.length() + separatorLength, dotIndex);
        }
        return null;
    }

    public final class ObjectNode extends PropertyNode {
        public ObjectNode(String prefix, ObjectNode parent) {
            super(prefix, parent);
        }

        @Override
        public String formatName(String prefix, Object key) {
            return this.relativeName(prefix, (PropertyKey) key);
        }

        @Override
        public Object resolveValue(String prefix, Object key) {
            return resolveNode(prefix, (PropertyKey) key);
        }

        /**
         * Scans the stored keys linearly, comparing qualified names, and returns null when none
         * matches.
         */
        @Override
        public PropertyKey findByName(String name) {
            Iterator iterator = this.values.keySet().iterator();

            PropertyKey key;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                key = (PropertyKey) iterator.next();
            } while (!key.getQualifiedName().equals(name));

            return key;
        }

        public String relativeName(String prefix, PropertyKey key) {
            return PropertyMapImpl.relativeName(prefix, key.getQualifiedName());
        }

        /**
         * Matches on the key's simple name, not its qualified name. The value that resolveValue
         * passes in as prefix is the name being compared.
         */
        public PropertyKey resolveNode(String name, PropertyKey key) {
            if (key.getName().equals(name)) {
                return key;
            }
            return null;
        }
    }

    public final class StringNode extends PropertyNode {
        public StringNode(String prefix, StringNode parent) {
            super(prefix, parent);
        }

        @Override
        public String formatName(String prefix, Object name) {
            return this.relativeName(prefix, (String) name);
        }

        @Override
        public Object resolveValue(String prefix, Object name) {
            return resolveString(prefix, (String) name);
        }

        /**
         * A string key is its own name, so no lookup is needed.
         */
        @Override
        public String findByName(String name) {
            return name;
        }

        public String relativeName(String prefix, String name) {
            return PropertyMapImpl.relativeName(prefix, name);
        }

        /**
         * Joins with a dot unless the prefix is empty: ("a", "b") gives "a.b", and ("", "b") gives
         * "b".
         */
        public String resolveString(String prefix, String name) {
            return prefix.isEmpty() ? name : prefix + "." + name;
        }
    }
}
