/*
 * Singleton row error handler that lets every data processing error propagate by throwing it again
 * instead of recovering.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.params.shadow.com.univocity.parsers.common.DataProcessingException;

public final class ExceptionRethrower  implements RowErrorHandler {

  public static final RowErrorHandler INSTANCE = new ExceptionRethrower();

  @Override
  public void handleError(DataProcessingException exception, Object[] row, ProcessingContext context) {
    // The context is cast before rethrowing, so a context that is not a RowParsingContext fails
    // with ClassCastException before the original error is thrown.
    rethrow(exception, row, (RowParsingContext) context);
  }

  public void rethrow(DataProcessingException exception, Object[] row, RowParsingContext context) {
    throw exception;
  }

  private ExceptionRethrower() {
  }
}
