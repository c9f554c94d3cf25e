/*
 * Starts a WeChat Pay payment through the WeChat SDK with the pay info the server returned for an
 * order. WeChat answers through WXPayEntryActivity, which sends the result as a WeiXin message.
 */
package pay;

import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.bus.entity.WeiXin;
import ac.ourselves.libcoremodel.entity.WxPayBean;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WxPayUtil {
    /**
     * App id of the last payment, for WXPayEntryActivity to read WeChat's answer with.
     */
    private static String appId;

    private WxPayUtil() {
    }

    public static void pay(WxPayBean payInfo) {
        appId = payInfo.getApp_id();
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), appId);
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = payInfo.getApp_id();
        request.partnerId = payInfo.getPartner_id();
        request.prepayId = payInfo.getPrepay_id();
        request.packageValue = payInfo.getPackageX();
        request.nonceStr = payInfo.getNonce_str();
        request.timeStamp = payInfo.getTimestamp();
        request.sign = payInfo.getSign();
        // WeChat Pay is not rebuilt: a request WeChat cannot take ends unpaid, as a user cancel.
        if (!api.isWXAppInstalled() || !api.sendReq(request)) {
            Messenger.getDefault().send(new WeiXin(BaseResp.ErrCode.ERR_USER_CANCEL));
        }
    }

    public static String getAppId() {
        return appId;
    }
}
