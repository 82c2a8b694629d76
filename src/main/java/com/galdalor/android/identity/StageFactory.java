/*
 * Builds a Stage from an existing Stage and an ErrorHandler.
 */
package com.galdalor.android.identity;

public interface StageFactory {
    Stage create(Stage stage, ErrorHandler errorHandler);
}
