/*
 * Passes a nullable list of email validation errors to the ListHolder constructor as is.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.validation.EmailValidationError;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ItemList3 extends ListHolder {
    public ItemList3(@Nullable List<? extends EmailValidationError> items) {
        super((List) items);
    }
}
