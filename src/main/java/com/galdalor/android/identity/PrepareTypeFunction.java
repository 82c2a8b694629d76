/*
 * A function reference that forwards its single argument to prepareType on a TypePreparator
 * receiver. getName, getOwner and getSignature describe that target for reflection. invoke casts
 * its argument to TypeMarker, so an argument of any other type throws ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class PrepareTypeFunction extends FunctionReferenceBase implements OneArgFunction {
    public PrepareTypeFunction(Object obj) {
        super(1, obj);
    }

    @NotNull
    public final PreparedType prepareType(@NotNull TypeMarker type) {
        NullChecks.checkParameter(type, "p0");
        // The receiver is cast only at call time, so a receiver of another type fails here rather
        // than in the constructor.
        return ((TypePreparator) this.receiver).prepareType(type);
    }

    @Override
    @NotNull
    public final String getName() {
        return "prepareType";
    }

    @Override
    @NotNull
    public final DeclarationContainer getOwner() {
        return ReflectionHelper.ownerOf(TypePreparator.class);
    }

    @Override
    @NotNull
    public final String getSignature() {
        return "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;";
    }

    @Override
    public Object invoke(Object obj) {
        return prepareType((TypeMarker) obj);
    }
}
