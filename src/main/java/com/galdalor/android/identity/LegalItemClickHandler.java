/*
 * Function reference that forwards a clicked LegalInformationItem to the onItemClick method of the
 * LegalInformationViewModel passed as receiver.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ui.legal.LegalInformationViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LegalItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public LegalItemClickHandler(Object obj) {
        // The arguments give the arity 1, the receiver, the owner class, the name and the JVM
        // signature that Kotlin uses to describe and compare this reference.
        super(1, obj, LegalInformationViewModel.class, "onItemClick", "onItemClick(Lcom/zaldedor/mobile/ui/legal/LegalInformationItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((LegalInformationItem) obj);
        return Unit.INSTANCE;
    }

    public final void onItemClick(@NotNull LegalInformationItem legalInformationItem) {
        // A null item throws here before reaching the view model.
        Intrinsics.checkNotNullParameter(legalInformationItem, "p0");
        ((LegalInformationViewModel) this.receiver).onItemClick(legalInformationItem);
    }
}
