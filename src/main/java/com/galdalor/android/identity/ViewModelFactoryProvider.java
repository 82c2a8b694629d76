package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument callback that defers getting the view model until it is invoked. Each call
 * delegates to ibk.b with the stored owner, key, extras and factory.
 */
public final class ViewModelFactoryProvider extends x0a implements v88 {
    final gfe extras;
    final v88 factory;
    final mv9 key;
    final ViewModelStoreOwner owner;

    public ViewModelFactoryProvider(ViewModelStoreOwner owner, mv9 key, gfe extras, v88 factory) {
        super(0);
        this.owner = owner;
        this.key = key;
        this.extras = extras;
        this.factory = factory;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        return ibk.b(owner, key, extras, factory);
    }
}
