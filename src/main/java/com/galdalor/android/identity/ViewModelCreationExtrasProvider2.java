/*
 * Supplies CreationExtras for a lazily created view model. It tries the caller's producer first
 * and falls back to the owner's default extras.
 */
package com.galdalor.android.identity;


import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider2 extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerProvider;

    public ViewModelCreationExtrasProvider2(Function0 extrasProducer, Lazy ownerProvider) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerProvider = ownerProvider;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 producer = this.extrasProducer;
        // A null producer, or one that returns null, falls through to the owner; otherwise the
        // producer's extras are returned unchanged.
        if (producer == null || (defaultViewModelCreationExtras = (CreationExtras) producer.invoke()) == null) {
            // The owner is read from the lazy provider only on this fallback path.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // An owner that does not implement HasDefaultViewModelProviderFactory gets
            // CreationExtras.Empty.
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }
}
