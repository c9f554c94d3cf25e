/*
 * Binds a ToolbarViewModel to the toolbar_white_layout layout: titleText to the title, and backOnClick to the back
 * button. A change of titleText, a new view model or invalidateAll sets a bit in mDirtyFlags;
 * executeBindings rewrites what those bits cover.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;
import viewadapter.BindingCommandAdapter;

/**
 * Binding for the white toolbar layout. The title text is observed, so a change to it redraws only
 * the title, while a new view model redraws both the title and the back click.
 */
public class ToolbarWhiteLayoutBindingImpl extends ToolbarWhiteLayoutBinding {
    /**
     * flag 0 (0x1L): toolbarViewModel.titleText
     * flag 1 (0x2L): toolbarViewModel
     * flag 2 (0x4L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 3 views from the layout: the root at index 0, the back ImageView at 1
     * and the title TextView at 2. The private constructor below relies on that order.
     */
    public ToolbarWhiteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolbarWhiteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is titleText, registered
        // under local id 0 in executeBindings.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so that the first executeBindings writes both the title and the
        // back click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4. That bit falls inside both masks, 0x7 and 0x6,
            // so the title and the click are both rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means some view has not yet been written.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the toolbarViewModel variable is accepted; any other id returns false.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            // Bit 0x2 lies in both masks, so a new view model refreshes the title and the back
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the titleText registered in executeBindings, and a set() on it reports
        // BR._all. For example, dirty 0x1 gives 0x1 & 0x7 = 1, so the title is rewritten, and 0x1
        // & 0x6 = 0, so the click stays as it is.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        ObservableField<String> titleText = null;
        String titleTextGet = null;
        BindingCommand<Void> backOnClick = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (toolbarViewModel != null) {
                titleText = toolbarViewModel.titleText;
            }
            // This moves the listener onto the current titleText field. When the view model or its
            // field is null, nothing is observed.
            updateRegistration(0, titleText);
            if (titleText != null) {
                titleTextGet = titleText.get();
            }
        }
        // The back command is read again only when the view model changed or everything was
        // invalidated. A title change leaves it alone.
        if ((dirtyFlags & 0x6L) != 0 && toolbarViewModel != null) {
            backOnClick = toolbarViewModel.backOnClick;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // titleTextGet stays null when the view model or its field is null.
            TextViewBindingAdapter.setText(this.tvTitle, titleTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommandAdapter.onClickCommand(this.ivBack, backOnClick, false, null);
        }
    }
}
