/*
 * Assertions on a Throwable, shared by subclasses through the self type passed to the constructor.
 * Most methods pass info and the actual throwable to ThrowableChecks and return myself, so calls
 * chain. The Formatted variants apply String.format to their argument first. message, cause and
 * rootCause check their target, then return a new assertion on it built with
 * withAssertionState(myself). failIfPresent and hasThrown test actual directly and raise failures
 * through AssertionErrorFactory.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public abstract class ThrowableAssertBase extends SortableAssert {
   @VisibleForTesting
   ThrowableChecks formatter = ThrowableChecks.instance();

   public ThrowableAssertBase(Throwable actual, Class<?> selfType) {
      super(actual, selfType);
   }

   public ThrowableAssertBase hasMessageStartingWith(String prefix) {
      this.formatter.assertHasMessageStartingWith(this.info, (Throwable)this.actual, prefix);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageEndingWith(String suffix) {
      this.formatter.assertHasMessageEndingWith(this.info, (Throwable)this.actual, suffix);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageMatching(String regex) {
      this.formatter.assertHasMessageMatching(this.info, (Throwable)this.actual, regex);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageContainingAll(CharSequence... values) {
      // Takes varargs values; each one is handed to ThrowableChecks together.
      this.formatter.assertHasMessageContainingAll(this.info, (Throwable)this.actual, values);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessage(String message) {
      this.formatter.assertHasMessage(this.info, (Throwable)this.actual, message);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageFormatted(String message, Object... args) {
      // The pattern is expanded before comparing. For example, ("code %d", 42) is checked against
      // the message "code 42".
      this.formatter.assertHasMessage(this.info, (Throwable)this.actual, String.format(message, args));
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasNoCause() {
      this.formatter.assertHasNoCause(this.info, (Throwable)this.actual);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasCause() {
      this.formatter.assertHasCause(this.info, (Throwable)this.actual);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasCauseReference(Throwable cause) {
      this.formatter.assertHasCauseReference(this.info, (Throwable)this.actual, cause);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasCauseInstanceOf(Class<? extends Throwable> type) {
      this.formatter.assertHasCauseInstanceOf(this.info, (Throwable)this.actual, type);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasCauseExactlyInstanceOf(Class<? extends Throwable> type) {
      this.formatter.assertHasCauseExactlyInstanceOf(this.info, (Throwable)this.actual, type);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasRootCauseMessage(String message) {
      this.formatter.assertHasRootCauseMessage(this.info, (Throwable)this.actual, message);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasRootCauseMessageFormatted(String message, Object... args) {
      // Formats first, then reuses hasRootCauseMessage, so both share one check.
      return this.hasRootCauseMessage(String.format(message, args));
   }

   public ThrowableAssertBase hasStackTraceContaining(String other) {
      this.formatter.assertHasStackTraceContaining(this.info, (Throwable)this.actual, other);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasStackTraceContainingFormatted(String stacktrace, Object... args) {
      // Formats the text before the stack-trace check, the same way hasMessageFormatted does.
      this.formatter.assertHasStackTraceContaining(this.info, (Throwable)this.actual, String.format(stacktrace, args));
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasRootCauseReference(Throwable rootCause) {
      this.formatter.assertHasRootCauseReference(this.info, (Throwable)this.actual, rootCause);
      return (ThrowableAssertBase)this.myself;
   }

   public ExpectedStringAssertion message() {
      // actual is checked for null first, so getMessage is never called on null. A null message is
      // still wrapped.
      Assertions.assertNotNull(this.info, this.actual);
      return new StringData(((Throwable)this.actual).getMessage());
   }

   public ThrowableAssertBase rootCause() {
      this.formatter.checkRootCausePresent(this.info, (Throwable)this.actual);
      // The root cause must exist before a new assertion is built on it. withAssertionState
      // receives this assertion's myself.
      return (ThrowableAssertBase)(new ExceptionAssertion(ExceptionUtils2.getRootCause((Throwable)this.actual))).withAssertionState(this.myself);
   }

   public ThrowableAssertBase cause() {
      this.formatter.checkCausePresent(this.info, (Throwable)this.actual);
      // checkCausePresent runs first, so the new assertion is built only when a cause exists.
      return (ThrowableAssertBase)(new ExceptionAssertion(((Throwable)this.actual).getCause())).withAssertionState(this.myself);
   }

   public void failIfPresent() {
      // Passes only when actual is null. Any throwable fails with ExpectedNoThrowableException
      // describing it.
      if (this.actual != null) {
         throw AssertionErrorFactory.instance().failure(this.info, ExpectedNoThrowableException.create((Throwable)this.actual));
      }
   }

   @Deprecated
   public ThrowableAssertBase causeLegacy() {
      // Performs the same steps as cause.
      this.formatter.checkCausePresent(this.info, (Throwable)this.actual);
      return (ThrowableAssertBase)(new ExceptionAssertion(((Throwable)this.actual).getCause())).withAssertionState(this.myself);
   }

   @Deprecated
   public ThrowableAssertBase rootCauseLegacy() {
      // Performs the same steps as rootCause.
      this.formatter.checkRootCausePresent(this.info, (Throwable)this.actual);
      return (ThrowableAssertBase)(new ExceptionAssertion(ExceptionUtils2.getRootCause((Throwable)this.actual))).withAssertionState(this.myself);
   }

   public ThrowableAssertBase hasThrown() {
      // The reverse of failIfPresent: a null actual fails because nothing was thrown, and any
      // throwable passes.
      if (this.actual == null) {
         String errorMessage = "%nExpecting code to raise a throwable.";
         throw AssertionErrorFactory.instance().failure(this.info, new AssertionBase(errorMessage));
      } else {
         return (ThrowableAssertBase)this.myself;
      }
   }

   public ThrowableAssertBase hasCauseEqualTo(Throwable cause) {
      this.formatter.assertHasCauseEqualTo(this.info, (Throwable)this.actual, cause);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasCauseExactType(Class<? extends Throwable> type) {
      this.formatter.assertHasCauseExactType(this.info, (Throwable)this.actual, type);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasCauseAssignable(Class<? extends Throwable> type) {
      this.formatter.assertHasCauseAssignable(this.info, (Throwable)this.actual, type);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasRootCauseEqualTo(Throwable rootCause) {
      this.formatter.assertHasRootCauseEqualTo(this.info, (Throwable)this.actual, rootCause);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageEqualTo(String message) {
      this.formatter.assertHasMessageEqualTo(this.info, (Throwable)this.actual, message);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageEqualToFormatted(String message, Object... args) {
      // Formats the message, then delegates to hasMessageEqualTo.
      return this.hasMessageEqualTo(String.format(message, args));
   }

   public ThrowableAssertBase hasMessageContainingIgnoreCase(String message) {
      this.formatter.assertHasMessageContainingIgnoreCase(this.info, (Throwable)this.actual, message);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageContainingIgnoreCaseFormatted(String message, Object... args) {
      // Formats the text before the case-insensitive containment check.
      this.formatter.assertHasMessageContainingIgnoreCase(this.info, (Throwable)this.actual, String.format(message, args));
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageContainingAllIgnoreCase(CharSequence... values) {
      // Takes varargs values; each one is handed to ThrowableChecks together for a
      // case-insensitive check.
      this.formatter.assertHasMessageContainingAllIgnoreCase(this.info, (Throwable)this.actual, values);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageEqualToIgnoreCase(String message) {
      this.formatter.assertHasMessageEqualToIgnoreCase(this.info, (Throwable)this.actual, message);
      return (ThrowableAssertBase)this.myself;
   }

   public ThrowableAssertBase hasMessageEqualToIgnoreCaseFormatted(String message, Object... args) {
      // Formats the message before the case-insensitive equality check.
      this.formatter.assertHasMessageEqualToIgnoreCase(this.info, (Throwable)this.actual, String.format(message, args));
      return (ThrowableAssertBase)this.myself;
   }
}
