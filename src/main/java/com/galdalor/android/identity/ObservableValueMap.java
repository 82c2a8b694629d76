/*
 * Map that stores MethodInvoker3 values in a WeakIdentityMap and exposes them through
 * java.util.Map. Kotlin-style members such as getSize, getKeys, getEntries, getValues and putValue
 * do the work, and the standard Map methods delegate to them. get, containsKey and remove answer
 * null or false for a null key without consulting the inner map.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObservableValueMap implements MapFactory2, Map, MutableMapMarker {

	@NotNull
	private final WeakIdentityMap innerMap;

	public ObservableValueMap(@NotNull WeakIdentityMap innerMap) {
		this.innerMap = innerMap;
	}

	@Override
	public boolean containsItem(@NotNull Object instance) {
		// The inner map's own store object is never reported as contained, even when it is a key.
		return instance != innerMap.getStore() && innerMap.containsKey(instance);
	}

	public boolean hasValue(@NotNull MethodInvoker3 value) {
		return innerMap.containsValue(value);
	}

	@Override
	@Nullable
	public MethodInvoker3 get(@Nullable Object key) {
		// The cast assumes every stored value is a MethodInvoker3, as put requires.
		return key == null ? null : (MethodInvoker3) innerMap.get(key);
	}

	@NotNull
	public Set<Map.Entry<Object, MethodInvoker3>> getEntries() {
		return (Set<Map.Entry<Object, MethodInvoker3>>) (Set) innerMap.entrySet();
	}

	@Override
	public void clear() {
		innerMap.clear();
	}

	@Override
	public boolean containsKey(@Nullable Object key) {
		return key == null ? false : innerMap.containsKey(key);
	}

	@Override
	public final boolean containsValue(Object value) {
		// A value that is not a MethodInvoker3, including null, returns false without asking the
		// inner map.
		if (!(value instanceof MethodInvoker3)) {
			return false;
		}
		return hasValue((MethodInvoker3) value);
	}

	@NotNull
	public Set<Object> getKeys() {
		return innerMap.keySet();
	}

	public int getSize() {
		return innerMap.size();
	}

	@Override
	public final Set<Map.Entry<Object, MethodInvoker3>> entrySet() {
		return getEntries();
	}

	@NotNull
	public Collection<MethodInvoker3> getValues() {
		return (Collection<MethodInvoker3>) (Collection) innerMap.values();
	}

	@Nullable
	public MethodInvoker3 putValue(@NotNull Object key, @NotNull MethodInvoker3 value) {
		return (MethodInvoker3) innerMap.put(key, value);
	}

	@Override
	@Nullable
	public MethodInvoker3 remove(@Nullable Object key) {
		return key == null ? null : (MethodInvoker3) innerMap.remove(key);
	}

	@Override
	public boolean isEmpty() {
		return innerMap.isEmpty();
	}

	@Override
	public final Set<Object> keySet() {
		return getKeys();
	}

	@Override
	public Object put(Object key, Object value) {
		// A value that is not a MethodInvoker3 throws ClassCastException here, before anything is
		// stored.
		return putValue(key, (MethodInvoker3) value);
	}

	@Override
	public void putAll(@NotNull Map from) {
		innerMap.putAll(from);
	}

	@Override
	public final int size() {
		return getSize();
	}

	@Override
	public final Collection<MethodInvoker3> values() {
		return getValues();
	}

	public ObservableValueMap() {
		// The no-argument form creates its own WeakIdentityMap.
		this(new WeakIdentityMap());
	}
}
