// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CommonUtils.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String getMappingFileId(Context context) {
        int id = getResourcesIdentifier(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        return id == 0 ? null : context.getResources().getString(id);
    }

    public static int getResourcesIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }
}
