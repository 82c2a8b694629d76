/*
 * Switches an attachment preview screen between its loading, content and error views as each
 * ActionResult arrives through invoke, which casts the argument and hands it to handleResult. A
 * Loading result leaves only the progress bar visible. A Success result hides the spinner and
 * state view, then picks a PDF viewer, an image view or a "format not supported" layout from the
 * extension in the attachment's filename, and finally notifies the screen through
 * onAttachmentShown. A Failure result, and a PDF that fails to load, both run the screen's error
 * action. Every view is read through the screen's static accessors, and one that is still null
 * stops the update with an UninitializedPropertyAccessException naming it.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdalor.android.design.state.StateView;
import com.galdalor.engagementchannels.messages.attachmentpreview.AttachmentPreviewScreen;
import com.galdalor.engagementchannels.messages.attachmentpreview.PdfViewer;
import com.galdalor.engagementchannels.messages.conversation.FileFormat;

import java.io.File;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AttachmentPreviewObserver extends Lambda implements Function1 {
    /**
     * The screen whose views and arguments every branch reads and updates; it is fixed at
     * construction.
     */
    final AttachmentPreviewScreen this$0;

    public AttachmentPreviewObserver(AttachmentPreviewScreen attachmentPreviewScreen) {
        super(1);
        this.this$0 = attachmentPreviewScreen;
    }

    public final void handleResult(ActionResult actionResult) {
        AttachmentPreviewScreen attachmentPreviewScreen = this.this$0;
        // Created before branching so that both the Failure branch and a failed PDF load invoke
        // the same error action; Loading, image and unsupported-format results build it but never
        // call it.
        Function0 showError = new AttachmentErrorAction(attachmentPreviewScreen);
        // Loading shows the spinner and hides the PDF viewer, the unsupported-format layout, the
        // state view and the image view, so nothing from an earlier result stays on screen while
        // the next one loads.
        if (actionResult instanceof ActionResult.Loading) {
            ProgressBar progressBar = AttachmentPreviewScreen.access$getProgressBar(attachmentPreviewScreen);
            // A view not yet assigned on the screen throws here with the view's property name, so
            // the code below never works on a null view; the same check guards every view read in
            // this method.
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                progressBar = null;
            }
            TextStyler.show(progressBar);
            PdfViewer access$getPdfViewer = AttachmentPreviewScreen.access$getPdfViewer(attachmentPreviewScreen);
            if (access$getPdfViewer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdfViewer");
                access$getPdfViewer = null;
            }
            TextStyler.hide(access$getPdfViewer);
            ConstraintLayout access$getFileFormatLayout = AttachmentPreviewScreen.access$getFileFormatLayout(attachmentPreviewScreen);
            if (access$getFileFormatLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileFormatNotSupportedLayout");
                access$getFileFormatLayout = null;
            }
            TextStyler.hide(access$getFileFormatLayout);
            StateView access$getStateView = AttachmentPreviewScreen.access$getStateView(attachmentPreviewScreen);
            if (access$getStateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
                access$getStateView = null;
            }
            TextStyler.hide(access$getStateView);
            ImageView access$getFileFormatImageView = AttachmentPreviewScreen.access$getFileFormatImageView(attachmentPreviewScreen);
            if (access$getFileFormatImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageAttachmentView");
                access$getFileFormatImageView = null;
            }
            TextStyler.hide(access$getFileFormatImageView);
        } else if (actionResult instanceof ActionResult.Success) {
            ProgressBar progressBar2 = AttachmentPreviewScreen.access$getProgressBar(attachmentPreviewScreen);
            if (progressBar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                progressBar2 = null;
            }
            TextStyler.hide(progressBar2);
            StateView access$getStateView2 = AttachmentPreviewScreen.access$getStateView(attachmentPreviewScreen);
            if (access$getStateView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
                access$getStateView2 = null;
            }
            TextStyler.hide(access$getStateView2);
            // The viewer is chosen from the filename in the screen's attachment arguments, not
            // from the contents of the delivered file.
            FileFormat fromFilename = FileFormatDetectorKt.fromFilename(
                    AttachmentPreviewScreen.access$getAttachmentArgs(attachmentPreviewScreen).getAttachment().getFilename());
            switch (fromFilename) {
                case PDF: {
                    PdfViewer access$getPdfViewer2 = AttachmentPreviewScreen.access$getPdfViewer(attachmentPreviewScreen);
                    if (access$getPdfViewer2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfViewer");
                        access$getPdfViewer2 = null;
                    }
                    TextStyler.show(access$getPdfViewer2);
                    Object result;
                    // The load runs inside a Result-style try, so any Throwable from the viewer,
                    // including a data value that is not a File, is caught instead of escaping the
                    // observer.
                    try {
                        kotlin.Result.Companion companion = kotlin.Result.Companion;
                        access$getPdfViewer2.loadFile((File) ((ActionResult.Success) actionResult).getData());
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        kotlin.Result.Companion companion2 = kotlin.Result.Companion;
                        result = ResultKt.createFailure(th);
                    }
                    Throwable exception = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                    // A failed load is logged with the tag "AttachmentPreviewScreen" and the error
                    // action runs, but the PDF viewer stays visible and onAttachmentShown below is
                    // still called.
                    if (exception != null) {
                        ErrorLogger.logError("AttachmentPreviewScreen", exception);
                        showError.invoke();
                    }
                    break;
                }
                case IMG: {
                    ImageView access$getFileFormatImageView2 = AttachmentPreviewScreen.access$getFileFormatImageView(attachmentPreviewScreen);
                    if (access$getFileFormatImageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAttachmentView");
                        access$getFileFormatImageView2 = null;
                    }
                    TextStyler.show(access$getFileFormatImageView2);
                    // The Success data must be a File here. BitmapFactory.decodeFile returns null
                    // when the file cannot be decoded, and setImageBitmap(null) then leaves the
                    // image view empty rather than failing.
                    Bitmap decodeFile = BitmapFactory.decodeFile(((File) ((ActionResult.Success) actionResult).getData()).getAbsolutePath());
                    ImageView access$getFileFormatImageView3 = AttachmentPreviewScreen.access$getFileFormatImageView(attachmentPreviewScreen);
                    if (access$getFileFormatImageView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAttachmentView");
                        access$getFileFormatImageView3 = null;
                    }
                    access$getFileFormatImageView3.setImageBitmap(decodeFile);
                    break;
                }
                // Any format other than PDF and IMG shows the unsupported-format layout, with a
                // title naming the file's extension.
                default: {
                    ConstraintLayout access$getFileFormatLayout2 = AttachmentPreviewScreen.access$getFileFormatLayout(attachmentPreviewScreen);
                    if (access$getFileFormatLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileFormatNotSupportedLayout");
                        access$getFileFormatLayout2 = null;
                    }
                    TextStyler.show(access$getFileFormatLayout2);
                    TextView access$getFileFormatTitleView = AttachmentPreviewScreen.access$getFileFormatTitleView(attachmentPreviewScreen);
                    if (access$getFileFormatTitleView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileFormatNotSupportedTitleTextView");
                        access$getFileFormatTitleView = null;
                    }
                    FormatText title = AttachmentPreviewScreen.access$getFileFormatPresenter(attachmentPreviewScreen).getNotSupportedTitle();
                    Context requireContext = attachmentPreviewScreen.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Object[] objArr = new Object[1];
                    String fileName = AttachmentPreviewScreen.access$getAttachmentArgs(attachmentPreviewScreen).getAttachment().getFilename();
                    // Takes the text after the last dot, or the whole name when there is no dot:
                    // "statement.final.xlsx" gives "xlsx" and then "XLSX", while "README" stays
                    // "README".
                    String extension = StringsKt.substringAfterLast(fileName, ".", fileName);
                    // Locale.ROOT keeps the uppercase result the same whatever the device's
                    // language, so letters such as "i" do not turn into locale-specific forms.
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String upperCase = extension.toUpperCase(locale);
                    objArr[0] = upperCase;
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                    // The presenter's not-supported title is formatted against the screen's
                    // context, with the uppercased extension as its single argument.
                    access$getFileFormatTitleView.setText(title.format(requireContext, objArr));
                    break;
                }
            }
            // Runs after whichever Success branch was taken, including a PDF whose load failed.
            AttachmentPreviewScreen.access$onAttachmentShown(attachmentPreviewScreen);
        } else if (actionResult instanceof ActionResult.Failure) {
            showError.invoke();
        }
    }

    /**
     * Function1 entry point: it casts the argument to ActionResult, so any other type fails with
     * ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        handleResult((ActionResult) o);
        return Unit.INSTANCE;
    }
}
