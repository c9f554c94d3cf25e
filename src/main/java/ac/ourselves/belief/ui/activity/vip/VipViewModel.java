/*
 * Drives the VIP purchase screen. On creation it registers for WeiXin payment results and loads
 * the goods list, which setGoods turns into VipItem rows with the first one preselected. Opening
 * VIP pays for the good at mPosition through HttpWrapper.payWx. The returned WxPayResponse is kept
 * in mWxPayResponse, and its pay info is handed to WxPayUtil. When a successful WeiXin message
 * arrives, getPayConfirm checks the order by its number and, if it is paid, sends user_update and
 * closes the screen. The dialog opened in payGood is dismissed on the error, cancel and
 * confirmation paths.
 */
package ac.ourselves.belief.ui.activity.vip;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.bus.entity.WeiXin;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.Good;
import ac.ourselves.libcoremodel.response.VipResponse;
import ac.ourselves.libcoremodel.response.WxPayResponse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingAction;
import command.BindingCommand;

import item.VipItem;

import pay.WxPayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class VipViewModel extends ToolbarViewModel<DataRepository> {
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> vipItemSelectBg = new ObservableField<>(Utils.getApp()
            .getDrawable(R.drawable.shape_gradient_vip_item_select));

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> vipItemNormalBg = new ObservableField<>(Utils.getApp()
            .getDrawable(R.drawable.shape_gradient_vip_item_normal));

    public ObservableField<Integer> goodNameSelectColor = new ObservableField<>(Utils.getApp()
            .getColor(R.color.colorPrimaryVip));
    public ObservableField<Integer> goodNameNormalColor = new ObservableField<>(Utils.getApp()
            .getColor(R.color.colorSubText));
    public ObservableField<Integer> goodPriceSelectColor = new ObservableField<>(Utils.getApp()
            .getColor(R.color.colorSubVip));
    public ObservableField<Integer> goodPriceNormalColor = new ObservableField<>(Utils.getApp()
            .getColor(R.color.colorPrimaryVip));

    public ObservableField<Boolean> isSelect1 = new ObservableField<>(true);
    public ObservableField<Boolean> isSelect2 = new ObservableField<>(false);
    public ObservableField<Boolean> isSelect3 = new ObservableField<>(false);

    public ObservableField<Good> good1 = new ObservableField<>();
    public ObservableField<Good> good2 = new ObservableField<>();
    public ObservableField<Good> good3 = new ObservableField<>();

    // Paint flag for struck-through text
    public ObservableField<Integer> textFlag = new ObservableField<>(Paint.STRIKE_THRU_TEXT_FLAG);
    public ObservableField<String> userAvatar = new ObservableField<>();

    public ObservableField<Boolean> isVip = new ObservableField<>(false);
    public ObservableField<String> vipValidityDate = new ObservableField<>();

    /**
     * Index into observableList of the highlighted row. The value -1 means nothing is selected
     * yet, which makes openVipClick do nothing and lets the first setPosition(0) go ahead.
     */
    private int mPosition = -1;

    public BindingCommand<Void> openVipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Guards the case where goods have not loaded or came back empty, so no payment
            // request is started.
            if (mPosition != -1) {
                Good good = observableList.get(mPosition).getGood();
                if (good != null) {
                    payGood(good);
                }
            }
        }
    });

    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand<Void> vipAgreement = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            WebActivity.start(Utils.getApp().getString(R.string.vip_curr_item_1),
                    "https://static.app.example/belief/vip_service.html");
        }
    });

    private List<Good> mGoods;
    private WxPayResponse mWxPayResponse;

    public ObservableList<VipItem> observableList = new ObservableArrayList<>();
    /**
     * Every VipItem uses the item_vip layout whatever its index.
     */
    public ItemBinding<VipItem> itemBinding
            = ItemBinding.of((binding, index, item) -> binding.set(BR.viewModel, R.layout.item_vip));


    public VipViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Result of the WeChat payment
        Messenger.getDefault().register(this, WeiXin.class, (weiXin) -> {
            // A success only leads to confirmation when a payment was started from this view
            // model, because mWxPayResponse holds the order number that getPayConfirm needs. An
            // error code of -2 is handled as a user cancel and closes the dialog with a toast.
            if (weiXin.isOk() && mWxPayResponse != null) {
                getPayConfirm();
            } else if (weiXin.getErrCode() == -2) {
                dismissDialog();
                toast("取消支付");
            }
        });
        getGoodData();
    }

    private void getGoodData() {
        addSubscribe(HttpWrapper.goods()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setGoods, error -> LogUtils.e(error.getMessage()))
        );
    }

    private void getPayConfirm() {
        // Reached only after the onCreate listener has checked that mWxPayResponse is non-null, so
        // reading the order number here cannot hit a null response.
        addSubscribe(HttpWrapper.orderPayConfirm(mWxPayResponse.getOrder_no())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderPayConfirmResponse -> {
                    dismissDialog();
                    // If the server reports the order as unpaid, only the dialog closes and the
                    // screen stays open.
                    if (orderPayConfirmResponse.isIs_pay()) {
                        ToastUtils.showShort(R.string.pay_if_over);
                        // Sends a payload-free user_update notice before finishing, so any
                        // listener registered for it can refresh the user's state.
                        Messenger.getDefault().sendNoMsg("user_update");
                        finish();
                    }
                }, error -> {
                    dismissDialog();
                    LogUtils.e(error.getMessage());
                })
        );
    }

    private void patWx(WxPayResponse wxPayResponse) {
        // Stored before paying so that the WeiXin result handled in onCreate can confirm this
        // order. It is never cleared, so a later success message refers to the last order.
        mWxPayResponse = wxPayResponse;
        WxPayUtil.pay(wxPayResponse.getPay_info());
    }

    private void payGood(Good good) {
        // The dialog stays up while the external payment runs. It is closed by getPayConfirm, the
        // cancel branch in onCreate, or the error handler below.
        showDialog();
        addSubscribe(HttpWrapper.payWx(good.getGoods_id(), good.getCurrent_price(), good.getMember_type())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::patWx, error -> {
                    dismissDialog();
                    LogUtils.e(error.getMessage());
                })
        );
    }

    private void setGoods(VipResponse vipResponse) {
        // Clearing first means a reload replaces the rows instead of appending. A missing or empty
        // detail list leaves no rows and keeps mPosition as it was.
        observableList.clear();
        mGoods = vipResponse.getDetail();
        if (mGoods != null && !vipResponse.getDetail().isEmpty()) {
            for (Good good : mGoods) {
                observableList.add(new VipItem(this, good));
            }
            if (!observableList.isEmpty()) {
                // Row 0 is painted only when it differs from mPosition. For example, on the first
                // load mPosition is -1, so row 0 gets the select shape and mPosition becomes 0.
                setPosition(0);
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        // Reselecting the current row does nothing. Otherwise the chosen row gets the selected
        // gradient and every other row the normal one, so exactly one row is highlighted. A
        // position outside observableList throws from get before anything changes.
        if (position != mPosition) {
            VipItem selectItem = observableList.get(position);
            selectItem.background.set(Utils.getApp().getDrawable(R.drawable.shape_gradient_vip_select));
            for (VipItem item : observableList) {
                if (item != selectItem) {
                    item.background.set(Utils.getApp().getDrawable(R.drawable.shape_gradient_vip_normal));
                }
            }
            mPosition = position;
        }
    }
}
