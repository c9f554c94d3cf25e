/*
 * Drives a VIP purchase dialog paid through WeChat Pay. On creation it registers for WeChat pay
 * results and loads the goods list, offering the first good. A pay click places an order for that
 * good, stores the returned response and passes its pay info to WxPayUtil. When a successful
 * WeiXin message arrives after an order exists, the order number is confirmed with the server. A
 * paid confirmation shows a toast, broadcasts user_update and closes the dialog. mGood and
 * mWxPayResponse are the state linking these steps, and both start null.
 */
package ac.ourselves.belief.ui.dialog.vip;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.vip.VipActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.bus.entity.WeiXin;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.Good;
import ac.ourselves.libcoremodel.response.VipResponse;
import ac.ourselves.libcoremodel.response.WxPayResponse;

import android.app.Application;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

import command.BindingAction;
import command.BindingCommand;
import pay.WxPayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class VipDialogViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> sellPrice = new ObservableField<>("0.00");
    public ObservableField<String> originalPrice = new ObservableField<>("0.00");
    public ObservableField<Boolean> checkField = new ObservableField<>(false);
    public ObservableField<Integer> textFlag = new ObservableField<>(Paint.STRIKE_THRU_TEXT_FLAG);

    private Good mGood;
    private WxPayResponse mWxPayResponse;

    public VipDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //注册微信支付结果消息
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            // A success message is acted on only once this view model has placed an order, so a
            // success with no order here is ignored. Error code -2 shows a cancel-payment toast,
            // and other failures show nothing.
            if (weiXin.isOk() && mWxPayResponse!=null) {
                getPayConfirm();
            }else if (weiXin.getErrCode()==-2){
                toast("取消支付");
            }
        });

        // Prices show their 0.00 defaults until this request returns.
        getGoodData();

    }

    /**
     * 获取商品数据
     */
    private void getGoodData() {
        addSubscribe(
                HttpWrapper.goods().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(vipResponse -> setGoods(vipResponse),throwable -> {
                            // On failure the prices keep their previous values and mGood stays
                            // null, which makes payClick do nothing.
                            LogUtils.e(throwable.getMessage());
                        })
        );
    }

    private void setGoods(VipResponse vipResponse) {
        List<Good> goods= vipResponse.getDetail();
        // An empty list leaves mGood null. With several goods only the first is offered; for
        // example, goods [A, B] shows A's current and origin price.
        if (!goods.isEmpty()){
            mGood = goods.get(0);
            sellPrice.set(mGood.getCurrent_price());
            originalPrice.set(mGood.getOrigin_price());
        }
    }

    /**
     * 支付
     * @param good 要购买的商品
     */
    private void payGood(Good good) {
        // The loading dialog is closed by patWx on success or by the error handler on failure.
        showDialog();
        addSubscribe(
                HttpWrapper.payWx(good.getGoods_id(),good.getCurrent_price(),good.getMember_type())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(wxPayResponse -> patWx(wxPayResponse),throwable -> {
                            dismissDialog();
                            LogUtils.e(throwable.getMessage());
                        })
        );
    }

    /**
     * 唤起微信支付
     * @param wxPayResponse 下单返回的支付信息
     */
    private void patWx(WxPayResponse wxPayResponse) {
        dismissDialog();
        // Kept so the WeiXin handler can confirm this order by its order number; each new order
        // replaces it.
        mWxPayResponse = wxPayResponse;
        WxPayUtil.pay(mWxPayResponse.getPay_info());

    }

    /**
     * 支付回调接口
     */
    private void getPayConfirm() {
        showDialog();
        addSubscribe(
                HttpWrapper.orderPayConfirm(mWxPayResponse.getOrder_no())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(confirmResponse -> {
                            // An unpaid confirmation leads to no toast, no broadcast and no
                            // dismissal.
                            if (confirmResponse.isIs_pay()){
                                ToastUtils.showShort(R.string.pay_success);
                                // Sends user_update with no payload to whatever is registered
                                // under that token.
                                Messenger.getDefault().sendNoMsg("user_update");
                                getUc().getDialogFragmentEvent().call();
                            }
                        },throwable -> {
                            dismissDialog();
                            LogUtils.e(throwable.getMessage());
                        })
        );
    }


    public BindingCommand<Void> moreGoodClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Opens the full VIP screen without closing this dialog.
            startActivity(VipActivity.class);
        }
    });

    public BindingCommand<Void> vipAgreementClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Opens the VIP service agreement page in WebActivity, titled with the vip_agreement
            // string.
            WebActivity.start(Utils.getApp().getString(R.string.vip_agreement),"https://static.example/app/vip_service.html");
        }
    });

    public BindingCommand<Void> payClick = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until the goods request has supplied a good.
            if (mGood!=null){
                payGood(mGood);
            }
        }
    });
}
