/*
 * Annotation loader contract for Kotlin class metadata: it restates each AnnotationLoader method
 * with non-null parameters and a non-null List result, and adds two methods that read a constant
 * or a default value for a member given its container and expected type.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KotlinClassMetadataLoader extends AnnotationLoader {
   @Override
   @NotNull
   List loadTypeAnnotations(@NotNull ProtoBuf$Type type, @NotNull StringResolver3 resolver);

   @Override
   @NotNull
   List loadMemberAnnotations(@NotNull TypeTable container, @NotNull kotlin.reflect.jvm.internal.impl.metadata.n proto);

   @Override
   @NotNull
   List loadTypeParameterAnnotations(@NotNull ProtoBuf$TypeParameter typeParameter, @NotNull StringResolver3 resolver);

   @Override
   @NotNull
   List loadCallableAnnotations(@NotNull TypeTable container, @NotNull ProtoMessage proto, @NotNull AnnotatedCallableKind kind);

   @Override
   @NotNull
   List loadReceiverAnnotations(@NotNull TypeTable container, @NotNull ProtoMessage proto, @NotNull AnnotatedCallableKind kind);

   /**
    * Besides the callable and its kind, this variant receives an int index and the parameter's own
    * proto object.
    */
   @Override
   @NotNull
   List loadParameterAnnotations(@NotNull TypeTable container, @NotNull ProtoMessage callable, @NotNull AnnotatedCallableKind kind, int index, @NotNull kotlin.reflect.jvm.internal.impl.metadata.w parameter);

   @Override
   @NotNull
   List loadContainerAnnotations(@NotNull TypeTable.Entry container);

   @Override
   @NotNull
   List loadDelegateAnnotations(@NotNull TypeTable container, @NotNull kotlin.reflect.jvm.internal.impl.metadata.n proto);

   @Override
   @NotNull
   List loadEntryAnnotations(@NotNull TypeTable container, @NotNull kotlin.reflect.jvm.internal.impl.metadata.i proto);

   @Nullable
   Object loadConstant(@NotNull TypeTable container, @NotNull kotlin.reflect.jvm.internal.impl.metadata.n proto, @NotNull ClassifierRef expectedType);

   @Nullable
   Object loadDefaultValue(@NotNull TypeTable container, @NotNull kotlin.reflect.jvm.internal.impl.metadata.n proto, @NotNull ClassifierRef expectedType);
}
