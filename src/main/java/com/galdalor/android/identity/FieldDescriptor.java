/*
 * Immutable value that pairs a name with annotations keyed by their annotation type. Builder
 * collects annotations, and a later annotation of the same type replaces an earlier one. build
 * copies them into an unmodifiable map, so later builder calls do not change a descriptor that was
 * already built. of gives a descriptor with no annotations, and equals and hashCode use both the
 * name and the map.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a field by its name and its annotation properties.
 */
public final class FieldDescriptor {

	@NonNull
	private final String name;
	@NonNull
	private final Map<Class<?>, Object> properties;

	@NonNull
	public static Builder builder(@NonNull final String path) {
		return new Builder(path);
	}

	@NonNull
	public static FieldDescriptor of(@NonNull final String name) {
		return new FieldDescriptor(name, Collections.emptyMap());
	}

	@NonNull
	public String getName() {
		return name;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends Annotation> T getProperty(@NonNull final Class<T> clazz) {
		// Returns null when no annotation of that type was added. The cast matches because every
		// entry is stored under its own annotationType.
		return (T) properties.get(clazz);
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FieldDescriptor)) {
			return false;
		}
		final FieldDescriptor that = (FieldDescriptor) other;
		return this.name.equals(that.name) && this.properties.equals(that.properties);
	}

	@Override
	public int hashCode() {
		int result = name.hashCode();
		result = 31 * result + properties.hashCode();
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		// Only the annotation values are printed; their type keys are left out.
		return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + '}';
	}

	private FieldDescriptor(@NonNull final String name, @NonNull final Map<Class<?>, Object> properties) {
		this.name = name;
		this.properties = properties;
	}

	public static final class Builder {

		private final String name;
		private Map<Class<?>, Object> annotations;

		public Builder(@NonNull final String name) {
			annotations = null;
			this.name = name;
		}

		@NonNull
		public FieldDescriptor build() {
			// A builder with no annotations uses the shared empty map, so its descriptor equals
			// of(name) for the same name.
			final Map<Class<?>, Object> properties = annotations == null
				? Collections.emptyMap()
				: Collections.unmodifiableMap(new HashMap<>(annotations));
			return new FieldDescriptor(name, properties);
		}

		@NonNull
		public <T extends Annotation> Builder addAnnotation(@NonNull final T annotation) {
			if (annotations == null) {
				annotations = new HashMap<>();
			}
			// The annotation's runtime type is the key, not T, so getProperty must be asked with
			// that annotation interface.
			annotations.put(annotation.annotationType(), annotation);
			return this;
		}
	}
}
