/*
 * Builds a string-table name resolver from Kotlin JVM metadata. The constructor derives an index
 * set from the table types and expands the types' record list. It passes both, together with the
 * raw strings, to StringTableResolverBase and keeps the types in a field.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$StringTableTypes;

import org.jetbrains.annotations.NotNull;

public final class StringTableNameResolver extends StringTableResolverBase {
    @NotNull
    private final JvmProtoBuf$StringTableTypes stringTableTypes;

    public StringTableNameResolver(@NotNull JvmProtoBuf$StringTableTypes types, @NotNull String[] strings) {
        // Static helpers are used because no statement may come before super(...), so each
        // argument has to be produced by an expression inside the call.
        super(strings, indexSet(types, strings), RecordExpander.expand(recordList(types)));
        this.stringTableTypes = types;
    }

    // Computed before the superclass constructor runs.
    private static Set indexSet(JvmProtoBuf$StringTableTypes types, String[] strings) {
        // A null types or strings throws here, during the super call, before any field of this
        // object is set.
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(strings, "strings");
        List<Integer> indices = types.x();
        if (indices.isEmpty()) {
            // An empty index list gives the set from EmptySetProvider rather than converting the
            // list.
            return EmptySetProvider.emptySet();
        }
        Intrinsics.checkNotNullExpressionValue(indices, "_init_$lambda$0");
        return CollectionsKt.V5(indices);
    }

    private static List<JvmProtoBuf$StringTableTypes.Record> recordList(JvmProtoBuf$StringTableTypes types) {
        // The record list is returned as is; RecordExpander.expand processes it before it reaches
        // the base class.
        List<JvmProtoBuf$StringTableTypes.Record> records = types.getRecordList();
        Intrinsics.checkNotNullExpressionValue(records, "types.recordList");
        return records;
    }
}
