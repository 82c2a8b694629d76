/*
 * Kotlin function reference to DocumentListViewModel.onDocumentClicked, bound to the view model
 * passed in as its receiver; invoking it forwards a DocumentItem to that method.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.documents.presentation.screen.list.DocumentListViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and JVM signature strings describe the target for reflection and reference
     * equality, so they must match onDocumentClicked(DocumentItem).
     */
    public DocumentClickHandler(Object obj) {
        super(1, obj, DocumentListViewModel.class, "onDocumentClicked", "onDocumentClicked(Lcom/zaldedor/mobile/documents/domain/model/DocumentItem;)V", 0);
    }

    public final void invoke(@NotNull DocumentItem documentItem) {
        Intrinsics.checkNotNullParameter(documentItem, "p0");
        ((DocumentListViewModel) this.receiver).onDocumentClicked(documentItem);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DocumentItem) obj);
        return Unit.INSTANCE;
    }
}
