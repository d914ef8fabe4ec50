package com.zalmera.standin.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * STAND-IN for Firebase Cloud Messaging's token source
 * (FirebaseMessaging.getInstance().getToken() of com.google.firebase:firebase-messaging).
 *
 * Google's push service can't be reached here, so this hands out one push token per installation
 * (kept in SharedPreferences, like the real token survives until the app data is cleared).
 * Everything that happens with the token afterwards - FCMManager registering it with the common
 * server (rest:saveOfFCMDeviceToken) after login - is the program's own code.
 */
public final class PushTokenSource {

    public interface OnTokenListener {
        void onToken(String token);
    }

    private static final String PREF_NAME = "standin_push_token";
    private static final String KEY_TOKEN = "token";

    private PushTokenSource() {
    }

    public static void getToken(Context context, OnTokenListener listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = "standin-fcm:" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        listener.onToken(token);
    }

    public static void deleteToken(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(KEY_TOKEN).apply();
    }
}
