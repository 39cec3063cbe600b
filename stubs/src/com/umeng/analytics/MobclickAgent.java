// Stand-in for Umeng's MobclickAgent (analytics service, not served here). There is no
// analytics server in this build, so it records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onKillProcess(Context context) {
    }
}
