/*
 * Shows a homework answer detail screen's title text and wires its back button to a click command,
 * both taken from the attached view model. Setters and change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears the mask under the
 * lock, then writes only the views whose inputs changed. The title is an observable field
 * registered in slot 0, so edits to it set bit 1 through onFieldChange. The constructor ends with
 * invalidateAll, so the first pass writes every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ManageHomeworkAnswerDetailBinding6 extends ManageHomeworkAnswerDetailBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 title, 4 view model, 8 full rebind.
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that take no binding expression are stored at fixed indexes 4 to 7 of the bindings
        // array; indexes 0 to 3 hold the root and the views that are bound.
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public ManageHomeworkAnswerDetailBinding6(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots, one for each index that is cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ManageHomeworkAnswerDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the title field, at local id 0, is
        // observed.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[3], (SlidingTabLayout) bindings[6], (TextView) bindings[2], (ViewPager) bindings[7]);
        // All bits are set here; invalidateAll then replaces them with the full-rebind bit.
        this.mDirtyFlags = -1;
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks tested in executeBindings (13 and 12), so the next pass
            // refreshes the title and the click binding.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8 and 10 are the only variables this layout accepts; any other id returns false, so
        // the caller can tell the variable is not used here.
        if (8 == variableId) {
            setUserInfo((TitleBarBean) variable);
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            setViewModel((ManageHomeworkAnswerDetailViewModel) variable);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title field registered in executeBindings, has an observer.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((ObservableField) object, fieldId);
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        // Returning true reports the change as relevant and marks the title dirty; any nonzero
        // field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String tvTitleandroidStringTitle = null;
        GuardedCall clickBack;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ManageHomeworkAnswerDetailViewModel viewModel = this.viewModel;
        // 13 is 1|4|8: the title changed, the view model was replaced, or a full rebind was
        // requested.
        long titleFlags = dirtyFlags & 13;
        if (titleFlags != 0) {
            // The click command depends only on the view model, mask 12. On a title-only change
            // (dirty 1), clickBack stays null, but the bindClick call below is skipped in that
            // case too.
            if ((dirtyFlags & 12) == 0 || viewModel == null) {
                clickBack = null;
            } else {
                clickBack = viewModel.onClickBack;
            }
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            // Moves the slot-0 observer to the current view model's title field; when the title is
            // null, nothing is observed.
            updateRegistration(0, title);
            if (title != null) {
                tvTitleandroidStringTitle = title.get();
            }
        } else {
            clickBack = null;
            tvTitleandroidStringTitle = null;
        }
        if ((dirtyFlags & 12) != 0) {
            ClickBindings.bindClick(this.ivBack, clickBack, false);
        }
        if (titleFlags != 0) {
            // Example: a title edit gives dirty 1, so 1&13 is nonzero and 1&12 is zero, and only
            // the text is rewritten.
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleandroidStringTitle);
        }
    }

    public void setUserInfo(TitleBarBean userInfo) {
        this.myModel = userInfo;
    }

    public void setViewModel(ManageHomeworkAnswerDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings instead of running it right away.
        super.requestRebind();
    }
}
