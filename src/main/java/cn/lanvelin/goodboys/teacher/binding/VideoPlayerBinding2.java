/*
 * Binds a layout whose root FrameLayout holds a StandardGSYVideoPlayer, which is handed to the
 * base class from slot 1 of a two-slot bindings array. There are no variables and no observables:
 * the single dirty bit only records that the first pass is pending.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayerBinding2 extends BaseVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.standardGSYVideoPlayer, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout flContainer;

    public VideoPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, since nothing here is observed.
        super(bindingComponent, root, 0, (StandardGSYVideoPlayer) bindings[1]);
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is what makes hasPendingBindings
        // return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Every id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered here, so no change ever marks this binding dirty.
        return false;
    }
}
