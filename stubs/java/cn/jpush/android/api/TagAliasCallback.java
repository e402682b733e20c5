// Stand-in for the JPush SDK (cn.jpush.android), for running the app without it.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Result of JPushInterface.setAlias: responseCode 0 is success.
 */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
