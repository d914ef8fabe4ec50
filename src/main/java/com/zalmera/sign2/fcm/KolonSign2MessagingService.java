/*
 * Handles Firebase Cloud Messaging events. For each incoming message it takes a wake lock through
 * PushUtils, parses the data payload into PushCommonData with a Moshi adapter, and posts a
 * high-importance notification with the payload's title and message that opens MainActivity when
 * tapped. New registration tokens go straight to FCMManager.
 */
package com.zalmera.sign2.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.moshi.Moshi;
import com.zalmera.kolonbase.fcm.FCMManager;
import com.zalmera.kolonbase.fcm.PushCommonData;
import com.zalmera.kolonbase.fcm.PushCommonDataJsonAdapter;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.utils.PushUtils;

import java.util.HashMap;

/**
 * FCM 푸시 수신 서비스 (매니페스트의 com.google.firebase.MESSAGING_EVENT)
 * - 메시지 : 단말을 깨우고 data 를 PushCommonData 로 읽어 제목/내용 알림을 띄운다 (누르면 MainActivity)
 * - 새 토큰 : FCMManager 에 넘겨 공통 서버에 등록한다
 */
public class KolonSign2MessagingService extends FirebaseMessagingService {

    /**
     * The channel is created on every message on Android O and later; creating a channel again
     * with the same id does not add a second channel.
     */
    private static final String CHANNEL_ID = "sign2_push";

    /**
     * One generated adapter per service instance, built on a default Moshi.
     */
    private final PushCommonDataJsonAdapter mAdapter = new PushCommonDataJsonAdapter(new Moshi.Builder().build());

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        PushUtils.acquireWakeLock(this);

        // getData() 의 ArrayMap 은 Moshi 가 읽는 entrySet().toArray(T[]) 를 지원하지 않아 HashMap 으로 옮겨 읽는다
        PushCommonData data = mAdapter.fromJsonValue(new HashMap<>(remoteMessage.getData()));

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }

        // CLEAR_TOP brings an existing MainActivity to the front instead of stacking another one,
        // and NEW_TASK allows starting an activity from a service context.
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and the same intent make every notification reuse one PendingIntent;
        // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.getTitle())
                .setContentText(data.getMessage())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        // The current time cut down to an int serves as the id, so successive pushes normally show
        // as separate notifications instead of replacing one another.
        manager.notify((int) System.currentTimeMillis(), notification);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        FCMManager.getInstance().onNewToken(token);
    }
}
