/*
 * Maps KotlinClassHeader kinds to switch case numbers: FILE_FACADE 1, MULTIFILE_CLASS 2,
 * MULTIFILE_CLASS_PART 3, any other kind 0.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class KotlinClassHeaderKindMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind;

    static {
        // Sized by the enum's constant count so every ordinal is in range; each assignment has its
        // own try, so a missing constant only leaves its own slot at 0.
        int[] map = new int[KotlinClassHeader.Kind.values().length];
        try {
            map[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = map;
    }
}
