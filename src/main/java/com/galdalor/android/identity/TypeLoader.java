package com.galdalor.android.identity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.loading.k;

public abstract class TypeLoader implements k {

	/**
	 * Defines classes based on their names and binary representations.
	 *
	 * @param types A map with fully qualified type names as its keys and their binary representations as values.
	 * @return Resolved classes mapped by their names.
	 */
	@Override
	public abstract Map a(Map types);

	/**
	 * Determines if this loader is alive.
	 */
	@Override
	public abstract boolean isAlive();

	@Override
	public Map<TypeDescription, Class<?>> b(Map<? extends TypeDescription, byte[]> typeDefinitions) {
		// LinkedHashMap keeps the input order for the call to a.
		Map<String, byte[]> rawTypes = new LinkedHashMap<String, byte[]>();
		for (Map.Entry<? extends TypeDescription, byte[]> entry : typeDefinitions.entrySet()) {
			rawTypes.put(entry.getKey().getName(), entry.getValue());
		}
		// Types that share a name collapse into one entry here, and the later byte array wins.
		Map<String, Class<?>> namedTypes = a(rawTypes);
		Map<TypeDescription, Class<?>> types = new LinkedHashMap<TypeDescription, Class<?>>();
		// Keys are the original descriptions. A name that a did not resolve maps to null.
		for (TypeDescription typeDescription : typeDefinitions.keySet()) {
			types.put(typeDescription, namedTypes.get(typeDescription.getName()));
		}
		return types;
	}
}
