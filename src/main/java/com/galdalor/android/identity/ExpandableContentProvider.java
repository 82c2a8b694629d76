/*
 * On each call, returns the expandable-content ViewGroup inside a UCCard by looking it up by id;
 * the lookup runs every time and is not cached.
 */
package com.galdalor.android.identity;

import android.view.ViewGroup;

import com.usercentrics.sdk.ui.components.cards.UCCard;

public final class ExpandableContentProvider extends LambdaBase implements Function0 {
    final UCCard card;

    public ExpandableContentProvider(UCCard card) {
        super(0);
        this.card = card;
    }

    @Override
    public final ViewGroup invoke() {
        return (ViewGroup) card.findViewById(com.usercentrics.sdk.ui.R.id.ucCardExpandableContent);
    }
}
