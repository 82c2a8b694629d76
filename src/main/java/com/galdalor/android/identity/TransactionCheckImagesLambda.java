package com.galdalor.android.identity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.gallery.TransactionCheckImagesScreen;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionCheckImagesLambda extends Lambda implements Function0 {

    final TransactionCheckImagesScreen screen;

    public TransactionCheckImagesLambda(TransactionCheckImagesScreen TransactionCheckImagesScreen) {
        super(0);
        this.screen = TransactionCheckImagesScreen;
    }

    @Override
    @NotNull
    public final Map<Class<? extends Object>, ModelItemCallback2> invoke() {
        // Builds a new delegate on each call, wired to the screen's image provider and to a
        // failed-image remover for the same screen.
        ModelItemCallback2 delegate = new TransactionCheckImageCallback(TransactionCheckImagesScreen.checkImageProviderOf(screen), new RemoveFailedImageReference(screen));
        // Registers the delegate under its own key, the model class it binds
        Map map = MapsKt.mapOf(TuplesKt.to(delegate.getModelClass(), delegate));
        // The result always holds exactly one delegate: the view binders of ViewBinderAdapter.
        return map;
    }
}
