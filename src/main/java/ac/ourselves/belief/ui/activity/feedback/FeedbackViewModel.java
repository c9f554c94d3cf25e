/*
 * Holds the contact and feedback text bound to the form and sends them when submit is triggered.
 * submitFeedback rejects an empty field with a toast, then shows a dialog and calls
 * HttpWrapper.feedbackSubmit with both values. On success it dismisses the dialog, toasts the done
 * message and finishes the screen. On failure it dismisses the dialog and toasts the error
 * message.
 */
package ac.ourselves.belief.ui.activity.feedback;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 意见反馈
 */
public class FeedbackViewModel extends ToolbarViewModel<DataRepository> {

    //联系方式
    public ObservableField<String> touchWay = new ObservableField<>();
    //反馈内容
    public ObservableField<String> feedbackDesc = new ObservableField<>();


    public FeedbackViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.suggest_feedback));

    }

    private void submitFeedback() {
        // TextUtils.isEmpty treats null and "" alike, so a field the user never touched blocks
        // submission. Contact is checked first, so when both fields are empty only the contact
        // toast appears.
        if (TextUtils.isEmpty(touchWay.get())) {
            toast("请填写联系方式！");
            return;
        }
        if (TextUtils.isEmpty(feedbackDesc.get())) {
            toast("反馈内容不能为空！");
            return;
        }
        // The dialog is shown only after both checks pass, and each callback dismisses it.
        showDialog();
        addSubscribe(HttpWrapper.feedbackSubmit(touchWay.get(), feedbackDesc.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    toast(Utils.getApp().getString(R.string.feedback_done));
                    // Only success closes the screen. After an error the user stays on the form
                    // with the input kept.
                    finish();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                })
        );
    }

    /**
     * submitFeedback is private, so this field is the only way code outside the class can start a
     * submission.
     */
    public BindingCommand<Void> submitClick = new BindingCommand<>(this::submitFeedback);

}
