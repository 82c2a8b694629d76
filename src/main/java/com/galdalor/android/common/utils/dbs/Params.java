package com.galdalor.android.common.utils.dbs;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A wrapper for a series of entries used to construct the query string used in a request.
 */
public class Params {
	@NonNull
	public final Map<String, String> values;

	/**
	 * Creates an {@link Params} instance
	 */
	public Params() {
		// A HashMap gives no fixed order, so query string pairs come out in arbitrary order.
		this(new HashMap<String, String>());
	}

	/**
	 * Creates an {@link Params} instance from a given set of entries
	 *
	 * @param entries The set of entries
	 */
	public Params(@NonNull Map<String, String> entries) {
		// The given map is stored, not copied. Later changes by the caller show up in the query
		// string. Passing a LinkedHashMap keeps insertion order.
		this.values = entries;
	}

	/**
	 * Checks whether or not a specific key exists
	 *
	 * @param key The key to check
	 * @return True if the key is found, else false
	 */
	public final boolean containsKey(String key) {
		return values.containsKey(key);
	}

	/**
	 * Retrieves the value for a specific key
	 *
	 * @param key The key to get the value for
	 * @return The value related to the given key
	 */
	public final String getValue(String key) {
		return values.get(key);
	}

	/**
	 * Retrieves a {@link Set} containing the keys part of this {@link Params} instance
	 *
	 * @return A set of keys
	 */
	public final Set<String> getKeys() {
		return values.keySet();
	}

}
