/*
 * Binds an AfterClassViewModel to a layout with a back icon and a title text, and keeps the title
 * in step with the model's observable title field. Changes arrive in two ways: setViewModel, or
 * the title observable's callback into onFieldChange. Each one ORs a bit into mDirtyFlags, and the
 * base class later runs executeBindings, which clears the flags and updates only the views whose
 * bits are set. The flag word is only touched under the instance lock, so a change flagged while
 * executeBindings copies and clears it is not lost.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class AfterClassBinding2 extends AfterClassBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids that have no binding expression to fixed slots 3 to 6 of the array that
        // mapBindings fills; slot 0 is the root, and slots 1 and 2 are the back icon and title
        // text that the constructor casts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.stl, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }

    // 1: model title, 2: view model, 4: full rebind
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public AfterClassBinding2(DataBindingComponent bindingComponent, View view) {
        // Asks for a seven-slot view array (indexes 0 to 6), so every index the private
        // constructor casts exists.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AfterClassBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 passed up is the number of observable slots this binding tracks; slot 0 is the
        // title field registered in executeBindings.
        super(bindingComponent, view, 1, (ConstraintLayout) objArr[3], (ImageView) objArr[1], (ImageView) objArr[4], (SlidingTabLayout) objArr[5], (TextView) objArr[2], (ViewPager) objArr[6]);
        // The invalidateAll call at the end replaces this all-ones value with the full-rebind bit
        // alone.
        this.mDirtyFlags = -1;
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks the title dirty only for field id 0; any other id returns false, so that change
     * requests no rebind.
     */
    private boolean onChangeModelTitle(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
            // Assigning 4 rather than ORing it makes the next executeBindings take every branch,
            // since 4 lies inside both masks 7 and 6.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only registered observable, so any other slot id reports no change.
        return false | onChangeModelTitle((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 10; other ids return false so the caller knows this layout does
        // not use them.
        if (10 != variableId) {
            return false;
        }
        setViewModel((AfterClassViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String title;
        long j;
        GuardedCall viewModelOnClickBackAndroidViewViewOnClickListener = null;
        synchronized (this) {
            // Copying and clearing under the lock means flags raised during the view updates below
            // start a fresh pass instead of being dropped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AfterClassViewModel afterClassViewModel = this.viewModel;
        // Mask 7 covers the title, view-model and full-rebind bits. Example: only the title field
        // changes, so j = 1; the title is reread and set, while the (j & 6) click step is skipped.
        if ((j & 7) != 0) {
            ObservableField<String> title2 = afterClassViewModel != null ? afterClassViewModel.title : null;
            // Re-registering slot 0 moves the listener to the current model's title, or drops it
            // when the model or field is null.
            updateRegistration(0, title2);
            title = title2 != null ? title2.get() : null;
        } else {
            title = null;
        }
        // With a null model the listener stays null, so bindClick receives null for the back icon.
        if ((j & 6) != 0 && afterClassViewModel != null) {
            viewModelOnClickBackAndroidViewViewOnClickListener = afterClassViewModel.onClickBack;
        }
        if ((j & 6) != 0) {
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBackAndroidViewViewOnClickListener, false);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    /**
     * Setting bit 2 makes both masks match, so the click handler and title are read from the new
     * model on the next pass; notifyPropertyChanged reports variable 10 as changed to observers of
     * this binding.
     */
    public void setViewModel(AfterClassViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
