/*
 * Chooses the CreationExtras for creating a view model. A non-null producer that returns non-null
 * extras wins. Otherwise the lazy owner is resolved, and if it implements
 * HasDefaultViewModelProviderFactory, its default extras are used. In every remaining case the
 * result is CreationExtras.Empty. The owner is resolved only on the fallback path, so a producer
 * that returns extras never forces the lazy.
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

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerProvider;

    public ViewModelCreationExtrasProvider(Function0 extrasProducer, Lazy ownerProvider) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerProvider = ownerProvider;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.extrasProducer;
        CreationExtras extras;
        if(extrasProducer != null) {
            // A producer that returns null falls through to the owner, the same as having no
            // producer.
            extras = (CreationExtras)extrasProducer.invoke();
            if(extras != null) {
                return extras;
            }
        }

        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.getValue();
        HasDefaultViewModelProviderFactory factory;
        // An owner without a default factory skips straight to the empty extras.
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factory = null;
        }

        if(factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        // Empty guarantees a non-null result even when the owner's default extras are null.
        if(extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
