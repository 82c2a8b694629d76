/*
 * ViewModel base that owns a Koin scope and a module for its whole lifetime. Each constructor
 * picks a scope class, creates a scope named after this instance under that class, and loads the
 * module globally. The class is either given directly, the implemented interface at an index, or
 * the first implemented interface, falling back to the concrete class. onCleared closes the scope
 * and unloads the module, so overriders must keep the super call. Subclasses resolve dependencies
 * through getScope.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.TypeQualifier;


import org.koin.core.context.GlobalContextExtKt;


import org.koin.core.module.Module;

import org.koin.java.KoinJavaComponent;

import org.koin.core.scope.Scope;
import org.koin.core.Koin;
import org.koin.ext.KClassExtKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ScopedViewModel extends ViewModel {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    private final Scope scope;
    @NotNull
    private final Module scopedModule;

    public ScopedViewModel(@NotNull KClass<?> scopeClass, @NotNull Module scopedModule) {
        super();
        Intrinsics.checkNotNullParameter(scopeClass, "scopeClass");
        Intrinsics.checkNotNullParameter(scopedModule, "scopedModule");
        scope = createScope(scopeClass);
        this.scopedModule = scopedModule;
        // The module stays loaded from here until onCleared unloads it.
        GlobalContextExtKt.loadKoinModules(scopedModule);
    }

    private Scope createScope(KClass<?> classDescriptor3) {
        Koin koin = KoinJavaComponent.getKoin();
        return koin.createScope(scopeName(this), new TypeQualifier(classDescriptor3), null);
    }

    private <T> String scopeName(T owner) {
        KClass<?> kotlinClass = Reflection.getOrCreateKotlinClass(owner.getClass());
        // The scope id is the full class name plus the identity hash, for example
        // "com.example.Foo@1234", so instances of one class are told apart by their identity hash.
        return KClassExtKt.getFullName(kotlinClass) + '@' + System.identityHashCode(owner);
    }

    @NotNull
    public final Scope getScope() {
        return this.scope;
    }

    @Override
    @CallSuper
    public void onCleared() {
        super.onCleared();
        this.scope.close();
        GlobalContextExtKt.unloadKoinModules(scopedModule);
    }

    public ScopedViewModel(int scopeInterfaceIndex, @NotNull Module scopedModule) {
        super();
        Intrinsics.checkNotNullParameter(scopedModule, "scopedModule");
        // Only interfaces declared directly on the concrete class count, and the index must be
        // within them, or the array access throws; for a class implementing A and B, index 1
        // selects B.
        Class<?> interfaceClass = getClass().getInterfaces()[scopeInterfaceIndex];
        Intrinsics.checkNotNullExpressionValue(interfaceClass, "javaClass.interfaces[scopeInterfaceIndex]");
        scope = createScope(JvmClassMappingKt.getKotlinClass(interfaceClass));
        this.scopedModule = scopedModule;
        GlobalContextExtKt.loadKoinModules(scopedModule);
    }

    public ScopedViewModel(@NotNull Module scopedModule) {
        super();
        Class<? extends Object> interfaceClass;
        Intrinsics.checkNotNullParameter(scopedModule, "scopedModule");
        // With interfaces A and B declared on the class, the scope class is A; interfaces of
        // superclasses are not considered.
        Class<? extends Object>[] interfaces = getClass().getInterfaces();
        Intrinsics.checkNotNullExpressionValue(interfaces, "javaClass.interfaces");
        // Without any implemented interface the concrete class itself scopes the view model
        if ((interfaces.length == 0 ? 1 : 0) != 0) {
            interfaceClass = getClass();
        } else {
            interfaceClass = getClass().getInterfaces()[0];
        }

        Intrinsics.checkNotNullExpressionValue(interfaceClass, "scopeClass");
        scope = createScope(JvmClassMappingKt.getKotlinClass(interfaceClass));
        this.scopedModule = scopedModule;
        GlobalContextExtKt.loadKoinModules(scopedModule);
    }

    /**
     * Companion object; holds nothing.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
