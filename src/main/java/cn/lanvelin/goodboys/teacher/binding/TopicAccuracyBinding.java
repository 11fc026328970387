/*
 * Binds one question row to a BeforeClassItemViewModel: the question content rendered through an
 * HTML text adapter, an accuracy text with its own colour, and a click command on the whole row.
 * Three observables occupy registration slots 0–2 with dirty bits 0x1–0x4. 0x8 marks a new view
 * model and 0x10 a full invalidation. executeBindings takes and clears the bits under the lock,
 * re-reads only the dirty groups and rewrites the matching views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassItemViewModel;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

public class TopicAccuracyBinding extends AbstractTopicAccuracyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.textView5 fills index 3 of the four-slot array by id lookup rather than by a
        // binding tag.
        sViewsWithIds.put(R.id.textView5, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Dirty bits: 0x1 accuracyStr, 0x2 accuracyColor, 0x4 questionContent, 0x8 view model
     * replaced, 0x10 full invalidation; they are touched only under this object's lock.
     */
    private long mDirtyFlags = -1;

    public TopicAccuracyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicAccuracyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching localFieldId values 0–2.
        super(bindingComponent, root, 3
                , (cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.mQuestionText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvAccuracyRate.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every group mask (0x18 plus one field bit), so setting it alone
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    // 10 is the binding variable id of the view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value of another type throws ClassCastException from the
        // cast.
        if(10 == variableId){
            setViewModel((BeforeClassItemViewModel) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BeforeClassItemViewModel ViewModel) {
        this.ViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 accuracyStr, 1 accuracyColor, 2 questionContent.
        switch (localFieldId) {
            case 0 :
                return onChangeAccuracyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccuracyColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeQuestionContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccuracyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAccuracyStr, int fieldId) {
        // Field id 0 is the whole-value notification from ObservableField.set and
        // ObservableInt.set; other ids are ignored. The two callbacks below follow the same rule
        // with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccuracyColor(androidx.databinding.ObservableInt ViewModelAccuracyColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionContent(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means changes that arrive mid-pass schedule
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        int ViewModelAccuracyColor1 = 0;
        java.lang.String ViewModelQuestionContentGet = null;
        java.lang.String ViewModelAccuracyStrGet = null;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelDetailClick = null;
        androidx.databinding.ObservableInt ViewModelAccuracyColor = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionContent = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAccuracyStr = null;
        BeforeClassItemViewModel ViewModel = this.ViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // detailClick has no listener, so the row's click command refreshes only on 0x8 or
            // 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.detailClick
                        ViewModelDetailClick = ViewModel.detailClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.accuracyStr
                        ViewModelAccuracyStr = ViewModel.accuracyStr;
                    }
                    // Re-registering slot 0 follows the current accuracyStr observable and drops
                    // the old one when the view model changes or is null.
                    updateRegistration(0, ViewModelAccuracyStr);


                    if (ViewModelAccuracyStr != null) {
                        // read ViewModel.accuracyStr.get()
                        ViewModelAccuracyStrGet = ViewModelAccuracyStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.accuracyColor
                        ViewModelAccuracyColor = ViewModel.accuracyColor;
                    }
                    updateRegistration(1, ViewModelAccuracyColor);


                    // For example, a null view model leaves the colour at 0, and
                    // tvAccuracyRate.setTextColor(0) draws the text transparent.
                    if (ViewModelAccuracyColor != null) {
                        // read ViewModel.accuracyColor.get()
                        ViewModelAccuracyColor1 = ViewModelAccuracyColor.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.questionContent
                        ViewModelQuestionContent = ViewModel.questionContent;
                    }
                    updateRegistration(2, ViewModelQuestionContent);


                    if (ViewModelQuestionContent != null) {
                        // read ViewModel.questionContent.get()
                        ViewModelQuestionContentGet = ViewModelQuestionContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The question content goes through TextBindingAdapter.setHtmlText rather than plain
            // setText, and a change to accuracy alone (0x1 or 0x2) never reaches it.
            TextBindingAdapter.setHtmlText(this.mQuestionText, ViewModelQuestionContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mRoot, ViewModelDetailClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text and colour of tvAccuracyRate are separate groups, so a colour change (0x2)
            // leaves the text untouched and vice versa.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccuracyRate, ViewModelAccuracyStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvAccuracyRate.setTextColor(ViewModelAccuracyColor1);
        }
    }
}
