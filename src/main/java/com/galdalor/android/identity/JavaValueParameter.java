/*
 * Describes one reflected parameter from its type, its raw annotations, an optional name and a
 * vararg flag. Every query answers from these stored values. The name is wrapped with
 * Name.fromString only when it is present, annotations go through AnnotationUtils for both listing
 * and lookup by name, and a default value is never reported.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaValueParameter extends JavaElementBase implements ValueParameter {
	@NotNull
	private final KClassFactory type;
	@NotNull
	private final Annotation[] reflectAnnotations;
	@Nullable
	private final String name;
	private final boolean vararg;

	/**
	 * Only type and annotations are required. A null name is kept, and getName then returns null.
	 */
	public JavaValueParameter(@NotNull KClassFactory type, @NotNull Annotation[] reflectAnnotations, @Nullable String name, boolean vararg) {
		super();
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");
		this.type = type;
		this.reflectAnnotations = reflectAnnotations;
		this.name = name;
		this.vararg = vararg;
	}

	@Override
	public boolean declaresDefaultValue() {
		// Always false, since nothing stored here records a default value.
		return false;
	}

	@Override
	@Nullable
	public Name getName() {
		String name = this.name;
		return name != null ? Name.fromString(name) : null;
	}

	@Override
	public boolean isVararg() {
		return this.vararg;
	}

	/**
	 * Example: a vararg parameter named args gives
	 * "com.galdalor.android.identity.JavaValueParameter: vararg args: " followed by the type. A
	 * missing name prints "null".
	 */
	@Override
	@NotNull
	public String toString() {
		return new StringBuilder().append(JavaValueParameter.class.getName()).append(": ").append(this.isVararg() ? "vararg " : "")
				.append(this.getName()).append(": ").append(this.getType()).toString();
	}

	@Override
	@NotNull
	public KClassFactory getType() {
		return this.type;
	}

	@Override
	@NotNull
	public List<AnnotationInstance> getAnnotations() {
		return AnnotationUtils.asList(this.reflectAnnotations);
	}

	@Override
	@Nullable
	public AnnotationInstance findAnnotation(@NotNull AnnotationName fqName) {
		Intrinsics.checkNotNullParameter(fqName, "fqName");
		// The lookup searches the same stored annotation array that getAnnotations converts.
		return AnnotationUtils.findAnnotation(this.reflectAnnotations, fqName);
	}
}
