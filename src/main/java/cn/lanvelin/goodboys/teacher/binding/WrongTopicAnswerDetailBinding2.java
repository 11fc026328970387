/*
 * Binds the header controls of a wrong-topic answer screen to WrongTopicAnswerDetailViewModel:
 * back, collection and mark clicks go to GuardedCall commands. tvRight1 shows the collection count
 * in an observable color and tvRight2 shows the mark text. The dirty bits are 0x1 for markText,
 * 0x2 for collectionCount, 0x4 for collectionColor, 0x8 for the view model and 0x10 for a full
 * invalidate. Each observable is registered under its own local id, so a change to one field
 * rebinds only the view property that depends on it. Replacing the view model or invalidating
 * everything rewrites all of them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class WrongTopicAnswerDetailBinding2 extends ActivityWrongTopicAnswerDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Header, title text, tab layout and ViewPager take slots 5 to 8 and are only handed to
        // the base class.
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.stl, 7);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.vp, 8);
    }
    // views
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public WrongTopicAnswerDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 ivBack, 2 tvRight1, 3 tvRight2, 4 llEmptyView, 5 to 8 the id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WrongTopicAnswerDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: markText, collectionCount and collectionColor.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvRight1.setTag(null);
        this.tvRight2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask below, so the first pass binds all texts, the color
                // and the clicks.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match updateRegistration(0..2, ...) in executeBindings; a change in one
        // sets only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCollectionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCollectionColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarkText(androidx.databinding.ObservableField<java.lang.String> MarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionCount(androidx.databinding.ObservableField<java.lang.String> CollectionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionColor(androidx.databinding.ObservableInt CollectionColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // Only variable id 10, the view model, is handled; other ids return false.
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to every mask, so a new view model re-reads every observable and
            // re-registers it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means a change made while binding schedules
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // The color stays 0 when the chain is null, and setTextColor(0) gives a fully transparent
        // ARGB color.
        int viewModelCollectionColorGet = 0;
        java.lang.String viewModelCollectionCountGet = null;
        java.lang.String viewModelMarkTextGet = null;
        androidx.databinding.ObservableInt viewModelCollectionColor = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAnswerDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectionCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMarkText = null;
        GuardedCall viewModelOnClickBackCommand = null;
        GuardedCall viewModelOnCollectionClickCommand = null;
        GuardedCall viewModelOnDoMarkClickCommand = null;

        // 0x1f is any bit; the three commands are read whenever anything changed but applied only
        // under 0x18.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.onClickBack
                    viewModelOnClickBackCommand = viewModel.onClickBack;
                    // read viewModel.onCollectionClick
                    viewModelOnCollectionClickCommand = viewModel.onCollectionClick;
                    // read viewModel.onDoMarkClick
                    viewModelOnDoMarkClickCommand = viewModel.onDoMarkClick;
                }
            // 0x19 is markText changed, view model replaced or full invalidate; registering local
            // id 0 lets later set() calls mark bit 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markText
                        viewModelMarkText = viewModel.markText;
                    }
                    updateRegistration(0, viewModelMarkText);


                    if (viewModelMarkText != null) {
                        // read viewModel.markText.get()
                        viewModelMarkTextGet = viewModelMarkText.get();
                    }
            }
            // 0x1a is collectionCount changed, view model replaced or full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionCount
                        viewModelCollectionCount = viewModel.collectionCount;
                    }
                    updateRegistration(1, viewModelCollectionCount);


                    if (viewModelCollectionCount != null) {
                        // read viewModel.collectionCount.get()
                        viewModelCollectionCountGet = viewModelCollectionCount.get();
                    }
            }
            // 0x1c is collectionColor changed, view model replaced or full invalidate; a null
            // ObservableInt leaves the color at 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionColor
                        viewModelCollectionColor = viewModel.collectionColor;
                    }
                    updateRegistration(2, viewModelCollectionColor);


                    if (viewModelCollectionColor != null) {
                        // read viewModel.collectionColor.get()
                        viewModelCollectionColorGet = viewModelCollectionColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBackCommand, false);
            // safeUnbox(Boolean.TRUE) is true, so only tvRight1 gets true as the third bindClick
            // argument while the other two get false.
            ClickBindings.bindClick(this.tvRight1, viewModelOnCollectionClickCommand, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            ClickBindings.bindClick(this.tvRight2, viewModelOnDoMarkClickCommand, false);
        }
        // Example: collectionCount changing to "12" sets only bit 0x2, so this text write runs and
        // the color and clicks are left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight1, viewModelCollectionCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvRight1.setTextColor(viewModelCollectionColorGet);
        }
        // tvRight2 shows the mark text; a null markText or view model binds null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight2, viewModelMarkTextGet);
        }
    }
}
