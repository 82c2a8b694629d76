/*
 * Wraps a GifDrawable as a drawable resource, forwarding size, class and lifecycle calls to the
 * GIF.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class GifDrawableResource extends DrawableResource {

  public GifDrawableResource(GifDrawable drawable) {
    super(drawable);
  }

  @Override
  public int getSize() {
    return ((GifDrawable) drawable).getSize();
  }

  /**
   * Playback is stopped before the drawable is recycled.
   */
  @Override
  public void recycle() {
    ((GifDrawable) drawable).stop();
    ((GifDrawable) drawable).recycle();
  }

  @Override
  @NonNull
  public Class<GifDrawable> getResourceClass() {
    return GifDrawable.class;
  }

  /**
   * Prepares the first frame for drawing before it is first shown.
   */
  @Override
  public void initialize() {
    ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
  }
}
