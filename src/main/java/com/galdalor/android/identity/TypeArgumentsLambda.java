/*
 * Produces the reflective type projections for the owner type's arguments. Each argument becomes
 * either the star projection or a new KTypeImplementation wrapped with its variance. When an
 * arguments provider was given, each wrapped type also gets an ArgumentTypeProvider that knows its
 * index and shares one lazily computed list of Java type arguments. unwrapArguments reads that
 * lazy list as a List.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeArgumentsLambda extends KotlinLambda implements Function0 {
    final KTypeImplementation owner;

    final Function0 argumentsProvider;

    public TypeArgumentsLambda(KTypeImplementation kTypeImplementation, Function0 provider) {
        super(0);
        owner = kTypeImplementation;
        argumentsProvider = provider;
    }

    public static final List unwrapArguments(LazyHolder lazyHolder) {
        return invoke$unwrapArguments(lazyHolder);
    }

    private static final List<Type> invoke$unwrapArguments(LazyHolder lazour) {
        return (List) lazour.getValue();
    }

    @Override
    public final List<KTypeProjection> invoke() {
        List<TypeProjection> arguments = owner.getType().getArguments();
        // With no arguments there are no projections, and the lazy Java type list is never
        // created.
        if (arguments.isEmpty()) {
            return EmptyLists.emptyList();
        }
        // PUBLICATION lets concurrent readers each compute the value, but only the first result is
        // stored and returned to all of them. The list is computed on its first read, not here.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        KTypeImplementation kTypeImplementation = owner;
        LazyHolder javaTypeArguments = LazyFactory.lazy(lazyMode, new TypeListProvider2(kTypeImplementation));
        Function0 function0 = argumentsProvider;
        KTypeImplementation typeOwner = owner;
        int collectionSizeOrDefault = IterableUtilsKt.collectionSizeOrDefault(arguments, 10);
        ArrayList<KTypeProjection> destination = new ArrayList<>(collectionSizeOrDefault);
        Iterator<TypeProjection> iterator = arguments.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // The index counts from 0 and turns negative only by overflowing past
            // Integer.MAX_VALUE elements, which throwIndexOverflow reports.
            if (index < 0) {
                EmptyLists.throwIndexOverflow();
            }
            TypeProjection projection = (TypeProjection) element;
            KTypeProjection arg;
            if (projection.isStarProjection()) {
                arg = KTypeProjection.Companion.getSTAR();
            } else {
                Object delegatedProperties = KTypeImplementation.delegatedProperties;
                ClassifierRef type = projection.getType();
                Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                // A provider is created only when an arguments provider exists, and it carries the
                // argument's position, so the second argument gets index 1.
                ArgumentTypeProvider argumentTypeProvider = function0 == null ? null : new ArgumentTypeProvider(typeOwner, index, javaTypeArguments);
                KTypeImplementation argumentType = new KTypeImplementation(type, argumentTypeProvider);
                Variance variance = projection.getProjectionKind();
                // Declaration variance maps to a projection kind: invariant stays invariant, in
                // becomes contravariant and out becomes covariant. Any other value throws
                // NoWhenBranchMatchedException.
                switch (variance) {
                    case INVARIANT:
                        arg = KTypeProjection.Companion.invariant(argumentType);
                        break;
                    case IN_VARIANCE:
                        arg = KTypeProjection.Companion.contravariant(argumentType);
                        break;
                    case OUT_VARIANCE:
                        arg = KTypeProjection.Companion.covariant(argumentType);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            destination.add(arg);
            index = nextIndex;
        }
        return destination;
    }
}
