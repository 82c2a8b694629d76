/*
 * Maps a Name to a lazily built class descriptor. It looks the name up in the entry protos for the
 * captured ClassProto. On a hit it builds a LazyClassDescriptor in the owner's storage, with
 * annotations from an EnumEntryAnnotationsProvider for that entry; a name with no entry yields
 * null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyDescriptorResolver extends LambdaBase implements Function1 {
    final ResultOwner.ClassProto $classProto;
    final ResultOwner $result;

    public PropertyDescriptorResolver(ResultOwner.ClassProto classProto, ResultOwner owner) {
        super(1);
        this.$classProto = classProto;
        this.$result = owner;
    }

    @Nullable
    public final ClassDescriptor5 resolveDescriptor(@NotNull Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        kotlin.reflect.jvm.internal.impl.metadata.i entryProto = (kotlin.reflect.jvm.internal.impl.metadata.i) ((ResultOwner.ClassProto) null)
                .getEntryProtos(this.$classProto).get(name);
        LazyClassDescriptor lazyClassDescriptor;
        // A miss returns null without creating a descriptor or touching the owner's storage.
        if (entryProto != null) {
            ResultOwner owner = this.$result;
            ResultOwner.ClassProto classProto = this.$classProto;
            // Storage, member names and annotations all come from the captured owner and
            // ClassProto, so descriptors built for different names of one class share that
            // storage.
            lazyClassDescriptor = LazyClassDescriptor.create(owner.getOwnerContext().getStorage(), owner, name, ((ResultOwner.ClassProto) null).getMemberNames(classProto), new LazyAnnotations(owner.getOwnerContext().getStorage(), new EnumEntryAnnotationsProvider(owner, entryProto)), Provider2.DEFAULT);
        } else {
            lazyClassDescriptor = null;
        }
        return lazyClassDescriptor;
    }

    @Override
    public Object invoke(Object o) {
        return resolveDescriptor((Name) o);
    }
}
