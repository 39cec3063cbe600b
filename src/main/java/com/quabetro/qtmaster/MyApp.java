/*
 * Application subclass that keeps a static reference to itself and the current User, installs the
 * app's own pull-to-refresh header and footer as defaults for SmartRefreshLayout when the class
 * loads, and at startup initializes WeChat, Tencent map and location, and Umeng analytics and push
 * on a background thread, only when the stored privacy-agreement flag is true. Other code reaches
 * this shared state through getInstance, which stays null until onCreate has run.
 */
package com.quabetro.qtmaster;

import android.app.Application;
import android.content.Context;

import com.quabetro.qtmaster.ui.wd.bean.User;
import com.quabetro.qtmaster.view.FooterFourView;
import com.quabetro.qtmaster.view.HeaderFourView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import app.common.LogUtils;
import app.common.PrefsUtil;

public class MyApp extends Application {
    public static MyApp instance;
    public User user;

    public String TAG="MyApp";

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Never returns null: with no user set, a new empty User is returned without being stored, so
     * changes made to it are not kept.
     */
    public User getAppUser() {
        if(user==null) {
            return new User();
        }
        return user;
    }
    public void setUser(User user) {
        this.user=user;
    }
    static {
        // Runs once at class load, before any SmartRefreshLayout is built, so layouts get a
        // HeaderFourView header and a FooterFourView footer by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new HeaderFourView(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new FooterFourView(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance =this;
        user=new User();
        // The flag defaults to false, so on a fresh install no SDK is started here until
        // initThirdPartySdks is called directly.
        if (PrefsUtil.getBoolean(this, "isPrivacyAgreement", false)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initThirdPartySdks();
                }
            }).start();
        }
    }

    public void initThirdPartySdks(){
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        TencentMapInitializer.setAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true);
        // 友盟 初始化 log输出设置
        UMConfigure.setLogEnabled(false);
        //初始化SDK
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "qt_master_umeng");
        // preInit must precede init, and push registration below needs Umeng already initialized.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "qt_master_umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        //注册推送，获取device-token
        PushAgent.getInstance(this).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.log(TAG, "deviceToken: " + deviceToken);
            }
            @Override
            public void onFailure(String code, String desc) {
                //code:错误码。代表错误类型  desc:错误描述
                LogUtils.logError(TAG, "register failed! code:" + code+",desc:" +desc);
            }
        });
    }


}
