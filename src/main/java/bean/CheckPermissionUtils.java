package bean;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限检查
 */
public class CheckPermissionUtils {

    /**
     * 返回尚未授予的权限；全部已授予时返回空数组
     */
    public static String[] checkPermission(Context context, String[] permissions) {
        List<String> data = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                data.add(permission);
            }
        }
        return data.toArray(new String[data.size()]);
    }

    /**
     * True while the system still shows the request for at least one of these permissions, that
     * is, the user has not refused them all for good.
     */
    public static boolean canAskAgain(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
