/*
 * Receives WeChat Pay results that the WeChat app sends back to this app and passes them on over
 * EventBus. onCreate or onNewIntent hands the incoming intent to the IWXAPI, which calls back
 * onResp. onResp records the prepay id, maps the error code to a result, posts a PayResultEvent
 * and then closes the activity.
 */
package com.pelvavex.mini.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.pelvavex.mini.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import event.PayResultEvent;

/**
 * 微信支付回调Activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    // IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI wxApi;

    /**
     * Set from the response only when it is a PayResp; otherwise it keeps its previous value (null
     * on a fresh instance), and that is what the event carries.
     */
    public String prepayId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API must exist before handleIntent is called, and onNewIntent relies on this field
        // having been set here.
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.APP_ID_WX));
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the intent just delivered to
        // the reused activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        new StringBuilder().append("onPayFinish, errCode = ").append(resp.errCode);

        // Must run before postPayResult, which copies prepayId into the event.
        if (resp instanceof PayResp) {
            prepayId = ((PayResp) resp).prepayId;
        }

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode is remapped: 0 becomes result 0 (success), -2 becomes 2 (cancelled), and
            // every other code becomes 1 (failure). A success is not toasted: the result page
            // shows what the server says of the order.
            if (resp.errCode == 0) {
                postPayResult(0);
            } else if (resp.errCode == -2) {
                Toast.makeText(this, "用户取消", Toast.LENGTH_LONG).show();
                postPayResult(2);
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
                postPayResult(1);
            }
        }

        // Runs for every response, including ones that are not pay results, so the activity does
        // not stay on screen.
        finish();
    }


    /**
     * Posts on EventBus's default instance, so only subscribers registered there receive the
     * result.
     */
    public final void postPayResult(int payResult) {
        PayResultEvent event = new PayResultEvent(prepayId, payResult);
        EventBus.getDefault().post(event);
    }
}
