/*
 * Extends TypeReference with an optional Java reflection Type; the annotation and argument lists
 * are non-null, while the classifier may be null.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ParameterizedTypeInfo extends TypeReference {
   
   @Override
   @NotNull
   List getAnnotations();
   
   @Override
   @NotNull
   List getArguments();
   
   @Override
   @Nullable
   KTypeClassifier getClassifier();
   
   @Nullable
   Type getJavaType();
   
   @Override
   boolean isMarkedNullable();
}
