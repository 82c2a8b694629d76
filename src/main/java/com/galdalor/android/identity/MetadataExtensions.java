/*
 * Declares protobuf extension fields that attach extra values to Kotlin metadata messages. Each is
 * built once in the static initializer and kept in a public constant. Singular extensions carry
 * one message, int32 or boolean; repeated ones carry lists of annotations or of another message.
 * registerAllExtensions adds them to a registry, which parsing must be given for these fields to
 * be read as extensions rather than kept as unknown fields.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public abstract class MetadataExtensions {
    public static final ExtensionFieldFactory.ExtensionDescriptor packageExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor classExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor classFlagsExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor constructorTypeExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor constructorFlagsExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor typeAnnotationsExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor typeNullableExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor typeParameterAnnotationsExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor classVersionExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor classConstructorsExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor classMajorVersionExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor classMinorVersionExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor functionFlagsExtension;
    public static final ExtensionFieldFactory.ExtensionDescriptor functionValueParametersExtension;

    static {
        // newSingularExtension takes, in order: the extended message, the value read when the
        // field is absent, and the default message instance for message values (null for scalars).
        // Then come an enum map (null here), the field number, the wire type and the Java class of
        // the value.
        kotlin.reflect.jvm.internal.impl.metadata.e packageDefault = kotlin.reflect.jvm.internal.impl.metadata.e.G();
        ClassProto defaultValue = ClassProto.getDefaultInstance();
        ClassProto messageDefault = ClassProto.getDefaultInstance();
        WireFormat$FieldType messageType = WireFormat$FieldType.MESSAGE;
        // Field numbers need to be unique only within one extended message, so 100 recurs here on
        // extensions that target different messages.
        packageExtension = ExtensionFieldFactory.newSingularExtension(packageDefault, defaultValue, messageDefault, null, 100, messageType, ClassProto.class);
        classExtension = ExtensionFieldFactory.newSingularExtension(kotlin.reflect.jvm.internal.impl.metadata.k.Z(), ClassProto.getDefaultInstance(), ClassProto.getDefaultInstance(), null, 100, messageType, ClassProto.class);
        kotlin.reflect.jvm.internal.impl.metadata.k classDefault = kotlin.reflect.jvm.internal.impl.metadata.k.Z();
        // This one boxed zero is the absent value for every int32 extension below, so reading an
        // unset flag or version gives 0.
        Integer defaultInt = 0;
        WireFormat$FieldType int32Type = WireFormat$FieldType.INT32;
        classFlagsExtension = ExtensionFieldFactory.newSingularExtension(classDefault, defaultInt, null, null, 101, int32Type, Integer.class);
        constructorTypeExtension = ExtensionFieldFactory.newSingularExtension(kotlin.reflect.jvm.internal.impl.metadata.n.X(), TypeProto.getDefaultInstance(), TypeProto.getDefaultInstance(), null, 100, messageType, TypeProto.class);
        constructorFlagsExtension = ExtensionFieldFactory.newSingularExtension(kotlin.reflect.jvm.internal.impl.metadata.n.X(), defaultInt, null, null, 101, int32Type, Integer.class);
        // newRepeatedExtension takes no default value. false marks the list as not packed, and an
        // unset repeated field reads as an empty list.
        typeAnnotationsExtension = ExtensionFieldFactory.newRepeatedExtension(ProtoBuf$Type.W(), ProtoBuf$Annotation.y(), null, 100, messageType, false, ProtoBuf$Annotation.class);
        // An unset nullability marker reads as false.
        typeNullableExtension = ExtensionFieldFactory.newSingularExtension(ProtoBuf$Type.W(), Boolean.FALSE, null, null, 101, WireFormat$FieldType.BOOL, Boolean.class);
        typeParameterAnnotationsExtension = ExtensionFieldFactory.newRepeatedExtension(ProtoBuf$TypeParameter.J(), ProtoBuf$Annotation.y(), null, 100, messageType, false,
                ProtoBuf$Annotation.class);
        classVersionExtension = ExtensionFieldFactory.newSingularExtension(ProtoBuf$Class.x0(), defaultInt, null, null, 101, int32Type, Integer.class);
        // functionValueParametersExtension uses the same element message, also as a list at field
        // 102, on a different extended message.
        classConstructorsExtension = ExtensionFieldFactory.newRepeatedExtension(ProtoBuf$Class.x0(), kotlin.reflect.jvm.internal.impl.metadata.n.X(), null, 102, messageType, false,
                kotlin.reflect.jvm.internal.impl.metadata.n.class);
        classMajorVersionExtension = ExtensionFieldFactory.newSingularExtension(ProtoBuf$Class.x0(), defaultInt, null, null, 103, int32Type, Integer.class);
        classMinorVersionExtension = ExtensionFieldFactory.newSingularExtension(ProtoBuf$Class.x0(), defaultInt, null, null, 104, int32Type, Integer.class);
        functionFlagsExtension = ExtensionFieldFactory.newSingularExtension(kotlin.reflect.jvm.internal.impl.metadata.l.J(), defaultInt, null, null, 101, int32Type, Integer.class);
        functionValueParametersExtension = ExtensionFieldFactory.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.l.J(), kotlin.reflect.jvm.internal.impl.metadata.n.X(),
                null, 102, messageType, false, kotlin.reflect.jvm.internal.impl.metadata.n.class);
    }

    /**
     * Adds all fourteen extensions. Class initialization has filled every field before this body
     * runs, so none is null here.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(packageExtension);
        registry.add(classExtension);
        registry.add(classFlagsExtension);
        registry.add(constructorTypeExtension);
        registry.add(constructorFlagsExtension);
        registry.add(typeAnnotationsExtension);
        registry.add(typeNullableExtension);
        registry.add(typeParameterAnnotationsExtension);
        registry.add(classVersionExtension);
        registry.add(classConstructorsExtension);
        registry.add(classMajorVersionExtension);
        registry.add(classMinorVersionExtension);
        registry.add(functionFlagsExtension);
        registry.add(functionValueParametersExtension);
    }
}
