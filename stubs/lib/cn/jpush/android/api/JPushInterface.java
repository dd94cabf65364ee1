/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service SDK, not served by any
 * registry). No push server is reached: the alias and tags are kept on this device, and each
 * operation answers the app's JPushMessageReceiver by a broadcast, as the SDK does.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.kind";
    public static final String EXTRA_SEQUENCE = "cn.jpush.sequence";
    public static final String EXTRA_ERROR = "cn.jpush.error";
    public static final String EXTRA_ALIAS = "cn.jpush.alias";
    public static final String EXTRA_TAGS = "cn.jpush.tags";
    /** The SDK's error code for an operation made before init. */
    public static final int ERROR_NOT_INITED = 6001;

    private static boolean inited;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    /**
     * The flag is ignored here, whereas the JPush SDK uses it to switch its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        inited = true;
    }

    /**
     * Derived here from the package name's hash, so every install of one app gets the same value;
     * the SDK returns an ID that the JPush server assigns at registration.
     */
    public static String getRegistrationID(Context context) {
        return inited ? Integer.toHexString(context.getPackageName().hashCode()) : "";
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /**
     * Does nothing here; the SDK removes the notifications that it has shown.
     */
    public static void clearAllNotifications(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        if (inited) {
            alias = newAlias;
        }
        send(context, "alias", sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        if (inited) {
            alias = null;
        }
        send(context, "alias", sequence);
    }

    public static void getAlias(Context context, int sequence) {
        send(context, "alias", sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        if (inited) {
            tags.clear();
            tags.addAll(newTags);
        }
        send(context, "tags", sequence);
    }

    public static void addTags(Context context, int sequence, Set<String> newTags) {
        if (inited) {
            tags.addAll(newTags);
        }
        send(context, "tags", sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> oldTags) {
        if (inited) {
            tags.removeAll(oldTags);
        }
        send(context, "tags", sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        if (inited) {
            tags.clear();
        }
        send(context, "tags", sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        send(context, "tags", sequence);
    }

    public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
                                       final TagAliasCallback callback) {
        if (inited) {
            alias = newAlias;
            if (newTags != null) {
                tags.clear();
                tags.addAll(newTags);
            }
        }
        final int code = inited ? 0 : ERROR_NOT_INITED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(code, alias, new LinkedHashSet<>(tags));
                }
            }
        });
    }

    private static void send(Context context, String kind, int sequence) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR, inited ? 0 : ERROR_NOT_INITED);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
        context.sendBroadcast(intent);
    }
}
