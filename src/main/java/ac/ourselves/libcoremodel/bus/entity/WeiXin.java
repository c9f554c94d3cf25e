/*
 * The outcome of a WeChat Pay request, sent through Messenger by the pay-result screen to the VIP
 * screen and dialog. errCode is the SDK's: 0 paid, -1 failed, -2 cancelled by the user.
 */
package ac.ourselves.libcoremodel.bus.entity;

public class WeiXin {
    private final int errCode;

    public WeiXin(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public boolean isOk() {
        return errCode == 0;
    }
}
