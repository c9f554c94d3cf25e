/*
 * Concrete binding for the music list item that only locates views. The constructor maps nine
 * slots, passes eight of them to the base class by id and keeps the root card. With no variables
 * and no observed fields, the dirty-flag cycle carries no data: executeBindings just clears the
 * flag that invalidateAll set. Any content must be set on the view fields by calling code.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.LinearCard;

public class ItemArsmMusicBindingImpl extends ItemArsmMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 through 8 are filled by looking up these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.seekbar, 3);
        sViewsWithIds.put(R.id.layoutEnd, 4);
        sViewsWithIds.put(R.id.ivLock, 5);
        sViewsWithIds.put(R.id.layoutPlay, 6);
        sViewsWithIds.put(R.id.soundWave, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
    }
    // views
    @NonNull
    private final ConstraintCard mboundView0;

    /**
     * Only bit 0x1 is used, meaning a full invalidation; -1 keeps the binding pending until the
     * constructor sets 1.
     */
    private long mDirtyFlags = -1L;
    public ItemArsmMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemArsmMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so no live field can
        // reach onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (LinearCard) bindings[6]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
                , (ac.ourselves.libcoremodel.view.MusicBarView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored whatever the id, since this binding declares no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to mark dirty, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which leaves hasPendingBindings false after
            // the first frame.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
