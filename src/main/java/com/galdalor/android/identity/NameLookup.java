/*
 * Resolves functions by name for a FilterOwner. It collects the declared functions, lets the owner
 * append synthetic ones to the same list, and returns either that list or an enhanced copy,
 * depending on the owner class.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NameLookup extends Lambda implements Function1 {
	final FilterOwner resolver;

	public NameLookup(FilterOwner filterOwner) {
		super(1);
		this.resolver = filterOwner;
	}

	@NotNull
	public final List<SimpleFunction> resolveCandidates(@NotNull Name name) {
		Intrinsics.checkNotNullParameter(name, "name");
		ArrayList arrayList = new ArrayList();
		CollectionAdditions.addAll(arrayList, FilterOwner.declaredFunctionsOf(this.resolver).invoke(name));
		// Synthetic additions go after the declared functions and can see them in the list.
		this.resolver.addSyntheticFunctions(name, arrayList);
		// When skipsEnhancement holds, the raw candidates are copied; otherwise the context's
		// enhancer processes them. Both paths return a new list.
		return DescriptorChecks.skipsEnhancement(this.resolver.getOwnerClass()) ? CollectionsKt.toList(arrayList) : CollectionsKt.toList((Iterable) this.resolver.getContext().getComponents().getEnhancer().enhance(this.resolver.getContext(), arrayList));
	}

	@Override
	public Object invoke(Object name) {
		return resolveCandidates((Name) name);
	}
}
