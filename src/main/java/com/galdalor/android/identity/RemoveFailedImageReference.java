/*
 * A function reference bound to a transaction check images screen. It forwards each int argument
 * to that screen's removeFailedImageFromGallery.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.gallery.TransactionCheckImagesScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RemoveFailedImageReference extends FunctionReferenceImpl implements Function1 {
    public RemoveFailedImageReference(Object obj) {
        // The receiver passed here is the screen instance, and every later call is made on that
        // same instance.
        super(1, obj, TransactionCheckImagesScreen.class, "removeFailedImageFromGallery", "removeFailedImageFromGallery(I)V", 0);
    }

    public final void invoke(int imageId) {
        TransactionCheckImagesScreen.removeFailedImageFromGallery((TransactionCheckImagesScreen) this.receiver, imageId);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed through Number, so a non-numeric value fails the cast and a null
        // throws NullPointerException.
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
