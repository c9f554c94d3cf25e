/*
 * Concrete binding for fragment_asmr: the constructor maps the root into a one-slot array, takes
 * slot 0 as the RecyclerView, marks everything dirty and requests a rebind. Dirty state lives in
 * mDirtyFlags, guarded by synchronized(this). invalidateAll sets it. executeBindings reads and
 * clears it, and when bit 0x2 is set it gives the RecyclerView a null line manager and a linear
 * layout manager.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.voice.asmr.AsmrFragmentViewModel;
import ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter;
import ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public class FragmentAsmrBindingImpl extends FragmentAsmrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentAsmrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 with no includes or id map, so the bindings array holds exactly one view, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentAsmrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.imRV.setTag(null);
    // Tags the root with this binding so later lookups on that view find this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any other bits, and 0x2 is the only bit
        // executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted; for example setVariable(5, vm) returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((AsmrFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AsmrFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can ever report a change here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an invalidateAll arriving afterwards sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        ViewAdapter.setLineManager(this.imRV, null);
        ViewAdapter.setLayoutManager(this.imRV, LayoutManagerFactory.linear());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
