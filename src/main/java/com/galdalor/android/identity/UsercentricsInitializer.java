/*
 * Kotlin Function0 that, on each invoke, passes the held options and context to
 * ConsentLogger.initialize and returns Unit; nothing stops repeated calls from initializing again.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;

public final class UsercentricsInitializer extends Lambda implements Function0 {
    final UsercentricsOptions options;
    final Context context;

    public UsercentricsInitializer(UsercentricsOptions options, Context context) {
        super(0);
        this.options = options;
        this.context = context;
    }

    @Override
    public Object invoke() {
        initialize();
        return KotlinUnit.UNIT;
    }

    final public void initialize() {
        ConsentLogger.initialize(ConsentLogger.INSTANCE, options, context);
    }
}
