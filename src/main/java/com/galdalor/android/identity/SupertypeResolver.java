/*
 * Callback that fills in a supertype request with a supertype list free of loops.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SupertypeResolver extends Lambda implements Function1 {
    final ExpressionResolver context;

    public SupertypeResolver(ExpressionResolver context) {
        super(1);
        this.context = context;
    }

    public final void computeSupertypes(@NotNull ExpressionResolver.SupertypeRequest supertypes) {
        Intrinsics.checkNotNullParameter(supertypes, "supertypes");
        // First pass: the loop checker examines every declared supertype and disconnects any
        // loops, returning what remains.
        Collection collection = this.context.getSupertypeLoopChecker().findLoopsInSupertypesAndDisconnect(this.context, supertypes.getAllSupertypes(), new ItemToIterableMapper(this.context), new EventForwarder2(this.context));
        boolean empty = collection.isEmpty();
        List list = null;
        // If nothing survives, the context's default supertype is used as a one-element list, or
        // an empty list when there is none.
        if (empty) {
            KotlinType defaultType = this.context.defaultSupertypeIfEmpty();
            if (defaultType != null) {
                collection = CollectionsUtil2.listOf(defaultType);
            } else {
                collection = null;
            }

            if (collection == null) {
                collection = EmptyLists.emptyList();
            }
        }

        // A second loop pass over the chosen supertypes runs only when the context asks for
        // cyclic-scope reporting, with the reporter as its callback; its return value is not kept.
        if (this.context.shouldReportCyclicScope()) {
            ExpressionResolver resolver = this.context;
            resolver.getSupertypeLoopChecker().findLoopsInSupertypesAndDisconnect(resolver, collection, new ItemsMapper(resolver), new SupertypeLoopReporter(this.context));
        }

        ExpressionResolver resolver = this.context;
        // A List result is passed on as is; any other collection is copied into a list before
        // processSupertypesWithoutCycles, whose output is stored on the request.
        if (collection instanceof List) {
            list = (List)collection;
        }

        supertypes.setSupertypesWithoutCycles(resolver.processSupertypesWithoutCycles(list == null ? CollectionUtils2.toList((Iterable)collection) : list));
    }

    @Override
    public Object invoke(Object request) {
        this.computeSupertypes((ExpressionResolver.SupertypeRequest)request);
        return Unit.INSTANCE;
    }
}
