/*
 * Static entry points for looking up Koin beans from Java, all going through the Koin instance
 * held by KoinContextHolder. Each short overload funnels into a $default helper, which sets to
 * null the qualifier or parameters named by a bit mask. That helper then calls the full
 * getBeanWithParams, getBeanPairWithParams or injectBeanWithParams. The inject variants return a
 * lazy holder, so resolution waits until first access.
 */
package com.galdalor.android.identity;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.error.NoBeanDefFoundException;

public final class KoinServiceLocator {
    /**
     * Sole instance, created in the static block; the constructor is private and every method is
     * static.
     */
    public static final KoinServiceLocator instance;

    private KoinServiceLocator() {
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final <P, S> S getBeanPair(@NotNull Class<P> primary, @NotNull Class<S> secondary) throws NoBeanDefFoundException {
        return (S) getBeanPairWithParams$default(primary, secondary, (Function0) null, 4, (Object) null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final <P, S> S getBeanPairWithParams(@NotNull Class<P> primary, @NotNull Class<S> secondary, @Nullable Function0 parameters) throws NoBeanDefFoundException {
        Intrinsics.checkParameterIsNotNull(primary, "primary");
        Intrinsics.checkParameterIsNotNull(secondary, "secondary");
        // Asks Koin for the primary bean bound to the secondary type.
        return getKoin().bind(JvmClassMappingKt.getKotlinClass(primary), JvmClassMappingKt.getKotlinClass(secondary), parameters);
    }

    public static Object getBeanPairWithParams$default(Class primary, Class secondary, Function0 parameters, int mask, Object handler) throws NoBeanDefFoundException {
        // Bit 4 set means parameters were left out, so null is passed; getBeanPair sends mask 4.
        return getBeanPairWithParams(primary, secondary, (mask & 4) != 0 ? null : parameters);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final <T> T getBean(@NotNull Class<T> clazz) {
        return (T) getBeanWithParams$default(clazz, (Qualifier) null, (Function0) null, 6, (Object) null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final <T> T getBeanQualified(@NotNull Class<T> clazz, @Nullable Qualifier qualifier) {
        return (T) getBeanWithParams$default(clazz, qualifier, (Function0) null, 4, (Object) null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final <T> T getBeanWithParams(@NotNull Class<T> clazz, @Nullable Qualifier qualifier, @Nullable Function0 parameters) {
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        KClass kClass = JvmClassMappingKt.getKotlinClass(clazz);
        Object result = getKoin().get(kClass, qualifier, parameters);
        // A null first lookup leads to a second get with the same arguments, whose result is
        // returned as is.
        return result == null ? getKoin().get(kClass, qualifier, parameters) : (T) result;
    }

    public static Object getBeanWithParams$default(Class clazz, Qualifier qualifier, Function0 parameters, int mask, Object handler) {
        // Bit 2 clears the qualifier and bit 4 clears the parameters. getBean sends 6 (binary
        // 110), so both become null, while getBeanQualified sends 4 and keeps its qualifier.
        return getBeanWithParams(clazz, (mask & 2) != 0 ? null : qualifier, (mask & 4) != 0 ? null : parameters);
    }

    @JvmStatic
    @NotNull
    public static final Koin getKoin() {
        return KoinContextHolder.INSTANCE.getKoin();
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final <T> LazyHolder injectBean(@NotNull Class<T> clazz) {
        return injectBeanWithParams$default(clazz, (Qualifier) null, (Function0) null, 6, (Object) null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final <T> LazyHolder injectBeanQualified(@NotNull Class<T> clazz, @Nullable Qualifier qualifier) {
        return injectBeanWithParams$default(clazz, qualifier, (Function0) null, 4, (Object) null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final <T> LazyHolder injectBeanWithParams(@NotNull Class<T> clazz, @Nullable Qualifier qualifier, @Nullable Function0 parameters) {
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        // Requests LazyThreadSafetyMode.NONE, the unsynchronized mode, so the holder should be
        // read from one thread. LazyBeanInjection does the actual lookup on first access.
        return LazyFactory.lazy(LazyThreadSafetyMode.NONE, new LazyBeanInjection(clazz, qualifier, parameters));
    }

    public static LazyHolder injectBeanWithParams$default(Class clazz, Qualifier qualifier, Function0 parameters, int mask, Object handler) {
        // Same mask rule as getBeanWithParams$default: injectBean passes 6 and injectBeanQualified
        // passes 4.
        return injectBeanWithParams(clazz, (mask & 2) != 0 ? null : qualifier, (mask & 4) != 0 ? null : parameters);
    }

    static {
        KoinServiceLocator locator = new KoinServiceLocator();
        instance = locator;
    }
}
