// Stand-in for JPush 3.x JPushInterface (not served by any registry): the push service is not reached; the alias and
// tags given are kept here and every request succeeds (code 0).
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void init(Context context) {
    }

    /** A null alias or tag set leaves that part unchanged, as in JPush. */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        if (newAlias != null) {
            alias = newAlias;
        }
        if (newTags != null) {
            tags.clear();
            tags.addAll(newTags);
        }
        if (callback != null) {
            callback.gotResult(0, alias, new LinkedHashSet<>(tags));
        }
    }

    public static void deleteTags(Context context, int sequence, Set<String> oldTags) {
        if (oldTags != null) {
            tags.removeAll(oldTags);
        }
    }
}
