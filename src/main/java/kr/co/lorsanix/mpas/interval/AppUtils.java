/*
 * Static helpers that report the app's first install time once through the "mpas" preferences,
 * compare three-part version strings, build a UUID whose top 32 bits come from the millisecond
 * clock, and read the current WebView version. They share no state besides the "fi" preference
 * key.
 */
package kr.co.lorsanix.mpas.interval;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.webkit.WebViewCompat;

import java.util.UUID;

public class AppUtils {

    /**
     * Returns the install time in epoch millis as text only while "fi" is still empty, storing it
     * first with a synchronous commit; later calls, and any failure, return an empty string.
     */
    public static  String getFirstInstallTime(Context context) {

        String firstInstallTime = "";

        try{
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long installTime = packageInfo.firstInstallTime;

            SharedPreferences prefs =  context.getSharedPreferences("mpas", Context.MODE_PRIVATE);
            // 저장된 값이 없을 때만 설치 시각을 저장하고 반환, 이미 있으면 빈 문자열
            if (prefs.getString("fi", "").isEmpty()) {
                synchronized (context) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("fi", String.valueOf(installTime));
                    editor.commit();
                    firstInstallTime = String.valueOf(installTime);
                }
            }
        }catch (Exception ex){
            firstInstallTime = "";
        }

        return firstInstallTime;
    }

    /**
     * True only when current is strictly greater than remote, comparing the first three
     * dot-separated parts as numbers, so "1.10.0" beats "1.9.5"; inputs with fewer than three
     * numeric parts throw.
     */
    public static boolean isVersionNewer(String currentVersion,String remoteVersion) {

        String[] v1 = currentVersion.split("\\.");
        String[] v2 = remoteVersion.split("\\.");

        for (int i = 0; i < 3; i++) {
            int part1 = Integer.parseInt(v1[i]);
            int part2 = Integer.parseInt(v2[i]);
            if (part1 > part2) return true;
            if (part1 < part2) return false;
        }
        return false; // equal versions
    }


    public static UUID newTimeUuid() {

        // 시간 값을 상위 비트에, 나머지는 랜덤 값
        long timeNow = System.currentTimeMillis();
        UUID uuid = UUID.randomUUID();
        long mostSigBits = uuid.getMostSignificantBits();
        long leastSigBits = uuid.getLeastSignificantBits();

        // Clock bits 16-31 land in bits 48-63 and clock bits 0-15 in bits 32-47, so higher clock
        // bits are dropped; the random low 32 bits of the most significant half and the whole
        // random least significant half are kept.
        long mostSigBits64 = (timeNow >>> 16) << 48;
        long mostSigBits32 = (timeNow & 0xFFFF) << 32;
        long mostSigBits16 = (0x00000000FFFFFFFFL) & mostSigBits;

        UUID uuid64 =  new UUID(mostSigBits64 | mostSigBits32 | mostSigBits16, leastSigBits);
        return uuid64;
    }

    public static String getWebViewVersion(Context  context){

        String version = "";

        try{
            PackageInfo webViewPackage = WebViewCompat.getCurrentWebViewPackage(context);
            version = webViewPackage.versionName ;
        }catch (Throwable thr){
            version = "";
        }

        return version;
    }
}
