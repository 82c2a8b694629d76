/*
 * Helpers for serializer modules: a shared empty module backed by five empty collections, and two
 * ways to merge modules into a new one through a ModuleBuilder. combine includes the receiver,
 * then feeds other through its dumpTo into a ModuleCollector around the builder. concatenate
 * includes both modules directly.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.ExperimentalSerializationApi;

import org.jetbrains.annotations.NotNull;

public abstract class ModuleBuilders {
	@NotNull
	private static final PolymorphicSerializerModule emptyModule = new MapBackedSerializerModule(CollectionFactories.empty(), CollectionFactories.empty(), CollectionFactories.empty(), CollectionFactories.empty(), CollectionFactories.empty());

	@NotNull
	public static final PolymorphicSerializerModule getEmptyModule() {
		return emptyModule;
	}

	@ExperimentalSerializationApi
	public static void experimentalPlaceholder() {
	}

	@NotNull
	public static final PolymorphicSerializerModule combine(@NotNull PolymorphicSerializerModule $this$combine, @NotNull PolymorphicSerializerModule other) {
		Intrinsics.checkNotNullParameter($this$combine, "<this>");
		Intrinsics.checkNotNullParameter(other, "other");
		ModuleBuilder builder = new ModuleBuilder();
		builder.include($this$combine);
		// Other's entries reach the builder through the collector's callbacks rather than through
		// include, so they pass through whatever ModuleCollector does on the way.
		other.dumpTo(new ModuleCollector(builder));
		return builder.build();
	}

	@NotNull
	public static final PolymorphicSerializerModule concatenate(@NotNull PolymorphicSerializerModule $this$concatenate, @NotNull PolymorphicSerializerModule other) {
		Intrinsics.checkNotNullParameter($this$concatenate, "<this>");
		Intrinsics.checkNotNullParameter(other, "other");
		ModuleBuilder builder = new ModuleBuilder();
		builder.include($this$concatenate);
		builder.include(other);
		return builder.build();
	}
}
