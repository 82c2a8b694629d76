/*
 * Builds a name-to-field map from the owner's class model, keeping only fields whose isVar is
 * true. Entries keep the order of the field list.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FieldsByNameSupplier extends Lambda implements Function0<Map<Name, PropertyDescriptorLike>> {
	final ClassDescriptorHolder owner;

	public FieldsByNameSupplier(ClassDescriptorHolder classDescriptorHolder) {
		super(0);
		this.owner = classDescriptorHolder;
	}

	@NotNull
	@Override
	public final Map<Name, PropertyDescriptorLike> invoke() {
		Iterable<PropertyDescriptorLike> fields = (Iterable) ClassDescriptorHolder.classModelOf(owner).getFields();
		ArrayList arrayList = new ArrayList();
		for (Object obj : fields) {
			if (((PropertyDescriptorLike) obj).isVar()) {
				arrayList.add(obj);
			}
		}
		// Capacity comes from the filtered count (default 10 when it is not a collection), passed
		// through mapCapacity and raised to at least 16.
		int capacity = RangeUtils.coerceAtLeast(MapFactory.mapCapacity(CollectionUtils.collectionSizeOrDefault(arrayList, 10)), 16);
		Map linkedHashMap = new LinkedHashMap(capacity);
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			Name name = ((PropertyDescriptorLike) next).getName();
			// If two fields share a name, the later field becomes the value and the key keeps its
			// first insertion position.
			linkedHashMap.put(name, next);
		}
		return linkedHashMap;
	}
}
