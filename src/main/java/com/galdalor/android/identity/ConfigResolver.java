/*
 * Each typed getter reads the key from the activated cache's current snapshot and returns that
 * value only when it has the expected type. Otherwise it reads the default cache's snapshot and
 * returns that value if it is absent or of the type, else null. Both snapshots are fetched anew on
 * every call, so nothing is cached here. getLong follows a different path: it recurses from the
 * activated cache to the default cache and accepts either a whole Double or a Long.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves configuration values from the activated config snapshot, falling back to the default
 * config snapshot when the activated one holds no usable value.
 */
public final class ConfigResolver {

	/**
	 * Read first on every lookup; a null snapshot or a null value map counts as a missing key.
	 */
	private final @NotNull ConfigCache activatedCache;
	/**
	 * Read only when the activated value is missing or has the wrong type.
	 */
	private final @NotNull ConfigCache defaultCache;

	public ConfigResolver(
		@NotNull final ConfigCache activatedConfigCache,
		@NotNull final ConfigCache defaultConfigCache
	) {
		Intrinsics.checkNotNullParameter(activatedConfigCache, "activatedConfigCache");
		Intrinsics.checkNotNullParameter(defaultConfigCache, "defaultConfigCache");
		this.activatedCache = activatedConfigCache;
		this.defaultCache = defaultConfigCache;
	}

	public @Nullable Boolean getBoolean(@NotNull final String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Object value = null;
		ConfigSnapshot activatedSnapshot = activatedCache.getSnapshot();
		Map<String, Object> activatedValues = activatedSnapshot != null ? activatedSnapshot.getValues() : null;
		Object activatedValue = activatedValues != null ? activatedValues.get(key) : null;

		// A value of the wrong type counts as missing. For example, the String "true" under a
		// Boolean key falls through to the default snapshot.
		if (!(activatedValue instanceof Boolean) ) {
			ConfigSnapshot defaultSnapshot = defaultCache.getSnapshot();
			Map<String, Object> defaultValues = defaultSnapshot != null ? defaultSnapshot.getValues() : null;
			Object defaultValue = defaultValues != null ? defaultValues.get(key) : null;
			// A default of any other type gives null instead of a ClassCastException at the cast
			// below. An absent default also gives null.
			if ((defaultValue == null) || (defaultValue instanceof Boolean) ) {
				value = defaultValue;
			}
		} else {
			value = activatedValue;
		}
		return (Boolean) value;
	}

	public @Nullable Double getDouble(@NotNull final String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Object value = null;
		ConfigSnapshot activatedSnapshot = activatedCache.getSnapshot();
		Map<String, Object> activatedValues = activatedSnapshot != null ? activatedSnapshot.getValues() : null;
		Object activatedValue = activatedValues != null ? activatedValues.get(key) : null;

		// Only Double passes this check. A key holding 5 as a Long or an Integer falls back to the
		// default snapshot, and if the default is also a Long, the result is null.
		if (!(activatedValue instanceof Double) ) {
			ConfigSnapshot defaultSnapshot = defaultCache.getSnapshot();
			Map<String, Object> defaultValues = defaultSnapshot != null ? defaultSnapshot.getValues() : null;
			Object defaultValue = defaultValues != null ? defaultValues.get(key) : null;
			if ((defaultValue == null) || (defaultValue instanceof Double) ) {
				value = defaultValue;
			}
		} else {
			value = activatedValue;
		}
		return (Double) value;
	}

	public @Nullable List<Object> getList(@NotNull final String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Object value = null;
		ConfigSnapshot activatedSnapshot = activatedCache.getSnapshot();
		Map<String, Object> activatedValues = activatedSnapshot != null ? activatedSnapshot.getValues() : null;
		Object activatedValue = activatedValues != null ? activatedValues.get(key) : null;

		if (!(activatedValue instanceof List) ) {
			ConfigSnapshot defaultSnapshot = defaultCache.getSnapshot();
			Map<String, Object> defaultValues = defaultSnapshot != null ? defaultSnapshot.getValues() : null;
			Object defaultValue = defaultValues != null ? defaultValues.get(key) : null;
			if ((defaultValue == null) || (defaultValue instanceof List) ) {
				value = defaultValue;
			}
		} else {
			value = activatedValue;
		}
		// This cast is unchecked, so the types of the list's elements are not verified.
		return (List<Object>) value;
	}

	public @Nullable Long getLong(@NotNull final String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		// Starts with the activated cache; getLongFromCache moves on to the default cache by
		// itself.
		return getLongFromCache(key, activatedCache);
	}

