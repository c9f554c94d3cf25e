/*
 * Binds the activity_web layout to a WebViewModel: renderHtml (a page address) is opened in the
 * WebView and renderData (HTML content) is shown in it, through the app's WebView adapter, and
 * the view model's toolbarViewModel goes to the included white toolbar. An empty value leaves the
 * page as it is.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.web.WebViewModel;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.belief.viewadapter.webview.ViewAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Three slots are used: 0 the root, 1 the WebView and 2 the included white toolbar. The WebView
 * stays private here, while the toolbar is handed to the base class.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root includes toolbar_white_layout into slot 2.
        sIncludes.setIncludes(0,
                new String[] { "toolbar_white_layout" },
                new int[] { 2 },
                new int[] { R.layout.toolbar_white_layout });
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final WebView mboundView1;

    /**
     * flag 0 (0x1L): toolbar
     * flag 1 (0x2L): viewModel.renderData
     * flag 2 (0x4L): viewModel.renderHtml
     * flag 3 (0x8L): viewModel
     * flag 4 (0x10L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields: id 0 is the toolbar, 1 is renderData and 2 is
        // renderHtml.
        super(bindingComponent, root, 3
                , (ToolbarWhiteLayoutBinding) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WebView) bindings[1];
        // Clears the marker tag on the WebView once mapBindings has found it.
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks, 0x1a, 0x1c and 0x18, so this one flag runs every block.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 also lies in every mask, so a new view model reloads both page values and
            // rebinds the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 map to 0x1, 0x2 and 0x4. For example, renderHtml.set gives id 2 and flag 0x4,
        // which only the 0x1c blocks test, so only the address is reloaded.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps changes made during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        WebViewModel viewModel = mViewModel;
        String renderData = null;
        String renderHtml = null;
        ToolbarViewModel toolbarViewModel = null;

        // 0x1a = 0x10 | 0x8 | 0x2, that is invalidateAll, viewModel and renderData.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.renderData : null;
            // Registers on the current renderData under id 1, dropping the registration on a
            // former view model's field. With no view model, the registration is removed.
            updateRegistration(1, field);
            renderData = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.renderHtml : null;
            updateRegistration(2, field);
            renderHtml = field != null ? field.get() : null;
        }
        // toolbarViewModel is a plain field read only when the view model changes; it is not
        // observed.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // When both values are dirty in one pass, as after invalidateAll or setViewModel,
            // loadHtml runs before loadUrl.
            ViewAdapter.loadHtml(this.mboundView1, renderData);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only renderHtml feeds loadUrl, so a change to renderData alone (0x2) skips this
            // call.
            ViewAdapter.loadUrl(this.mboundView1, renderHtml);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar's pending pass after its view model has been set above.
        executeBindingsOn(toolbar);
    }
}
