/* Stand-in for the Aliyun player's preferences helper, which the registry does not serve: keeps
 * the player's language in SharedPreferences FILE under KEY_LANGUAGE. */
package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;

public class SharedPreferencesUtils1 {
    public static final String FILE = "aliyun_player_sp";
    public static final String KEY_LANGUAGE = "user_language";

    public static void saveU_Language(Context context, String language) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, language).apply();
    }
}
