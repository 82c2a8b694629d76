/*
 * Holds either one non-null value or nothing, and a null value field alone means empty. The
 * factories send null to the shared EMPTY instance, and filter, map and flatMap return early
 * without calling their function when nothing is held. Equality passes the held values to k_2.r,
 * and orElseThrow raises the supplied throwable without a throws clause for it.
 */
package j$.util;

import j$.util.function.Consumer;
import j$.util.function.Function;
import j$.util.function.Predicate;
import j$.util.function.Supplier;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class Optional<T> {
    /**
     * One shared empty instance, so empty() never allocates and every empty result built by the
     * factories is this object.
     */
    private static final Optional EMPTY = new Optional<>();
    private final Object value;

    private Optional() {
        this.value = null;
    }

    private Optional(Object value) {
        // As a result of.requireNonNull, of(null) fails with a NullPointerException, so values
        // that may be null go through ofNullable.
        Objects.requireNonNull(value);
        this.value = value;
    }

    public static <T> Optional<T> empty() {
        return EMPTY;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public T get() {
        Object value = this.value;
        if (value != null) {
            return (T) value;
        }
        throw new NoSuchElementException("No value present");
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        Object value = this.value;
        if (value != null) {
            consumer.accept((T) value);
        }
    }

    public Optional<T> filter(Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        if (!isPresent()) {
            return this;
        }
        // A passing test returns this same instance rather than a copy.
        return predicate.test((T) this.value) ? this : empty();
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> function) {
        Objects.requireNonNull(function);
        if (!isPresent()) {
            return empty();
        }
        // A null result becomes empty: map(s -> null) on a present value gives the empty Optional.
        return ofNullable(function.apply((T) this.value));
    }

    public <U> Optional<U> flatMap(Function<? super T, Optional<U>> function) {
        Objects.requireNonNull(function);
        if (!isPresent()) {
            return empty();
        }
        Optional<U> optional = function.apply((T) this.value);
        // Unlike map, a null returned by the function is not turned into empty but fails with a
        // NullPointerException.
        Objects.requireNonNull(optional);
        return optional;
    }

    public T orElse(T other) {
        Object value = this.value;
        return value != null ? (T) value : other;
    }

    public T orElseGet(Supplier<? extends T> supplier) {
        Object value = this.value;
        return value != null ? (T) value : supplier.get();
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> supplier) {
        Object value = this.value;
        if (value != null) {
            return (T) value;
        }
        // The supplier runs only when the Optional is empty; sneakyThrow throws by itself, so this
        // outer throw never executes and is there only to satisfy the compiler.
        throw sneakyThrow(supplier.get());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Optional)) {
            return false;
        }
        return k_2.r(this.value, ((Optional) obj).value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // Empty hashes to 0, and a present value hashes exactly as the value does.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        Object value = this.value;
        return value != null ? String.format("Optional[%s]", value) : "Optional.empty";
    }

    // Throws the given throwable without declaring it as a checked exception.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Generic casts are erased, so this cast checks nothing at runtime and a checked exception
        // passes out unchanged.
        throw (E) thrown;
    }
}
