/*
 * A one-argument function that copies four fields of a client ExternalProductKindItem onto an
 * ExternalProductKind.Builder passed to it: the external kind id, kind name, kind URI and
 * additions. Invoke casts its argument to that builder, runs the copy and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ExternalProductKindItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalProductKindConfigurer extends Lambda implements Function1 {

    final ExternalProductKindItem item;

    public ExternalProductKindConfigurer(ExternalProductKindItem externalproductkinditem) {
        super(1);
        this.item = externalproductkinditem;
    }

    /**
     * Each value is passed on exactly as the item's getter returns it; this method does no
     * conversion and no null checks of its own.
     */
    public final void configureItem(@NotNull ExternalProductKind.Builder $this$ExternalProductKindItem) {
        Intrinsics.checkNotNullParameter($this$ExternalProductKindItem, "$this$ExternalProductKindItem");
        $this$ExternalProductKindItem.setExternalKindId(this.item.getExternalKindId());
        $this$ExternalProductKindItem.setKindName(this.item.getKindName());
        $this$ExternalProductKindItem.setKindUri(this.item.getKindUri());
        $this$ExternalProductKindItem.setAdditions(this.item.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not such a builder fails with ClassCastException.
        this.configureItem((ExternalProductKind.Builder) obj);
        return Unit.INSTANCE;
    }
}
