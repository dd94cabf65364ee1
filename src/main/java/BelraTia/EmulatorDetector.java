/*
 * Decides whether the app runs on an emulator from three checks joined with short-circuit or. The
 * checks are Build property patterns, the presence of any listed device file, and a network
 * operator name of "android". One match is enough, and every check reads only local device state.
 */
package BelraTia;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * 是否运行在模拟器上: 看系统的出厂标识、模拟器特有的设备文件和网络运营商名称
 */
public class EmulatorDetector
{
	private static final String[] EMULATOR_FILES = { "/dev/socket/qemud", "/dev/qemu_pipe",
			"/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props",
			"/dev/socket/genyd", "/dev/socket/baseband_genyd" };

	public static boolean isEmulator(Context context)
	{
		return checkBuild() || checkFiles() || checkOperator(context);
	}

	private static boolean checkBuild()
	{
		// Each Build test matches on its own, except brand and device, which must both start with
		// "generic" for that pair to count.
		return Build.FINGERPRINT.startsWith("generic")
				|| Build.FINGERPRINT.startsWith("unknown")
				|| Build.FINGERPRINT.contains("vbox")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| "google_sdk".equals(Build.PRODUCT)
				|| Build.PRODUCT.startsWith("sdk")
				|| Build.HARDWARE.contains("goldfish")
				|| Build.HARDWARE.contains("ranchu")
				|| Build.HARDWARE.contains("vbox86");
	}

	private static boolean checkFiles()
	{
		for (String path : EMULATOR_FILES)
		{
			// Only the file's existence is tested; nothing is opened or read.
			if (new File(path).exists())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * 模拟器的运营商名称是 "Android"
	 */
	private static boolean checkOperator(Context context)
	{
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// A missing telephony service gives false rather than failing, and the operator name is
		// compared without regard to case.
		return tm != null && "android".equalsIgnoreCase(tm.getNetworkOperatorName());
	}
}
