/*
 * Feeds one parsed row to a ResponseListener and routes any failure. A DataProcessingException may
 * get one retry through a ResettableValue handler, and is then either rethrown or passed to the
 * DataProcessingErrorHandler. Any other Throwable is wrapped by wrapProcessingError into a
 * DataProcessingException naming the row and processor class, and that exception is thrown.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.junit.jupiter.params.shadow.com.univocity.parsers.common.DataProcessingException;

public final class RowProcessingUtils {
   private static final void wrapProcessingError(ResponseListener processor, Throwable ex, String[] row, int rowNumber) throws DataProcessingException {
      // The row number appears three times: in the message through sequenceContext, in the
      // exception's own data, and in setPosition below, with the original throwable kept as the
      // cause.
      StateAwareException error = new DataProcessingException("Unexpected error processing input row "
              + StateAwareException.sequenceContext(rowNumber, Arrays.toString(row))
              + " using Processor " + processor.getClass().getName() + ".",
              StateAwareException.arrayIfPresent(rowNumber, row), ex);
      error.setPosition(rowNumber);
      throw error;
   }

   public static final <C extends CompletionCallback2> void processRow(String[] row, ResponseListener processor, C context, DataProcessingErrorHandler errorHandler) {
      try {
         processor.onRequest(row, context);
      } catch (DataProcessingException e) {
         DataProcessingException error = e;
         error.q(context);
         // The retry branch runs only when w() and x() are both false, l() is at least 0, and the
         // handler is also a ResettableValue; otherwise the flow goes straight to the normal
         // handling below.
         if (!error.w() && !error.x() && error.l() > -1 && errorHandler instanceof ResettableValue) {
            ResettableValue retryHandler = (ResettableValue)errorHandler;
            error.y(errorHandler);
            retryHandler.handle(error, row, context);
            // Retry once unless the handler chose to skip the record
            if (!retryHandler.getReady()) {
               // If the second onRequest call succeeds, processRow returns at once. A new
               // DataProcessingException replaces the first and goes on to the normal handling,
               // and any other failure is wrapped and thrown.
               try {
                  processor.onRequest(row, context);
                  return;
               } catch (DataProcessingException retryError) {
                  error = retryError;
               } catch (Throwable unexpected) {
                  wrapProcessingError(processor, unexpected, row, context.rowIndex());
                  return;
               }
            }
         }

         // At this point error is either the original exception or the one from the failed retry.
         error.i(context.rowIndex());
         if (error.w()) {
            // When w() is true, the exception leaves processRow and the error handler is not
            // consulted.
            throw error;
         }

         error.y(errorHandler);
         // Otherwise the handler decides the row's fate, and processRow returns normally unless
         // handle itself throws.
         errorHandler.handle(error, row, context);
      } catch (Throwable e) {
         // Reached only for non-DataProcessingException failures of the first onRequest call,
         // because exceptions thrown inside the catch block above are not caught by this clause.
         wrapProcessingError(processor, e, row, context.rowIndex());
      }

   }
}
