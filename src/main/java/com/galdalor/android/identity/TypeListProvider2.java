/*
 * Function0 that returns a new one-element list holding the Java type of the captured
 * KTypeImplementation. The type first passes through Intrinsics.m.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TypeListProvider2 extends KotlinLambda implements Function0 {

    public TypeListProvider2(KTypeImplementation kTypeImplementation) {

        super(0);
        this.typeHolder = kTypeImplementation;
    }

    @Override
    @NotNull
    public final List<Type> invoke() {

        Type type = typeHolder.getJavaType();
        Intrinsics.m(type);
        return KotlinCollections.listOf(type);
    }

    final KTypeImplementation typeHolder;
}
