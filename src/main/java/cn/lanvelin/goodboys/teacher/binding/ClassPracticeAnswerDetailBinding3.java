/*
 * Binds a ClassPracticeAnswerDetailViewModel2 to a header made of a back icon, a title, and a
 * toggle text whose wording and colour follow the model's onlyLookError boolean. Two observables
 * are tracked: onlyLookError in slot 0 and title in slot 1. Their callbacks and setViewModel set
 * bits in mDirtyFlags, and executeBindings copies and clears those bits under the lock, then
 * updates only the views whose mask matches. Each mask combines one field bit with the view-model
 * and full-rebind bits, so swapping the model or invalidating refreshes every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeAnswerDetailViewModel2;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class ClassPracticeAnswerDetailBinding3 extends ClassPracticeAnswerDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids without expressions go to slots 5 to 8; slots 1 to 4 hold the back icon, two text
        // views and a linear layout, and slot 0 holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.stl, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    // 1: onlyLookError, 2: title, 4: view model, 8: full rebind
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public ClassPracticeAnswerDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // Nine slots, indexes 0 to 8, cover every index the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ClassPracticeAnswerDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable slots: onlyLookError at 0 and title at 1.
        super(bindingComponent, view, 2, (ConstraintLayout) objArr[5], (ImageView) objArr[1], (ImageView) objArr[6], (LinearLayout) objArr[4], (SlidingTabLayout) objArr[7], (TextView) objArr[3], (TextView) objArr[2], (ViewPager) objArr[8]);
        this.mDirtyFlags = -1;
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvOnlyLookError.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Flags the boolean only for field id 0; other ids return false and request no rebind.
     */
    private boolean onChangeModelOnlyLookError(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule as the boolean handler, but sets the title bit 2.
     */
    private boolean onChangeModelTitle(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops any partial bits and forces every branch, since 8 lies in masks
            // 15, 12, 13 and 14.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateRegistration calls in executeBindings; unknown slots
        // report no change.
        if (localFieldId == 0) {
            return false | onChangeModelOnlyLookError((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return false | onChangeModelTitle((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted; other ids return false.
        if (10 != variableId) {
            return false;
        }
        setViewModel((ClassPracticeAnswerDetailViewModel2) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        GuardedCall viewModelOnlyLookErrorClick;
        int onlyLookErrorTextColor;
        String str;
        String title;
        GuardedCall viewModelOnClickBack;
        synchronized (this) {
            // The flags are copied and cleared under the lock so that bits set while the views
            // update are kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClassPracticeAnswerDetailViewModel2 classPracticeAnswerDetailViewModel2 = this.viewModel;
        // Mask 15 matches any set bit; when nothing is dirty, every value keeps its default and no
        // view is touched, because all the later tests fail as well.
        if ((j & 15) != 0) {
            // Click handlers are reread only when the model was swapped or everything was
            // invalidated (12 = 4 | 8). A bare field change leaves them null here, but the (j &
            // 12) bind step below is then skipped too.
            if ((j & 12) != 0 && classPracticeAnswerDetailViewModel2 != null) {
                viewModelOnClickBack = classPracticeAnswerDetailViewModel2.onClickBack;
                viewModelOnlyLookErrorClick = classPracticeAnswerDetailViewModel2.onlyLookErrorClick;
            } else {
                viewModelOnClickBack = null;
                viewModelOnlyLookErrorClick = null;
            }
            // Mask 13 = onlyLookError | model | full. Example: with a null model, onlyLookError
            // stays false and the toggle shows the unchecked text in color_blue_text; when the
            // boolean turns true, j = 1 and it switches to the checked text in manage_color_4e.
            if ((j & 13) != 0) {
                ObservableBoolean onlyLookError2 = classPracticeAnswerDetailViewModel2 != null ? classPracticeAnswerDetailViewModel2.onlyLookError : null;
                // Moves slot 0's listener to the current boolean, or clears it when there is none.
                updateRegistration(0, onlyLookError2);
                boolean onlyLookError = false;
                if (onlyLookError2 != null) {
                    onlyLookError = onlyLookError2.get();
                }
                if ((j & 13) != 0) {
                    j = onlyLookError ? j | 32 | 128 : j | 16 | 64;
                }
                // getColorFromResource resolves the colour resource through the toggle view into a
                // colour int for setTextColor below.
                onlyLookErrorTextColor = ViewDataBinding.getColorFromResource(this.tvOnlyLookError, onlyLookError ? R.color.manage_color_4e : R.color.color_blue_text);
                if (onlyLookError) {
                    str = AppTexts.onlyLookErrorCheckedText();
                } else {
                    str = AppTexts.onlyLookErrorUncheckedText();
                }
            } else {
                onlyLookErrorTextColor = 0;
                str = null;
            }
            // Mask 14 = title | model | full; only then is the title read and slot 1
            // re-registered.
            if ((j & 14) != 0) {
                ObservableField<String> title2 = classPracticeAnswerDetailViewModel2 != null ? classPracticeAnswerDetailViewModel2.title : null;
                updateRegistration(1, title2);
                if (title2 != null) {
                    title = title2.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            onlyLookErrorTextColor = 0;
            title = null;
            str = null;
            viewModelOnClickBack = null;
            viewModelOnlyLookErrorClick = null;
        }
        if ((j & 12) != 0) {
            // Both listeners are bound in the same step, with true as the third argument for the
            // toggle and false for the back icon.
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.tvOnlyLookError, viewModelOnlyLookErrorClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((j & 13) != 0) {
            // The toggle's text and colour share one branch, so they are updated together from the
            // same boolean.
            TextViewBindingAdapter.setText(this.tvOnlyLookError, str);
            this.tvOnlyLookError.setTextColor(onlyLookErrorTextColor);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    /**
     * Setting bit 4 makes all three masks below match, so the back click, the toggle and the title
     * are all reread from the new model.
     */
    public void setViewModel(ClassPracticeAnswerDetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
