/*
 * Static helpers written as extension functions. They cover error display on TextInputLayout,
 * input filtering and selection on EditText and CheckBox, theme and colour lookups, and share
 * intents for PDFs and text. They also convert JSON with Moshi or Gson and turn parse errors into
 * null, and wipe web, in-memory and encrypted storage. The helpers are mostly independent. The
 * error helpers share showError and clearErrorIfFocused, and clearAllWebAndStorageData runs
 * retainPiwikConsent and then deleteUsercentricsFiles before the WebView steps.
 */
package com.galdalor.android.identity;

import org.koin.java.KoinJavaComponent;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;
import com.galdalor.android.utils.net.response.Response;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

public abstract class ViewExtensionsKt2 {
    /**
     * Default-argument bridge: if bit 0 of the mask i is set, z was omitted and becomes true. For
     * example, i=1 forces z=true, while i=0 keeps the caller's z.
     */
    public static void selectCheckBoxDefault$default(CheckBox checkBox, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        resetCheckBox(checkBox, z);
    }

    public static final void setErrorIfChanged(@NotNull TextInputLayout textInputLayout, @NotNull String str) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        // Comparing first skips showError when the same message is already shown.
        if (!Intrinsics.areEqual(textInputLayout.getError(), str)) {
            showError(textInputLayout, str);
        }
    }

    public static final void setTextColorWhite(@NotNull AppCompatTextView appCompatTextView) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        appCompatTextView.setTextColor(-1);
    }

    public static final void markEmptyEditText(@NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "this.text");
        // Only truly empty text marks the field selected; whitespace-only text counts as
        // non-empty.
        if (text.length() == 0) {
            selectEditText(editText);
        }
    }

    public static final void setEmptyError(@NotNull TextInputLayout textInputLayout) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        EditText editText = textInputLayout.getEditText();
        // With no EditText, String.valueOf(null) gives "null", which has length 4, so no error is
        // set. Only an actual empty text sets the error.
        if (String.valueOf(editText != null ? editText.getText() : null).length() == 0) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(".");
        }
    }

    @NotNull
    public static final ColorStateList getColorStateListRes(@NotNull Context context, @ColorRes int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, i);
        Intrinsics.checkNotNullExpressionValue(colorStateList, "getColorStateList(this, resId)");
        return colorStateList;
    }

    public static final void sharePdfFile(@NotNull Context context, @NotNull File file, @NotNull String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(file, "pdfFile");
        Intrinsics.checkNotNullParameter(str, "fileType");
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for the app, or getUriForFile throws.
        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        if (uriForFile != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.setType(str);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URI.
            intent.setFlags(1);
            context.startActivity(Intent.createChooser(intent, ""));
        }
    }

    public static final void shareText(@NotNull Context context, @NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(str2, "title");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, str2));
    }

    public static final int getThemeAttrValue(@NotNull Context context, @AttrRes int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        // Passing true makes resolveAttribute follow references, so data holds the final resolved
        // value, such as a colour int.
        context.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.data;
    }

    public static final <T> void runIfInstance(Object obj, Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        Intrinsics.reifiedOperationMarker(3, "T");
        // As written, instanceof Object matches any non-null obj, so the block runs unless obj is
        // null.
        if (obj instanceof Object) {
            singleArgBlock.invoke(obj);
        }
    }

    public static void dismissErrorOnFocusChange(TextInputLayout textInputLayout, View view, boolean z) {
        // Delegates to clearErrorIfFocused, so the error clears only when z is true.
        clearErrorIfFocused(textInputLayout, view, z);
    }

    public static final void filterInputCharacters(@NotNull EditText editText, @NotNull Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(singleArgBlock, "checkBlock");
        InputFilter[] filters = editText.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "this.filters");
        // The new filter is appended after the existing ones, so filters already set run first and
        // this one sees their output.
        editText.setFilters(ArraysKt.plus(filters,
                (InputFilter) (charSequence, i2, i3, spanned, i4, i5) -> filterCharacters(singleArgBlock, charSequence, i2, i3, spanned, i4, i5)));
    }

    /**
     * Follows the InputFilter contract: it returns null to accept the range unchanged, or
     * replacement text built only from the accepted characters. For example, source "a1b" with a
     * letters-only check returns "ab".
     */
    private static final CharSequence filterCharacters(Function1 singleArgBlock, CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "$checkBlock");
        // Capacity equals the length of the incoming range, i up to i2.
        StringBuilder sb = new StringBuilder(i2 - i);
        boolean allCharacterValid = true;
        for (int i5 = i; i5 < i2; i5++) {
            char charAt = charSequence.charAt(i5);
            if (((Boolean) singleArgBlock.invoke(Character.valueOf(charAt))).booleanValue()) {
                sb.append(charAt);
            } else {
                allCharacterValid = false;
            }
        }
        if (allCharacterValid) {
            return null;
        }
        // Plain text is returned as the StringBuilder. Spanned input gets a SpannableString so
        // that styling can be carried over.
        if (!(charSequence instanceof Spanned)) {
            return sb;
        }
        SpannableString spannableString = new SpannableString(sb);
        // Spans from the source, starting at i and covering as many characters as were kept, are
        // copied onto the result at offset 0.
        TextUtils.copySpansFrom((Spanned) charSequence, i, sb.length(), (Class) null, spannableString, 0);
        return spannableString;
    }

    public static final void applyInputFilter(@NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        InputFilter[] filters = editText.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "this.filters");
        // Appends a WhitespaceInputFilter after the existing filters without replacing them.
        editText.setFilters(ArraysKt.plus(filters, new WhitespaceInputFilter()));
    }

    public static final boolean isActivityAlive(@NotNull AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        // Both checks are needed: isFinishing is true while the activity is closing, and
        // isDestroyed only becomes true after onDestroy.
        return !appCompatActivity.isFinishing() && !appCompatActivity.isDestroyed();
    }

    @NotNull
    public static final File resolveSibling(@NotNull File file, @NotNull String str) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(str, "newName");
        File parentFile = file.getParentFile();
        return parentFile != null ? new File(parentFile, str) : file;
    }

    public static final void hideKeyboardAndClearFocus(@NotNull TextInputLayout textInputLayout) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        ViewUtilsKt2.hideKeyboard(textInputLayout);
        textInputLayout.clearFocus();
    }

    public static final boolean clearAllWebAndStorageData(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An exception in any step skips the remaining steps and returns false; true means every
        // step ran.
        try {
            // Encrypted storage is cleared except for the retained key, whose value is saved and
            // written back.
            retainPiwikConsent((EncryptedStorageComponent) KoinJavaComponent.get(EncryptedStorageComponent.class));
            ((InMemoryStorageComponent) KoinJavaComponent.get(InMemoryStorageComponent.class)).clear();
            deleteUsercentricsFiles(context);
            // The temporary WebView exists only so that clearCache(true), which includes disk
            // files, can run; it is destroyed right after.
            WebView webView = new WebView(context);
            webView.clearCache(true);
            webView.destroy();
            WebStorage.getInstance().deleteAllData();
            // removeAllCookies with a null callback reports nothing back, and flush then persists
            // the cleared cookie state.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    private static final void retainPiwikConsent(EncryptedStorageComponent encryptedStorageComponent) {
        // This key list drives both the save and the restore, so a key added here is retained too.
        Iterable<String> keys = CollectionsKt.listOf("adv.piwik_consent_status");
        // The map capacity is sized from the key count and is never below 16.
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10)), 16));
        for (Object next : keys) {
            linkedHashMap.put(next, encryptedStorageComponent.getItem((String) next));
        }
        Map<String, String> retained = MapsKt.toMap(linkedHashMap);
        // Values are captured before clear runs. Whatever getItem returned, null included, is
        // written back through setItem.
        encryptedStorageComponent.clear();
        for (Map.Entry<String, String> next2 : retained.entrySet()) {
            encryptedStorageComponent.setItem(next2.getKey(), next2.getValue());
        }
    }

    public static final void clearError(@NotNull TextInputLayout textInputLayout) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        textInputLayout.setError((CharSequence) null);
    }

    public static final boolean deleteUsercentricsFiles(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Names in this list are skipped by exact file name at any depth under shared_prefs.
        List keptFiles = CollectionsKt.listOf("usercentrics.xml");
        boolean allDeleted = true;
        // walkBottomUp visits files before their directory, so each directory is emptied before
        // its own delete is tried. shared_prefs itself is left in place.
        File prefsDir = new File(context.getApplicationInfo().dataDir + "/shared_prefs");
        for (File next : SequencesKt.asIterable(FilesKt.walkBottomUp(prefsDir))) {
            Iterable<String> iterable = keptFiles;
            boolean isCollection = iterable instanceof Collection;
            boolean isKept = false;
            // An empty list skips the search and leaves isKept false; otherwise the loop stops at
            // the first matching name.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it2 = iterable.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (Intrinsics.areEqual((String) it2.next(), next.getName())) {
                            isKept = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (!isKept && !next.equals(prefsDir)) {
                // A file counts as removed if delete succeeds or it is already gone. Because
                // delete runs before the && with allDeleted, one failure makes the result false
                // but later files are still tried.
                allDeleted = (next.delete() || !next.exists()) && allDeleted;
            }
        }
        return allDeleted;
    }

    public static final void attachErrorListeners(@NotNull TextInputLayout textInputLayout) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            // A new ErrorClearingTextWatcher is added on each call, so calling this twice adds two
            // watchers, while the focus listener below replaces any earlier one.
            editText.addTextChangedListener(new ErrorClearingTextWatcher(textInputLayout));
        }
        EditText editText2 = textInputLayout.getEditText();
        if (editText2 != null) {
            editText2.setOnFocusChangeListener((view, hasFocus) -> clearErrorIfFocused(textInputLayout, view, hasFocus));
        }
    }

    private static final void clearErrorIfFocused(TextInputLayout textInputLayout, View view, boolean z) {
        Intrinsics.checkNotNullParameter(textInputLayout, "$this_dismissErrorOnClick");
        // The error is cleared only when the field gains focus; losing focus leaves it in place.
        if (z) {
            textInputLayout.setError((CharSequence) null);
        }
    }

    public static final <T> T identity(T t) {
        return t;
    }

    public static final <T> String toJsonWith(T t, Moshi moshi, Class<T> cls) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(cls, "type");
        String json = moshi.adapter(cls).toJson(t);
        Intrinsics.checkNotNullExpressionValue(json, "moshi.adapter(type).toJson(this)");
        return json;
    }

    public static final <T> T fromJsonWith(String str, Moshi moshi, Class<T> cls) throws IOException {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(cls, "type");
        T t = null;
        try {
            // Only JsonDataException, meaning the JSON is valid but does not fit the type, becomes
            // null. Malformed JSON raises an IOException from fromJson, which propagates as the
            // throws clause allows.
            t = moshi.adapter(cls).fromJson(str);
        } catch (JsonDataException unused) {
        }
        return t;
    }

    public static final <T> T parseResponse(Response response, Class<T> cls) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(cls, "type");
        T t = null;
        try {
            // The response bytes become a String through StringUtils.getString. Only
            // JsonSyntaxException yields null; other Gson errors propagate.
            t = new GsonBuilder().create().fromJson(StringUtils.getString(response.getByteResponse()), cls);
        } catch (JsonSyntaxException unused) {
        }
        return t;
    }

    public static final <T> T parseResponseLenient(Response response, Class<T> cls) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(cls, "type");
        T t = null;
        try {
            // Lenient Gson accepts looser JSON, and any Exception here, not only a syntax error,
            // yields null.
            t = new GsonBuilder().setLenient().create().fromJson(StringUtils.getString(response.getByteResponse()), cls);
        } catch (Exception unused) {
        }
        return t;
    }

    public static final float getScreenWidthDp(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // Pixels divided by density give dp. For example, 1080 px at density 3.0 gives 360 dp.
        return ((float) displayMetrics.widthPixels) / displayMetrics.density;
    }

    public static final boolean isScrollable(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Direction 1 checks for more content below and -1 for more above; either one makes the
        // view count as scrollable.
        return view.canScrollVertically(1) || view.canScrollVertically(-1);
    }

    public static final boolean isAsciiLetter(char c) {
        // '{' and '[' come right after 'z' and 'Z', so the two ranges are exactly a–z and A–Z.
        return ('a' <= c && c < '{') || ('A' <= c && c < '[');
    }

    public static final void resetCheckBox(@NotNull CheckBox checkBox, boolean z) {
        Intrinsics.checkNotNullParameter(checkBox, "<this>");
        // With z true the box is unchecked first; in both cases it ends up marked selected.
        if (z) {
            checkBox.setChecked(false);
        }
        checkBox.setSelected(true);
    }

    public static final void selectEditText(@NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        editText.setSelected(true);
    }

    public static final void setTextColorRed(@NotNull AppCompatTextView appCompatTextView) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        // getColor with a null theme resolves the colour without applying any theme.
        appCompatTextView.setTextColor(appCompatTextView.getResources().getColor(com.galdalor.android.retail.app.common.R.color.advz_red, null));
    }

    public static final void showError(@NotNull TextInputLayout textInputLayout, @NotNull String str) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        // Error display is enabled before the text is set, so the message area is shown for it.
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(str);
    }
}
