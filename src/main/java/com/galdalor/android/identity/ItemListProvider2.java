/*
 * Function that reads the annotation entries of an AnnotationOwner and returns only their names,
 * in the same order, in a new list.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemListProvider2 extends LambdaBase implements Function0 {
	public ItemListProvider2(AnnotationOwner owner) {
		super(0);
		this.owner = owner;
	}

	final AnnotationOwner owner;

	@Override
	@NotNull
	final public List<AnnotationName> invoke() {
		Iterable<AnnotationEntry> entries = (Iterable)AnnotationOwner.annotationsOf(this.owner).getValue();
		// Initial capacity comes from the entries' size, with 10 as the fallback.
		ArrayList<AnnotationName> names = new ArrayList<>(IterableUtilsKt.collectionSizeOrDefault(entries, 10));

		for (AnnotationEntry entry : entries) {
			names.add(entry.getName());
		}

		return names;
	}
}
