/*
 * Loads the TypeEntry list for one ProtoBuf$Type when invoked, through the loader of the owner's
 * context components and that context's name table; each call loads again, as nothing is kept.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

import org.jetbrains.annotations.NotNull;

public final class LazySupertypes extends LambdaBase implements v88 {
    final TypeReader owner;
    final ProtoBuf$Type type;

    public LazySupertypes(TypeReader typeReader, ProtoBuf$Type protoBuf$Type) {
        super(0);
        this.owner = typeReader;
        this.type = protoBuf$Type;
    }

    @Override
    @NotNull
    public final List<TypeEntry> invoke() {
        return TypeReader.contextOf(this.owner).components().loader().load(this.type, TypeReader.contextOf(this.owner).nameTable());
    }
}
