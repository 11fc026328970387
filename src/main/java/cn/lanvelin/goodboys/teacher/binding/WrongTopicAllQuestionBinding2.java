/*
 * Binds a header layout to a WrongTopicAllQuestionViewModel. Six Boolean ObservableFields set the
 * visibility or clickability of header views, a String field sets the title, and two click
 * commands go to the back and subject views. Each input owns a bit in mDirtyFlags (0x1–0x40 for
 * the seven fields, 0x80 for a new model, 0x100 for a full refresh), and change callbacks and
 * setModel only set bits and request a rebind. executeBindings then takes and clears the bits,
 * rereads and re-registers only the matching fields, turns each hide flag into GONE when true and
 * VISIBLE otherwise, and applies the results.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAllQuestionViewModel;

public class WrongTopicAllQuestionBinding2 extends WrongTopicAllQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mTitleRoot has no binding expression, so it is found by id and placed at index 9, after
        // the tagged views at 0–8.
        sViewsWithIds.put(R.id.mTitleRoot, 9);
    }

    /**
     * llHeader is the root view at index 0. llChooseItem3, at index 8, gets the subject click
     * command and the hideChooseItem3 visibility.
     */
    private final LinearLayoutCompat llHeader;
    private final LinearLayoutCompat llChooseItem3;
    /**
     * Starts at -1 and is set to 0x100 by the constructor's invalidateAll. Every mask in
     * executeBindings includes 0x100, so the first pass binds every view.
     */
    private long mDirtyFlags = -1L;

    public WrongTopicAllQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 10 slots: tagged views at 0–8 and mTitleRoot from the id table at 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WrongTopicAllQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven listener slots (0–6), one per ObservableField; the click commands are plain reads
        // with no slot. Indices passed to the parent must follow its parameter order, or the casts
        // fail or fields get the wrong views.
        super(bindingComponent, root, 7,
                (ImageView) bindings[1],
                (LinearLayoutCompat) bindings[7],
                (ImageView) bindings[4],
                (LinearLayoutCompat) bindings[2],
                (ImageView) bindings[5],
                (LinearLayoutCompat) bindings[6],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[3]);
        // The tags were only needed to find these views, so they are cleared; mTitleRoot, found by
        // id, is left alone.
        ivBack.setTag(null);
        llSelectSubject.setTag(null);
        mCheckStateImg.setTag(null);
        mFocus.setTag(null);
        mRules.setTag(null);
        mSetting.setTag(null);
        llHeader = (LinearLayoutCompat) bindings[0];
        llHeader.setTag(null);
        llChooseItem3 = (LinearLayoutCompat) bindings[8];
        llChooseItem3.setTag(null);
        tvTitle.setTag(null);
        // Links this binding to root so it can be fetched again from the view.
        setRootTag(root);
        // The first pass runs with viewModel still null. Every flagged view is then VISIBLE,
        // mFocus is not clickable, and tvTitle and both click bindings receive null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any change callback or
            // setModel until the next pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses bit 0x100 alone, which every binding mask includes.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 hideTitleDsc, 1 hideChooseItem3, 2
        // titleCanEnable, 3 hideTitle, 4 hideSetting, 5 hideChoose, 6 name. Any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeHideTitleDsc((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeHideChooseItem3((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeTitleCanEnable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeHideTitle((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeHideSetting((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeHideChoose((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHideTitleDsc (ObservableField<java.lang.Boolean> HideTitleDsc, int fieldId) {
        // Only BR._all marks the bit, which is what ObservableField.set sends, and returning true
        // makes the base class schedule a rebind. The six handlers below repeat this with bits
        // 0x2–0x40.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideChooseItem3 (ObservableField<java.lang.Boolean> HideChooseItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleCanEnable (ObservableField<java.lang.Boolean> TitleCanEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideTitle (ObservableField<java.lang.Boolean> HideTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideSetting (ObservableField<java.lang.Boolean> HideSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideChoose (ObservableField<java.lang.Boolean> HideChoose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName (ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setModel((WrongTopicAllQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every mask contains, so a new model rereads all seven fields and both
     * click commands. It then notifies observers of variable 10 and schedules a pass.
     */
    public void setModel(WrongTopicAllQuestionViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewMLiveDataGetValue31 = 0;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnSelectSubjectClick = null;
        boolean android_databindingViewDataBindingSafeUnboxHideTitle4 = false;
        ObservableField<java.lang.Boolean> viewModelHideTitle = null;
        int viewMLiveDataGetValue = 0;
        com.norbelix.app.library.binding.command.GuardedCall ViewModelOnBack = null;
        java.lang.String model_nameGet = null;
        boolean android_databindingViewDataBindingSafeUnboxHideTitleDsc1 = false;
        boolean android_databindingViewDataBindingSafeUnboxHideChooseItem33 = false;
        ObservableField<java.lang.Boolean> viewModelHideSetting = null;
        int viewMLiveDataGetValue32 = 0;
        boolean android_databindingViewDataBindingSafeUnboxHideChoose42 = false;
        java.lang.Boolean viewModelHideTitleDscGet = null;
        int viewMLiveDataGetValue3 = 0;
        ObservableField<java.lang.Boolean> viewModelHideChooseItem3 = null;
        boolean viewModelTitleCanEnableGet = false;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.Boolean> viewModelTitleCanEnable = null;
        java.lang.Boolean viewModelTitleCanEnableGet1 = null;
        boolean android_databindingViewDataBindingSafeUnboxHideSetting2 = false;
        java.lang.Boolean viewModelHideTitle1 = null;
        java.lang.Boolean viewModelHideChooseItem31 = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAllQuestionViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelHideSetting1 = null;
        int viewMLiveDataGetValue42 = 0;
        ObservableField<java.lang.Boolean> viewModelHideTitleDsc = null;
        ObservableField<java.lang.Boolean> viewModelHideChoose = null;
        java.lang.Boolean viewModelHideChoose1 = null;

        // For example, hideChoose.set(true) fires slot 5 and sets 0x20. Among the field masks only
        // 0x1a0 matches, so hideChoose is reread, safeUnbox gives true, the value becomes
        // View.GONE, and below only llSelectSubject's visibility changes.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideTitleDsc
                    viewModelHideTitleDsc = viewModel.hideTitleDsc;
                }
                // Moves the slot-0 listener to the current field, or drops it when viewModel is
                // null, so later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelHideTitleDsc);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // leaves mRules VISIBLE; the other hide flags below behave the same way.
                viewModelHideTitleDscGet = viewModelHideTitleDsc != null ? viewModelHideTitleDsc.get() : null;

                // read ViewDataBinding.safeUnbox(viewModel.hideTitleDsc.get())
                android_databindingViewDataBindingSafeUnboxHideTitleDsc1 = ViewDataBinding.safeUnbox(viewModelHideTitleDscGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(android_databindingViewDataBindingSafeUnboxHideTitleDsc1) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.hideTitleDsc.get()) ? View.GONE : View.VISIBLE
                viewMLiveDataGetValue = android_databindingViewDataBindingSafeUnboxHideTitleDsc1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideChooseItem3
                    viewModelHideChooseItem3 = viewModel.hideChooseItem3;
                }
                // Slot 1 follows hideChooseItem3, whose value drives llChooseItem3's visibility.
                updateRegistration(1, viewModelHideChooseItem3);

                // read viewModel.hideChooseItem3.get()
                viewModelHideChooseItem31 = viewModelHideChooseItem3 != null ? viewModelHideChooseItem3.get() : null;
                android_databindingViewDataBindingSafeUnboxHideChooseItem33 = ViewDataBinding.safeUnbox(viewModelHideChooseItem31);
                if((dirtyFlags & 0x182L) != 0) {
                    if(android_databindingViewDataBindingSafeUnboxHideChooseItem33) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.hideChooseItem3.get()) ? View.GONE : View.VISIBLE
                viewMLiveDataGetValue32 = android_databindingViewDataBindingSafeUnboxHideChooseItem33 ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleCanEnable
                    viewModelTitleCanEnable = viewModel.titleCanEnable;
                }
                updateRegistration(2, viewModelTitleCanEnable);

                // read viewModel.titleCanEnable.get()
                viewModelTitleCanEnableGet1 = viewModelTitleCanEnable != null ? viewModelTitleCanEnable.get() : null;
                // titleCanEnable is not a hide flag: its unboxed value (false when null) goes
                // straight to mFocus.setClickable.
                viewModelTitleCanEnableGet = ViewDataBinding.safeUnbox(viewModelTitleCanEnableGet1);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideTitle
                    viewModelHideTitle = viewModel.hideTitle;
                }
                // Slot 3 follows hideTitle, whose value drives mCheckStateImg's visibility.
                updateRegistration(3, viewModelHideTitle);

                // read viewModel.hideTitle.get()
                viewModelHideTitle1 = viewModelHideTitle != null ? viewModelHideTitle.get() : null;
                android_databindingViewDataBindingSafeUnboxHideTitle4 = ViewDataBinding.safeUnbox(viewModelHideTitle1);
                if((dirtyFlags & 0x188L) != 0) {
                    if(android_databindingViewDataBindingSafeUnboxHideTitle4) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.hideTitle.get()) ? View.GONE : View.VISIBLE
                viewMLiveDataGetValue31 = android_databindingViewDataBindingSafeUnboxHideTitle4 ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideSetting
                    viewModelHideSetting = viewModel.hideSetting;
                }
                // Slot 4 follows hideSetting, whose value drives mSetting's visibility.
                updateRegistration(4, viewModelHideSetting);

                // read viewModel.hideSetting.get()
                viewModelHideSetting1 = viewModelHideSetting != null ? viewModelHideSetting.get() : null;
                android_databindingViewDataBindingSafeUnboxHideSetting2 = ViewDataBinding.safeUnbox(viewModelHideSetting1);
                if((dirtyFlags & 0x190L) != 0) {
                    if(android_databindingViewDataBindingSafeUnboxHideSetting2) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.hideSetting.get()) ? View.GONE : View.VISIBLE
                viewMLiveDataGetValue42 = android_databindingViewDataBindingSafeUnboxHideSetting2 ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideChoose
                    viewModelHideChoose = viewModel.hideChoose;
                }
                updateRegistration(5, viewModelHideChoose);

                // read viewModel.hideChoose.get()
                viewModelHideChoose1 = viewModelHideChoose != null ? viewModelHideChoose.get() : null;
                android_databindingViewDataBindingSafeUnboxHideChoose42 = ViewDataBinding.safeUnbox(viewModelHideChoose1);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(android_databindingViewDataBindingSafeUnboxHideChoose42) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(viewModel.hideChoose.get()) ? View.GONE : View.VISIBLE
                viewMLiveDataGetValue3 = android_databindingViewDataBindingSafeUnboxHideChoose42 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
                // The two click commands are read with no listener, so replacing them in the model
                // takes effect only on a new model or a full refresh (0x180).
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSelectSubjectClick
                            ViewModelOnSelectSubjectClick = viewModel.onSelectSubjectClick;
                            // read viewModel.onBack
                            ViewModelOnBack = viewModel.onBack;
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        // Slot 6 follows name; a null field or a null get() gives tvTitle null
                        // text.
                        updateRegistration(6, viewModelName);

                        // read viewModel.name.get()
                        model_nameGet = viewModelName != null ? viewModelName.get() : null;
                }
        }

        // ivBack gets onBack, while llSelectSubject and llChooseItem3 both get the same
        // onSelectSubjectClick command.
        if ((dirtyFlags & 0x180L) != 0) {
                    com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, ViewModelOnBack, false);
                    com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llSelectSubject, ViewModelOnSelectSubjectClick, false);
                    com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.llChooseItem3, ViewModelOnSelectSubjectClick, false);
        }
        // Visibility targets: hideChoose controls llSelectSubject, hideTitle controls
        // mCheckStateImg, hideTitleDsc controls mRules, hideSetting controls mSetting and
        // hideChooseItem3 controls llChooseItem3.
        if ((dirtyFlags & 0x1a0L) != 0) {
                    this.llSelectSubject.setVisibility(viewMLiveDataGetValue3);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                    this.mCheckStateImg.setVisibility(viewMLiveDataGetValue31);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                    this.mFocus.setClickable(viewModelTitleCanEnableGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                    this.mRules.setVisibility(viewMLiveDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                    this.mSetting.setVisibility(viewMLiveDataGetValue42);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                    this.llChooseItem3.setVisibility(viewMLiveDataGetValue32);
        }
        // Only name changes, a new model or a full refresh touch the title text.
        if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model_nameGet);
        }
    }

}
