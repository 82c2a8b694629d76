/*
 * Image target that shows a loaded Bitmap in the wrapped ImageView. setDrawableResource casts each
 * resource to Bitmap, so any other type throws ClassCastException.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewBitmapTarget extends AnimatableImageViewTarget {
	public ImageViewBitmapTarget(ImageView view) {
		super(view);
	}

	@Deprecated
	public ImageViewBitmapTarget(ImageView view, boolean waitForLayout) {
		super(view, waitForLayout);
	}

	@Override
	public void setDrawableResource(Object resource) {
		this.setBitmap((Bitmap) resource);
	}

	public void setBitmap(Bitmap bitmap) {
		((ImageView) this.view).setImageBitmap(bitmap);
	}
}
