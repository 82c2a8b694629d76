/*
 * Expands one NullabilityChecker entry into entries for its type arguments, using the captured
 * PairingRepository to inspect types.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PairedItemsMapper extends Lambda implements Function1 {
    final NullabilityChecker this$0;
    final PairingRepository this$1;

    public PairedItemsMapper(NullabilityChecker nullabilityChecker, PairingRepository pairingRepository) {
        super(1);
        this.this$0 = nullabilityChecker;
        this.this$1 = pairingRepository;
    }

    @Nullable
    public final Iterable<NullabilityChecker.Entry> buildPairs(@NotNull NullabilityChecker.Entry entry) {
        Intrinsics.p(entry, "it");
        // In strict mode, a node whose flexible type has an excluded type yields null and produces
        // no children.
        if (this.this$0.isStrict()) {
            TypeNode node = entry.getNode();
            FlexibleType flexibleType = node != null ? this.this$1.asFlexibleType(node) : null;
            if ((flexibleType != null ? this.this$1.asExcludedType(flexibleType) : null) != null) {
                return null;
            }
        }
        // A missing node, constructor or argument list also yields null, which is not the same as
        // an empty result.
        TypeNode node2 = entry.getNode();
        if (node2 == null) {
            return null;
        }
        TypeConstructor constructor = this.this$1.constructorOf(node2);
        if (constructor == null) {
            return null;
        }
        Iterable typeArguments = this.this$1.typeArgumentsOf(constructor);
        if (typeArguments == null) {
            return null;
        }
        Iterable projections = this.this$1.projectionsOf(entry.getNode());
        PairingRepository pairingRepository = this.this$1;
        NullabilityChecker nullabilityChecker = this.this$0;
        Iterator it = typeArguments.iterator();
        Iterator it2 = projections.iterator();
        // The capacity is the smaller of the two sizes, taking 10 for either side whose size is
        // unknown.
        ArrayList<NullabilityChecker.Entry> arrayList = new ArrayList<>(Math.min(CollectionUtils.collectionSizeOrDefault(typeArguments, 10), CollectionUtils.collectionSizeOrDefault(projections, 10)));
        // Arguments and projections are paired in step, and the loop stops at the shorter side: 3
        // arguments and 2 projections give 2 entries.
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            TypeProjection next2 = (TypeProjection) it2.next();
            TypeArgument typeArgument = (TypeArgument) next;
            NullabilityChecker.Entry entry2;
            // A star projection has no type of its own, so its entry gets a null node and the
            // parent's type. Other entries take the projection's type, resolved against the parent
            // type.
            if (pairingRepository.isStarProjection(next2)) {
                entry2 = new NullabilityChecker.Entry(null, entry.getType(), typeArgument);
            } else {
                TypeNode typeNode = pairingRepository.typeOf(next2);
                entry2 = new NullabilityChecker.Entry(typeNode, NullabilityChecker.resolveType(nullabilityChecker, typeNode, entry.getType()), typeArgument);
            }
            arrayList.add(entry2);
        }
        return arrayList;
    }

    @Override
    public Object invoke(Object o) {
        return buildPairs((NullabilityChecker.Entry) o);
    }
}
