/*
 * Keeps the device's current network kind ("WIFI" or a cellular generation label), a signal score
 * from "20" to "100" and the carrier name in public string fields for other code to read. start()
 * registers three update sources: a connectivity callback, a telephony signal-strength callback on
 * the main executor, and a main-looper Runnable that rereads Wi-Fi strength every five seconds.
 * stop() removes them. The telephony listener fills signalSnapshot and fallbackType.
 * handleNetworkChange copies those into signalLevel and networkType when the network is cellular,
 * so all three sources write the same fields.
 */
package kr.co.lorsanix.mpas.interval;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;

public class NetworkStateMonitor {

    public final Context context;
    public ConnectivityManager.NetworkCallback networkCallback;

    public TelephonyCallback telephonyCallback;
    public MTelephonyCallbackListener telephonyListener = null;

    public String networkType = "";
    /**
     * Last generation seen by the telephony listener; while empty, handleNetworkChange reports
     * cellular as "5G".
     */
    public String fallbackType = "";
    /**
     * Stays "-1" until the first reading; after that it holds one of "20", "40", "60", "80" or
     * "100".
     */
    public String signalLevel = "-1";
    /**
     * Last cellular score from the telephony listener, kept so a cellular network change can
     * restore it after the Wi-Fi poll overwrote signalLevel; empty until the listener first fires.
     */
    public String signalSnapshot = "";
    public String operatorName = "";

    // 클래스 멤버 변수: Handler와 주기(ms)
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int intervalMillis = 5_000; // 예: 5초마다

    // 클래스 멤버 변수: 주기적 실행할 Runnable
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Wi-Fi 신호 갱신
            updateWifiSignal();

