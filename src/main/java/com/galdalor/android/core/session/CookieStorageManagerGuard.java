/*
 * Wraps every overridable manager operation in a reflection scan before delegating to the parent.
 * The scan walks the methods declared on this class and on BBCookieStorageManager and calls the
 * listener once for each method whose modifiers include native. The constructor runs the same scan
 * once. Both the class and its overrides are final, so no subclass can replace these checks.
 * Static parent methods such as getToken cannot be overridden, so calls to them run without a
 * scan. The scans return nothing, and the listener alone decides how to react.
 */
package com.galdalor.android.core.session;

import com.galdalor.android.identity.NativeMethodListener;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Before every call, reports each native method declared on this class or on
 * {@link BBCookieStorageManager} to the listener, then delegates to the parent.
 */
public final class CookieStorageManagerGuard extends BBCookieStorageManager {

    /**
     * Receives one onNativeMethodDetected call per native method found in each scan.
     */
    private NativeMethodListener callback;

    public CookieStorageManagerGuard(final NativeMethodListener listener) {
        callback = listener;
        // The implicit parent constructor calls no overridden method, so no scan can run before
        // callback is assigned. Here the class literal is used, while the overrides use
        // getClass(); because the class is final, both name the same class.
        Method[] methods = CookieStorageManagerGuard.class.getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            // Example: with one native method in each class, every scan calls the listener twice;
            // with none, it never calls it.
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // getDeclaredMethods excludes inherited methods, so the parent must be scanned on its own.
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
    }

    @Override
    public final CookieStorage getCookieStorage() {
        // The method array is fetched by reflection on every call and is not cached.
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // The parent's delegating methods call getCookieStorage, which dispatches to this
        // override. So removeCookies, setCookieForURL, setSessionCookie, init and getCookie each
        // run two scans.
        return super.getCookieStorage();
    }

    @Override
    public final String getCSRFToken(final String stringCookie) {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // The parent reads the configuration and calls the static getToken, so no further scan
        // runs.
        return super.getCSRFToken(stringCookie);
    }

    @Override
    public final String getCSRFTokenForURL(String url) {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // The parent calls getCookie, which also reaches getCookieStorage, and then getCSRFToken,
        // all overridden here, so one call runs four scans.
        return super.getCSRFTokenForURL(url);
    }

    @Override
    public final String getCookie(String url) {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // Two scans in total: this one and the one in getCookieStorage.
        return super.getCookie(url);
    }

    @Override
    public final String getCookieForServerURL() {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // The parent calls getServerURL, which adds a scan, and then getCookie on the Backbase
        // manager, which adds more if that manager is a guard too.
        return super.getCookieForServerURL();
    }

    @Override
    public final String getJsessionIdToken(final String stringCookie) {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // The parent only calls the static getToken, so this is the single scan.
        return super.getJsessionIdToken(stringCookie);
    }

    @Override
    public final String getServerURL() {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // The parent just reads the configuration, so this is the single scan.
        return super.getServerURL();
    }

    @Override
    public final void init() {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // The parent's init calls getCookieStorage, which adds a second scan.
        super.init();
    }

    @Override
    public final void removeCookies() {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // The parent calls getCookieStorage, so this call runs two scans.
        super.removeCookies();
    }

    @Override
    public final boolean setCookieForURL(String cookie, String url) {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // Two scans in total, because the parent goes through getCookieStorage.
        return super.setCookieForURL(cookie, url);
    }

    @Override
    public final boolean setSessionCookie(final String cookie) {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // Two scans in total, for the same reason as setCookieForURL.
        return super.setSessionCookie(cookie);
    }

    @Override
    public final void getCSRFToken(final BBCookieStorageManager.CsrfTokenListener listener) {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // Traced: this scan, then getServerURL, then getCSRFTokenForURL, then getCookie, then
        // getCookieStorage, then getCSRFToken, six scans before any request starts.
        super.getCSRFToken(listener);
    }

    @Override
    public final void getCSRFTokenForURL(final BBCookieStorageManager.CsrfTokenListener listener, String url) {
        Method[] methods = getClass().getDeclaredMethods();
        int methodCount = methods.length;
        for (int j = 0; j < methodCount; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        methods = BBCookieStorageManager.class.getDeclaredMethods();
        for (int j = 0; j < methods.length; j++) {
            if (Modifier.isNative(methods[j].getModifiers())) {
                callback.onNativeMethodDetected();
            }
        }
        // Four scans in total: this one, getCookie, getCookieStorage and getCSRFToken.
        super.getCSRFTokenForURL(listener, url);
    }
}
