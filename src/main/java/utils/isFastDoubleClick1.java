package utils;

/**
 * @description: 防止短时间内重复点击
 */

public class isFastDoubleClick1 {
    private static long lastClickTime = 0;

    /**
     * Returns true within 1000 ms of the last accepted click. Only accepted clicks update the
     * timestamp, which is shared by all callers.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