            // 5초 뒤에 다시 실행
            handler.postDelayed(this, intervalMillis);
        }
    };

    public final ConnectivityManager connectivityManager;
    public final TelephonyManager telephonyManager;
    public final WifiManager wifiManager;

    public NetworkStateMonitor(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    // 외부 리스너에서 상태를 갱신/조회하기 위한 접근자
    public static String setSignalLevel(NetworkStateMonitor monitor, String level) {
        monitor.signalLevel = level;
        return level;
    }

    public static String setSignalSnapshot(NetworkStateMonitor monitor, String snapshot) {
        monitor.signalSnapshot = snapshot;
        return snapshot;
    }

    public static String setNetworkType(NetworkStateMonitor monitor, String type) {
        monitor.networkType = type;
        return type;
    }

    public static String setFallbackType(NetworkStateMonitor monitor, String type) {
        monitor.fallbackType = type;
        return type;
    }

    public static String signalLevelOf(NetworkStateMonitor monitor) {
        return monitor.signalLevel;
    }

    public static String networkTypeOf(NetworkStateMonitor monitor) {
        return monitor.networkType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getSignalLevel(){
        return signalLevel;
    }

    // 종량제 네트워크에서 백그라운드 데이터가 제한되는지 여부
    public boolean isRestrictedMetered(){

        // True only when the active network is metered and background data restriction is enabled
        // for this app.
        final ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.isActiveNetworkMetered()
                && cm.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void start() {
        // ✅ 네트워크 콜백 등록
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                handleNetworkChange(network);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                handleNetworkChange(network);
            }

            // Losing a network leaves every field as it was, so the last type and level stay
            // reported.
            @Override
            public void onLost(Network network) {
            }
        };
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);

        // ✅ 신호 레벨 콜백 등록
        try {
            // The null check keeps a second start() from registering another listener while one is
            // held.
            if (telephonyListener == null) {
                telephonyListener =   new MTelephonyCallbackListener();
                telephonyCallback = telephonyListener;
                // Any exception here is swallowed, so a failed registration still lets the Wi-Fi
                // poll start.
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyListener);
            }
        }catch (Exception ignore){
        }

        // ✅ 시작 즉시 Wi-Fi 신호 가져오기
        handler.post(pollRunnable);
    }


    public void stop() {
        // Removed first so no pending poll runs after the callbacks are unregistered.
        handler.removeCallbacks(pollRunnable);

        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        if (telephonyCallback != null) {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            telephonyCallback = null;
            try {
                if ( telephonyListener != null){
                    telephonyManager.unregisterTelephonyCallback(telephonyListener);
                    // Clearing the listener lets a later start() pass its null check and register
                    // again.
                    telephonyListener = null;
                }

            }catch (Exception ignore){
            }
        }
    }

    /**
     * Maps the integers given in the case comments to a generation label, e.g. 8 gives "3G" and 19
     * gives "4G". Any value not listed, including 16 and 18, gives "Unknown".
     */
    public final String toGenerationName(int network) {
        switch (network) {
            case 1: // GPRS
            case 2: // EDGE
            case 4: // CDMA
            case 7: // 1xRTT
            case 11: // iDEN
                return "2G";

            case 3: // UMTS
            case 5: // EVDO_0
            case 6: // EVDO_A
            case 8: // HSDPA
            case 10: // HSPA
            case 12: // EVDO_B
            case 15: // HSPA+
                return "3G";

            case 13: // LTE
            case 19: // LTE_CA
                return "4G";

            case 20: // NR
                return "5G";

            case 0: // UNKNOWN
            case 16: // GSM
            case 18: // IWLAN
            default:
                return "Unknown";
        }
    }

    /**
     * Wi-Fi is checked before cellular, so a network with both transports counts as "WIFI". A null
     * network or null capabilities falls through to the NONE log and changes nothing.
     */
    public final void handleNetworkChange(Network network) {
        try {
            NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;

            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkType = "WIFI";
            } else if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                networkType = (
                                !fallbackType.isEmpty() ? fallbackType : "5G");

                try{
                    String temp = telephonyManager.getNetworkOperatorName();
                    // An empty carrier name keeps the previously stored one.
                    if( temp.isEmpty()){
                    }else{
                        this.operatorName = temp;
                    }
                }catch (Exception ex){

                }

                // Copies the telephony listener's score, which is still empty if the listener has
                // not fired yet.
                signalLevel = signalSnapshot;

            } else {
                Log.d("NetworkMonitor", "NONE");
            }

        } catch (Exception e) {
        }
    }

    public final void updateWifiSignal() {
        try {
            // Any failure in this lookup is caught and leaves every field unchanged.
            Network active = connectivityManager.getActiveNetwork();
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(active);

            // Runs only while the active network is Wi-Fi, so on cellular the telephony-set score
            // is left alone.
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int rssi = wifiInfo.getRssi();
                // Buckets 0 to 4 map to "20" through "100" in steps of 20, e.g. bucket 3 gives
                // "80".
                int level = WifiManager.calculateSignalLevel(rssi, 5); // 0~4

                if (level == 4) signalLevel = "100";
                else if (level == 3) signalLevel = "80";
                else if (level == 2) signalLevel = "60";
                else if (level == 1) signalLevel = "40";
                else signalLevel = "20";

                networkType = "WIFI";
            }
        } catch (Exception e) {
        }
    }

    /**
     * As an inner class it writes the outer monitor's fields directly.
     */
    public class MTelephonyCallbackListener extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {

        private MTelephonyCallbackListener() {
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            try {
                // Levels 0 to 4 use the same 20-step scale as Wi-Fi. Level 0, and any other value,
                // gives "20".
                int level = signalStrength.getLevel();
                switch (level) {
                    case 4: signalLevel = "100"; break;
                    case 3: signalLevel = "80"; break;
                    case 2: signalLevel = "60"; break;
                    case 1: signalLevel = "40"; break;
                    default: signalLevel = "20"; break;
                }

                // Saved so handleNetworkChange can restore this cellular score after a Wi-Fi poll
                // replaced signalLevel.
                signalSnapshot = getSignalLevel();

                // If any NR cell strength is reported the network counts as "5G"; otherwise every
                // case is labelled "4G".
                if (!signalStrength.getCellSignalStrengths(CellSignalStrengthNr.class).isEmpty()) {
                    networkType = "5G";
                } else {
                    networkType = "4G";
                }
                // Remembered so a later cellular network change reports this generation instead of
                // the "5G" default.
                fallbackType = getNetworkType();

            } catch (Exception e) {
            }
        }
    }
}
