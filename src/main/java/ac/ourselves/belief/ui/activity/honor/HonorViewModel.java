/*
 * Loads the honors list from the server when created and exposes it as observable
 * HonorItemViewModel rows. onCreate sets the title and then calls getHonorData. On success setData
 * replaces the rows. On failure the message is logged and the list stays as it was, which is
 * empty on the first load. backClick closes the screen.
 */
package ac.ourselves.belief.ui.activity.honor;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.Honor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

import honor.HonorItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingAction;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 曾获荣誉
 */
public class HonorViewModel extends ToolbarViewModel<DataRepository> {

    public HonorViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        setTitleText(Utils.getApp().getString(R.string.honor_gained));

        getHonorData();

    }

    //返回按钮点击事件
    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableList<HonorItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same item_honor layout whatever its position.
     */
    public ItemBinding<HonorItemViewModel> itemBinding = ItemBinding.<HonorItemViewModel>of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_honor);
    });


    /**
     * 获取荣誉列表
     */
    private void getHonorData() {
        addSubscribe(HttpWrapper.getHonors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // setData loops over this list directly, so a null list would throw a
                    // NullPointerException in the for loop.
                    setData(response.getList());
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                })
        );
    }

    private void setData(List<Honor> honorList) {
        // Clearing first means a later reload replaces the rows instead of appending duplicates.
        observableList.clear();
        for (Honor honor : honorList) {
            // Each row gets this view model as its parent along with its Honor entry.
            observableList.add(new HonorItemViewModel(this, honor));
        }
    }
}
