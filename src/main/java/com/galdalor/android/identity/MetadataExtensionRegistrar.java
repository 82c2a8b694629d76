/*
 * Builds protobuf extension descriptors through ExtensionFieldFactory for Kotlin metadata
 * messages. Eleven of them carry ProtoBuf$Annotation lists or a single annotation argument value,
 * and one carries an INT32 value. registerExtensions adds all twelve to an ExtensionRegistry. The
 * descriptors are static and are built once, when the class initialises. int32Extension is set by
 * its own initializer and the rest in the static block, and all of them are built before
 * registerExtensions can run.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public abstract class MetadataExtensionRegistrar {
    public static final ExtensionFieldFactory.ExtensionDescriptor propertyAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor classAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor constructorAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor functionAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor argumentAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor enumEntryAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor packageAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor propertyGetterAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor propertySetterAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor typeAnnotation;
    public static final ExtensionFieldFactory.ExtensionDescriptor typeParameterAnnotation;
    /**
     * A singular INT32 extension with field number 151 and a default of 0, boxed as Integer.
     */
    public static final ExtensionFieldFactory.ExtensionDescriptor int32Extension =
            ExtensionFieldFactory.newSingularExtension(kotlin.reflect.jvm.internal.impl.metadata.l.J(), 0, null, null, 151,
                    WireFormat$FieldType.INT32, Integer.class);

    static {
        ProtoBuf$Class classDefault = ProtoBuf$Class.x0();
        ProtoBuf$Annotation annotationDefault = ProtoBuf$Annotation.y();
        WireFormat$FieldType messageType = WireFormat$FieldType.MESSAGE;
        // Each repeated descriptor pairs a metadata message with ProtoBuf$Annotation elements
        // under field number 150 and the MESSAGE wire type.
        classAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(classDefault, annotationDefault, null, 150, messageType, false, ProtoBuf$Annotation.class);
        constructorAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.e.G(), ProtoBuf$Annotation.y(), null, 150,
                        messageType, false, ProtoBuf$Annotation.class);
        functionAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.k.Z(), ProtoBuf$Annotation.y(), null, 150,
                        messageType, false, ProtoBuf$Annotation.class);
        propertyAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.n.X(), ProtoBuf$Annotation.y(), null, 150,
                        messageType, false, ProtoBuf$Annotation.class);
        // The getter list uses 152 and the setter list below uses 153. They are added to the same
        // metadata message as propertyAnnotation (150), so the three lists get separate field
        // numbers.
        propertyGetterAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.n.X(), ProtoBuf$Annotation.y(), null, 152,
                        messageType, false, ProtoBuf$Annotation.class);
        propertySetterAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.n.X(), ProtoBuf$Annotation.y(), null, 153,
                        messageType, false, ProtoBuf$Annotation.class);
        // A singular MESSAGE extension with field number 151, carrying one Argument.Value on the
        // same metadata message as the property lists. 151 differs from the 150, 152 and 153 used
        // there.
        argumentAnnotation =
                ExtensionFieldFactory.newSingularExtension(kotlin.reflect.jvm.internal.impl.metadata.n.X(), ProtoBuf$Annotation.Argument
                                .Value.K(), ProtoBuf$Annotation.Argument.Value
                                .K(), null,
                        151, messageType, ProtoBuf$Annotation.Argument.Value.class);
        enumEntryAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.i.C(), ProtoBuf$Annotation.y(), null, 150,
                        messageType, false, ProtoBuf$Annotation.class);
        packageAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.w.H(), ProtoBuf$Annotation.y(), null, 150,
                        messageType, false, ProtoBuf$Annotation.class);
        typeAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(ProtoBuf$Type.W(), ProtoBuf$Annotation.y(), null, 150, messageType, false, ProtoBuf$Annotation.class);
        typeParameterAnnotation =
                ExtensionFieldFactory.newRepeatedExtension(ProtoBuf$TypeParameter.J(), ProtoBuf$Annotation.y(), null, 150, messageType, false,
                        ProtoBuf$Annotation.class);
    }

    /**
     * The same descriptor objects are added on every call. A registry that was never passed here
     * has none of these descriptors to match the field numbers above.
     */
    public static void registerExtensions(ExtensionRegistry registry) {
        registry.add(int32Extension);
        registry.add(classAnnotation);
        registry.add(constructorAnnotation);
        registry.add(functionAnnotation);
        registry.add(propertyAnnotation);
        registry.add(propertyGetterAnnotation);
        registry.add(propertySetterAnnotation);
        registry.add(argumentAnnotation);
        registry.add(enumEntryAnnotation);
        registry.add(packageAnnotation);
        registry.add(typeAnnotation);
        registry.add(typeParameterAnnotation);
    }
}
