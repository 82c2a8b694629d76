/*
 * Simple type wrapper that delegates to another KotlinType. Nullability changes rebuild the type
 * from the delegate, attribute changes wrap it in AttributedSimpleType, and the Base overrides
 * route to the typed methods.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingSimpleType2 extends DelegatingSimpleType {
	@NotNull
	private final KotlinType delegate;

	public DelegatingSimpleType2(@NotNull KotlinType delegate) {
		Intrinsics.checkNotNullParameter(delegate, "delegate");
		super();
		this.delegate = delegate;
	}

	@Override
	public SimpleTypeBase makeNullableAsSpecifiedBase(boolean newNullability) {
		return this.makeNullableAsSpecified(newNullability);
	}

	@Override
	public SimpleTypeBase replaceAttributesBase(TypeConstructorHolder newAttributes) {
		return this.replaceAttributes(newAttributes);
	}

	@Override
	@NotNull
	public KotlinType makeNullableAsSpecified(boolean newNullability) {
		// If the nullability already matches, this is returned unchanged. Otherwise the delegate's
		// adjusted type is taken and this wrapper's attributes are reapplied, so they are not
		// lost.
		return newNullability == this.isMarkedNullable() ? this : this.getDelegate().makeNullableAsSpecified(newNullability).replaceAttributes(this.getAttributes());
	}

	@Override
	@NotNull
	public KotlinType replaceAttributes(@NotNull TypeConstructorHolder newAttributes) {
		Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
		// Compares by reference: only the identical attributes object returns this. Any other
		// instance, even an equal one, gets wrapped in a new AttributedSimpleType.
		return newAttributes != this.getAttributes() ? new AttributedSimpleType(this, newAttributes) : this;
	}

	@Override
	@NotNull
	public KotlinType getDelegate() {
		return this.delegate;
	}
}
