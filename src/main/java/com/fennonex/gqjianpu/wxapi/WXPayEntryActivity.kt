package com.fennonex.gqjianpu.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import fennonex.pay.PayUtil

/**
 * WeChat returns a payment's answer to this activity (the OpenSDK names it: the app's package +
 * ".wxapi.WXPayEntryActivity"). A paid answer posts 1 to PayUtil.payResultLiveData, any other -1;
 * the pay screens observe it. The activity shows nothing and ends.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtil.payResultLiveData.value = if (resp.errCode == BaseResp.ErrCode.ERR_OK) 1 else -1
        }
    }
}
