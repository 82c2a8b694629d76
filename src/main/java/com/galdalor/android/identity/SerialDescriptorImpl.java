/*
 * Serial descriptor whose kind is fixed to NamedSingleton.Loading. Its element descriptors are
 * built lazily by IndexedDescriptorsProvider on first access. Equality, hashing and the text form
 * use the serial name and element names, not the element descriptors.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SerialDescriptorImpl extends GeneratedSerialDescriptor {
	@NotNull
	private final NamedSingleton kind = NamedSingleton.Loading.INSTANCE;
	@NotNull
	private final LazyHolder elementsLazy;

	public SerialDescriptorImpl(@NotNull String serialName, int elementsCount) {
		Intrinsics.checkNotNullParameter(serialName, "serialName");
		super(serialName, null, elementsCount, 2, null);
		// Nothing is built here; the array comes from the lazy holder on first use.
		this.elementsLazy = LazyFactory.lazy(new IndexedDescriptorsProvider(elementsCount, serialName, this));
	}

	private final SerialDescriptor[] elementDescriptors() {
		return (SerialDescriptor[])this. elementsLazy.getValue();
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this != other) {
			if (other == null) {
				return false;
			} else if (!(other instanceof SerialDescriptor)) {
				return false;
			} else {
				// Another descriptor equals this one only with the same Loading kind, the same
				// serial name and equal cached element names; element descriptors are not
				// compared.
				if (((SerialDescriptor)other).getKind() != NamedSingleton.Loading.INSTANCE) {
					return false;
				} else if (!Intrinsics.areEqual(this.getSerialName(), ((SerialDescriptor)other).getSerialName())) {
					return false;
				} else {
					return Intrinsics.areEqual(DescriptorNameCache.cachedNames(this), DescriptorNameCache.cachedNames((SerialDescriptor)other));
				}
			}
		} else {
			return true;
		}
	}

	@Override
	@NotNull
	public SerialDescriptor getElementDescriptor(int index) {
		// An index outside the array's bounds throws ArrayIndexOutOfBoundsException.
		return this.elementDescriptors()[index];
	}

	@Override
	@NotNull
	public NamedSingleton getKind() {
		return this.kind;
	}

	@Override
	public int hashCode() {
		// Combines the name with the element names as List.hashCode would. For example, the names
		// ["a"] give an inner hash of 31 * 1 + 97 = 128, then the result is nameHash * 31 + 128.
		int result = this.getSerialName().hashCode();
		int hashCode = 1;

		for (String element : DescriptorElements.elementNames(this)) {
			hashCode = hashCode * 31 + (element != null ? element.hashCode() : 0);
		}

		return result * 31 + hashCode;
	}

	@Override
	@NotNull
	public String toString() {
		// Renders the serial name followed by the element names in parentheses, such as "Item(a,
		// b)".
		return CollectionUtils2.joinToString(DescriptorElements.elementNames(this), ", ", this.getSerialName() + '(', ")", 0, null, null, 56, null);
	}
}
