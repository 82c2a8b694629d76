/*
 * Supplies CreationExtras for view model creation, in this order: the caller's producer result,
 * then the owner's default extras, then the empty extras.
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

public final class ViewModelExtrasSupplier extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerSource;

    public ViewModelExtrasSupplier(Function0 extrasProducer, Lazy ownerSource) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerSource = ownerSource;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        CreationExtras creationExtras;
        Function0 function0 = this.extrasProducer;
        // Falls through when no producer was given or the producer returned null. Only in that
        // case is the lazy owner read, so a non-null producer result never forces the owner to be
        // created.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerSource.getValue();
            // Owners that do not implement HasDefaultViewModelProviderFactory get no defaults. For
            // example, a plain ViewModelStoreOwner leads to CreationExtras.Empty.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasDefaultViewModelProviderFactory = null;
            }
            if (hasDefaultViewModelProviderFactory != null) {
                // The extras are taken from the owner as they are.
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
            CreationExtras defaultViewModelCreationExtras2 = CreationExtras.Empty.INSTANCE;
            return defaultViewModelCreationExtras2;
        }
        return creationExtras;
    }
}
