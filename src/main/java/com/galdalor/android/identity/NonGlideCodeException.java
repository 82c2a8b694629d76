package com.galdalor.android.identity;

/**
 * Wraps an exception thrown by non-Glide code.
 */
public final class NonGlideCodeException extends RuntimeException {
  /**
   * Fixed so that serialized forms stay compatible when the class changes.
   */
  private static final long serialVersionUID = -7530898992688511851L;

  public NonGlideCodeException(Throwable cause) {
    super("Unexpected exception thrown by non-Glide code", cause);
  }
}
