package com.galdalor.android.identity;

public abstract class AccessibilityMenuModelKt {
    /**
     * The initializer fills a fresh params object, and build runs after it returns.
     */
    public static final AccessibilityMenuModel build(Function1 initializer) {
        Intrinsics.p(initializer, "initializer");
        AccessibilityMenuModel.AccessibilityParams params = new AccessibilityMenuModel.AccessibilityParams();
        initializer.invoke(params);
        return params.build();
    }
}
