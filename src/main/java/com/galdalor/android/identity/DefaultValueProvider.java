package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultValueProvider extends SignatureValueGenerator {
	@NotNull
	private final Object voidInstance;

	public DefaultValueProvider(@NotNull Object voidInstance) {
		super();
		Intrinsics.checkNotNullParameter(voidInstance, "voidInstance");
		this.voidInstance = voidInstance;
	}

	// Returns a default value for primitive wrappers and basic collections, otherwise delegates to the superclass.
	@Override
	@Nullable
	public Object instantiate(@NotNull ClassDescriptor3 cls, boolean allowInstantiation, @NotNull Function0 orInstantiateVia) {
		Intrinsics.checkNotNullParameter(cls, "cls");
		Intrinsics.checkNotNullParameter(orInstantiateVia, "orInstantiateVia");
		Class voidType = Void.TYPE;
		Intrinsics.checkNotNullExpressionValue(voidType, "TYPE");
		if (Intrinsics.areEqual(cls, JvmClassMapping.kotlinClassOf(voidType))) {
			return this.voidInstance;
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Void.class))) {
			return this.voidInstance;
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Boolean.class))) {
			return Boolean.valueOf(false);
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Byte.class))) {
			return Byte.valueOf((byte)0);
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Short.class))) {
			return Short.valueOf((short)0);
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Character.class))) {
			return '\u0000';
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Integer.class))) {
			return Integer.valueOf(0);
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Long.class))) {
			return Long.valueOf(0L);
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Float.class))) {
			return Float.valueOf(0.0F);
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Double.class))) {
			return Double.valueOf(0.0D);
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Class.class))) {
			return Object.class;
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(List.class))) {
			return new ArrayList(0);
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Map.class))) {
			return new HashMap();
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(Set.class))) {
			return new HashSet();
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(ArrayList.class))) {
			return new ArrayList();
		} else if (Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(HashMap.class))) {
			return new HashMap();
		} else {
			return Intrinsics.areEqual(cls, Reflection.getOrCreateKotlinClass(HashSet.class)) ? new HashSet() : super.instantiate(cls, allowInstantiation, new ArrayOrDefaultFactory(cls, orInstantiateVia));
		}
	}
}
