/*
 * Turns a title and a link into toolbar text and one of two bound fields.
 */
package ac.ourselves.belief.ui.activity.web;

import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

public class WebViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Receives links that do not start with "http", taken as content to render directly.
     */
    public ObservableField<String> renderData = new ObservableField<>();
    /**
     * Receives links starting with "http"; for example, an https address lands here.
     */
    public ObservableField<String> renderHtml = new ObservableField<>();


    public WebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setHtmlData(String title, String link) {
        setTitleText(title);
        // A null or empty link leaves both fields unchanged, so only the title is shown.
        if (!TextUtils.isEmpty(link)) {
            if (link.startsWith("http")) {
                renderHtml.set(link);
            } else {
                renderData.set(link);
            }
        }
    }
}
