/*
 * Consumer that passes tag and each accepted value to Assertions3.b when kind is 0, and to
 * Assertions3.c for any other kind.
 */
package com.galdalor.android.identity;

import java.util.function.Consumer;

public final class TagDispatchConsumer implements Consumer {
    /**
     * The target is chosen by kind on every accept; both fields are fixed at construction.
     */
    public final int kind;
    public final String tag;

    public TagDispatchConsumer(String str, int i) {
        this.kind = i;
        this.tag = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Assertions3.b(this.tag, obj);
                return;
            default:
                Assertions3.c(this.tag, obj);
                return;
        }
    }
}
