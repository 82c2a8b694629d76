/*
 * Contract for an overlay: it is bound to an entry point and a highlight, drawn on a canvas at a
 * given position, and asked for its base offset or an offset for a point.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;

public interface CanvasOverlay {

	void bindTarget(EntryPoint entryPoint, Highlight crossChartHighlight);

	void draw(Canvas canvas, float posX, float posY);

	LabelFormatter2 getOffset();

	LabelFormatter2 offsetFrom(float x, float y);

}
