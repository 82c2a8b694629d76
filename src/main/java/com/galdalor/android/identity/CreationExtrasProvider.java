/*
 * Supplies the CreationExtras for a ViewModel lookup through a three-step fallback. It first uses
 * whatever the optional producer returns. If that is absent or null, it takes the store owner's
 * default extras, but only when the owner offers a default factory. Otherwise it uses the empty
 * extras.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $storeOwner$delegate;

    public CreationExtrasProvider(final Function0 extrasProducer, final Lazy lazyVar) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$storeOwner$delegate = lazyVar;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final CreationExtras invoke() {
        Function0 function0 = this.$extrasProducer;
        CreationExtras creationExtras;
        if (function0 != null) {
            creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // The lazy owner is resolved only on this path, so a producer that returns non-null extras
        // never forces the owner to be created.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$storeOwner$delegate.getValue());
        HasDefaultViewModelProviderFactory factory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factory = null;
        }
        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }
        // An owner without a default factory gets no extras at all, not an error.
        return CreationExtras.Empty.INSTANCE;
    }
}
