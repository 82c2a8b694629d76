/*
 * Supplies CreationExtras for view model creation. A caller-given producer takes priority when it
 * returns non-null. Otherwise the extras are the lazily resolved store owner's defaults, or an
 * empty set when the owner offers none.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasFactory extends Lambda implements Function0 {
    final Lazy ownerProvider;
    final Function0 extrasProducer;

    public ViewModelExtrasFactory(Function0 extrasProducer, Lazy ownerProvider) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerProvider = ownerProvider;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 extrasProducer = this.extrasProducer;
        // A missing producer and a producer that returns null both fall through to the owner-based
        // lookup.
        if (extrasProducer != null) {
            extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // The owner Lazy is forced only here, so it is never resolved when the producer has
        // already supplied extras.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }

        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            // Owners without a default factory get CreationExtras.Empty instead of null, which
            // keeps the non-null return contract.
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
