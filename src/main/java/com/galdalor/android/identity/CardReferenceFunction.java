/*
 * Function reference that lets CardManagerService.getCardReference be passed wherever a
 * three-argument Kotlin function is expected. The arguments are a string, a ProvisioningWallet and
 * a Continuation. invoke casts the untyped arguments and calls getCardReference, which forwards
 * them to the bound CardManagerService receiver.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function3;
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.Continuation;

public final class CardReferenceFunction extends FunctionReferenceImpl implements Function3 {
    public CardReferenceFunction(Object obj) {
        super(3, obj, CardManagerService.class, "getCardReference", "getCardReference-0E7RQCE(Ljava/lang/String;Lcom/galdalor/android/card_management_extension_idemia/data/push_provisioning/model/ProvisioningWallet;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Nullable
    public final Object getCardReference(@NotNull String str, @NotNull ProvisioningWallet provisioningWallet, @NotNull Continuation continuation) {


        Object cardReference = ((CardManagerService) this.receiver).getCardReference(str, provisioningWallet, continuation);
        // A suspend call returns the COROUTINE_SUSPENDED marker when it has not finished yet. That
        // marker goes back unchanged so the coroutine resumes later. A finished value is wrapped
        // by Result3.boxImpl.
        return cardReference == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? cardReference : Result3.boxImpl(cardReference);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {


        // Arguments must arrive in the order String, ProvisioningWallet, Continuation; any other
        // type throws ClassCastException.
        return this.getCardReference((String) p1, (ProvisioningWallet) p2, (Continuation) p3);
    }
}
