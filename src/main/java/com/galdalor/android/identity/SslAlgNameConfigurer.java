/*
 * Overrides each NetworkSecurityConfigurator operation as final. It runs the same pair of
 * reflective scans in the constructor and at the start of every override before handing the value
 * on. The callback fires once per native method found, so a single call may report zero or many
 * times. setCookiePolicy differs: after scanning it installs a new CookieManager as the
 * process-wide default instead of calling the superclass.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.utils.net.utils.SslAlgName;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Wraps NetworkSecurityConfigurator so that every setter first scans this class and its superclass for native
 * methods and reports each one found to the callback before the value is applied.
 */
public final class SslAlgNameConfigurer extends NetworkSecurityConfigurator {

    /**
     * Assigned before the scans in the constructor because the scans invoke it. A null listener
     * throws NullPointerException only when a native method is actually found.
     */
    private ActionCallback callback;

    public SslAlgNameConfigurer(final ActionCallback listener) {
        this.callback = listener;
        // getDeclaredMethods returns only methods declared directly in that one class, private
        // ones included and inherited ones excluded, which is why the superclass is scanned
        // separately.
        for (Method method : SslAlgNameConfigurer.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                // Example: with two native methods here and one in the superclass, the callback
                // fires three times during construction and three more times on each later call.
                callback.onAction();
            }
        }
        for (Method method : NetworkSecurityConfigurator.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
    }

    @Override
    public final void setSslAlgName(final SslAlgName sslAlgName) {
        for (Method method : SslAlgNameConfigurer.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        for (Method method : NetworkSecurityConfigurator.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        // The value is applied only after both scans finish. An exception thrown from the callback
        // stops the call before the superclass receives the value.
        super.setSslAlgName(sslAlgName);
    }

    @Override
    public final void installResponseCache(final Context context) {
        for (Method method : SslAlgNameConfigurer.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        for (Method method : NetworkSecurityConfigurator.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        super.installResponseCache(context);
    }

    @Override
    public final void setCertificateValidator(final TrustManagerProvider securityCertificateValidator) {
        for (Method method : SslAlgNameConfigurer.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        for (Method method : NetworkSecurityConfigurator.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        super.setCertificateValidator(securityCertificateValidator);
    }

    @Override
    public final void installSocketFactory(final Context context) {
        for (Method method : SslAlgNameConfigurer.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        for (Method method : NetworkSecurityConfigurator.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        super.installSocketFactory(context);
    }

    @Override
    public final void setCookiePolicy(final CookiePolicy cookiePolicy) {
        for (Method method : SslAlgNameConfigurer.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        for (Method method : NetworkSecurityConfigurator.class.getDeclaredMethods()) {
            if (Modifier.isNative(method.getModifiers())) {
                callback.onAction();
            }
        }
        // Passing null as the store makes CookieManager use its default in-memory store.
        // setDefault replaces the default CookieHandler for the whole process, and the superclass
        // setter is not called.
        CookieHandler.setDefault(new CookieManager(null, cookiePolicy));
    }
}
