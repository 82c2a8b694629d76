package com.galdalor.android.identity;

public final class ComposedFunction extends Lambda implements SingleArgBlock {
    final SingleArgBlock $inner;
    final SingleArgBlock $outer;

    public ComposedFunction(SingleArgBlock outer, SingleArgBlock inner) {
        super(1);
        this.$outer = outer;
        this.$inner = inner;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public final Object invoke(Object obj) {
        // Applies inner first and passes its result to outer, i.e. outer(inner(x)); swapping the
        // fields reverses the order.
        return this.$outer.invoke(this.$inner.invoke(obj));
    }
}
