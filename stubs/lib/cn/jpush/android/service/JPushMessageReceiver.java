/*
 * Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (push service SDK, not served
 * by any registry): turns the stand-in JPushInterface's broadcasts into the result callbacks.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Unlike the JPush SDK class, which also reports custom messages, notifications and registration,
 * this stub sends each received broadcast to one of two callbacks: alias results, or tag results
 * for any other kind.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
        JPushMessage message = new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                intent.getIntExtra(JPushInterface.EXTRA_ERROR, 0),
                intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                tags == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(tags));
        if ("alias".equals(intent.getStringExtra(JPushInterface.EXTRA_KIND))) {
            onAliasOperatorResult(context, message);
        } else {
            onTagOperatorResult(context, message);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
