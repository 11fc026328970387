package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassBillViewModel;

import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

/**
 * Binds the in-class bill screen: ten observable fields (text values and the money text color)
 * plus three click commands. The flag mapping below the class lists each bit.
 */
public class InClassBillBinding2 extends InClassBillBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 21);
        sViewsWithIds.put(R.id.llBottom, 22);
        sViewsWithIds.put(R.id.llContentStr, 23);
        sViewsWithIds.put(R.id.reFreshLayout, 24);
        sViewsWithIds.put(R.id.common_content_tv_title, 25);
        sViewsWithIds.put(R.id.llHint, 26);
        sViewsWithIds.put(R.id.mtv_1, 27);
        sViewsWithIds.put(R.id.tv_hint, 28);
    }
    // views
    private final ConstraintLayout rootView;
    private final MyTextView mtvRecharge;

    /**
     * Starts as all bits set so the binding counts as pending until the constructor's
     * invalidateAll sets the real mask.
     */
    private long mDirtyFlags = -1L;

    public InClassBillBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots: indices 0 to 20 are bound views and 21 to 28 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private InClassBillBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of tracked observables, local ids 0 to 9, matching the
        // onFieldChange cases.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.norbelix.app.library.view.MyTextView) bindings[3]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
        );
        this.ivBack.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // mtvRecharge lives in this class, not the parent, so the parent's constructor does not
        // receive it.
        this.mtvRecharge = (com.norbelix.app.library.view.MyTextView) bindings[5];
        this.mtvRecharge.setTag(null);
        this.mtvOk.setTag(null);
        this.tvClassInfo.setTag(null);
        this.tvClassInfoTag.setTag(null);
        this.tvHourPredict.setTag(null);
        this.tvHourPredictTag.setTag(null);
        this.tvHourReality.setTag(null);
        this.tvHourRealityTag.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPersonPredict.setTag(null);
        this.tvPersonPredictTag.setTag(null);
        this.tvPersonReality.setTag(null);
        this.tvPersonRealityTag.setTag(null);
        this.tvPriceTotal.setTag(null);
        this.tvPriceTotalTag.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvPriceUnitTag.setTag(null);
        this.tvStandard.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full rebind bit; every mask in executeBindings contains 0x800 or
                // 0x400, and 0x800 alone runs all groups because each mask also includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration in executeBindings; if the two
        // numberings differ, a change dirties the wrong text view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceTotalStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceUnitStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPersonPredictStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonRealityStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStandardStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMoneyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelClassInfoStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHourPredictStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMoneyTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelHourRealityStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceTotalStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceTotalStr, int fieldId) {
        // Only BR._all marks the field dirty; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceUnitStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceUnitStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonPredictStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonPredictStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonRealityStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonRealityStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardStr(androidx.databinding.ObservableField<java.lang.String> ViewModelStandardStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassInfoStr(androidx.databinding.ObservableField<java.lang.String> ViewModelClassInfoStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourPredictStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHourPredictStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyTextColor(androidx.databinding.ObservableInt ViewModelMoneyTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHourRealityStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHourRealityStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x400, which every read group includes, so all fields are read
            // again and every listener is re-registered.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is viewModel; any other id returns false.
        if (10 == variableId) {
            setViewModel((InClassBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by listeners during the binding pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceTotalStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClassInfoStr = null;
        java.lang.String viewModelPersonPredictStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHourPredictStr = null;
        java.lang.String viewModelPersonRealityStrGet = null;
        java.lang.String viewModelPriceUnitStrGet = null;
        java.lang.String viewModelHourPredictStrGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassBillViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceTotalStr = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnRechargeClick = null;
        int viewModelMoneyTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStandardStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyStr = null;
        java.lang.String viewModelHourRealityStrGet = null;
        java.lang.String viewModelStandardStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceUnitStr = null;
        java.lang.String viewModelMoneyStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonPredictStr = null;
        androidx.databinding.ObservableInt viewModelMoneyTextColor = null;
        java.lang.String viewModelClassInfoStrGet = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickOk = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHourRealityStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonRealityStr = null;
        com.norbelix.app.library.binding.command.GuardedCall viewModelOnClickBack = null;

        // 0xfff covers all twelve bits; if none are set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.onClickBack;
                        // read viewModel.onRechargeClick
                        viewModelOnRechargeClick = viewModel.onRechargeClick;
                        // read viewModel.onClickOk
                        viewModelOnClickOk = viewModel.onClickOk;
                    }
            }
            // Each group mask is its own field bit plus 0xc00 (viewModel and full rebind). For
            // example 0xc01 = 0x800 | 0x400 | 0x1 for priceTotalStr.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceTotalStr
                        viewModelPriceTotalStr = viewModel.priceTotalStr;
                    }
                    // Runs even with a null view model so the old observable is unregistered; a
                    // null field leaves its text null.
                    updateRegistration(0, viewModelPriceTotalStr);


                    if (viewModelPriceTotalStr != null) {
                        // read viewModel.priceTotalStr.get()
                        viewModelPriceTotalStrGet = viewModelPriceTotalStr.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceUnitStr
                        viewModelPriceUnitStr = viewModel.priceUnitStr;
                    }
                    updateRegistration(1, viewModelPriceUnitStr);


                    if (viewModelPriceUnitStr != null) {
                        // read viewModel.priceUnitStr.get()
                        viewModelPriceUnitStrGet = viewModelPriceUnitStr.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personPredictStr
                        viewModelPersonPredictStr = viewModel.personPredictStr;
                    }
                    updateRegistration(2, viewModelPersonPredictStr);


                    if (viewModelPersonPredictStr != null) {
                        // read viewModel.personPredictStr.get()
                        viewModelPersonPredictStrGet = viewModelPersonPredictStr.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personRealityStr
                        viewModelPersonRealityStr = viewModel.personRealityStr;
                    }
                    updateRegistration(3, viewModelPersonRealityStr);


                    if (viewModelPersonRealityStr != null) {
                        // read viewModel.personRealityStr.get()
                        viewModelPersonRealityStrGet = viewModelPersonRealityStr.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.standardStr
                        viewModelStandardStr = viewModel.standardStr;
                    }
                    updateRegistration(4, viewModelStandardStr);


                    if (viewModelStandardStr != null) {
                        // read viewModel.standardStr.get()
                        viewModelStandardStrGet = viewModelStandardStr.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyStr
                        viewModelMoneyStr = viewModel.moneyStr;
                    }
                    updateRegistration(5, viewModelMoneyStr);


                    if (viewModelMoneyStr != null) {
                        // read viewModel.moneyStr.get()
                        viewModelMoneyStrGet = viewModelMoneyStr.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classInfoStr
                        viewModelClassInfoStr = viewModel.classInfoStr;
                    }
                    updateRegistration(6, viewModelClassInfoStr);


                    if (viewModelClassInfoStr != null) {
                        // read viewModel.classInfoStr.get()
                        viewModelClassInfoStrGet = viewModelClassInfoStr.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourPredictStr
                        viewModelHourPredictStr = viewModel.hourPredictStr;
                    }
                    updateRegistration(7, viewModelHourPredictStr);


                    if (viewModelHourPredictStr != null) {
                        // read viewModel.hourPredictStr.get()
                        viewModelHourPredictStrGet = viewModelHourPredictStr.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyTextColor
                        viewModelMoneyTextColor = viewModel.moneyTextColor;
                    }
                    // A null moneyTextColor leaves the color at 0, and that 0 is passed to
                    // setTextColor.
                    updateRegistration(8, viewModelMoneyTextColor);


                    if (viewModelMoneyTextColor != null) {
                        // read viewModel.moneyTextColor.get()
                        viewModelMoneyTextColorGet = viewModelMoneyTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourRealityStr
                        viewModelHourRealityStr = viewModel.hourRealityStr;
                    }
                    updateRegistration(9, viewModelHourRealityStr);


                    if (viewModelHourRealityStr != null) {
                        // read viewModel.hourRealityStr.get()
                        viewModelHourRealityStrGet = viewModelHourRealityStr.get();
                    }
            }
        }
        // The click commands depend only on the view model itself, so field changes do not rebind
        // them.
        if ((dirtyFlags & 0xc00L) != 0) {

            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.mtvRecharge, viewModelOnRechargeClick, false);
            ClickBindings.bindClick(this.mtvOk, viewModelOnClickOk, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInfo, viewModelClassInfoStrGet);
        }
        // These labels come from AppTexts and are set only on a full rebind, never when the view
        // model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInfoTag, com.norbelix.app.library.base.AppTexts.classInfoLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourPredictTag, com.norbelix.app.library.base.AppTexts.hourPredictLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourRealityTag, com.norbelix.app.library.base.AppTexts.hourRealityLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonPredictTag, com.norbelix.app.library.base.AppTexts.personPredictLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonRealityTag, com.norbelix.app.library.base.AppTexts.personRealityLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTotalTag, com.norbelix.app.library.base.AppTexts.priceTotalLabel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceUnitTag, com.norbelix.app.library.base.AppTexts.priceUnitLabel());
            // The title is a prefix from AppTexts with the literal "账单" added to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (com.norbelix.app.library.base.AppTexts.billTitlePrefix()+"账单"));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourPredict, viewModelHourPredictStrGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourReality, viewModelHourRealityStrGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyStrGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The money text and its color have separate bits (0x20 and 0x100), so one can update
            // without the other.
            this.tvMoney.setTextColor(viewModelMoneyTextColorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonPredict, viewModelPersonPredictStrGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonReality, viewModelPersonRealityStrGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTotal, viewModelPriceTotalStrGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceUnit, viewModelPriceUnitStrGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandard, viewModelStandardStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.priceTotalStr
        flag 1 (0x2L): viewModel.priceUnitStr
        flag 2 (0x4L): viewModel.personPredictStr
        flag 3 (0x8L): viewModel.personRealityStr
        flag 4 (0x10L): viewModel.standardStr
        flag 5 (0x20L): viewModel.moneyStr
        flag 6 (0x40L): viewModel.classInfoStr
        flag 7 (0x80L): viewModel.hourPredictStr
        flag 8 (0x100L): viewModel.moneyTextColor
        flag 9 (0x200L): viewModel.hourRealityStr
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
