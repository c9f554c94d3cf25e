/*
 * The AI model information page opened from the about screen: the name of the model the chat uses
 * and the filing number of its algorithm.
 */
package ac.ourselves.belief.ui.activity.model;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

public class AiModelViewModel extends ToolbarViewModel<DataRepository> {
    // Placeholders, as the about screen's ICP number and company are: the real ones are the
    // operator's.
    public ObservableField<String> modelName = new ObservableField<>(Utils.getApp().getString(R.string.ai_model_name));
    public ObservableField<String> modelArithmetic = new ObservableField<>(Utils.getApp().getString(R.string.ai_model_arithmetic));

    public AiModelViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.ai_model_title));
    }
}
