/*
 * Produces the CreationExtras used to create a ViewModel. Extras from the optional producer come
 * first, then the owner's default extras, then an empty set.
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

public final class FragmentViewModelExtras extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $ownerLazy;

    public FragmentViewModelExtras(Function0 extrasProducer, Lazy lazyValue) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$ownerLazy = lazyValue;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.$extrasProducer;
        // A missing producer and a producer that returns null both fall through to the owner.
        CreationExtras producedExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
        if (producedExtras != null) {
            return producedExtras;
        }
        // The owner lazy is forced only when the producer gave nothing, so explicit extras never
        // resolve the owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            // An owner without a default factory gets CreationExtras.Empty.
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
