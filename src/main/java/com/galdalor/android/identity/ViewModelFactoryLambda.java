/*
 * Defers creation of a ViewModel: when invoked, it hands the captured store owner, class, text
 * source and initializer to ViewModelFactories.create and returns the result.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final KClass factory;
    final TextSource repository;
    final Function0 initializer;

    public ViewModelFactoryLambda(ViewModelStoreOwner viewModelStoreOwner, KClass classDescriptor3, TextSource textSource, Function0 function0) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.factory = classDescriptor3;
        this.repository = textSource;
        this.initializer = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Nothing is created until invoke runs, and each call delegates again with the same
        // captured arguments.
        return ViewModelFactories.create(this.owner, this.factory, this.repository, this.initializer);
    }
}
