/*
 * One-argument predicate over SimpleTypeBase values. It returns true when a type's classifier is a
 * type parameter whose owner fails Intrinsics.g against the captured TypeParameterOwner.
 */
package com.galdalor.android.identity;

public final class OwnTypeReferenceFinder extends Lambda implements Function1 {
    final TypeParameterOwner owner;

    public OwnTypeReferenceFinder(TypeParameterOwner typeParameterOwner) {
        super(1);
        this.owner = typeParameterOwner;
    }

    public final Boolean referencesForeignTypeParameter(SimpleTypeBase type) {
        Intrinsics.o(type, "type");
        boolean found = false;
        // Error types return false before their classifier is inspected.
        if (TypeChecks.isErrorType(type)) {
            return false;
        }
        TypeParameterOwner currentOwner = this.owner;
        ClassifierRef classifier = type.getTypeConstructor().getClassifier();
        // Any classifier that is not a TypeParameterRef leaves found false.
        if ((classifier instanceof TypeParameterRef) && !Intrinsics.g(((TypeParameterRef) classifier).getOwner(), currentOwner)) {
            found = true;
        }
        return Boolean.valueOf(found);
    }

    @Override
    public Object invoke(Object o) {
        return referencesForeignTypeParameter((SimpleTypeBase) o);
    }
}
