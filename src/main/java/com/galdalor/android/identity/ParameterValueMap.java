/*
 * Map keyed by KParameter that pairs each parameter in parameterKeys with the value at the same
 * position in parameterValues. Slots holding the object returned by MetadataHolder.getLock() count
 * as absent: getEntries skips them, containsParameter reports false and getParameterValue returns
 * null. The Object-typed Map methods check for KParameter first and otherwise answer false, null
 * or the default.
 */
package com.galdalor.android.identity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KParameter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParameterValueMap extends DelegatingAbstractMap {
    @NotNull
    private final List<KParameter> parameterKeys;
    @NotNull
    private final Object[] parameterValues;

    /**
     * Each parameter's getIndex must be a valid index into parameterValues, since lookups index
     * the array by it while getEntries pairs by list position; the two agree only when parameter i
     * sits at position i.
     */
    public ParameterValueMap(@NotNull List<? extends KParameter> parameterKeys, @NotNull Object[] parameterValues) {
        super();
        Intrinsics.checkNotNullParameter(parameterKeys, "parameterKeys");
        Intrinsics.checkNotNullParameter(parameterValues, "parameterValues");
        // The key list is stored by reference, not copied.
        this.parameterKeys = (List<KParameter>) parameterKeys;
        this.parameterValues = parameterValues;
    }

    @Override
    @NotNull
    public Set<Map.Entry<KParameter, Object>> getEntries() {
        Iterable<KParameter> keys = this.parameterKeys;
        ArrayList<AbstractMap.SimpleEntry<KParameter, Object>> entries = new ArrayList<>(IterableUtilsKt.collectionSizeOrDefault(keys, 10));
        int index = 0;
        for (Object item : keys) {
            int nextIndex = index + 1;
            // index turns negative only after wrapping past Integer.MAX_VALUE elements, which
            // throwIndexOverflow reports.
            if (index < 0) {
                EmptyLists.throwIndexOverflow();
            }
            KParameter parameter = (KParameter) item;
            entries.add(new AbstractMap.SimpleEntry<>(parameter, this.parameterValues[index]));
            index = nextIndex;
        }
        // keep only parameters that actually received a value
        LinkedHashSet<Map.Entry<KParameter, Object>> result = new LinkedHashSet<>();
        Iterator<AbstractMap.SimpleEntry<KParameter, Object>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            AbstractMap.SimpleEntry<KParameter, Object> entry = iterator.next();
            // Example: keys [a, b, c] with values [x, the getLock object, z] give the entries a=x
            // and c=z, kept in key order by the LinkedHashSet.
            if (entry.getValue() != MetadataHolder.getLock()) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof KParameter) {
            return this.containsParameter((KParameter)key);
        }
        return false;
    }

    public boolean containsParameter(@NotNull KParameter key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The comparison is by identity, so a value equal to but distinct from the getLock object
        // still counts as present.
        return this.parameterValues[key.getIndex()] != MetadataHolder.getLock();
    }

    @Nullable
    public Object getParameterValue(@NotNull KParameter key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object value = this.parameterValues[key.getIndex()];
        // A null return does not tell an absent slot from a stored null; containsParameter tells
        // them apart.
        return value == MetadataHolder.getLock() ? null : value;
    }

    public Object getOrDefaultParameter(KParameter key, Object defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    @Override
    public final  Object get(Object key) {
        return key instanceof KParameter ? this.getParameterValue((KParameter)key) : null;
    }

    @Override
    public final  Object getOrDefault(Object key, Object defaultValue) {
        // Non-KParameter keys return the default without consulting the superclass.
        return key instanceof KParameter ? this.getOrDefaultParameter((KParameter)key, defaultValue) : defaultValue;
    }

    @Nullable
    public Object putParameter(@NotNull KParameter key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    public Object removeParameter(KParameter key) {
        return super.remove(key);
    }

    public boolean removeParameterValue(KParameter key, Object value) {
        return super.remove(key, value);
    }

    @Override
    public  Object put(Object key, Object value) {
        return this.putParameter((KParameter)key, value);
    }

    @Override
    public final Object remove(Object key) {
        return key instanceof KParameter ? this.removeParameter((KParameter)key) : null;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return key instanceof KParameter ? this.removeParameterValue((KParameter)key, value) : false;
    }
}
