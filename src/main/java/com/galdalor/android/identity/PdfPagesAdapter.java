/*
 * RecyclerView adapter that shows one PDF page per item. Each bind opens the page at its position
 * in the shared PdfRenderer, renders it into a new ARGB_8888 bitmap sized to the page, and hands
 * that bitmap to the view holder. The item count is the renderer's page count, and currentPage
 * tracks the one page open at any moment.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPagesAdapter extends RecyclerView.Adapter {
	@NotNull
	private final PdfRenderer pdfRenderer;
	@Nullable
	private PdfRenderer.Page currentPage;

	public PdfPagesAdapter(@NotNull PdfRenderer pdfRenderer) {
		super();
		Intrinsics.checkNotNullParameter(pdfRenderer, "pdfRenderer");
		this.pdfRenderer = pdfRenderer;
	}

	public void renderPage(@NotNull PageViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// PdfRenderer allows only one open page at a time, so a page left open by an earlier bind
		// is closed before the next one opens.
		if (this.currentPage != null) {
			PdfRenderer.Page previousPage = this.currentPage;
			if (previousPage != null) {
				previousPage.close();
			}
		}

		// This page is held in currentPage while it renders and is closed again once rendering
		// is done.
		PdfRenderer.Page page = this.pdfRenderer.openPage(position);
		this.currentPage = page;
		PdfRenderer.Page current = this.currentPage;
		Bitmap bitmap = Bitmap.createBitmap(page != null ? page.getWidth() : 0, current != null ? current.getHeight() : 0, Bitmap.Config.ARGB_8888);
		Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(\n\t\t\tcurrent\u2026tmap.Config.ARGB_8888\n\t\t)");
		Canvas canvas = new Canvas(bitmap);
		// -1 is 0xFFFFFFFF, opaque white, so the page is drawn on a white background rather than a
		// transparent one.
		int backgroundColor = -1;
		canvas.drawColor(backgroundColor);
		PdfRenderer.Page renderedPage = this.currentPage;
		if (renderedPage != null) {
			// A null clip and a null transform render the whole page to fill the bitmap; mode 1 is
			// RENDER_MODE_FOR_DISPLAY.
			renderedPage.render(bitmap, null, null, 1);
			renderedPage.close();
			this.currentPage = null;
		}

		holder.setBitmap(bitmap);
	}

	@Override
	@NotNull
	public PageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		// With attachToRoot false, the RecyclerView adds the item view itself.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(com.galdalor.android.retail.app.common.R.layout.pdf_page_view, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "view");
		return new PageViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return this.pdfRenderer.getPageCount();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		this.renderPage((PageViewHolder) holder, position);
	}

	public final class PageViewHolder extends RecyclerView.ViewHolder {
		@NotNull
		private final ImageView imageView;

		public PageViewHolder(@NotNull View itemView) {
			super(itemView);
			Intrinsics.checkNotNullParameter(itemView, "itemView");
			// The ImageView is looked up once here, so binding does not search the view tree
			// again.
			View view = itemView.findViewById(com.galdalor.android.retail.app.common.R.id.pdfImageView);
			Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.pdfImageView)");
			this.imageView = (ImageView) view;
		}

		public final void setBitmap(@NotNull Bitmap bitmap) {
			Intrinsics.checkNotNullParameter(bitmap, "bitmap");
			this.imageView.setImageBitmap(bitmap);
		}
	}
}