	public @Nullable Map<String, Object> getMap(@NotNull final String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Object value = null;
		ConfigSnapshot activatedSnapshot = activatedCache.getSnapshot();
		Map<String, Object> activatedValues = activatedSnapshot != null ? activatedSnapshot.getValues() : null;
		Object activatedValue = activatedValues != null ? activatedValues.get(key) : null;

		if (!(activatedValue instanceof Map) ) {
			ConfigSnapshot defaultSnapshot = defaultCache.getSnapshot();
			Map<String, Object> defaultValues = defaultSnapshot != null ? defaultSnapshot.getValues() : null;
			Object defaultValue = defaultValues != null ? defaultValues.get(key) : null;
			if ((defaultValue == null) || (defaultValue instanceof Map) ) {
				value = defaultValue;
			}
		} else {
			value = activatedValue;
		}
		return (Map<String, Object>) value;
	}

	public @Nullable String getString(@NotNull final String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Object value = null;
		ConfigSnapshot activatedSnapshot = activatedCache.getSnapshot();
		Map<String, Object> activatedValues = activatedSnapshot != null ? activatedSnapshot.getValues() : null;
		Object activatedValue = activatedValues != null ? activatedValues.get(key) : null;

		if (!(activatedValue instanceof String) ) {
			ConfigSnapshot defaultSnapshot = defaultCache.getSnapshot();
			Map<String, Object> defaultValues = defaultSnapshot != null ? defaultSnapshot.getValues() : null;
			Object defaultValue = defaultValues != null ? defaultValues.get(key) : null;
			if ((defaultValue == null) || (defaultValue instanceof String) ) {
				value = defaultValue;
			}
		} else {
			value = activatedValue;
		}
		return (String) value;
	}

	/**
	 * Unlike the typed getters, any non-null activated value wins whatever its type. The default
	 * value is passed through as it is, because instanceof Object holds for every non-null value,
	 * so the only type check is the caller's cast.
	 */
	private <T> T getValue(final String key) {
		Object value;
		ConfigSnapshot activatedSnapshot = activatedCache.getSnapshot();
		Map<String, Object> activatedValues = activatedSnapshot != null ? activatedSnapshot.getValues() : null;
		Object valueFromActivatedCache = activatedValues != null ? activatedValues.get(key) : null;

		if (valueFromActivatedCache != null) {
			Intrinsics.reifiedOperationMarker(3, "T");
			value = valueFromActivatedCache;
		} else {
			ConfigSnapshot defaultSnapshot = defaultCache.getSnapshot();
			Map<String, Object> defaultValues = defaultSnapshot != null ? defaultSnapshot.getValues() : null;
			Object valueFromDefaultCache = defaultValues != null ? defaultValues.get(key) : null;

			Intrinsics.reifiedOperationMarker(3, "T");
			value = valueFromDefaultCache instanceof Object ? valueFromDefaultCache : null;
		}
		return (T) value;
	}

	// A value is read as a whole Double first and as a Long when it is not a Double.
	private Long getLongFromCache(
		final String key,
		final ConfigCache cache
	) {
		try {
			ConfigSnapshot snapshot = cache.getSnapshot();
			Map<String, Object> values = snapshot != null ? snapshot.getValues() : null;
			// If the stored value is not a Double (a Long, for example), this cast throws. Control
			// then goes to the catch block, which reads the same value as a Long. A null value
			// casts without throwing.
			Double number = (Double) (values != null ? values.get(key) : null);
			// A missing key or a fractional value moves the lookup to the default cache. Once
			// already on the default cache, the result is null. For example, activated 2.5 with
			// default 7.0 gives 7.
			if ((number == null) || isFractional(number) ) {
				if (!Intrinsics.areEqual(cache, defaultCache) ) {
					return getLongFromCache(key, defaultCache);
				}
				return null;
			}
			// The double is truncated to long. An infinite value is not fractional, so it reaches
			// this cast and clamps to Long.MAX_VALUE or Long.MIN_VALUE.
			return Long.valueOf((long) number
				.doubleValue());
		} catch (Exception notDouble) {
			try {
				ConfigSnapshot snapshot = cache.getSnapshot();
				Map<String, Object> values = snapshot != null ? snapshot.getValues() : null;
				// A value that is neither a Double nor a Long, such as an Integer, fails this cast
				// too, and the inner catch falls back to the default cache.
				return (Long) (values != null ? values.get(key) : null);
			} catch (Exception e) {
				// Comparing the cache with defaultCache ends the recursion, so the default cache
				// is tried at most once per call.
				if (!Intrinsics.areEqual(cache, defaultCache) ) {
					return getLongFromCache(key, defaultCache);
				}
				return null;
			}
		}
	}

	/**
	 * Any remainder counts: 2.5 and -2.5 are both fractional. NaN is also treated as fractional.
	 */
	private boolean isFractional(final double value) {
		// Math.floor(NaN) is NaN, and NaN never equals itself, so NaN comes out as fractional.
		// Infinities equal their own floor, so they do not.
		return value != Math.floor(value);
	}
}
