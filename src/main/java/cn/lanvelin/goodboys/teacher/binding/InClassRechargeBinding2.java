/*
 * Connects the in-class recharge screen's views to an InClassRechargeViewModel: five clickable
 * views run the model's commands and tvBalance shows the text of its balanceStr observable.
 * setViewModel() and the balanceStr listener set dirty bits and request a rebind.
 * executeBindings() reads the commands only when the model is replaced or everything is
 * invalidated. balanceStr is re-read, re-registered and set on every pass that has any bit. The
 * invalidateAll() call in the constructor starts the first full pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeViewModel;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.listener.MyWebView;
import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

public class InClassRechargeBinding2 extends InClassRechargeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Views with no binding expression go into slots 7 to 14 by id, and each slot must match
        // the cast used for it in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_top, 7);
        viewsWithIds.put(R.id.tv_title, 8);
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_bottom, 9);
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ll_balance, 10);
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.et_money_input, 11);
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.aciv_payment_weixin, 12);
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.aciv_payment_alipay, 13);
        viewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.mWebView, 14);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Dirty bits: 0x1 balanceStr, 0x2 viewModel, 0x4 set by invalidateAll(). Starts at -1 until invalidateAll() runs.
     */
    private long dirtyFlags = -1;

    public InClassRechargeBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 15 slots: the root at 0, the six tagged views at 1 to 6 and the views found by id at 7
        // to 14.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, viewsWithIds));
    }
    private InClassRechargeBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] textViews) {
        // 1 is the single observable slot, which holds balanceStr as case 0 of onFieldChange().
        super(component, view, 1
            , (AppCompatImageView) textViews[13]
            , (AppCompatImageView) textViews[12]
            , (ConstraintLayout) textViews[7]
            , (EditText) textViews[11]
            , (ImageView) textViews[1]
            , (TextView) textViews[2]
            , (LinearLayoutCompat) textViews[10]
            , (LinearLayoutCompat) textViews[9]
            , (LinearLayout) textViews[6]
            , (LinearLayout) textViews[5]
            , (MyWebView) textViews[14]
            , (MyTextView) textViews[3]
            , (TextView) textViews[4]
            , (TextView) textViews[8]
            );
        // Each of these tagged views has its lookup tag cleared once it has been found.
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llRechargeAlipay.setTag(null);
        this.llRechargeWeixin.setTag(null);
        this.rootLayout = (ConstraintLayout) textViews[0];
        this.rootLayout.setTag(null);
        this.mtvOk.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is left from a setter, a balance change or an invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which lies inside both masks in
                // executeBindings(), so the next pass reads and applies everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceStr((ObservableField) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeBalanceStr(ObservableField<String> BalanceStr, int fieldId) {
        // Returning true asks for a rebind, and the text update follows in executeBindings() under
        // mask 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of viewModel
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeViewModel ViewModel) {
        // Stored before the bit is set so the pass that sees 0x2 reads this model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a change arriving during the pass sets a new
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceStr = null;
        java.lang.String viewModelBalanceStrGet = null;
        cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeViewModel viewModel = this.viewModel;
        GuardedCall viewModelOnWeixinClick = null;
        GuardedCall viewModelOnClickOk = null;
        GuardedCall viewModelOnClickBack = null;
        GuardedCall viewModelOnAlipayClick = null;
        GuardedCall viewModelOnRightClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Commands are re-read only on 0x2 or 0x4; example: a balanceStr change sets just
                // 0x1, and 0x1 & 0x6 is 0, so the click bindings are left alone.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onWeixinClick
                    viewModelOnWeixinClick = viewModel.onWeixinClick;
                    // read viewModel.onClickOk
                    viewModelOnClickOk = viewModel.onClickOk;
                    // read viewModel.onClickBack
                    viewModelOnClickBack = viewModel.onClickBack;
                    // read viewModel.onAlipayClick
                    viewModelOnAlipayClick = viewModel.onAlipayClick;
                    // read viewModel.onRightClick
                    viewModelOnRightClick = viewModel.onRightClick;
                }

                // Unlike the commands, balanceStr is read for any bit in 0x7, so the slot 0
                // listener always follows the current model's observable, or is dropped when the
                // model is null.
                if (viewModel != null) {
                    // read viewModel.balanceStr
                    viewModelBalanceStr = viewModel.balanceStr;
                }
                updateRegistration(0, viewModelBalanceStr);


                if (viewModelBalanceStr != null) {
                    // read viewModel.balanceStr.get()
                    viewModelBalanceStrGet = viewModelBalanceStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model every command here is null and is handed to bindClick as null.
            ClickBindings.bindClick(this.ivBack, viewModelOnClickBack, false);
            ClickBindings.bindClick(this.ivRight, viewModelOnRightClick, false);
            // The two payment rows pass safeUnbox(true) where the other targets pass false. A change to
            // that flag only affects these two rows.
            ClickBindings.bindClick(this.llRechargeAlipay, viewModelOnAlipayClick, androidx.databinding.ViewDataBinding.safeUnbox(true));
            ClickBindings.bindClick(this.llRechargeWeixin, viewModelOnWeixinClick, androidx.databinding.ViewDataBinding.safeUnbox(true));
            ClickBindings.bindClick(this.mtvOk, viewModelOnClickOk, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or a null value the text is set to null, which clears tvBalance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceStrGet);
        }
    }

}
