/*
 * Receives WeChat pay results through the SDK's handleIntent, for the launching intent and for
 * later ones. A pay-type response with error code 0 opens MoneySuccessActivity with type 0, shows
 * a success toast and posts "1" on the EventBus tag check_for_wechat_pay_result. Any other code
 * shows the cancel toast. The activity finishes after every response and stays registered with
 * EventBus from onCreate to onDestroy.
 */
package com.bratelin.distribution.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.d.d;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bratelin.android.util.ToastUtils;
import com.bratelin.android.mvp.mine.ui.activity.MoneySuccessActivity;
import com.bratelin.android.R;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		EventBus.getDefault().register(this);
    	
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
    	super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		d.b("onPayFinish, errCode = " + resp.errCode);

		// Responses of any other type skip both toasts and only finish.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == 0){
				Intent intentSuc = new Intent();
				intentSuc.setClass(this, MoneySuccessActivity.class);
				intentSuc.putExtra(MoneySuccessActivity.INTENT_TYPE_KEY, 0);
				startActivity(intentSuc);
				ToastUtils.showToast("微信支付成功");
                EventBus.getDefault().post("1","check_for_wechat_pay_result");
            }else {
				ToastUtils.showToast("取消支付");
			}
		}
		finish();
	}
	
}
