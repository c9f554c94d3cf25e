/*
 * The answer to a WeChat Pay order: the server's order number, used later to confirm the payment,
 * and the pay parameters handed to the WeChat SDK.
 */
package ac.ourselves.libcoremodel.response;

import ac.ourselves.libcoremodel.entity.WxPayBean;

public class WxPayResponse {

    private String order_no;
    private WxPayBean pay_info;

    public String getOrder_no() {
        return order_no;
    }

    public WxPayBean getPay_info() {
        return pay_info;
    }
}
