// Stand-in for Umeng's UPushRegisterCallback (push registration result, not served here).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
