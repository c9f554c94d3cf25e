/*
 * Carries out, for a screen or a dialog, what its view model asks through getUc(): the waiting
 * dialog, toasts, finishing and starting activities. Shared by the base activity, fragment and
 * dialog classes.
 */
package ac.ourselves.libcoremodel.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.Map;

final class UiEvents {
    private UiEvents() {
    }

    static void observe(LifecycleOwner owner, BaseViewModel<?> viewModel, Activity activity, Runnable finish) {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUc();
        uc.getShowDialogEvent().observe(owner, title -> WaitDialog.show(title));
        uc.getDismissDialogEvent().observe(owner, unused -> WaitDialog.dismiss());
        uc.getToastEvent().observe(owner, msg -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
        uc.getFinishEvent().observe(owner, unused -> finish.run());
        uc.getStartActivityEvent().observe(owner, params -> startActivity(activity, params));
    }

    private static void startActivity(Activity activity, Map<String, Object> params) {
        Intent intent = new Intent(activity, (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
