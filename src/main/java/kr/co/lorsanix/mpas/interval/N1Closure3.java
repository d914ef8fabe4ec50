/*
 * Listens for telephony changes on behalf of a NetworkStateMonitor, turning the first cell's
 * signal level into a percentage string and the display override type into "5G" or "4G". Each
 * callback writes through the monitor's static setters and then reads the stored value back to
 * copy it into a second slot, the snapshot or the fallback.
 */
package kr.co.lorsanix.mpas.interval;

import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;

import java.util.List;

class N1Closure3 extends PhoneStateListener {
    public final NetworkStateMonitor monitor;

    public N1Closure3(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength){
        super.onSignalStrengthsChanged(signalStrength);
        try {
            List<CellSignalStrength> list;
            list = signalStrength.getCellSignalStrengths();

            if(!list.isEmpty()){

                // Only the first reported cell is used: level 4 maps to "100", 3 to "80", 2 to
                // "60" and 1 to "40", and any other level, including 0, maps to "20"; any error
                // thrown in this callback is swallowed.
                int strength = list.get(0).getLevel();

                if(strength == 4) NetworkStateMonitor.setSignalLevel(monitor, "100");
                else if(strength == 3) NetworkStateMonitor.setSignalLevel(monitor, "80");
                else if(strength == 2) NetworkStateMonitor.setSignalLevel(monitor, "60");
                else if(strength == 1) NetworkStateMonitor.setSignalLevel(monitor, "40");
                else NetworkStateMonitor.setSignalLevel(monitor, "20");

                NetworkStateMonitor.setSignalSnapshot(monitor, NetworkStateMonitor.signalLevelOf(monitor));
            }

        } catch ( Throwable thr){
        }


    }

    @Override
    public void onDisplayInfoChanged(android.telephony.TelephonyDisplayInfo telephonyDisplayInfo) {
        String _networkType = "";

        // LTE Advanced Pro and the NR override types count as "5G"; every other override, for
        // example NONE on plain LTE, yields "4G".
        if( telephonyDisplayInfo.getOverrideNetworkType() ==  TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                || telephonyDisplayInfo.getOverrideNetworkType() ==  TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || telephonyDisplayInfo.getOverrideNetworkType() ==  TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || telephonyDisplayInfo.getOverrideNetworkType() ==  TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED) {
            _networkType = "5G";
        }else if (telephonyDisplayInfo.getOverrideNetworkType() ==  TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO ){
            _networkType = "5G";
        }else{
            _networkType = "4G";
        }

        NetworkStateMonitor.setNetworkType(monitor, _networkType);
        NetworkStateMonitor.setFallbackType(monitor, NetworkStateMonitor.networkTypeOf(monitor));

    }
}
