package com.galdalor.android.identity;

/**
 * Builds assertion failures stating that the actual value should not end with the given one. The
 * message template uses %n line breaks.
 */
public final class NotToEndWithFailure extends AbstractFailure {

  /**
   * The constructor is private, so instances come only from the two factories.
   */
  private NotToEndWithFailure(Object descriptionOfActual, Object to, FailureFormatter failureFormatter) {
    super("%nExpecting actual:%n  %s%nnot to end with:%n  %s%n%s", descriptionOfActual, to, failureFormatter);
  }

  /**
   * Uses the standard failure formatter. The other factory lets the caller supply the formatter.
   */
  public static Assertion notToEndWith(Object descriptionOfActual, Object objectToNotEndWith) {
    return new NotToEndWithFailure(descriptionOfActual, objectToNotEndWith, StandardFailureFormatter.instance());
  }

  public static Assertion notToEndWithMessage(Object descriptionOfActual, Object to, FailureFormatter failureFormatter) {
    return new NotToEndWithFailure(descriptionOfActual, to, failureFormatter);
  }
}
