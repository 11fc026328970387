/*
 * Binds the good news review screen: an included title bar, two side images whose visibility
 * follows observable booleans on the view model, and click commands for the title back button and
 * both images. Bits in mDirtyFlags mark what changed: 1 right visibility, 2 left visibility, 4 the
 * included title binding, 8 the title bar item, 16 the view model, and 32 a full rebind. Setters
 * and field-change callbacks raise bits and request a rebind. executeBindings takes the bits,
 * recomputes only the affected values and then runs the included title binding. The included
 * binding also shares this binding's lifecycle owner, pending state and invalidation.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsReviewViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class GoodNewsReviewBinding2 extends GoodNewsReviewBinding {
    /**
     * Declares one included layout, head_of_title3, that lands in slot 3 of the root's bindings,
     * which is the inTitle binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ImageView ivLeft;
    private final ImageView ivRight;
    private final ConstraintLayout rootLayout;

    static {
        // Seven slots: root, both tagged images, the included title, tab layout, view pager and
        // empty frame.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"head_of_title3"}, new int[]{3}, new int[]{R.layout.head_of_title3});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.fl_empty, 6);
    }

    public GoodNewsReviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodNewsReviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the right flag (id 0), the left flag (id
        // 1) and inTitle (id 2).
        super(bindingComponent, root, 3, (FrameLayout) bindings[6], (TopTitleBinding) bindings[3], (SlidingTabLayout) bindings[4], (ViewPager) bindings[5]);
        // Registering inTitle as contained ties its rebinding to this binding's passes.
        setContainedBinding(this.inTitle);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLeft = (ImageView) bindings[1];
        this.ivLeft.setTag(null);
        this.ivRight = (ImageView) bindings[2];
        this.ivRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title can have its own pending changes even when this binding's flags are
        // zero.
        if (this.inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone stands for a full rebind, because every mask in executeBindings
            // includes it.
            this.mDirtyFlags = 32L;
        }
        this.inTitle.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for rightVisible, 1 for leftVisible, and
        // 2 for the included title.
        if (localFieldId == 0) {
            return onChangeRightVisible((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLeftVisible((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeInTitle((TopTitleBinding) object, fieldId);
    }

    private boolean onChangeRightVisible(ObservableBoolean object, int fieldId) {
        // Only field id 0, a change to the whole observable, marks the right image dirty; any
        // other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLeftVisible(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Raises bit 4 when the included title binding reports a whole-object change.
     */
    private boolean onChangeInTitle(TopTitleBinding InTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner so its observers follow the same lifecycle.
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 carries the title bar item and id 10 the view model; any other id is reported as
        // not set.
        if (8 == variableId) {
            setItem((TitleBarBean) variable);
        } else if (10 == variableId) {
            setModel((GoodNewsReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener onClickBack;
        GuardedCall onRightClick;
        GuardedCall onLeftClick;
        int rightVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBarBean titleBarBean = this.model;
        GoodNewsReviewViewModel goodNewsReviewViewModel = this.viewModel;
        int leftVisibility = View.VISIBLE;
        // Mask 51 is bits 1, 2, 16 and 32, which covers everything except a change to the title
        // item alone (bit 8).
        if ((51 & dirtyFlags) != 0) {
            // Commands are read only when the view model was replaced or a full rebind was asked
            // for (mask 48); a visibility-only change leaves them null, and they are not applied
            // in that case.
            if ((48 & dirtyFlags) == 0 || goodNewsReviewViewModel == null) {
                onClickBack = null;
                onRightClick = null;
                onLeftClick = null;
            } else {
                onClickBack = goodNewsReviewViewModel.onClickBack;
                onLeftClick = goodNewsReviewViewModel.onLeftClick;
                onRightClick = goodNewsReviewViewModel.onRightClick;
            }
            // Mask 49 is the right flag plus bits 16 and 32. For example, flags 16 with a null
            // rightVisible give showRight false and rightVisibility GONE.
            long rightFlags = dirtyFlags & 49;
            if (rightFlags != 0) {
                ObservableBoolean rightVisible = null;
                if (goodNewsReviewViewModel != null) {
                    rightVisible = goodNewsReviewViewModel.rightVisible;
                }
                // Re-registering under id 0 moves observation to the new view model's field, or
                // drops it when the field is null.
                updateRegistration(0, rightVisible);
                boolean showRight = rightVisible != null ? rightVisible.get() : false;
                if (rightFlags != 0) {
                    dirtyFlags |= showRight ? 128L : 64L;
                }
                rightVisibility = showRight ? View.VISIBLE : View.GONE;
            } else {
                rightVisibility = View.VISIBLE;
            }
            // Mask 50 follows the same rule for the left image, using local field id 1.
            long leftFlags = dirtyFlags & 50;
            if (leftFlags != 0) {
                ObservableBoolean leftVisible = null;
                if (goodNewsReviewViewModel != null) {
                    leftVisible = goodNewsReviewViewModel.leftVisible;
                }
                updateRegistration(1, leftVisible);
                boolean showLeft = leftVisible != null ? leftVisible.get() : false;
                if (leftFlags != 0) {
                    dirtyFlags |= showLeft ? 512L : 256L;
                }
                // leftVisibility starts as VISIBLE, so it changes only when the left flag is read
                // and found false.
                if (!showLeft) {
                    leftVisibility = View.GONE;
                }
            }
        } else {
            onClickBack = null;
            onLeftClick = null;
            rightVisibility = View.VISIBLE;
            onRightClick = null;
        }
        if ((dirtyFlags & 48) != 0) {
            this.inTitle.setBackClickListener(onClickBack);
            ImageView imageView = this.ivLeft;
            // Both image clicks pass true as the third argument, while the title's back listener
            // is set directly on inTitle.
            Boolean enabled = Boolean.TRUE;
            ClickBindings.bindClick(imageView, onLeftClick, ViewDataBinding.safeUnbox(enabled));
            ClickBindings.bindClick(this.ivRight, onRightClick, ViewDataBinding.safeUnbox(enabled));
        }
        // Mask 40 is the title item bit plus a full rebind, so the item reaches the title binding
        // only then.
        if ((40 & dirtyFlags) != 0) {
            this.inTitle.setMyViewModel(titleBarBean);
        }
        if ((50 & dirtyFlags) != 0) {
            this.ivLeft.setVisibility(leftVisibility);
        }
        if ((49 & dirtyFlags) != 0) {
            this.ivRight.setVisibility(rightVisibility);
        }
        // Runs the included title's own pending bindings after its inputs were set above.
        ViewDataBinding.executeBindingsOn(this.inTitle);
    }

    public void setItem(TitleBarBean item) {
        this.model = item;
        synchronized (this) {
            // Bit 8 feeds only the title item mask 40.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Replaces the view model; bit 16 is part of every view model mask, so commands and both
     * visibilities are all recomputed.
     */
    public void setModel(GoodNewsReviewViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
