/*
 * A one-argument function that resolves a ClassifierResolver.Request to a ClassifierRef using the
 * held resolver.
 */
package com.galdalor.android.identity;

public final class OutputMapper extends Lambda implements Function1 {
    final ClassifierResolver processor;

    public OutputMapper(ClassifierResolver processor) {
        super(1);
        this.processor = processor;
    }

    public final ClassifierRef map(ClassifierResolver.Request input) {
        // The request's second component is passed before its first, which is the reverse of their
        // order in the pair.
        return ClassifierResolver.resolve(processor, input.getSecond(), input.getFirst());
    }

    @Override
    public Object invoke(Object o) {
        return map((ClassifierResolver.Request) o);
    }
}
