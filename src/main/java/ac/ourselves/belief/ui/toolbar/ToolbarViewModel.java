/*
 * The view model of a screen with the shared toolbar (toolbar_layout or toolbar_white_layout): the
 * toolbar shows titleText and its back button runs backClick, which closes the screen unless a
 * subclass does otherwise.
 */
package ac.ourselves.belief.ui.toolbar;

import ac.ourselves.libcoremodel.base.BaseViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;

public class ToolbarViewModel<M> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public BindingCommand<Void> backOnClick = new BindingCommand<>(() -> backClick());
    /**
     * This view model itself, read by the layouts that hand it on to their included toolbar.
     */
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void backClick() {
        finish();
    }
}
