/*
 * Success case of TryResult that holds one value, which may be null. Operations on a success run
 * against that value, while onFailure, orElse and recover return this unchanged. andThen and
 * mapChecked wrap the work in an AccountUtils task passed to TryResult's lazy or action factory.
 * The static callMapper and callTransformer run the mapper or transformer on the value and rethrow
 * anything thrown, checked or not, without wrapping it. Equality and the hash depend only on the
 * value.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class SuccessResult4 extends TryResult {
    private final Object value;

    public SuccessResult4(Object value2) {
        super(null);
        this.value = value2;
    }

    /**
     * The mapper's result is cast to TryResult, so a mapper that returns another type fails with
     * ClassCastException inside the try, and that exception is rethrown as is.
     */
    public static TryResult callMapper(SuccessResult4 result, Function mapper) {
        try {
            return result.applyMapper(mapper);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object callTransformer(SuccessResult4 result, TryResult.Transformer transformer) {
        try {
            return result.applyTransformer(transformer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private TryResult applyMapper(Function mapper) throws Exception {
        return (TryResult) mapper.apply(this.value);
    }

    private Object applyTransformer(TryResult.Transformer transformer) throws Exception {
        return transformer.apply(this.value);
    }

    @Override
    public <U> TryResult andThen(Function<Object, TryResult> mapper) {
        TryResult.checkedValue(mapper, "function");
        return TryResult.fromLazy(new AccountUtils(this, mapper, 2));
    }

    @Override
    public <U> TryResult mapChecked(TryResult.Transformer transformer) {
        TryResult.checkedValue(transformer, "transformer");
        return TryResult.fromAction(new AccountUtils(this, transformer, 3));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so two successes that both hold null are
        // equal.
        return Objects.equals(this.value, ((SuccessResult4) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value);
    }

    @Override
    public Object await() {
        return this.value;
    }

    @Override
    public <E extends Exception> Object getOrThrow(Function<? super Exception, E> function) {
        return this.value;
    }

    @Override
    public TryResult onFailure(Consumer<Exception> consumer) {
        return this;
    }

    @Override
    public TryResult onSuccess(Consumer<Object> valueConsumer) {
        TryResult.checkedValue(valueConsumer, "valueConsumer");
        valueConsumer.accept(this.value);
        return this;
    }

    @Override
    public TryResult orElse(Supplier<TryResult> other) {
        return this;
    }

    @Override
    public TryResult recover(Callable<Object> recoveryFunction) {
        return this;
    }

    @Override
    public Optional<Object> toOptional() {
        // A null value gives an empty Optional, so the result cannot tell a null success from an
        // absent value.
        return Optional.ofNullable(this.value);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
