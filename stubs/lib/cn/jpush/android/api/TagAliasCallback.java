/*
 * Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (push service SDK, not served by any
 * registry). Called once with the result of JPushInterface.setAliasAndTags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
