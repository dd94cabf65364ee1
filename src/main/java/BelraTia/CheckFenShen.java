/*
 * Reads the phone type, network type, SIM state, subscriber ID and device ID from the system
 * telephony service, logs each one at error level, then returns false.
 */
package BelraTia;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class CheckFenShen {

    public boolean checkTel(Context ct){
    TelephonyManager tm = (TelephonyManager)ct.getSystemService(Context.TELEPHONY_SERVICE);
    Log.e("warn",tm.getPhoneType()+"手机制式");
    Log.e("warn",tm.getNetworkType()+"获取网络类型");
    Log.e("warn",tm.getSimState()+"获取SIM卡状态");
    Log.e("warn",tm.getSubscriberId()+"获取到网络的IMSI编号");
    Log.e("warn",tm.getDeviceId()+"获取设备编号");
        return false;
    }

}
