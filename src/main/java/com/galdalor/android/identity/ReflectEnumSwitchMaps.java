/*
 * Builds eight int arrays once, at class load, that turn kotlin-reflect enum ordinals into small
 * case numbers for switch statements. Each array is sized to the enum's runtime constant count and
 * filled one entry at a time. A constant that is not listed keeps the default 0 and falls to a
 * switch's default branch. Every assignment sits in its own try block, so a constant missing at
 * runtime is skipped instead of aborting class initialization.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Ordinal lookup tables used by switches over kotlin-reflect enums.
 */
public abstract class ReflectEnumSwitchMaps {
    /**
     * Indexed by ProtoBuf.Modality ordinal: FINAL 1, OPEN 2, ABSTRACT 3, SEALED 4.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality;
    /**
     * Same four case numbers, indexed by the descriptors Modality ordinal.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;
    /**
     * ProtoBuf.Visibility ordinals to 1 through 6: INTERNAL, PRIVATE, PRIVATE_TO_THIS, PROTECTED,
     * PUBLIC, LOCAL.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility;
    /**
     * ProtoBuf.Class.Kind ordinals to 1 through 7 in the order CLASS, INTERFACE, ENUM_CLASS,
     * ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind;
    /**
     * ClassKind ordinals to 1 through 6; only six constants are listed, CLASS through OBJECT.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;
    /**
     * TypeParameter variance: IN 1, OUT 2, INV 3.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance;
    /**
     * Type argument projection: IN 1, OUT 2, INV 3, STAR 4.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection;
    /**
     * Types Variance: IN_VARIANCE 1, OUT_VARIANCE 2, INVARIANT 3.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        // Sized from values() so every runtime ordinal is a valid index; e.g. if OPEN has ordinal
        // 1, slot 1 gets 2 and a switch over OPEN jumps to case 2.
        int[] protoModality = new int[ProtoBuf.Modality.values().length];
        try {
            // NoSuchFieldError arises when the enum class on the classpath lacks this constant;
            // catching it leaves the slot at 0 and lets the next assignment run.
            protoModality[ProtoBuf.Modality.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoModality[ProtoBuf.Modality.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoModality[ProtoBuf.Modality.ABSTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoModality[ProtoBuf.Modality.SEALED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all slots are set, so the field never holds a half-filled table once
        // class initialization ends.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality = protoModality;
        // Built apart from the ProtoBuf table even though the case numbers match, because the two
        // enums have independent ordinals.
        int[] modality = new int[Modality.values().length];
        try {
            modality[Modality.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modality[Modality.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modality[Modality.ABSTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modality[Modality.SEALED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = modality;
        int[] protoVisibility = new int[ProtoBuf.Visibility.values().length];
        try {
            protoVisibility[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibility[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibility[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibility[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibility[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            protoVisibility[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility = protoVisibility;
        // A ProtoBuf kind maps to its position in this list, e.g. OBJECT to 6 and COMPANION_OBJECT
        // to 7; a constant absent here maps to 0.
        int[] protoClassKind = new int[ProtoBuf.Class.Kind.values().length];
        try {
            protoClassKind[ProtoBuf.Class.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKind[ProtoBuf.Class.Kind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKind[ProtoBuf.Class.Kind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKind[ProtoBuf.Class.Kind.ENUM_ENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKind[ProtoBuf.Class.Kind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKind[ProtoBuf.Class.Kind.OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            protoClassKind[ProtoBuf.Class.Kind.COMPANION_OBJECT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind = protoClassKind;
        int[] classKind = new int[ClassKind.values().length];
        try {
            classKind[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            classKind[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            classKind[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            classKind[ClassKind.ENUM_ENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            classKind[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            classKind[ClassKind.OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = classKind;
        int[] protoTypeParameterVariance = new int[ProtoBuf.TypeParameter.Variance.values().length];
        try {
            protoTypeParameterVariance[ProtoBuf.TypeParameter.Variance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoTypeParameterVariance[ProtoBuf.TypeParameter.Variance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoTypeParameterVariance[ProtoBuf.TypeParameter.Variance.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance = protoTypeParameterVariance;
        int[] protoProjection = new int[ProtoBuf.Type.Argument.Projection.values().length];
        try {
            protoProjection[ProtoBuf.Type.Argument.Projection.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoProjection[ProtoBuf.Type.Argument.Projection.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoProjection[ProtoBuf.Type.Argument.Projection.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoProjection[ProtoBuf.Type.Argument.Projection.STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection = protoProjection;
        int[] variance = new int[Variance.values().length];
        try {
            variance[Variance.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variance[Variance.OUT_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variance[Variance.INVARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Last table set; any error other than NoSuchFieldError in this block escapes as
        // ExceptionInInitializerError.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = variance;
    }
}
