/*
 * Binds the activity_about layout to an AboutViewModel: the version, ICP number and company texts,
 * the "new version" mark that shows while isUpdateVersion is true, the five rows' clicks, and the
 * view model's toolbarViewModel, handed to the included white toolbar. A change of an observed
 * field, a new view model or invalidateAll sets a bit in mDirtyFlags; executeBindings rewrites
 * what those bits cover, then runs the toolbar's own bindings.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.about.AboutViewModel;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import command.BindingCommand;
import viewadapter.BindingCommandAdapter;

/**
 * Tracks five observable slots and seven dirty bits. Every view write is guarded by a mask of the
 * bits it depends on, so a change of one field rewrites only the view that shows it.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The white toolbar is included directly under the root (slot 0) and takes slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_white_layout" },
                new int[] { 10 },
                new int[] { R.layout.toolbar_white_layout });
        // The logo has no expression and is found only by its id, in slot 11; slots 1 to 9 hold
        // the text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * flag 0 (0x1L): toolbar
     * flag 1 (0x2L): viewModel.appVersion
     * flag 2 (0x4L): viewModel.isUpdateVersion
     * flag 3 (0x8L): viewModel.icp
     * flag 4 (0x10L): viewModel.company
     * flag 5 (0x20L): viewModel
     * flag 6 (0x40L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the nine text views at 1 to 9, the toolbar binding at 10
        // and the logo at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered like dirty bits 0 to 4. The slot order differs from the
        // parameter order: tvVersion, for one, comes from slot 1 and tvCompany from slot 9.
        super(bindingComponent, root, 5
                , (ImageView) bindings[11]
                , (ToolbarWhiteLayoutBinding) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so the toolbar's rebind requests run through this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvAiModel.setTag(null);
        this.tvCheckVersion.setTag(null);
        this.tvCompany.setTag(null);
        this.tvIcp.setTag(null);
        this.tvNewVersion.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvRegister.setTag(null);
        this.tvTelephone.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, which is in every mask of executeBindings, so the first pass writes every
        // view and registers every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // A full refresh also reaches the toolbar's views.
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
        // A pending toolbar counts here because executeBindings runs the toolbar too.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AboutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every mask below, so a new view model, or null, rereads each field
            // and moves each listener onto the new view model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding follows the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1 << n; only a change of the whole value (fieldId 0) counts.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // For example, a change of icp, registered in slot 3, sets 0x8, and returning true
            // asks for a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means that a change arriving while views are
            // being written sets a fresh bit and brings another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel viewModel = mViewModel;
        String appVersion = null;
        boolean isUpdateVersion = false;
        String icp = null;
        String company = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand<Void> versionClick = null;
        BindingCommand<Void> privacyClick = null;
        BindingCommand<Void> registerClick = null;
        BindingCommand<Void> telephoneClick = null;
        BindingCommand<Void> aiModelClick = null;

        // 0x62 is appVersion (0x2), a new view model (0x20) and a full refresh (0x40). If only icp
        // changed, dirtyFlags is 0x8: every mask then gives zero except 0x68, so only the ICP text
        // is read and written.
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.appVersion : null;
            // Moves slot 1's listener onto the current field, so a replaced view model's field no
            // longer marks this binding; a null field leaves slot 1 with nothing registered.
            updateRegistration(1, field);
            appVersion = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.isUpdateVersion : null;
            updateRegistration(2, field);
            // safeUnbox makes a null field or a null value count as false.
            isUpdateVersion = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.icp : null;
            updateRegistration(3, field);
            icp = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.company : null;
            updateRegistration(4, field);
            company = field != null ? field.get() : null;
        }
        // Commands and the toolbar view model are plain fields: read again only for a new view
        // model or a full refresh.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
            versionClick = viewModel.versionClick;
            privacyClick = viewModel.privacyClick;
            registerClick = viewModel.registerClick;
            telephoneClick = viewModel.telephoneClick;
            aiModelClick = viewModel.aiModelClick;
        }

        // Views are written only after every value has been read, each under the same mask as its
        // read.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvVersion, appVersion);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingCommandAdapter.setVisible(this.tvNewVersion, isUpdateVersion);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvIcp, icp);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompany, company);
        }
        // With a null view model, the toolbar gets null and every row a null command.
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            BindingCommandAdapter.onClickCommand(this.tvCheckVersion, versionClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvPrivacy, privacyClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvRegister, registerClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvTelephone, telephoneClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvAiModel, aiModelClick, false, null);
        }
        // Runs the toolbar's pending bindings last, after it has been handed its view model.
        executeBindingsOn(toolbar);
    }
}
