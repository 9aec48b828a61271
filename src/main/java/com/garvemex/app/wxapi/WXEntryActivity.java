/*
 * Receives callbacks from the WeChat Open SDK: onCreate and onNewIntent hand the incoming intent
 * to IWXAPI.handleIntent, which calls back onReq or onResp on this activity. onResp acts only on
 * SendAuth login responses, showing a toast for each error code and passing the code on when
 * authorization succeeds. The activity finishes after every response.
 */
package com.garvemex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument true turns on the SDK's signature check; the app id is registered
        // before handleIntent so the callbacks reach this handler.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            switch (authResp.errCode) {
                // Only this case carries a usable authorization code, which goes to
                // getOpenIDFromServer before the toast shows.
                case BaseResp.ErrCode.ERR_OK:
                    // 已授权
                    String code = authResp.code;
                    getOpenIDFromServer(code);
                    Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 用户取消授权
                    Toast.makeText(this, "用户取消授权", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // 拒绝授权
                    Toast.makeText(this, "微信拒绝授权", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "授权失败：" + authResp.errStr, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Runs for every response, auth or not, so the activity closes once a callback has been
        // handled.
        finish();
    }

    private void getOpenIDFromServer(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("appId",WX_APP_ID);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest intent when this running instance is
        // reused; the new intent then goes through the same handleIntent path as in onCreate.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
}
