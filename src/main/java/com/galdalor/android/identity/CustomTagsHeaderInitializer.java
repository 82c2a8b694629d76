/*
 * A one-argument function that configures a request builder inside an executeRequest call. It
 * copies the captured owner's URL, headers and parameters onto the builder, then adds a
 * Custom-Tags header built from the captured tag set. invoke casts its argument to the builder and
 * returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomTagsHeaderInitializer extends Lambda implements Function1 {
    final RequestBuilder3 owner;
    final Set<String> tags;

    public CustomTagsHeaderInitializer(RequestBuilder3 owner, Set<String> tags) {
        super(1);
        this.owner = owner;
        this.tags = tags;
    }

    /**
     * The tags are joined with no length limit (-1), so {"a","b"} gives "a,b", and an empty set
     * gives an empty header value.
     */
    public final void applyHeaders(@NotNull RequestBuilder $this$executeRequest) {
        Intrinsics.checkNotNullParameter($this$executeRequest, "$this$executeRequest");
        // These values are read from the owner when invoke runs, not when this object is built, so
        // later changes to the owner show up here.
        $this$executeRequest.setUrl(RequestBuilder3.getUrl(this.owner));
        RequestBuilderExtensions.setHeaders($this$executeRequest, RequestBuilder3.getHeaders(this.owner));
        RequestBuilderExtensions.setParameters($this$executeRequest, RequestBuilder3.getParameters(this.owner));
        // Sends all tags as one comma-separated header value
        $this$executeRequest.addHeader("Custom-Tags", CollectionsKt.joinToString(this.tags, ",", "", "", -1, "...", null));
    }

    @Override
    public Object invoke(Object request) {
        this.applyHeaders((RequestBuilder)request);
        return Unit.INSTANCE;
    }
}
