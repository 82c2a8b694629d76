/*
 * Declares an int array with one slot for each ProductNumberAttribute enum constant.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.product_number.ProductNumberTextView;

public abstract class ProductNumberAttributeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$design$product_number$ProductNumberTextView$ProductNumberAttribute = new int[ProductNumberTextView.ProductNumberAttribute.values().length];
}
