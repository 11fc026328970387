package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;

public class WrongTopicClassItemBindingImpl extends WrongTopicClassItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views without expressions are fetched by id into slots 9 to 11, after the bound
        // views in slots 0 to 8.
        sViewsWithIds.put(R.id.index, 9);
        sViewsWithIds.put(R.id.leftMenu, 10);
        sViewsWithIds.put(R.id.btn_start, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView mboundView4;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView mboundView5;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView mboundView6;
    @NonNull
    private final com.norbelix.app.library.view.MyTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;

    public WrongTopicClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: swipe layout root 0, bound children 1 to 8, the three id-only views 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WrongTopicClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for item, 1 for count.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; the same is done
        // for every bound child below.
        this.mSwipeMenuLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.norbelix.app.library.view.MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.norbelix.app.library.view.MyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.norbelix.app.library.view.MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.norbelix.app.library.view.MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The all-ones starting flag is replaced by the full-refresh bit 0x8 and the first bind is
        // queued.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a recorded change that executeBindings has not consumed yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested (0xf, 0xd, 0xe, 0xc), so every view refreshes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 item holder, 1 count. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean.ClassWrongInfo>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean.ClassWrongInfo> ViewModelItem, int fieldId) {
        // A whole-object change of item, such as a new record set into it, marks 0x1 and reruns
        // the record group only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        // A count change marks 0x2 and reruns only the count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters that run during this pass queue
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a missing view model or record leads to null text
        // in the setters below.
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassHistoryItemViewModel ViewModel = viewModel;
        int ViewModelItemClassTypeBlankViewGONEViewVISIBLE = 0;
        boolean ViewModelItemClassTypeBlankGet = false;
        java.lang.String ViewModelItemClassType = null;
        cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean.ClassWrongInfo ViewModelItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCount1 = null;
        int ViewModelItemStartClassTimeBlankViewGONEViewVISIBLE = 0;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnItemCLick = null;
        int ViewModelItemSubjectNameBlankViewGONEViewVISIBLE = 0;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnItemDelete = null;
        java.lang.String ViewModelCountGet = null;
        androidx.databinding.ObservableField<cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean.ClassWrongInfo> viewModelItem = null;
        java.lang.String ViewModelItemClassName = null;
        boolean ViewModelItemGradeNameBlankGet = false;
        java.lang.String ViewModelItemGradeName = null;
        int ViewModelItemGradeNameBlankViewGONEViewVISIBLE = 0;
        boolean ViewModelItemSubjectNameBlankGet = false;
        java.lang.String ViewModelItemSubjectName = null;
        java.lang.String ViewModelItemStartClassTime = null;
        boolean ViewModelItemStartClassTimeBlankGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is item changed, view model replaced, or full refresh; a count change alone
            // (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.item
                        viewModelItem = ViewModel.item;
                    }
                    // Registering even when null detaches the slot from the holder of any earlier
                    // view model.
                    updateRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read ViewModel.item.get()
                        ViewModelItemGet = viewModelItem.get();
                    }


                    // When the record is null all five strings stay null, so the class name is
                    // cleared and the four optional views below become GONE.
                    if (ViewModelItemGet != null) {
                        // read ViewModel.item.get().className
                        ViewModelItemClassName = ViewModelItemGet.className;
                        // read ViewModel.item.get().gradeName
                        ViewModelItemGradeName = ViewModelItemGet.gradeName;
                        // read ViewModel.item.get().subjectName
                        ViewModelItemSubjectName = ViewModelItemGet.subjectName;
                        // read ViewModel.item.get().startClassTime
                        ViewModelItemStartClassTime = ViewModelItemGet.startClassTime;
                        // read ViewModel.item.get().classType
                        ViewModelItemClassType = ViewModelItemGet.classType;
                    }


                            // read TextUtils.isEmpty(ViewModel.item.get().gradeName)
                            ViewModelItemGradeNameBlankGet = android.text.TextUtils.isEmpty(ViewModelItemGradeName);
                            // read TextUtils.isEmpty(ViewModel.item.get().subjectName)
                            ViewModelItemSubjectNameBlankGet = android.text.TextUtils.isEmpty(ViewModelItemSubjectName);
                            // read TextUtils.isEmpty(ViewModel.item.get().startClassTime)
                            ViewModelItemStartClassTimeBlankGet = android.text.TextUtils.isEmpty(ViewModelItemStartClassTime);
                            // read TextUtils.isEmpty(ViewModel.item.get().classType)
                            ViewModelItemClassTypeBlankGet = android.text.TextUtils.isEmpty(ViewModelItemClassType);
                        // TextUtils.isEmpty treats null and an empty string alike. Example: a
                        // gradeName of null or "" gives GONE, and any non-empty text gives
                        // VISIBLE. Each of the four fields gets its own pair of branch bits, set
                        // only in the local copy.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(ViewModelItemGradeNameBlankGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(ViewModelItemSubjectNameBlankGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(ViewModelItemStartClassTimeBlankGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(ViewModelItemClassTypeBlankGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                    // read TextUtils.isEmpty(ViewModel.item.get().gradeName) ? View.GONE : View.VISIBLE
                    ViewModelItemGradeNameBlankViewGONEViewVISIBLE = ViewModelItemGradeNameBlankGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(ViewModel.item.get().subjectName) ? View.GONE : View.VISIBLE
                    ViewModelItemSubjectNameBlankViewGONEViewVISIBLE = ViewModelItemSubjectNameBlankGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(ViewModel.item.get().startClassTime) ? View.GONE : View.VISIBLE
                    ViewModelItemStartClassTimeBlankViewGONEViewVISIBLE = ViewModelItemStartClassTimeBlankGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(ViewModel.item.get().classType) ? View.GONE : View.VISIBLE
                    ViewModelItemClassTypeBlankViewGONEViewVISIBLE = ViewModelItemClassTypeBlankGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xc is a new view model or full refresh; the two commands are plain fields, not
            // observed, so they are re-read only then.
            if ((dirtyFlags & 0xcL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel::onItemCLick
                    ViewModelOnItemCLick = ViewModel.onItemCLick;
                    // read ViewModel::onItemDelete
                    ViewModelOnItemDelete = ViewModel.onItemDelete;
                }
            }
            // 0xe re-reads count on its own change, on a new view model, or on full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.count
                        ViewModelCount1 = ViewModel.count;
                    }
                    // The count holder is registered in slot 1 so that sets on it reach
                    // onChangeCount.
                    updateRegistration(1, ViewModelCount1);


                    if (ViewModelCount1 != null) {
                        // read ViewModel.count.get()
                        ViewModelCountGet = ViewModelCount1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A click on the row body goes to onItemCLick and a click on mboundView8 goes to
            // onItemDelete; null commands pass through when there is no view model.
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mboundView1, ViewModelOnItemCLick, false);
            com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mboundView8, ViewModelOnItemDelete, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The class name has no visibility rule here and stays shown even when empty; only
            // subject, grade, class type and start time hide themselves.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelItemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelItemSubjectName);
            this.mboundView4.setVisibility(ViewModelItemSubjectNameBlankViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelItemGradeName);
            this.mboundView5.setVisibility(ViewModelItemGradeNameBlankViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelItemClassType);
            this.mboundView6.setVisibility(ViewModelItemClassTypeBlankViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelItemStartClassTime);
            this.mboundView7.setVisibility(ViewModelItemStartClassTimeBlankViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The count text is updated independently of the record, so a count change does not
            // touch the other views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.item.get().gradeName) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.item.get().gradeName) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.item.get().subjectName) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.item.get().subjectName) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.item.get().classType) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.item.get().classType) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.item.get().startClassTime) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.item.get().startClassTime) ? View.GONE : View.VISIBLE
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only accepted variable; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassHistoryItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three group masks, so a new view model re-reads the record, count
            // and commands and moves both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
