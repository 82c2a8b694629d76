/*
 * Builds a table from each KotlinClassHeader.Kind ordinal to a fixed case number from 1 to 6, so a
 * switch over a kind can branch on stable integers rather than ordinals. The table is filled once,
 * when the class is first initialized.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class KotlinClassHeaderKindMap2 {
    // Case index of each kind, used by switches over KotlinClassHeader.Kind
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    static {
        // Sized by the number of kinds present at run time; any slot not assigned below stays 0,
        // which matches no case.
        int[] caseIndexes = new int[KotlinClassHeader.Kind.values().length];
        try {
            caseIndexes[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[KotlinClassHeader.Kind.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[KotlinClassHeader.Kind.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[KotlinClassHeader.Kind.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = caseIndexes;
    }
}
