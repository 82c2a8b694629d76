/*
 * Helpers for the OTP flow that read error details from a Response and convert between
 * OtpChoiceModel and the OtpChoice, OtpChannel and OtpEntryDetails transfer types. The error
 * checks all build on getErrorDescription and then test its text for fixed phrases or digits. The
 * other helpers mask phone and email addresses for display and format second counts into
 * plural-aware text. The class holds no state, and every method is static.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.deferredresources.DeferredPlurals;
import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class OtpChoiceMapper {
   @NotNull
   private static final String MASKING_CHAR = "*";
   @NotNull
   public static final String ERROR_DESCRIPTION = "error_description";
   @NotNull
   public static final String ERROR_TYPE_INVALID_GRANT = "error_type=invalid_grant";

   @NotNull
   public static final String getErrorDescription(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      Map<String, List<String>> headers = response.getHeaders();
      if (headers != null) {
         List<String> authenticateHeaders = headers.get("WWW-Authenticate");
         if (authenticateHeaders != null) {
            String errorHeader = null;
            for (String header : authenticateHeaders) {
               Intrinsics.checkNotNullExpressionValue(header, "it");
               if (StringsKt.contains((CharSequence) removeSpaces(header), (CharSequence) "error_type=invalid_grant", false)
                       && StringsKt.contains((CharSequence) header, (CharSequence) "error_description", false)) {
                  errorHeader = header;
                  break;
               }
            }

            if (errorHeader != null) {
               String quotedValue = extractQuotedValue(errorHeader);
               if (quotedValue != null) {
                  return quotedValue;
               }
            }
         }
      }

      return "";
   }

   public static final boolean isIncorrectCredentials(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return StringsKt.contains((CharSequence) getErrorDescription(response), (CharSequence) "Incorrect credentials", false);
   }

   public static final boolean isInvalidCredentials(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      // True when the phrase appears either in the header description or in the response's error
      // message; a null message counts as empty.
      String description = getErrorDescription(response);
      if (!StringsKt.contains((CharSequence) description, (CharSequence) "Invalid user credentials", false)) {
         String errorMessage = response.getErrorMessage();
         if (!StringsKt.contains((CharSequence) errorMessage == null ? "" : errorMessage, (CharSequence) "Invalid user credentials", false)) {
            return false;
         }
      }

      return true;
   }

   public static final boolean isOtpResendLimitExceeded(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return StringsKt.contains((CharSequence) getErrorDescription(response), (CharSequence) "Otp resend limit exceeded", false);
   }

   @Nullable
   public static final String extractQuotedValue(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<this>");
      // Returns only the first double-quoted span, which may be empty: 'a="x", b="y"' gives x, and
      // text with fewer than two quote marks gives null.
      MatchResult match = new Regex("\"([^\"]*)\"").find(value, 0);
      return match != null ? match.getGroupValues().get(1) : null;
   }

   @Nullable
   public static final Integer getErrorHeaderError(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      return getNumber(getErrorDescription(response));
   }

   @Nullable
   public static final Integer getNumber(@Nullable String value) {
      if (value != null) {
         // Removes every non-digit and parses what is left, so "wait 30 s" gives 30 and "1a2"
         // gives 12. Text with no digits, or with more digits than fit in an Int, gives null.
         String digits = new Regex("[^0-9]").replace(value, "");
         if (digits != null) {
            return StringsKt.toIntOrNull(digits);
         }
      }

      return null;
   }

   @NotNull
   public static final DeferredText formatSecondsText(@NotNull DeferredText text, @NotNull Context context, int seconds) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      // The count is first formatted into its plural form, and that phrase is then formatted into
      // the receiver's resolved text. For example, 5 with a plural of "%d seconds" and a text of
      // "Try again in %s" gives "Try again in 5 seconds".
      String pluralFormat = new DeferredPlurals.Resource(com.galdalor.android.identity.journey.authentication.R.plurals.identity_authentication_otp_plurals_seconds, DeferredPlurals.Resource.Type.STRING).resolve(context, seconds).toString();
      String secondsText = String.format(pluralFormat, seconds);
      return new DeferredText.Constant(String.format(text.resolve(context).toString(), secondsText));
   }

   /**
    * Unlike formatSecondsText, the count goes straight into the resolved timer message, with no
    * separate seconds phrase.
    */
   @NotNull
   public static final DeferredText getSecondsText(@NotNull CommonOtpScreensConfiguration configuration, @NotNull Context context, int seconds) {
      Intrinsics.checkNotNullParameter(configuration, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      // Same as ErrorResponses.formatPlural (not built yet): the plural form for seconds, with seconds
      // formatted in.
      return new DeferredText.Constant(String.format(configuration.getResendLimitExceededTimerMessage().resolve(context, seconds).toString(), seconds));
   }

   /**
    * Masks only when masked is true and the channel text equals "text" or "email", ignoring case.
    * Any other channel, or masked set to false, returns the address unchanged.
    */
   @NotNull
   public static final CharSequence maskAddress(@NotNull OtpChoiceModel choice, boolean masked) {
      Intrinsics.checkNotNullParameter(choice, "<this>");
      CharSequence result;
      if (!masked) {
         result = choice.getAddress();
      } else if (StringsKt.equals(choice.getChannel().toString(), "text", true)) {
         result = maskPhoneNumber(choice.getAddress().toString());
      } else {
         result = StringsKt.equals(choice.getChannel().toString(), "email", true) ? maskEmail(choice.getAddress().toString()) : choice.getAddress();
      }

      return result;
   }

   /**
    * Bit 0 of mask replaces the passed flag with true, so mask 1 always masks and mask 0 keeps the
    * caller's flag.
    */
   public static CharSequence maskAddressWithDefaults(OtpChoiceModel choice, boolean masked, int mask, Object marker) {
      if ((mask & 1) != 0) {
         masked = true;
      }

      return maskAddress(choice, masked);
   }

   @NotNull
   public static final OtpChoice toOtpChoice(@NotNull OtpChoiceModel choiceModel) {
      Intrinsics.checkNotNullParameter(choiceModel, "<this>");
      OtpChoice choice = new OtpChoice();
      choice.setAddressId(choiceModel.getAddressId().toString());
      choice.setAddress(choiceModel.getAddress().toString());
      choice.setChannel(choiceModel.getChannel().toString());
      return choice;
   }

   @NotNull
   public static final OtpChoiceModel fromOtpChoice(@NotNull OtpChoice choice) {
      Intrinsics.checkNotNullParameter(choice, "<this>");
      String addressId = choice.getAddressId();
      // Each getter result is null-checked, so an OtpChoice missing any of the three fields throws
      // here instead of producing a model.
      Intrinsics.checkNotNullExpressionValue(addressId, "addressId");
      String address = choice.getAddress();
      Intrinsics.checkNotNullExpressionValue(address, "address");
      String channel = choice.getChannel();
      Intrinsics.checkNotNullExpressionValue(channel, "channel");
      // The final constructor value is false here but true in fromOtpChannel, so it differs by the
      // source type the model came from.
      return new OtpChoiceModel(addressId, address, channel, false);
   }

   @NotNull
   public static final List<OtpChoiceModel> fromOtpChoices(@NotNull List<? extends OtpChoice> choices) {
      Intrinsics.checkNotNullParameter(choices, "<this>");
      ArrayList<OtpChoiceModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
      for (OtpChoice choice : choices) {
         models.add(fromOtpChoice(choice));
      }

      return models;
   }

   @NotNull
   public static final OtpChannel toOtpChannel(@NotNull OtpChoiceModel choice) {
      Intrinsics.checkNotNullParameter(choice, "<this>");
      // The constructor takes the id, then the channel, then the address, which is not the model's
      // field order.
      return new OtpChannel(choice.getAddressId().toString(), choice.getChannel().toString(), choice.getAddress().toString());
   }

   @NotNull
   public static final OtpChoiceModel fromOtpChannel(@NotNull OtpChannel channel) {
      Intrinsics.checkNotNullParameter(channel, "<this>");
      String id = channel.getId();
      String type = channel.getType();
      String value = channel.getValue();
      // The channel's value becomes the model's address and its type becomes the channel. Unlike
      // fromOtpChoice, nothing is null-checked here.
      return new OtpChoiceModel(id, value, type, true);
   }

   @NotNull
   public static final List<OtpChoiceModel> fromOtpChannels(@NotNull List<OtpChannel> channels) {
      Intrinsics.checkNotNullParameter(channels, "<this>");
      ArrayList<OtpChoiceModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
      for (OtpChannel channel : channels) {
         models.add(fromOtpChannel(channel));
      }

      return models;
   }

   @NotNull
   public static final OtpEntryDetailsModel toEntryState(@NotNull OtpEntryDetails details) {
      Intrinsics.checkNotNullParameter(details, "<this>");
      // Only the channel is converted; the attempts, resends, resend delay, OTP length and error
      // pass through unchanged.
      return new OtpEntryDetailsModel(fromOtpChannel(details.getOtpChannel()), details.getAttemptsRemaining(), details.getResendsRemaining(), details.getResendDelay(), details.getOtpLength(), details.getError());
   }

   private static final String removeSpaces(String value) {
      // Removes plain spaces only; tabs and other whitespace stay.
      return StringsKt.replace(value, " ", "", false);
   }

   private static final String maskEmail(String value) {
      if (StringsKt.contains((CharSequence) value, (CharSequence) "@", false)) {
         List parts = StringsKt.split((CharSequence) value, new String[]{"@"}, false, 0);
         value = maskLocalPart((String) CollectionsKt.first(parts)) + "@"
                 + CollectionsKt.joinToString(CollectionsKt.takeLast(parts, parts.size() - 1), ", ", "", "", -1, "...", null);
      }

      return value;
   }

   private static final String maskLocalPart(String value) {
      // Keeps the first and last characters when the text is longer than two; shorter text is
      // starred entirely, so "ab" gives "**".
      return value.length() > 2
              ? StringsKt.first(value) + StringsKt.repeat("*", value.length() - 2) + StringsKt.last(value)
              : StringsKt.repeat("*", value.length());
   }

   private static final String maskPhoneNumber(String value) {
      // Stars all but the last two characters, so "0612345678" gives "********78"; values of two
      // or fewer characters stay unmasked.
      return value.length() > 2 ? StringsKt.repeat("*", value.length() - 2) + StringsKt.takeLast(value, 2) : value;
   }
}
