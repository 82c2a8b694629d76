/*
 * A predicate over an android.util.Pair that delegates to one of two static EmbeddingAdapter
 * helpers, passing along the adapter and rule set it was built with. The kind fixed at
 * construction decides which helper every test call uses.
 */
package com.galdalor.android.identity;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPredicate implements Predicate {
    public final int kind;
    public final EmbeddingAdapter adapter;
    public final Set rules;

    public EmbeddingPredicate(EmbeddingAdapter embeddingAdapter, Set set, int kind) {
        this.kind = kind;
        this.adapter = embeddingAdapter;
        this.rules = set;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        EmbeddingAdapter embeddingAdapter = this.adapter;
        Set set = this.rules;
        switch (kind) {
            case 0:
                return EmbeddingAdapter.c(embeddingAdapter, set, (Pair) obj);
            // Any kind other than 0 routes here, not only 1.
            default:
                return EmbeddingAdapter.d(embeddingAdapter, set, (Pair) obj);
        }
    }
}
