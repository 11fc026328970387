/*
 * Abstract data-binding holder for a screen with a top bar, balance and bottom rows, a money
 * block, an OK text view, a refresh layout and a set of text views that come in pairs, each one
 * next to a view whose name ends in Tag. The constructor passes the binding component, root and
 * observable count to ViewDataBinding and then stores all twenty-seven views as final fields. No
 * binding logic is declared here, so the views get their content only from a subclass or from code
 * that writes to them through these fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassBillViewModel;

import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

public abstract class InClassBillBinding extends ViewDataBinding {

    /**
     * No setter is declared here, so this stays null until a subclass assigns it.
     */
    protected InClassBillViewModel viewModel;
    public final ConstraintLayout clTop;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayoutCompat llBalance;
    public final LinearLayoutCompat llBottom;
    /**
     * Typed as ConstraintLayout, unlike the two LinearLayoutCompat rows before it.
     */
    public final ConstraintLayout llMoney;
    public final MyTextView mtvOk;
    public final InterceptSmartRefreshLayout smartRefreshLayout;
    public final TextView tvClassInfo;
    public final TextView tvClassInfoTag;
    public final TextView tvHourPredict;
    public final TextView tvHourPredictTag;
    public final TextView tvHourReality;
    public final TextView tvHourRealityTag;
    public final TextView tvMoney;
    public final TextView tvMoneyTag;
    public final TextView tvPersonPredict;
    public final TextView tvPersonPredictTag;
    public final TextView tvPersonReality;
    public final TextView tvPersonRealityTag;
    public final TextView tvPriceTotal;
    public final TextView tvPriceTotalTag;
    public final TextView tvPriceUnit;
    public final TextView tvPriceUnitTag;
    public final TextView tvStandard;
    public final TextView tvStandardTag;
    public final TextView tvTitle;

    /**
     * Nineteen consecutive TextView parameters follow smartRefreshLayout, and because they share a
     * type the compiler cannot catch a caller that passes them out of order; a swap would put one
     * view's content in another.
     */
    protected InClassBillBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTop
            , ImageView ivBack, ImageView ivRight, LinearLayoutCompat llBalance
            , LinearLayoutCompat llBottom, ConstraintLayout llMoney, MyTextView mtvOk
            , InterceptSmartRefreshLayout smartRefreshLayout, TextView tvClassInfo, TextView tvClassInfoTag
            , TextView tvHourPredict, TextView tvHourPredictTag, TextView tvHourReality
            , TextView tvHourRealityTag, TextView tvMoney, TextView tvMoneyTag
            , TextView tvPersonPredict, TextView tvPersonPredictTag, TextView tvPersonReality
            , TextView tvPersonRealityTag, TextView tvPriceTotal, TextView tvPriceTotalTag
            , TextView tvPriceUnit, TextView tvPriceUnitTag, TextView tvStandard
            , TextView tvStandardTag, TextView tvTitle
    ) {
        // The super call must come first, and ViewDataBinding uses localFieldCount to size its
        // observable-listener slots.
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.llBalance = llBalance;
        this.llBottom = llBottom;
        this.llMoney = llMoney;
        this.mtvOk = mtvOk;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvClassInfo = tvClassInfo;
        this.tvClassInfoTag = tvClassInfoTag;
        this.tvHourPredict = tvHourPredict;
        this.tvHourPredictTag = tvHourPredictTag;
        this.tvHourReality = tvHourReality;
        this.tvHourRealityTag = tvHourRealityTag;
        this.tvMoney = tvMoney;
        this.tvMoneyTag = tvMoneyTag;
        this.tvPersonPredict = tvPersonPredict;
        this.tvPersonPredictTag = tvPersonPredictTag;
        this.tvPersonReality = tvPersonReality;
        this.tvPersonRealityTag = tvPersonRealityTag;
        this.tvPriceTotal = tvPriceTotal;
        this.tvPriceTotalTag = tvPriceTotalTag;
        this.tvPriceUnit = tvPriceUnit;
        this.tvPriceUnitTag = tvPriceUnitTag;
        this.tvStandard = tvStandard;
        this.tvStandardTag = tvStandardTag;
        this.tvTitle = tvTitle;
    }

}
