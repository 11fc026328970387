/*
 * Binds a class-over detail screen's views to a ClassOverDetailViewModel: its ten observable
 * fields and three click commands are read into labels, visibilities and click handlers. Each
 * field change, a new model or a full invalidate sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes a snapshot of those bits, reads only the fields whose mask
 * matches, and writes only the views that depend on them. The constructor must finish with
 * invalidateAll so the first pass binds every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.InClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassOverDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

/**
 * Holds the views the superclass doesn't, and keeps the dirty-bit layout shared by the change
 * callbacks and executeBindings: bits 0x1 to 0x200 are observable fields 0 to 9, 0x400 is a new
 * model, and 0x800 is a full rebind.
 */
public class ClassOverDetailBindingImpl extends ClassOverDetailBinding {

    /**
     * No layouts are included, so mapBindings has no included sub-bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to slots 25 to 32 of the bindings array;
     * slots 0 to 24 are the views with expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mClassInfo, 25);
        sViewsWithIds.put(R.id.mTitle, 26);
        sViewsWithIds.put(R.id.tvTag, 27);
        sViewsWithIds.put(R.id.mTitleInfoCl, 28);
        sViewsWithIds.put(R.id.tabLayout, 29);
        sViewsWithIds.put(R.id.llBox, 30);
        sViewsWithIds.put(R.id.viewPager, 31);
        sViewsWithIds.put(R.id.llEmpty, 32);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800
     * before any binding runs.
     */
    private long mDirtyFlags = -1;
    /**
     * Views below are stored only here because the superclass constructor does not take them;
     * their slots are 0, 10, 23, 5, 6 and 7.
     */
    private final ConstraintLayout rootLayout;
    private final MyTextView mRecharge;
    private final TextView mDateText;
    private final MyLinearLayout mNotesLayout;
    private final MyLinearLayout mErrorEndLayout;
    private final TextView mStatusText;

