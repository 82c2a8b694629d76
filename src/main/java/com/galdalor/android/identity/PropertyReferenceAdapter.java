/*
 * A property reference with no bound receiver whose value is read by calling its getter on the
 * object given. Its constructors pass the owner class, name, signature and an int flag to
 * AbstractPropertyReference2.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public class PropertyReferenceAdapter extends AbstractPropertyReference2 {
    public PropertyReferenceAdapter(ItemProvider itemProvider, String str, String str2) {
        // itemProvider must be a ClassBasedContainer or the cast throws; the flag is 1 unless
        // itemProvider is a ClassDescriptor3, in which case it is 0.
        super(CallableReferenceBase.NO_RECEIVER, ((ClassBasedContainer) itemProvider).getOwnerClass(), str, str2, !(itemProvider instanceof ClassDescriptor3) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        // The value comes from the getter called with obj as its argument.
        return getGetter().call(obj);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReferenceAdapter(Class cls, String str, String str2, int i) {
        super(CallableReferenceBase.NO_RECEIVER, cls, str, str2, i);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReferenceAdapter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
