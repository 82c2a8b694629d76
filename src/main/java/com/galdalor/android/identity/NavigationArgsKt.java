/*
 * Navigation helpers written as Kotlin extensions. They cover fragment argument delegates, router
 * objects resolved by name from the Koin root scope, choosing a NavController, storing the bottom
 * navigation mode in a Bundle, and writing a value of any supported type into a Bundle. The
 * receivers are only null-checked by most helpers. Only the key or routing data shapes the result.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.QualifierKt;

import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.galdalor.android.business.journey.common.navigation.BottomNavigationMode;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class NavigationArgsKt {

    /**
     * The fragment is only null-checked. The new delegate receives just the key, which may be
     * null.
     */
    @NotNull
    public static final <T> ViewBindingProperty requireArgsDelegate(@NotNull Fragment fragment, @Nullable String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");


        return new FragmentArgumentDelegate(key);
    }

    /**
     * Bit 1 of the mask means the caller left out the key, so it becomes null. Other bits and obj
     * are ignored. For example, mask 1 with "id" still yields a null key.
     */
    public static /* synthetic */ ViewBindingProperty requireArgsDelegate$default(Fragment fragment, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        return requireArgsDelegate(fragment, str);
    }


    /**
     * Same shape as requireArgsDelegate, but it builds the optional-argument delegate.
     */
    @NotNull
    public static final <T> ViewBindingProperty optionalArgsDelegate(@NotNull Fragment fragment, @Nullable String key) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        return new OptionalFragmentArgumentDelegate(key);
    }

    /**
     * The default-argument bridge works as above: bit 1 set replaces the key with null.
     */
    public static /* synthetic */ ViewBindingProperty optionalArgsDelegate$default(Fragment fragment, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        return optionalArgsDelegate(fragment, str);
    }

    /**
     * Resolves the object registered in the Koin root scope under the qualifier named(routerKey),
     * looked up against Object's class. Koin's get throws when no definition matches, so the key
     * must be registered.
     */
    public static final <T> T getRouterValue(@NotNull ComponentCallbacks componentCallbacks, @NotNull String routerKey) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        Intrinsics.checkNotNullParameter(routerKey, "routerKey");
        Scope scopeRoot = KoinLookup.getKoinOf(componentCallbacks).getScopeRegistry().getRootScope();
        String string = routerKey;
        Intrinsics.reifiedOperationMarker(4, "T");
        return scopeRoot.get(Reflection.getOrCreateKotlinClass(Object.class), QualifierKt.named(string), null);
    }

    /**
     * The default must be non-null. A null routerKey skips the lookup entirely and returns the
     * default.
     */
    public static final <T> T getRouterValueOrDefault(@NotNull ComponentCallbacks componentCallbacks, String routerKey, T t) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        Intrinsics.checkNotNullParameter(t, "default");
        if (routerKey != null) {
            Scope scopeRoot = KoinLookup.getKoinOf(componentCallbacks).getScopeRegistry().getRootScope();
            String string = routerKey;
            Intrinsics.reifiedOperationMarker(4, "T");
            // Koin's getOrNull returns null when nothing is registered under the name, instead of
            // throwing.
            Object obj = scopeRoot.getOrNull(Reflection.getOrCreateKotlinClass(Object.class), QualifierKt.named(string), null);
            // A missing definition and a definition resolving to null both yield the default. For
            // example, key "x" with nothing registered returns the default as is.
            Object string2 = obj == null ? t : obj;
            return (T) string2;
        }

        return (T) t;
    }


    /**
     * A new delegate is created on every call. The receiver is only null-checked.
     */
    @NotNull
    public static final ViewBindingProperty lazyRouterDelegate(@NotNull ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        return new LazyRouterDelegate();
    }


    /**
     * Same as lazyRouterDelegate, but it builds a SharedRouterDelegate.
     */
    @NotNull
    public static final ViewBindingProperty sharedRouterDelegate(@NotNull ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
        return new SharedRouterDelegate();
    }

    /**
     * A NavController carried in baseRouting wins. Otherwise NavHostFragment.findNavController is
     * used, which throws if the fragment has no NavController in its hierarchy.
     */
    @NotNull
    public static final NavController findNavControllerOrDefault(@NotNull Fragment fragment, @NotNull ScreenArguments baseRouting) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(baseRouting, "baseRouting");
        NavController navController = baseRouting.getNavController();
        return navController == null ? NavHostFragment.findNavController(fragment) : navController;
    }

    /**
     * Reads the key written by putBottomNavigationMode and returns null when it is absent.
     */
    @Nullable
    public static final String getBottomNavigationModeName(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        return bundle.getString("bottom_navigation_bundle");
    }

    /**
     * Stores the enum constant's name, so renaming a constant breaks reading back Bundles saved
     * earlier.
     */
    public static final void putBottomNavigationMode(@NotNull Bundle bundle, @NotNull BottomNavigationMode bottomNavigationMode) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(bottomNavigationMode, "bottomNavigationMode");
        bundle.putString("bottom_navigation_bundle", bottomNavigationMode.name());
    }

    public static final <T> T identity(T t) {
        return t;
    }

    /**
     * The branch order matters. String is matched before CharSequence, Bundle before Parcelable
     * because a Bundle is Parcelable, and Parcelable before Serializable. A Double matches none of
     * the specific branches and is stored with putSerializable. A null value matches nothing and
     * throws.
     */
    public static final <T> void putBundleValue(@NotNull Bundle bundle, @NotNull String key, T t) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (t instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) t);
        } else if (t instanceof String) {
            bundle.putString(key, (String) t);
        } else if (t instanceof Integer) {
            bundle.putInt(key, ((Number) t).intValue());
        } else if (t instanceof Short) {
            bundle.putShort(key, ((Number) t).shortValue());
        } else if (t instanceof Long) {
            bundle.putLong(key, ((Number) t).longValue());
        } else if (t instanceof Byte) {
            bundle.putByte(key, ((Number) t).byteValue());
        } else if (t instanceof byte[]) {
            bundle.putByteArray(key, (byte[]) t);
        } else if (t instanceof Character) {
            bundle.putChar(key, (Character) t);
        } else if (t instanceof char[]) {
            bundle.putCharArray(key, (char[]) t);
        } else if (t instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) t);
        } else if (t instanceof Float) {
            bundle.putFloat(key, ((Number) t).floatValue());
        } else if (t instanceof Bundle) {
            bundle.putBundle(key, (Bundle) t);
        } else if (t instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) t);
        } else if (t instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) t);
        } else {
            // The message names the key whose value type had no matching branch.
            throw new IllegalStateException(("Type of property " + ((Object) key) + " is not supported").toString());
        }
    }
}
