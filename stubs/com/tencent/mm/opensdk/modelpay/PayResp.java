// Stand-in for the WeChat OpenSDK's payment answer (the SDK is replaced by a billing stand-in).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
}
