/*
 * A RecyclerView adapter that shows one row per page of a PdfRenderer document. Each bind opens
 * the requested page and renders it at its own size onto a new white ARGB_8888 bitmap. It then
 * closes the page and hands the bitmap to the holder's ImageView. The currentPage field is the
 * only state shared between binds.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PdfPageAdapter extends RecyclerView.Adapter {
    @NotNull
    private final PdfRenderer renderer;
    /**
     * Holds the page opened by renderPage, and is set back to null once that page is rendered and
     * closed.
     */
    @Nullable
    private PdfRenderer.Page currentPage;


    public PdfPageAdapter(@NotNull PdfRenderer pdfRenderer) {
        Intrinsics.checkNotNullParameter((Object) pdfRenderer, "pdfRenderer");
        this.renderer = pdfRenderer;
    }

    @Override
    @NotNull
    public PdfPageAdapter.PdfPageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.galdalor.android.retail.accountstatements.R.layout.account_statements_journey_pdf_page_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PdfPageAdapter.PdfPageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // There is one list item per PDF page, so a document with zero pages gives an empty list.
        return this.renderer.getPageCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.renderPage((PdfPageAdapter.PdfPageViewHolder) holder, position);
    }

    public void renderPage(@NotNull PdfPageAdapter.PdfPageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // PdfRenderer allows only one open page, so the previous page is closed before the next is
        // opened. The page just rendered is closed once it has been drawn.
        if (this.currentPage != null) {
            PdfRenderer.Page previousPage = this.currentPage;
            if (previousPage != null) {
                previousPage.close();
            }
        }

        this.currentPage = this.renderer.openPage(position);
        // The bitmap matches the page size in points with no scaling. A 612 by 792 page therefore
        // gives a 612 by 792 bitmap of about 1.9 MB at 4 bytes per pixel.
        int width = this.currentPage != null ? this.currentPage.getWidth() : 0;
        PdfRenderer.Page page = this.currentPage;
        // The new bitmap is filled with -1, which is opaque white in ARGB, so page areas the
        // render leaves empty show white.
        Bitmap bitmap = Bitmap.createBitmap(width, page != null ? page.getHeight() : 0, Bitmap.Config.ARGB_8888);
        (new Canvas(bitmap)).drawColor(-1);
        PdfRenderer.Page pageToRender = this.currentPage;
        if (pageToRender != null) {
            // A null clip and a null matrix render the whole page at bitmap size, and mode 1 is
            // the display render mode. Closing the page and clearing the field right away leaves
            // the renderer free for the next bind.
            pageToRender.render(bitmap, (Rect) null, (Matrix) null, 1);
            pageToRender.close();
            this.currentPage = null;
        }

        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        holder.setBitmap(bitmap);
    }

    public final class PdfPageViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ImageView imageView;

        public PdfPageViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(com.galdalor.android.retail.accountstatements.R.id.pdfImageView);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.pdfImageView)");
            this.imageView = (ImageView) view;
        }

        public final void setBitmap(@NotNull Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
