/*
 * Shows one refund reminder row by copying a RefundItemViewModel's bean text, colors, marker
 * visibility and click handlers into the row's views. Changes are tracked in one dirty-bit mask.
 * Observable callbacks, setViewModel and invalidateAll set bits and ask for a rebind.
 * executeBindings later takes and clears the mask, reads only the values whose bits are set, and
 * moves its listeners to the observable fields it just read. It then writes only the views those
 * bits govern. Each write to the mask is made under the instance lock.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.recharge.RefundReminderBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.RefundItemViewModel;

import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;
import com.norbelix.app.library.view.MyView;

public class RefundReminderItemBinding extends RefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11–19 of the array that mapBindings fills. The views in those slots
     * are passed straight to the superclass constructor, and slots 0–10 become the mboundView
     * fields below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final MyTextView mboundView10;

    @NonNull
    private final ImageView mboundView3;
    /**
     * One bit per change source: 0x1–0x10 for the five observed fields (onFieldChange index n sets
     * 1 << n), 0x20 for a new view model and 0x40 for a full invalidate. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final MyView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    private final TextView mboundView9;

    static {
        sViewsWithIds.put(R.id.iv_order, 11);
        sViewsWithIds.put(R.id.tv_order_name, 12);
        sViewsWithIds.put(R.id.tv_order_sub_name, 13);
        sViewsWithIds.put(R.id.tv_phone_label, 14);
        sViewsWithIds.put(R.id.tv_order_no_label, 15);
        sViewsWithIds.put(R.id.tv_refund_price, 16);
        sViewsWithIds.put(R.id.tv_apply_time_label, 17);
        sViewsWithIds.put(R.id.tv_refund_channel_label, 18);
        sViewsWithIds.put(R.id.tv_status, 19);
    }


    public RefundReminderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, indexes 0–19, which covers the highest id slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RefundReminderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 is the number of observable registration slots, matching the onFieldChange indexes 0–4
        // that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 5
                , (ImageView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[16]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free again once the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (MyTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView1 = (MyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first pass runs with a null view model. All texts are then set to null, the phone
        // icon turns INVISIBLE because isEmpty(null) is true, and the red marker is GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is not set by any observer. Every mask tested in executeBindings includes it,
            // so a full invalidate runs every read and every view write.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * index is the slot given to updateRegistration, so slot 4 means the bean field and slot 0 its
     * textColor. A true result tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int i) {
        switch (index) {
        case 0:
            return onTextColorChanged((ObservableField<Integer>) object, i);
        case 1:
            return onBgColorChanged((ObservableField<Integer>) object, i);
        case 2:
            return onRedStatusChanged((ObservableField<Integer>) object, i);
        case 3:
            return onRefundPriceChanged((ObservableField<String>) object, i);
        case 4:
            return onBeanChanged((ObservableField<RefundReminderBean>) object, i);
        }
        return false;
    }

    private boolean onTextColorChanged(ObservableField<Integer> object, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the row
        // dirty. Any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onBgColorChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onRedStatusChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onRefundPriceChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onBeanChanged(ObservableField<RefundReminderBean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model variable id is accepted. Any other id returns false, so the caller
        // learns this layout does not declare that variable.
        if (10 == variableId) {
            setViewModel((RefundItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RefundItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        // requestRebind only schedules the pass. The views change when executeBindings runs, not
        // on return from this method.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives during
            // binding sets a fresh bit and triggers another pass, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColorGet = 0;
        RefundReminderBean viewModelBeanGet = null;
        int redStatusVisibility = View.VISIBLE;
        int phoneVisibility = View.VISIBLE;
        java.lang.String viewModelBeanGetStatusText = null;
        java.lang.String viewModelRefundPriceInfoGet = null;
        java.lang.String viewModelBeanGetRefundChannel = null;
        java.lang.String viewModelBeanGetPhone = null;
        java.lang.String viewModelBeanGetApplyRefundTime = null;
        java.lang.String viewModelBeanGetOrderNo = null;
        java.lang.String viewModelBeanGetStuName = null;
        GuardedCall viewModelOnClickPhone = null;
        ObservableField<RefundReminderBean> viewModelBean = null;
        java.lang.Integer viewModelBgColorGet = null;
        GuardedCall viewModelOnClickOk = null;
        RefundItemViewModel viewModel = this.mViewModel;

        // 0x7f is the union of all seven bits that can be set, so this block is skipped when
        // nothing relevant changed.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Click handlers are re-read only on a new view model (0x20) or a full invalidate
            // (0x40), not when one of the bean's observables fires.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onClickOk
                viewModelOnClickOk = viewModel.onClickOk;
                viewModelOnClickPhone = viewModel.onClickPhone;
            }

            if (viewModel != null) {
                // read viewModel.bean
                viewModelBean = viewModel.bean;
            }
            // Registering on every pass moves the slot-4 listener to the current bean field, or
            // detaches it when there is no view model.
            updateRegistration(4, viewModelBean);

            if (viewModelBean != null) {
                // read viewModel.bean.get()
                viewModelBeanGet = viewModelBean.get();
            }

            // 0x70 means the bean was replaced, the view model was replaced, or all was
            // invalidated. The plain string fields have no observable of their own, so they are
            // read only in these cases.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().orderNo
                    viewModelBeanGetOrderNo = viewModelBeanGet.orderNo;
                    // read viewModel.bean.get().phone
                    viewModelBeanGetPhone = viewModelBeanGet.phone;
                    // read viewModel.bean.get().stuName
                    viewModelBeanGetStuName = viewModelBeanGet.stuName;
                    // read viewModel.bean.get().refundChannel
                    viewModelBeanGetRefundChannel = viewModelBeanGet.refundChannel;
                    // read viewModel.bean.get().statusText
                    viewModelBeanGetStatusText = viewModelBeanGet.statusText;
                    // read viewModel.bean.get().applyRefundTime
                    viewModelBeanGetApplyRefundTime = viewModelBeanGet.applyRefundTime;
                }

                // A null bean leaves the phone as null, so isEmpty is true and the phone icon
                // becomes INVISIBLE. INVISIBLE keeps its space in the layout, unlike GONE.
                boolean viewModelBeanGetPhoneEmpty = TextUtils.isEmpty(viewModelBeanGetPhone);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelBeanGetPhoneEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.bean.get().phone) ? View.INVISIBLE : View.VISIBLE
                phoneVisibility = viewModelBeanGetPhoneEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Masks 0x71, 0x72, 0x74 and 0x78 each pair one nested observable's bit with 0x70. For
            // example, a textColor change (0x1) re-reads only textColor and leaves the texts
            // alone.
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableField<Integer> viewModelTextColor = null;
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().textColor
                    viewModelTextColor = viewModelBeanGet.textColor;
                }
                updateRegistration(0, viewModelTextColor);

                // safeUnbox turns a missing field or a null value into 0, and 0 as an ARGB color
                // int is fully transparent.
                viewModelTextColorGet = safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            }
            if ((dirtyFlags & 0x72L) != 0) {
                ObservableField<Integer> viewModelBgColor = null;
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().bgColor
                    viewModelBgColor = viewModelBeanGet.bgColor;
                }
                updateRegistration(1, viewModelBgColor);

                // bgColor stays a boxed Integer that may be null, and it is passed to
                // LayoutBindings unchanged.
                if (viewModelBgColor != null) {
                    // read viewModel.bean.get().bgColor.get()
                    viewModelBgColorGet = viewModelBgColor.get();
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                ObservableField<Integer> viewModelRedStatusValue = null;
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().redStatusValue
                    viewModelRedStatusValue = viewModelBeanGet.redStatusValue;
                }
                updateRegistration(2, viewModelRedStatusValue);

                // Only the exact value 1 shows the marker. A null, 0 or any other value gives
                // GONE.
                boolean redStatusShown = safeUnbox(viewModelRedStatusValue != null ? viewModelRedStatusValue.get() : null) == 1;
                if ((dirtyFlags & 0x74L) != 0) {
                    if (redStatusShown) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read safeUnbox(viewModel.bean.get().redStatusValue.get()) == 1 ? View.VISIBLE : View.GONE
                redStatusVisibility = redStatusShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x78L) != 0) {
                ObservableField<String> viewModelRefundPriceInfo = null;
                if (viewModelBeanGet != null) {
                    // read viewModel.bean.get().refundPriceInfo
                    viewModelRefundPriceInfo = viewModelBeanGet.refundPriceInfo;
                }
                updateRegistration(3, viewModelRefundPriceInfo);

                if (viewModelRefundPriceInfo != null) {
                    viewModelRefundPriceInfoGet = viewModelRefundPriceInfo.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x74L) != 0) {
            // In the write phase each view is touched only when its bits are set. Views outside
            // the current bits keep whatever the last pass gave them.
            this.mboundView1.setVisibility(redStatusVisibility);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            this.mboundView10.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            LayoutBindings.setTextViewBackground(this.mboundView10, viewModelBgColorGet, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindings.bindClick(this.mboundView10, viewModelOnClickOk, false);
            ClickBindings.bindClick(this.mboundView3, viewModelOnClickPhone, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBeanGetStuName);
            this.mboundView3.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanGetPhone);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelBeanGetOrderNo);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelBeanGetApplyRefundTime);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBeanGetRefundChannel);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBeanGetStatusText);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // The refund price is the only text with its own observable, so a 0x8 change alone
            // refreshes it.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRefundPriceInfoGet);
        }
    }
}
