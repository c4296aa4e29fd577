/*
 * Application subclass that runs vivo union SDK setup only once the user has agreed to the
 * protocol, and that can start the vivo ad SDK and then move the protocol screen on. onCreate
 * stores the instance in a static field, which the static agreement helpers pass to
 * SharedInfoService. userAgreeProtocol tells VivoUnionSDK and saves the flag, so on later launches
 * the check in initVivoUnionSDK passes. initVivoAD calls ProtocolActivity.act from both of its
 * callbacks, so that activity must have set the field before either callback runs.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;

public class HcxxApplication extends Application {

    public String TAG = "TAG";

    /**
     * Set in onCreate, and read by every static helper here as the Context.
     */
    public static HcxxApplication app;


    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initVivoUnionSDK, because userIsAgreeProtocol reads this static
        // reference.
        app = this;

        //初始化vivo联运sdk
        initVivoUnionSDK();

    }



    /**
     * 初始化vivo联运sdk
     */
    public void initVivoUnionSDK(){

        boolean userIsAgreeProtocol = userIsAgreeProtocol();

        // Until agreement has been saved, such as on a first launch, setup stops here.
        if(!userIsAgreeProtocol)
            return;

        Log.e(TAG, "进入SDK初始化: ");
        // The flag passed here is always true, since the early return above filters out false.
        new VivoConfigInfo().setPassPrivacy(userIsAgreeProtocol);

    }

    /**
     * 用户是否同意协议
     */
    public static boolean userIsAgreeProtocol(){
        // Only valid after onCreate has run, since it uses the static app reference.
        return SharedInfoService.getInstance(app).getIsAgreeProtocol();
    }

    /**
     * 用户同意协议
     */
    public static void userAgreeProtocol(){
        // The SDK is told about the agreement first, and then the flag is saved for later
        // launches.
        VivoUnionSDK.onPrivacyAgreed(app);
        SharedInfoService.getInstance(app).setIsAgreeProtocol(true);

    }

    /**
     * 初始化vivo广告sdk
     * 广告初始化失败跳转到游戏页面
     * 广告初始化成功跳转到游戏页面
     */
    public void initVivoAD(){

        String ad_appKey = "YOUR_MEDIA_ID";

        //广告参数配置对象
        VAdConfig vAdConfig = new VAdConfig.
                Builder().
                setMediaId(ad_appKey).
                setDebug(false).
                setCustomController(new VCustomController(){
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                }).
                build();

        //初始化广告sdk
        VivoAdManager.getInstance().init(this, vAdConfig, new VInitCallback() {
            /**
             * 广告sdk初始化成功回调
             */
            @Override
            public void suceess() {
                // Success and failure take the same path, so the game opens whatever the ad SDK
                // does.
                ProtocolActivity.act.JumpToNextActivity();
            }

            /**
             * 广告sdk初始化失败回调
             */
            @Override
            public void failed(VivoAdError vivoAdError) {
                ProtocolActivity.act.JumpToNextActivity();
            }
        });

    }

}
