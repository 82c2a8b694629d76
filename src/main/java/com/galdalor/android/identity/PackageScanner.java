/*
 * Checks the installed packages for one that matches stored markers and reports true at the first
 * match. Only apps with neither the system flag nor the updated-system flag are checked. A match
 * is either a label that fits the label marker, or an app whose activity names are all short and
 * whose requested permissions include both permission markers. Comparisons are made on text passed
 * through rotateText.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class PackageScanner implements Enableable {

   /**
    * Used only to reach the PackageManager in isEnabled.
    */
   private Context context;

   // Shifts each character by 7 positions within the lowercase alphabet range.
   private String rotateText(final String str) {
      // Each char is mapped on its own; the arithmetic assumes lowercase letters, which is why
      // permission names are lowercased before they are passed in.
      StringBuilder buf = new StringBuilder();
      char[] chars = str.toCharArray();
      for (char ch : chars) {
         buf.append((char) ((ch - 97 + 7) % 26 + 97));
      }
      return buf.toString();
   }

   // Compares the rotated label and permissions of non-system apps against encoded markers.
   @Override
   public boolean isEnabled() {
      PackageManager pm = this.context.getPackageManager();
      // 4097 is GET_ACTIVITIES (1) combined with GET_PERMISSIONS (4096), so each PackageInfo
      // carries the activities and requested permissions read below.
      List<PackageInfo> packs = pm.getInstalledPackages(4097);

      for (int i = 0; i < packs.size(); ++i) {
         PackageInfo pack = packs.get(i);
         ApplicationInfo applicationInfo = pack.applicationInfo;
         int flags = applicationInfo.flags;
         boolean suspicious = false;
         // Bit 1 is FLAG_SYSTEM and 0x80 is FLAG_UPDATED_SYSTEM_APP, so only packages carrying
         // neither flag are examined.
         if ((flags & 1) == 0 && (flags & 0x80) == 0) {
            check: {
               // The rotated label is tested as a prefix of the marker, so a label that rotates to
               // the start of it also matches.
               if ("Thnpzr[Thuhnly".startsWith(this.rotateText(applicationInfo.loadLabel(pm).toString()))) {
                  suspicious = true;
                  break check;
               }

               ActivityInfo[] activities = pack.activities;
               if (activities == null) {
                  break check;
               }

               for (ActivityInfo activityInfo : activities) {
                  String activityName = activityInfo.name;
                  // Any activity name longer than three characters ends the check for this package
                  // as not matching; only packages whose activity names are all null or short
                  // reach the permission test.
                  if (activityName != null && activityName.length() > 3) {
                     break check;
                  }
               }

               List<String> permissions = new ArrayList<>();
               String[] requestedPermissions = pack.requestedPermissions;
               if (requestedPermissions != null) {
                  for (String permission : requestedPermissions) {
                     // Each permission loses its platform prefix and underscores and is lowercased
                     // before rotation, so it can be compared with the stored markers.
                     permissions.add(this.rotateText(permission.replace("android.permission.", "").replace("_", "").toLowerCase()));
                  }

                  boolean hasFirst = permissions.contains("ylxblzapuzahsswhjrhnlz");
                  boolean hasSecond = permissions.contains("bzlmpunlywypua");
                  // Both markers must be present; either one alone does not match.
                  if (hasFirst && hasSecond) {
                     suspicious = true;
                  }
               }
            }
         }

         if (suspicious) {
            return true;
         }
      }

      return false;
   }

   public PackageScanner(@NonNull final Context context) {
      this.context = context;
   }
}
