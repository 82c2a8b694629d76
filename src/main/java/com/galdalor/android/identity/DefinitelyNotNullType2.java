/*
 * Wraps a delegate type as its non-nullable form. isMarkedNullable is always false. Asking for a
 * nullable version unwraps to the delegate made nullable, while asking for non-null keeps this
 * wrapper. resolve turns a replacement type into a not-null counterpart, wrapping only type
 * parameters and handling flexible types one bound at a time. replaceAttributes and
 * replaceDelegate never mutate the object; each builds a fresh wrapper.
 */
package com.galdalor.android.identity;

public final class DefinitelyNotNullType2 extends DelegatingSimpleType implements ChainableResource {

    @org.jetbrains.annotations.NotNull
    private final KotlinType delegate;

    public DefinitelyNotNullType2(@org.jetbrains.annotations.NotNull KotlinType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    // Only a type parameter gets wrapped; others are returned as the not-null copy.
    private final KotlinType makeNotNull(KotlinType kotlinType) {
        KotlinType notNullType = kotlinType.withNullability(false);
        // For a type parameter T, the result is a wrapper around T made non-null. For an ordinary
        // nullable class type such as String?, the result is plain String with no wrapper.
        return TypeChecks.isTypeParameter(kotlinType) ? new DefinitelyNotNullType2(notNullType) : notNullType;
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public SimpleTypeBase makeNullableAsSpecified(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public KotlinType withNullability(boolean nullable) {
        // true drops the wrapper and returns the delegate as nullable. false returns this same
        // instance, because the wrapper is already not-null.
        return nullable ? getDelegate().withNullability(true) : this;
    }

    @Override
    public KotlinType withAttributes(TypeConstructorHolder newAttributes) {
        return replaceAttributes(newAttributes);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public KotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public DefinitelyNotNullType2 replaceAttributes(@org.jetbrains.annotations.NotNull TypeConstructorHolder newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // The attributes are applied to the delegate and the result is rewrapped, since the
        // wrapper itself holds nothing but the delegate.
        return new DefinitelyNotNullType2(getDelegate().withAttributes(newAttributes));
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public DefinitelyNotNullType2 replaceDelegate(@org.jetbrains.annotations.NotNull KotlinType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new DefinitelyNotNullType2(delegate);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public ClassifierRef resolve(@org.jetbrains.annotations.NotNull ClassifierRef replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        SimpleTypeBase simpleTypeRefOriginal = replacement.unwrap();
        SimpleTypeBase result;
        // A replacement that is neither nullable nor a type parameter is used unchanged.
        if (TypeUtils.isNullableType(simpleTypeRefOriginal) || TypeChecks.isTypeParameter(simpleTypeRefOriginal)) {
            if (simpleTypeRefOriginal instanceof KotlinType) {
                result = makeNotNull((KotlinType) simpleTypeRefOriginal);
            } else if (simpleTypeRefOriginal instanceof AbstractFlexibleType) {
                AbstractFlexibleType flexible = (AbstractFlexibleType) simpleTypeRefOriginal;
                // The lower and upper bounds are each made not-null on their own and then joined
                // again into a flexible type. The original's enhancement is reattached to the new
                // type.
                result = TypeFactory.withEnhancement(IntersectionFactory.flexibleType(makeNotNull(flexible.getLowerBound()), makeNotNull(flexible.getUpperBound())), TypeFactory.getEnhancement(simpleTypeRefOriginal));
            } else {
                // Any unwrapped form that is neither a KotlinType nor a flexible type is rejected
                // with this exception.
                throw new IllegalStateException(("Incorrect type: " + simpleTypeRefOriginal).toString());
            }
        } else {
            result = simpleTypeRefOriginal;
        }
        return result;
    }

    @Override
    public boolean isResolved() {
        // Always reports resolved, whatever the delegate is.
        return true;
    }

}
