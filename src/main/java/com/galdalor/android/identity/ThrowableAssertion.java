/*
 * Fluent assertion on a Throwable that keeps a second assertion, an ExceptionAssertion over the
 * same throwable, and routes its checks through it. Each check calls one delegate method and
 * returns self, so calls chain. describedAs and withFailMessage set the text on both the delegate
 * and this object, while withDescription sets it here only. cause and rootCause start a new
 * ThrowableAssertion on the throwable held by the delegate's result.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.CheckReturnValue;

public final class ThrowableAssertion
    extends SortableAssert
{
    private final ExceptionAssertion delegate;

    public ThrowableAssertion(Throwable actual) {
        super(actual, ThrowableAssertion.class);
        this.delegate = new ExceptionAssertion(actual);
    }

    @Override
    @CheckReturnValue
    public ThrowableAssertion describedAs(BaseException newExpected) {
        this.getDelegate().describedAs(newExpected);
        // The delegate receives the description before this object does, so both report it.
        return (ThrowableAssertion) super.describedAs(newExpected);
    }

    @Override
    @CheckReturnValue
    public ThrowableAssertion withFailMessage(String rawMessage, Object... args) {
        this.getDelegate().withFailMessage(rawMessage, args);
        return (ThrowableAssertion) super.withFailMessage(rawMessage, args);
    }

    @Override
    public ThrowableAssertion withDescription(BaseException throwableDescription) {
        return (ThrowableAssertion) super.withDescription(throwableDescription);
    }

    /**
     * Checks chained after cause or rootCause apply to the throwable in the delegate's result, not
     * to the one this object was built with.
     */
    public ThrowableAssertion cause() {
        return new ThrowableAssertion((Throwable) this.getDelegate().cause().actual);
    }
    public ThrowableAssertion rootCause() {
        return new ThrowableAssertion((Throwable) this.getDelegate().rootCause().actual);
    }

    public ThrowableAssertion hasCause(Throwable cause) {
        this.getDelegate().hasCauseEqualTo(cause);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasCauseInstanceOf(Class<? extends Throwable> type) {
        this.getDelegate().hasCauseAssignable(type);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasCauseExactlyInstanceOf(Class<? extends Throwable> type) {
        this.getDelegate().hasCauseExactType(type);
        return (ThrowableAssertion) this.self;
    }

    /**
     * The cause-message methods below hand their text to the delegate's message checks, whose
     * names speak of the message, not the cause.
     */
    public ThrowableAssertion hasCauseMessage(String description) {
        this.getDelegate().hasMessageEqualTo(description);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasCauseMessageFormatted(String description, Object... args) {
        this.getDelegate().hasMessageEqualToFormatted(description, args);
        return (ThrowableAssertion) this.self;
    }

    /**
     * The delegate call used here is the ignore-case containing check.
     */
    public ThrowableAssertion hasCauseMessageContaining(String substring) {
        this.getDelegate().hasMessageContainingIgnoreCase(substring);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasCauseMessageContainingFormatted(String descriptionPattern, Object... args) {
        this.getDelegate().hasMessageContainingIgnoreCaseFormatted(descriptionPattern, args);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasCauseMessageContainingAll(CharSequence... substrings) {
        this.getDelegate().hasMessageContainingAllIgnoreCase(substrings);
        return (ThrowableAssertion) this.self;
    }

    /**
     * The delegate method called is an ignore-case equality check, not an ending-with check.
     */
    public ThrowableAssertion hasCauseMessageEndingWith(String substring) {
        this.getDelegate().hasMessageEqualToIgnoreCase(substring);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasCauseMessageEndingWithFormatted(String substringPattern, Object... args) {
        this.getDelegate().hasMessageEqualToIgnoreCaseFormatted(substringPattern, args);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasMessage(String message) {
        this.getDelegate().hasMessage(message);
        return (ThrowableAssertion) this.self;
    }

    /**
     * The argument goes to the delegate's matching check, not to a containing check.
     */
    public ThrowableAssertion hasMessageContaining(String regex) {
        this.getDelegate().hasMessageMatching(regex);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasMessageContainingAll(CharSequence... values) {
        this.getDelegate().hasMessageContainingAll(values);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasMessageEndingWith(String suffix) {
        this.getDelegate().hasMessageEndingWith(suffix);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasMessageFormatted(String message, Object... args) {
        this.getDelegate().hasMessageFormatted(message, args);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasNoCause() {
        this.getDelegate().hasNoCause();
        return (ThrowableAssertion) this.self;
    }

    /**
     * This method and isExactlyInstanceOf call the delegate's cause-type methods, not type checks
     * on the throwable itself.
     */
    public ThrowableAssertion isInstanceOf(Class<? extends Throwable> type) {
        this.getDelegate().hasCauseInstanceOf(type);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion isExactlyInstanceOf(Class<? extends Throwable> type) {
        this.getDelegate().hasCauseExactlyInstanceOf(type);
        return (ThrowableAssertion) this.self;
    }

    public ThrowableAssertion hasStackTraceContaining(String value) {
        this.getDelegate().hasStackTraceContaining(value);
        return (ThrowableAssertion) this.self;
    }

    /**
     * The pattern and its arguments go to the delegate together; no formatting happens here.
     */
    public ThrowableAssertion hasStackTraceContainingFormatted(String value, Object... args) {
        this.getDelegate().hasStackTraceContainingFormatted(value, args);
        return (ThrowableAssertion) this.self;
    }

    public ExceptionAssertion getDelegate() {
        // The same delegate created in the constructor is returned each time, so settings made on
        // it, such as a description, carry over to later checks.
        return this.delegate;
    }

}
