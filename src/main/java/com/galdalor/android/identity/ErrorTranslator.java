/*
 * A one-argument callback that passes a Throwable to LoggerProvider's error hook and returns
 * whatever Throwable the hook gives back.
 */
package com.galdalor.android.identity;

public final class ErrorTranslator implements ValueCallback {
    public Throwable translate(Throwable throwable) {
        return LoggerProvider.getInstance().getErrorHook().onError(throwable);
    }

    @Override
    public Object call(Object o) {
        return translate((Throwable) o);
    }
}
