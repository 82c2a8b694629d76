/*
 * Downloads an account statement PDF into a local file and publishes progress and outcome through
 * a LiveData state. load validates the preview arguments, records them and the target file, then
 * launches a download coroutine on the network dispatcher. loadStatement fetches by URL or by id,
 * and the static helpers give other classes access to the private fields and to loadStatement.
 * getFileUri exposes the file through a FileProvider, and writeBytes stores downloaded bytes. load
 * must succeed first, because loadStatement and getFileUri rely on the previewArgs and pdfFile it
 * sets.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.VisibleForTesting;
import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPreviewArgs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;

public final class StatementPreviewViewModel extends ViewModel {
   @NotNull
   private final PaymentTileProvider useCase;
   @NotNull
   private final DefaultDispatcherScope networkDispatcher;
   @NotNull
   private final MutableLiveData<SealedState> statusLiveData;
   private File pdfFile;
   private AccountStatementPreviewArgs previewArgs;
   // Matches content types whose subtype is pdf, e.g. "application/pdf".
   @NotNull
   private final Pattern pdfPattern;

   public StatementPreviewViewModel(@NotNull PaymentTileProvider useCase, @NotNull DefaultDispatcherScope networkDispatcher) {
      super();
      this.useCase = useCase;
      this.networkDispatcher = networkDispatcher;
      this.statusLiveData = new MutableLiveData<>();
      // The whole content type must match, ending in a slash followed by exactly pdf or PDF. Mixed
      // case such as application/Pdf does not match.
      Pattern pattern = Pattern.compile("^.*/(pdf|PDF)$");
      this.pdfPattern = pattern;
   }

   public static final AccountStatementPreviewArgs getPreviewArgs(StatementPreviewViewModel viewModel) {
      return viewModel.previewArgs;
   }

   public static final File getPdfFile(StatementPreviewViewModel viewModel) {
      return viewModel.pdfFile;
   }

   public static final Object runLoadStatement(StatementPreviewViewModel viewModel, Continuation continuation) {
      return viewModel.loadStatement(continuation);
   }

   @NotNull
   public final MutableLiveData<SealedState> getState() {
      return this.statusLiveData;
   }

   public final void load(@Nullable File directory, @NotNull AccountStatementPreviewArgs previewArgs) {
      // A missing url and uid, or a missing content type, posts StateA. Checking the content type
      // here lets isPdfPath and getFileExtension assert that it is non-null.
      if ((previewArgs.getUrl() == null && previewArgs.getUid() == null) || previewArgs.getContentType() == null) {
         this.statusLiveData.postValue(SealedState.StateA.INSTANCE);
      } else if (!this.isPdfPath(previewArgs)) {
         String extension = this.getFileExtension(previewArgs);
         this.statusLiveData.postValue(new FileExtension(extension));
      } else if (directory == null) {
         this.statusLiveData.postValue(SealedState.StateA.INSTANCE);
      } else {
         // previewArgs and pdfFile are assigned before launchDownload runs, so the download can
         // read them.
         this.previewArgs = previewArgs;
         this.statusLiveData.postValue(SealedState.StateC.INSTANCE);
         this.pdfFile = new File(directory, this.buildFileName(previewArgs));
         this.launchDownload();
      }

   }

   private final boolean isPdfPath(AccountStatementPreviewArgs args) {
      Pattern pattern = this.pdfPattern;
      String contentType = args.getContentType();
      Intrinsics.checkNotNull(contentType);
      return pattern.matcher(contentType).matches();
   }

   private final void launchDownload() {
      // Runs in the view model's scope, so the download is cancelled when the view model is
      // cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.networkDispatcher.dispatcher(), CoroutineStart.DEFAULT, new DownloadPdfCoroutine(this, null));
   }

   private final Object loadStatement(Continuation continuation) {
      String url = this.previewArgs.getUrl();
      String statementId = this.previewArgs.getUid();
      // A URL takes precedence over the id. With neither, Empty is returned, a case that load
      // already filters out.
      if (url != null) {
         return this.useCase.getAccountStatementById(url, continuation);
      } else if (statementId != null) {
         return this.useCase.downloadAccountStatement(statementId, continuation);
      } else {
         return ResponseResult.Empty.INSTANCE;
      }
   }

   @Nullable
   public final Uri getFileUri(@NotNull Context context) {
      Uri uri = null;

      try {
         // The authority is the package name plus .provider, and it must match the FileProvider
         // declared for the app.
         String authority = context.getPackageName() + ".provider";
         Uri uriForFile = FileProvider.getUriForFile(context, authority, this.pdfFile);
         // A null result, or any error caught below such as a file outside the provider's
         // configured paths, logs a message and posts StateB, and the method returns null.
         if (uriForFile == null) {
            logUnsupportedPath(this);
         } else {
            uri = uriForFile;
         }
      } catch (Throwable e) {
         logUnsupportedPath(this);
      }

      return uri;
   }

   @VisibleForTesting
   @NotNull
   public final String buildFileName(@NotNull AccountStatementPreviewArgs accountStatementPreviewArgs) {
      StringBuilder builder = new StringBuilder();
      String name = accountStatementPreviewArgs.getUid();
      // Slashes in the uid become dashes so the name stays a single path segment. For example, uid
      // a/b with application/pdf gives a-b.pdf. A null uid appends the text null.
      builder = builder.append(name != null ? StringsKt.replace(name, "/", "-", false) : null);
      String fileExtension = this.getFileExtension(accountStatementPreviewArgs);
      return builder.append(fileExtension).toString();
   }

   // Uses the part after the last "/" of the content type as the extension.
   private final String getFileExtension(AccountStatementPreviewArgs args) {
      String contentType = args.getContentType();
      Intrinsics.checkNotNull(contentType);
      // A content type with no slash yields the whole string, so pdf gives .pdf.
      List parts = StringsKt.split(contentType, new String[]{"/"}, false, 0);
      String lastPart = (String) CollectionsKt.last(parts);
      return StringConcat.concat(".", lastPart);
   }

   private static final void logUnsupportedPath(StatementPreviewViewModel viewModel) {
      String tag = viewModel.getClass().getSimpleName();
      String message = "The given file is outside the paths supported by the provider. Check your File provider configuration in the app manifest";
      BBLogger.debug(tag, message);
      viewModel.statusLiveData.postValue(SealedState.StateB.INSTANCE);
   }

   @VisibleForTesting
   public final void writeBytes(@NotNull File pdfFile, @NotNull byte[] bytes) throws IOException {
      // Creates the file if it is absent. An existing file is truncated by the stream before the
      // bytes are written.
      if (!pdfFile.exists()) {
         pdfFile.createNewFile();
      }

      FileOutputStream stream = new FileOutputStream(pdfFile);
      Throwable failure = null;

      try {
         stream.write(bytes);
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         // closeFinally closes the stream, and if the write failed it attaches any close error as
         // suppressed, so the original failure is the one rethrown.
         CloseableKt.closeFinally(stream, failure);
      }

   }

   @VisibleForTesting
   private static void visibleForTestingAnnotations() {
   }
}
