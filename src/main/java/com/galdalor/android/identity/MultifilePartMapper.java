/*
 * Builds a map from each Kotlin class's internal name to the internal name of the facade class it
 * belongs to. It walks the source's binary classes, keyed by internal name, and reads each class
 * header. Multifile class parts map to their facade, file facades map to themselves, and every
 * other header kind is left out of the map.
 */
package com.galdalor.android.identity;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import org.jetbrains.annotations.NotNull;

public final class MultifilePartMapper extends LambdaBase implements Function0 {
    final KotlinClassSource source;

    public MultifilePartMapper(KotlinClassSource result) {
        super(0);
        this.source = result;
    }

    @Override
    @NotNull
    public final HashMap<InternalClassName, InternalClassName> invoke() {
        HashMap<InternalClassName, InternalClassName> partInternalNameToFacade = new HashMap<>();
        for (Map.Entry<String, KotlinJvmBinaryClass> entry : this.source.getBinaryClasses().entrySet()) {
            String partInternalName = entry.getKey();
            KotlinJvmBinaryClass partFile = entry.getValue();
            InternalClassName partClassId = InternalClassName.byInternalName(partInternalName);
            Intrinsics.o(partClassId, "byInternalName(partInternalName)");
            KotlinClassHeader header = partFile.getClassHeader();
            KotlinClassHeader.Kind kind = header.c();
            switch (kind) {
                case MULTIFILE_CLASS_PART:
                    String multifileClassName = header.e();
                    // A part whose header yields no facade name is skipped entirely instead of
                    // being mapped to itself.
                    if (multifileClassName == null) {
                        continue;
                    }
                    InternalClassName facadeClassId = InternalClassName.byInternalName(multifileClassName);
                    Intrinsics.o(facadeClassId, "byInternalName(header.mu\u2026: continue@kotlinClasses)");
                    // For a part "pkg/Utils__AKt" whose header names "pkg/Utils", the entry maps
                    // the part to "pkg/Utils".
                    partInternalNameToFacade.put(partClassId, facadeClassId);
                    break;
                case FILE_FACADE:
                    // A file facade is its own facade, so "pkg/FooKt" maps to "pkg/FooKt".
                    partInternalNameToFacade.put(partClassId, partClassId);
                    break;
                default:
                    break;
            }
        }
        return partInternalNameToFacade;
    }
}
