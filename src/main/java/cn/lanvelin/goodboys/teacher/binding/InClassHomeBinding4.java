/*
 * Binds an in-class home screen to an InClassHomeViewModel2, a click listener and a TitleBarBean.
 * It drives a microphone control, a student search box with a clear icon, and an included title
 * bar that receives the listener and the bean. Setters and observable-field callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose bits are set. Text typed into the search box flows
 * back through searchStudentListener into viewModel.searchName, and the included navigationBar
 * binding is invalidated, checked and executed together with this one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.edittext.TextChangeBindings;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public class InClassHomeBinding4 extends InClassHomeSearchBinding  {

    /**
     * Describes the one included layout: slot 0 (the root) holds head_of_title3 at binding index
     * 6, which the private constructor casts to TopTitleBinding and passes on as navigationBar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, mapped to binding indexes 7 to 11 so mapBindings can
     * place them in the array handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reverse half of the two-way search-name binding: each text change in etSearchStudent is
     * written into viewModel.searchName. It is attached only in a full-refresh pass (bit 0x800),
     * and it does nothing while the view model or its searchName field is null.
     */
    private androidx.databinding.InverseBindingListener
            searchStudentListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String searchNameValues = TextViewBindingAdapter.getTextString(etSearchStudent);
            InClassHomeViewModel2 viewModel = InClassHomeBinding4.this.viewModel;
            if ((viewModel) != null) {
                androidx.databinding.ObservableField<String> searchName = viewModel.searchName;
                if ((searchName) != null) {
                    searchName.set(searchNameValues);
                }
            }
        }
    };
    static {
        // Sized to the same 12 binding slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{6}, new int[]{R.layout.head_of_title3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_classmaster_homepage, 7);
        sViewsWithIds.put(R.id.myll_search, 8);
        sViewsWithIds.put(R.id.slidTabLayout, 9);
        sViewsWithIds.put(R.id.vp_classroom_behavior, 10);
        sViewsWithIds.put(R.id.mtv_request, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView1 is the microphone control: its click command, visibility and background all come
     * from the view model.
     */
    @NonNull
    private final MyLinearLayout mboundView1;
    /**
     * Shows the microphone icon from viewModel.micImgSrc.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Clear icon of the search box; its visibility follows isShowSearchNameDrawable, and its click
     * runs onClearSeachName.
     */
    @NonNull
    private final ImageView mboundView5;

    /**
     * Finds the twelve bound views under root using their tags plus sIncludes and sViewsWithIds,
     * then hands the resulting array to the private constructor.
     */
    public InClassHomeBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InClassHomeBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange;
        // the remaining arguments are the superclass's named views, picked by index from the
        // binding array.
        super(bindingComponent, root, 8
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (LinearLayoutCompat) bindings[8]
                , (MyTextView) bindings[11]
                , (TopTitleBinding) bindings[6]
                , (SlidingTabLayout) bindings[9]
                , (ViewPager) bindings[10]
        );
        // Tags are cleared once the views are located, so the tags used for lookup do not stay on
        // the views.
        this.closeAllMicText.setTag(null);
        this.etSearchStudent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Makes this binding the container of the included title bar before the first
        // invalidateAll, which also invalidates navigationBar.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Reports pending work if any of this binding's own bits is set, or if the included title bar
     * has pending bindings of its own; the lock is held only while mDirtyFlags is read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x800 alone, the full-refresh bit. Every mask tested in
     * executeBindings (0xcdf, 0xc01 through 0xc80, 0x900, 0xa00) includes it, so the next pass
     * rereads every value and also attaches searchStudentListener, which only 0x800 triggers. The
     * title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change in an observed object to its bit. localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 isShowSearchNameDrawable, 1 showOnKeyMic, 2
     * closeAllMicText, 3 micTextColor, 4 searchName, 6 micBgColor, 7 micImgSrc. An unknown slot
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSearchNameDrawable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOnKeyMic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCloseAllMicText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMicTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHeader((TopTitleBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMicBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMicImgSrc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x20. No mask in executeBindings tests 0x20,
     * so the pass this causes changes no view of this layout and only reaches executeBindingsOn
     * for the title bar.
     */
    private boolean onChangeHeader(TopTitleBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler marks its one bit only for BR._all, the id an ObservableField reports
     * when it is set. Any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelIsShowSearchNameDrawable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSearchNameDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOnKeyMic(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowOnKeyMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseAllMicText(androidx.databinding.ObservableField<java.lang.String> ViewModelCloseAllMicText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMicTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchName(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicBgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMicBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMicImgSrc(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMicImgSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included title bar so that both bindings observe the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts variable ids 3 (listener), 8 (model) and 10 (viewModel). Any other id returns false,
     * telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setMyModel((TitleBarBean) variable);
        }
        else if (10 == variableId) {
            setViewModel((InClassHomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value and marks its own bit (0x100 listener, 0x200 model, 0x400
     * viewModel). It then notifies observers of this binding under the same id and requests a
     * rebind; the views change only when executeBindings runs.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMyModel(@Nullable TitleBarBean MyModel) {
        this.model = MyModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * 0x400 is part of every view-model mask, so replacing the view model rereads and re-registers
     * all seven observed fields, and observation moves off the old view model's fields.
     */
    public void setViewModel(@Nullable InClassHomeViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives during the pass
     * marks a later pass; values are then read outside the lock. Each mask combines a field's own
     * bit with 0x400 (view model replaced) and 0x800 (full refresh). For example, setting
     * searchName yields 0x10: 0x10 & 0xc10 is nonzero while 0xc01 and the other masks give zero,
     * so only the search text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = clickListener;
        TitleBarBean Model = model;
        InClassHomeViewModel2 viewModel = this.viewModel;
        int viewModelIsShowSearchNameDrawableViewVISIBLEViewGONE = 0;
        int viewModelShowOnKeyMicViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelCloseAllMicTextGet = null;
        int viewModelMicTextColorGetValueUnboxInt = 0;
        GuardedCall viewModelOnTextChanged = null;
        GuardedCall viewModelCloseAllMic = null;
        GuardedCall viewModelOnClearSeachName = null;
        java.lang.String viewModelSearchNameGet = null;
        java.lang.Integer viewModelMicBgColorGet = null;
        int viewModelMicImgSrcGetValueUnboxInt = 0;

        // 0xcdf is the union of every mask below that reads the view model, so a pass caused only
        // by the listener bit or the model bit skips all view-model reads.
        if ((dirtyFlags & 0xcdfL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShowSearchNameDrawable = null;
                if (viewModel != null) {
                    // read viewModel.isShowSearchNameDrawable
                    viewModelIsShowSearchNameDrawable = viewModel.isShowSearchNameDrawable;
                }
                // Registering on every read keeps this binding observing whichever field object
                // the current view model holds; a null field clears slot 0.
                updateRegistration(0, viewModelIsShowSearchNameDrawable);
                // safeUnbox turns a null field or a null value into false, so a missing view model
                // leaves the clear icon GONE.
                boolean viewModelIsShowSearchNameDrawableGet = ViewDataBinding.safeUnbox(viewModelIsShowSearchNameDrawable != null ? viewModelIsShowSearchNameDrawable.get() : null);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModelIsShowSearchNameDrawableGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                viewModelIsShowSearchNameDrawableViewVISIBLEViewGONE = viewModelIsShowSearchNameDrawableGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<java.lang.Boolean> viewModelShowOnKeyMic = null;
                if (viewModel != null) {
                    // read viewModel.showOnKeyMic
                    viewModelShowOnKeyMic = viewModel.showOnKeyMic;
                }
                updateRegistration(1, viewModelShowOnKeyMic);
                // Here false gives INVISIBLE rather than GONE, so the hidden microphone control
                // keeps its space in the layout.
                boolean viewModelShowOnKeyMicGet = ViewDataBinding.safeUnbox(viewModelShowOnKeyMic != null ? viewModelShowOnKeyMic.get() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelShowOnKeyMicGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                viewModelShowOnKeyMicViewVISIBLEViewINVISIBLE = viewModelShowOnKeyMicGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<java.lang.String> viewModelCloseAllMicText = null;
                if (viewModel != null) {
                    // read viewModel.closeAllMicText
                    viewModelCloseAllMicText = viewModel.closeAllMicText;
                }
                updateRegistration(2, viewModelCloseAllMicText);
                if (viewModelCloseAllMicText != null) {
                    viewModelCloseAllMicTextGet = viewModelCloseAllMicText.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<java.lang.Integer> viewModelMicTextColor = null;
                if (viewModel != null) {
                    // read viewModel.micTextColor
                    viewModelMicTextColor = viewModel.micTextColor;
                }
                updateRegistration(3, viewModelMicTextColor);
                // A null field or value unboxes to 0, and that 0 is what setTextColor receives.
                viewModelMicTextColorGetValueUnboxInt = ViewDataBinding.safeUnbox(viewModelMicTextColor != null ? viewModelMicTextColor.get() : null);
            }
            // The three commands are plain fields, not observables, so they are reread only when
            // the view model is replaced or on a full refresh; with a null view model they stay
            // null.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                viewModelOnTextChanged = viewModel.onTextChanged;
                viewModelCloseAllMic = viewModel.closeAllMic;
                viewModelOnClearSeachName = viewModel.onClearSeachName;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<java.lang.String> viewModelSearchName = null;
                if (viewModel != null) {
                    // read viewModel.searchName
                    viewModelSearchName = viewModel.searchName;
                }
                updateRegistration(4, viewModelSearchName);
                if (viewModelSearchName != null) {
                    viewModelSearchNameGet = viewModelSearchName.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<java.lang.Integer> viewModelMicBgColor = null;
                if (viewModel != null) {
                    // read viewModel.micBgColor
                    viewModelMicBgColor = viewModel.micBgColor;
                }
                updateRegistration(6, viewModelMicBgColor);
                if (viewModelMicBgColor != null) {
                    viewModelMicBgColorGet = viewModelMicBgColor.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<java.lang.Integer> viewModelMicImgSrc = null;
                if (viewModel != null) {
                    // read viewModel.micImgSrc
                    viewModelMicImgSrc = viewModel.micImgSrc;
                }
                updateRegistration(7, viewModelMicImgSrc);
                // Unboxes to 0 when the field or its value is null, and that 0 is passed to
                // setImageResource.
                viewModelMicImgSrcGetValueUnboxInt = ViewDataBinding.safeUnbox(viewModelMicImgSrc != null ? viewModelMicImgSrc.get() : null);
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.closeAllMicText, viewModelCloseAllMicTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.closeAllMicText.setTextColor(viewModelMicTextColorGetValueUnboxInt);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.etSearchStudent, viewModelSearchNameGet);
        }
        // The text-change and click commands are rebound together whenever the view model is
        // replaced, so none of them keeps pointing at the previous view model's commands.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextChangeBindings.bindTextChanged(this.etSearchStudent, viewModelOnTextChanged);
            ClickBindings.bindClick(this.mboundView1, viewModelCloseAllMic, false);
            ClickBindings.bindClick(this.mboundView5, viewModelOnClearSeachName, false);
        }
        // Attached only on a full refresh. The watcher reads this.viewModel each time it fires, so
        // it does not need to be reattached when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearchStudent, null, null, null, searchStudentListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView1.setVisibility(viewModelShowOnKeyMicViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            LayoutBindings.setLinearBackground(this.mboundView1, viewModelMicBgColorGet, null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ImageBindingAdapter.setImageResource(this.mboundView2, viewModelMicImgSrcGetValueUnboxInt);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView5.setVisibility(viewModelIsShowSearchNameDrawableViewVISIBLEViewGONE);
        }
        // 0x900 is the listener bit plus the full-refresh bit; 0xa00 below is the model bit plus
        // the full-refresh bit. Both values are pushed into the included title bar before that
        // binding runs.
        if ((dirtyFlags & 0x900L) != 0) {
            this.navigationBar.setBackClickListener(listener);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.navigationBar.setMyViewModel(Model);
        }
        // Runs the included title bar's pending bindings last, after this pass has handed it the
        // listener and the model.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSearchNameDrawable
        flag 1 (0x2L): viewModel.showOnKeyMic
        flag 2 (0x4L): viewModel.closeAllMicText
        flag 3 (0x8L): viewModel.micTextColor
        flag 4 (0x10L): viewModel.searchName
        flag 5 (0x20L): navigationBar
        flag 6 (0x40L): viewModel.micBgColor
        flag 7 (0x80L): viewModel.micImgSrc
        flag 8 (0x100L): listener
        flag 9 (0x200L): model
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isShowSearchNameDrawable.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isShowSearchNameDrawable.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showOnKeyMic.get() ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.showOnKeyMic.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