    /**
     * Public entry point that gathers the layout's views into a 33-slot array and hands it to the
     * private constructor.
     */
    public ClassOverDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33,
                sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type; the slot order here must match the array that
     * mapBindings fills, or a cast fails or a field gets the wrong view.
     */
    private ClassOverDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable-field slots this binding may register, matching local
        // ids 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[2]
                , (DragImageView) bindings[24]
                , (LinearLayoutCompat) bindings[30]
                , (LinearLayoutCompat) bindings[32]
                , (ImageView) bindings[1]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[28]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (SlidingTabLayout) bindings[29]
                , (TextView) bindings[9]
                , (TextView) bindings[27]
                , (ViewPager) bindings[31]
        );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other uses.
        this.clCoin.setTag(null);
        this.className.setTag(null);
        this.divLeaveWords.setTag(null);
        this.mBack.setTag(null);
        this.mCLassDes.setTag(null);
        this.mCLassDesTv.setTag(null);
        this.mCLassTime.setTag(null);
        this.mCLassTimeText.setTag(null);
        this.mClassPpCount.setTag(null);
        this.mClassPpCountTv.setTag(null);
        this.mCountText.setTag(null);
        this.mOnlineCount.setTag(null);
        this.mSignCount.setTag(null);
        this.mSignCountTv.setTag(null);
        this.mU.setTag(null);
        this.mUn.setTag(null);
        this.mUnSignCount.setTag(null);
        this.mUnSignCountTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mRecharge = (MyTextView) bindings[10];
        this.mRecharge.setTag(null);
        this.mDateText = (TextView) bindings[23];
        this.mDateText.setTag(null);
        this.mNotesLayout = (MyLinearLayout) bindings[5];
        this.mNotesLayout.setTag(null);
        this.mErrorEndLayout = (MyLinearLayout) bindings[6];
        this.mErrorEndLayout.setTag(null);
        this.mStatusText = (TextView) bindings[7];
        this.mStatusText.setTag(null);
        this.tvCoinNumber.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Sets only the 0x800 bit; every mask tested in executeBindings includes it, so the first
        // pass binds every view.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is still set, including the 0x800 left by the
     * constructor before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all bits with 0x800 rather than OR-ing it in, since 0x800 alone already selects
     * every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Routes a change on a registered field to its handler by the local id given in
     * updateRegistration; ids outside 0 to 9 are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsErrorEnd((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsBigTeacher((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItem((ObservableField<InClassOverDetailBean>) object, fieldId);
            case 3 :
                return onChangeCoinNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeIsStrut((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeShowText1((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeStatusText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeIsShowClassCount((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeShowCoin((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeIsNoteVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the id an ObservableField sends for a change of
     * its whole value, and then sets its own bit; any other fieldId returns false and causes no
     * rebind.
     */
    private boolean onChangeIsErrorEnd(ObservableField<Boolean> IsErrorEnd, int fieldId) {
        // For example statusText.set("x") arrives as local id 6 and fieldId 0, which sets bit
        // 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBigTeacher(ObservableField<Boolean> IsBigTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<InClassOverDetailBean> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinNumber(ObservableField<String> CoinNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsStrut(ObservableField<Boolean> IsStrut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowText1(ObservableField<String> ShowText1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusText(ObservableField<String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowClassCount(ObservableField<Boolean> IsShowClassCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCoin(ObservableField<Boolean> ShowCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsNoteVisible(ObservableField<Boolean> IsNoteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model without checking for null; a null model makes executeBindings bind every
     * field as null, false or zero.
     */
    public void setModel(ClassOverDetailViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Variable id 10 is the same id that setVariable accepts.
        notifyPropertyChanged(10);
        // Bit 0x400 is in every mask, so a new model rebinds all views and moves every field
        // registration to the new model's fields.
        super.requestRebind();
    }

    /**
     * Accepts only variable id 10; for any other id the value is dropped and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((ClassOverDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Binds only the views whose masks match the dirty bits; bits 0x1000 and above are set only in
     * the local copy during this pass and are never stored back into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassOverDetailViewModel model = viewModel;
        // 0xc10 matches a new model, a full rebind or a change to isStrut (bit 0x10).
        if ((dirtyFlags & 0xc10L) != 0) {
            // the environment check decides whether model.isStrut is read at all
            if (EnvConstant.isChinaEnv()) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
        }
        // These locals keep their defaults when their block is skipped; they are then also not
        // written to views, because each write below is guarded by the same mask.
        String model1CoinNumberGet = null;
        String model1ShowText1Get = null;
        int modelShowCoinViewVISIBLEViewGONE = 0;
        int modelIsNoteVisibleViewGONEViewVISIBLE = 0;
        int modelIsErrorEndViewGONEViewVISIBLE = 0;
        String itemEarlyCountString = null;
        String itemLateCountString = null;
        String itemClassRoomName = null;
        String itemSlipCountString = null;
        String itemSignInCountString = null;
        String itemClassStudentCountString = null;
        GuardedCall model1OnClickBack = null;
        GuardedCall model1OnClickRecharge = null;
        String model1StatusTextGet = null;
        String itemTruantCountString = null;
        String itemActualClassDuration = null;
        GuardedCall modelNotes = null;
        int modelStatusTextEmptyViewVISIBLEViewGONE = 0;
        int modelIsShowClassCountViewVISIBLEViewGONE = 0;
        int modelIsBigTeacherViewGONEViewVISIBLE = 0;

        // 0xfef covers every bit from 0x1 to 0x800 except 0x10, because isStrut is handled after
        // this block.
        if ((dirtyFlags & 0xfefL) != 0) {

            // Worked trace: after statusText changes, dirtyFlags is 0x40; 0x40 & 0xc01 is 0, so
            // this block is skipped and only the 0xc40 block below runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<Boolean> model1IsErrorEnd = null;
                if (model != null) {
                    // read model.isErrorEnd
                    model1IsErrorEnd = model.isErrorEnd;
                }
                // Registering under local id 0 makes later changes call onChangeIsErrorEnd; with a
                // null model the null field drops any earlier listener for that id.
                updateRegistration(0, model1IsErrorEnd);
                // safeUnbox turns a missing field or a null value into false.
                boolean modelIsErrorEndGet = safeUnbox(model1IsErrorEnd != null ? model1IsErrorEnd.get() : null);
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (modelIsErrorEndGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // true shows the error-end layout and false removes it from the layout entirely.
                modelIsErrorEndViewGONEViewVISIBLE = modelIsErrorEndGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<Boolean> model1IsBigTeacher = null;
                if (model != null) {
                    // read model.isBigTeacher
                    model1IsBigTeacher = model.isBigTeacher;
                }
                updateRegistration(1, model1IsBigTeacher);
                boolean modelIsBigTeacherGet = safeUnbox(model1IsBigTeacher != null ? model1IsBigTeacher.get() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (modelIsBigTeacherGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Inverted: a true isBigTeacher hides the two sign-count views.
                modelIsBigTeacherViewGONEViewVISIBLE = modelIsBigTeacherGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<InClassOverDetailBean> item = null;
                if (model != null) {
                    // read model.item
                    item = model.item;
                }
                // The whole item is one observed field, so changing a value inside the bean
                // without setting the field again does not rebind these labels.
                updateRegistration(2, item);

                InClassOverDetailBean itemGet = null;
                if (item != null) {
                    itemGet = item.get();
                }

                int itemSlipCount = 0;
                int itemSignInCount = 0;
                int itemClassStudentCount = 0;
                int itemTruantCount = 0;
                int itemEarlyCount = 0;
                int itemLateCount = 0;
                // With no item the counts stay 0 and the two text values stay null, so the labels
                // show "0" and the room name and duration are cleared.
                if (itemGet != null) {
                    itemSlipCount = itemGet.slipCount;
                    itemSignInCount = itemGet.signInCount;
                    itemClassStudentCount = itemGet.classStudentCount;
                    itemTruantCount = itemGet.truantCount;
                    itemEarlyCount = itemGet.earlyCount;
                    itemActualClassDuration = itemGet.actualClassDuration;
                    itemLateCount = itemGet.lateCount;
                    itemClassRoomName = itemGet.classRoomName;
                }

                // For example slipCount 3 becomes the text "3".
                itemSlipCountString = String.valueOf(itemSlipCount);
                itemSignInCountString = String.valueOf(itemSignInCount);
                itemClassStudentCountString = String.valueOf(itemClassStudentCount);
                itemTruantCountString = String.valueOf(itemTruantCount);
                itemEarlyCountString = String.valueOf(itemEarlyCount);
                itemLateCountString = String.valueOf(itemLateCount);
            }
            // The coin text is passed on unchanged and may be null.
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> model1CoinNumber = null;
                if (model != null) {
                    // read model.coinNumber
                    model1CoinNumber = model.coinNumber;
                }
                updateRegistration(3, model1CoinNumber);

                if (model1CoinNumber != null) {
                    model1CoinNumberGet = model1CoinNumber.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> model1ShowText1 = null;
                if (model != null) {
                    // read model.showText1
                    model1ShowText1 = model.showText1;
                }
                updateRegistration(5, model1ShowText1);

                if (model1ShowText1 != null) {
                    model1ShowText1Get = model1ShowText1.get();
                }
            }
            // The three click commands are plain fields, not observables, so they are re-read only
            // for a new model or a full rebind.
            if ((dirtyFlags & 0xc00L) != 0 && model != null) {
                model1OnClickBack = model.onClickBack;
                modelNotes = model.notes;
                model1OnClickRecharge = model.onClickRecharge;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> model1StatusText = null;
                if (model != null) {
                    // read model.statusText
                    model1StatusText = model.statusText;
                }
                updateRegistration(6, model1StatusText);

                if (model1StatusText != null) {
                    model1StatusTextGet = model1StatusText.get();
                }

                // TextUtils.isEmpty treats both null and "" as empty.
                boolean modelStatusTextEmpty = TextUtils.isEmpty(model1StatusTextGet);
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (modelStatusTextEmpty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Shows the six related views only when there is no status text; for example a
                // status text of "x" hides all six.
                modelStatusTextEmptyViewVISIBLEViewGONE = modelStatusTextEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<Boolean> modelIsShowClassCount = null;
                if (model != null) {
                    // read model.isShowClassCount
                    modelIsShowClassCount = model.isShowClassCount;
                }
                updateRegistration(7, modelIsShowClassCount);
                boolean modelIsShowClassCountGet = safeUnbox(modelIsShowClassCount != null ? modelIsShowClassCount.get() : null);
                if ((dirtyFlags & 0xc80L) != 0) {
                    if (modelIsShowClassCountGet) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // One flag controls four views at once, including the online-count label.
                modelIsShowClassCountViewVISIBLEViewGONE = modelIsShowClassCountGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<Boolean> modelShowCoin = null;
                if (model != null) {
                    // read model.showCoin
                    modelShowCoin = model.showCoin;
                }
                updateRegistration(8, modelShowCoin);
                boolean modelShowCoinGet = safeUnbox(modelShowCoin != null ? modelShowCoin.get() : null);
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (modelShowCoinGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // false removes the coin container from the layout rather than only hiding it.
                modelShowCoinViewVISIBLEViewGONE = modelShowCoinGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> model1IsNoteVisible = null;
                if (model != null) {
                    // read model.isNoteVisible
                    model1IsNoteVisible = model.isNoteVisible;
                }
                updateRegistration(9, model1IsNoteVisible);
                boolean modelIsNoteVisibleGet = safeUnbox(model1IsNoteVisible != null ? model1IsNoteVisible.get() : null);
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (modelIsNoteVisibleGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // true shows the notes layout and false removes it from the layout.
                modelIsNoteVisibleViewGONEViewVISIBLE = modelIsNoteVisibleGet ? View.VISIBLE : View.GONE;
            }
        }

        boolean modelIsStrutGet = false;
        // Bit 0x4000000 is set only outside the China environment, so only there is isStrut read
        // and registered under id 4; in the China environment its changes are not observed.
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableField<Boolean> model1IsStrut = null;
            if (model != null) {
                // read model.isStrut
                model1IsStrut = model.isStrut;
            }
            updateRegistration(4, model1IsStrut);
            modelIsStrutGet = safeUnbox(model1IsStrut != null ? model1IsStrut.get() : null);
        }
        // Defaults to visible; it is only written to the view when the 0xc10 mask matches.
        int divLeaveWordsVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xc10L) != 0) {
            // Forcing true here means the China environment always hides the leave-words divider,
            // whatever isStrut holds.
            if (EnvConstant.isChinaEnv()) {
                modelIsStrutGet = true;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (modelIsStrutGet) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Elsewhere the divider is hidden only when isStrut is true.
            divLeaveWordsVisibility = modelIsStrutGet ? View.GONE : View.VISIBLE;
        }

        // The view writes below repeat the masks used to compute their values, so each view is
        // touched only when its source changed.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.clCoin.setVisibility(modelShowCoinViewVISIBLEViewGONE);
        }
        // Note that mCLassDesTv shows slipCount as its text while its visibility comes from the
        // status-text block.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.className, itemClassRoomName);
            TextViewBindingAdapter.setText(this.mCLassDesTv, itemSlipCountString);
            TextViewBindingAdapter.setText(this.mCLassTimeText, itemActualClassDuration);
            TextViewBindingAdapter.setText(this.mClassPpCountTv, itemSignInCountString);
            TextViewBindingAdapter.setText(this.mCountText, itemClassStudentCountString);
            TextViewBindingAdapter.setText(this.mSignCountTv, itemLateCountString);
            TextViewBindingAdapter.setText(this.mUn, itemTruantCountString);
            TextViewBindingAdapter.setText(this.mUnSignCountTv, itemEarlyCountString);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.divLeaveWords.setVisibility(divLeaveWordsVisibility);
        }
        // The third argument is passed as false to every click binding here.
        if ((dirtyFlags & 0xc00L) != 0) {
            ClickBindings.bindClick(this.mBack, model1OnClickBack, false);
            ClickBindings.bindClick(this.mRecharge, model1OnClickRecharge, false);
            ClickBindings.bindClick(this.mNotesLayout, modelNotes, false);
        }
        // The status text is written even when it is null or empty, which clears the label.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.mCLassDes.setVisibility(modelStatusTextEmptyViewVISIBLEViewGONE);
            this.mCLassDesTv.setVisibility(modelStatusTextEmptyViewVISIBLEViewGONE);
            this.mU.setVisibility(modelStatusTextEmptyViewVISIBLEViewGONE);
            this.mUn.setVisibility(modelStatusTextEmptyViewVISIBLEViewGONE);
            this.mUnSignCount.setVisibility(modelStatusTextEmptyViewVISIBLEViewGONE);
            this.mUnSignCountTv.setVisibility(modelStatusTextEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mStatusText, model1StatusTextGet);
        }
        // Fixed texts from AppTexts are set only on a full rebind (0x800), not when a new model is
        // set.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setText(this.mCLassTime, AppTexts.getClassTimeText());
            TextViewBindingAdapter.setText(this.mClassPpCount, AppTexts.getClassPpCountText());
            TextViewBindingAdapter.setText(this.mU, AppTexts.absentTerm());
            TextViewBindingAdapter.setText(this.mDateText, AppTexts.getDateText());
        }
        // Worked trace: with isShowClassCount false the four views are all set to GONE in one
        // pass.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.mClassPpCount.setVisibility(modelIsShowClassCountViewVISIBLEViewGONE);
            this.mClassPpCountTv.setVisibility(modelIsShowClassCountViewVISIBLEViewGONE);
            this.mCountText.setVisibility(modelIsShowClassCountViewVISIBLEViewGONE);
            this.mOnlineCount.setVisibility(modelIsShowClassCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mOnlineCount, model1ShowText1Get);
        }
        // Both sign-count views share one value and are never shown apart.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mSignCount.setVisibility(modelIsBigTeacherViewGONEViewVISIBLE);
            this.mSignCountTv.setVisibility(modelIsBigTeacherViewGONEViewVISIBLE);
        }
        // Bits 0xe00 are a notes-visibility change, a new model or a full rebind.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.mNotesLayout.setVisibility(modelIsNoteVisibleViewGONEViewVISIBLE);
        }
        // Bits 0xc01 are an isErrorEnd change, a new model or a full rebind.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mErrorEndLayout.setVisibility(modelIsErrorEndViewGONEViewVISIBLE);
        }
        // The coin number goes through TextBindingAdapter.setHtmlText instead of
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xc08L) != 0) {
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvCoinNumber, model1CoinNumberGet);
        }
    }
}
