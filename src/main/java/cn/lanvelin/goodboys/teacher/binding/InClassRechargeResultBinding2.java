/*
 * Fills the in-class recharge result screen from a view model with nine observable fields: title,
 * result image, result text and colour, two amount strings, pay type, charge button text and a
 * result-visible flag. Each field has a local id from 0 to 8 and a dirty bit 1 << id. Bit 512
 * marks a new view model and bit 1024 a full rebind. Field callbacks and setModel raise bits, and
 * executeBindings clears them under the lock. It then re-reads and re-registers only the fields
 * whose bit, or either of the two broad bits, is set, and applies each value to its view under the
 * same mask. The back, charge and submit clicks are bound only when the model changes or on a full
 * rebind.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeResultViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class InClassRechargeResultBinding2 extends InClassRechargeResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that need no binding to slots 11–17. Slots 1 to 10 are views found by
     * their binding tags, and their tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout container;
    private long mDirtyFlags = -1;
    /**
     * The charge and submit texts are held only here because the base type does not expose them,
     * yet both get click commands.
     */
    private final MyTextView tvCharge;
    private final MyTextView tvSubmit;

    static {
        sViewsWithIds.put(R.id.cl_top, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.ll_money, 13);
        sViewsWithIds.put(R.id.tv_money2_tag, 14);
        sViewsWithIds.put(R.id.vi_line1, 15);
        sViewsWithIds.put(R.id.tv_type_tag, 16);
        sViewsWithIds.put(R.id.vi_line2, 17);
    }

    public InClassRechargeResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root, ten tagged bound views and the seven untagged views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private InClassRechargeResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, matching ids 0 to 8 used in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 9, (ConstraintLayout) bindings[11], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[12], (LinearLayoutCompat) bindings[13], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[16], (View) bindings[15], (View) bindings[17]);
        this.ivBack.setTag(null);
        this.ivResult.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvCharge = (MyTextView) bindings[10];
        this.tvCharge.setTag(null);
        this.tvSubmit = (MyTextView) bindings[9];
        this.tvSubmit.setTag(null);
        this.tvDes.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoney2.setTag(null);
        this.tvResult.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1024 alone is a full rebind; every mask used in executeBindings includes it.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id in executeBindings, so the ids
        // there and here must stay in step.
        switch (localFieldId) {
            case 0:
                return onChangeChargeText((ObservableField) object, fieldId);
            case 1:
                return onChangeResultImg((ObservableInt) object, fieldId);
            case 2:
                return onChangePayTypeStr((ObservableField) object, fieldId);
            case 3:
                return onChangeResultStr((ObservableField) object, fieldId);
            case 4:
                return onChangeResultVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeMoneyStr2((ObservableField) object, fieldId);
            case 6:
                return onChangeResultTextColor((ObservableInt) object, fieldId);
            case 7:
                return onChangeMoneyStr((ObservableField) object, fieldId);
            case 8:
                return onChangeTitleStr((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeChargeText(ObservableField<String> object, int fieldId) {
        // Only a whole-field change (field id 0) dirties the charge text, and it sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 drives the result image under mask 1538.
     */
    private boolean onChangeResultImg(ObservableInt object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 drives the pay type text under mask 1540.
     */
    private boolean onChangePayTypeStr(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 drives the result text under mask 1544.
     */
    private boolean onChangeResultStr(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 drives both the description and amount visibility under mask 1552.
     */
    private boolean onChangeResultVisible(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 drives the second amount text under mask 1568.
     */
    private boolean onChangeMoneyStr2(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 drives the result text colour under mask 1600, separately from the result text.
     */
    private boolean onChangeResultTextColor(ObservableInt object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 drives the amount text under mask 1664.
     */
    private boolean onChangeMoneyStr(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 drives the title text under mask 1792.
     */
    private boolean onChangeTitleStr(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10, the view model, is accepted; any other id returns false.
        if (10 == variableId) {
            setModel((InClassRechargeResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InClassRechargeResultViewModel model = this.viewModel;
        GuardedCall onClickBack2;
        String chargeText;
        int resultImg;
        String resultStr;
        int resultTextColor;
        String moneyStr;
        int desVisibility;
        int moneyVisibility;
        GuardedCall onChargeClick;
        GuardedCall onClickBack;
        String moneyStr2;
        String payTypeStr;
        String titleStr;
        // 2047 has bits 0 to 10 set, so any dirty bit enters the read phase; on zero flags all
        // values fall to their defaults, and no view is touched.
        if ((2047 & dirtyFlags) != 0) {
            // Mask 1536 is bits 512 and 1024, so the commands are re-read only on a new model or a
            // full rebind.
            if ((dirtyFlags & 1536) != 0 && model != null) {
                onClickBack = model.onClickBack;
                onChargeClick = model.onChargeClick;
                onClickBack2 = model.onClickBack2;
            } else {
                onClickBack = null;
                onChargeClick = null;
                onClickBack2 = null;
            }
            // Each mask below is 1536 plus one field bit. For example, 1537 = 1536 + 1 means the
            // charge text is re-read when its field, the model or everything changed.
            if ((dirtyFlags & 1537) != 0) {
                ObservableField<String> chargeTextField;
                if (model != null) {
                    chargeTextField = model.chargeText;
                } else {
                    chargeTextField = null;
                }
                // Registration under id 0 moves observation to the current model's field; with no
                // model it passes null.
                updateRegistration(0, chargeTextField);
                if (chargeTextField != null) {
                    chargeText = chargeTextField.get();
                } else {
                    chargeText = null;
                }
            } else {
                chargeText = null;
            }
            if ((dirtyFlags & 1538) != 0) {
                ObservableInt resultImgField;
                if (model != null) {
                    resultImgField = model.resultImg;
                } else {
                    resultImgField = null;
                }
                // A missing field gives image 0, which is still passed to setImageResource below.
                updateRegistration(1, resultImgField);
                if (resultImgField != null) {
                    resultImg = resultImgField.get();
                } else {
                    resultImg = 0;
                }
            } else {
                resultImg = 0;
            }
            if ((dirtyFlags & 1540) != 0) {
                ObservableField<String> payTypeStrField;
                if (model != null) {
                    payTypeStrField = model.payTypeStr;
                } else {
                    payTypeStrField = null;
                }
                updateRegistration(2, payTypeStrField);
                if (payTypeStrField != null) {
                    payTypeStr = payTypeStrField.get();
                } else {
                    payTypeStr = null;
                }
            } else {
                payTypeStr = null;
            }
            if ((dirtyFlags & 1544) != 0) {
                ObservableField<String> resultStrField;
                if (model != null) {
                    resultStrField = model.resultStr;
                } else {
                    resultStrField = null;
                }
                updateRegistration(3, resultStrField);
                if (resultStrField != null) {
                    resultStr = resultStrField.get();
                } else {
                    resultStr = null;
                }
            } else {
                resultStr = null;
            }
            // Mask 1552 is 1536 plus bit 16, the result-visible flag.
            long resultVisibleFlags = dirtyFlags & 1552;
            if (resultVisibleFlags != 0) {
                ObservableBoolean resultVisibleField;
                if (model != null) {
                    resultVisibleField = model.resultVisible;
                } else {
                    resultVisibleField = null;
                }
                updateRegistration(4, resultVisibleField);
                boolean resultVisible;
                if (resultVisibleField != null) {
                    resultVisible = resultVisibleField.get();
                } else {
                    resultVisible = false;
                }
                if (resultVisibleFlags != 0) {
                    if (resultVisible) {
                        dirtyFlags = dirtyFlags | 4096 | 16384;
                    } else {
                        dirtyFlags = dirtyFlags | 2048 | 8192;
                    }
                }
                // The amount is hidden while the result is shown, the description the other way round
                moneyVisibility = resultVisible ? View.GONE : View.VISIBLE;
                // For example, a null flag field reads false, so the amount stays VISIBLE and the
                // description becomes GONE.
                desVisibility = resultVisible ? View.VISIBLE : View.GONE;
            } else {
                // Both default to VISIBLE, but they are applied only under mask 1552, so these
                // defaults never reach the views.
                moneyVisibility = View.VISIBLE;
                desVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 1568) != 0) {
                ObservableField<String> moneyStr2Field;
                if (model != null) {
                    moneyStr2Field = model.moneyStr2;
                } else {
                    moneyStr2Field = null;
                }
                updateRegistration(5, moneyStr2Field);
                if (moneyStr2Field != null) {
                    moneyStr2 = moneyStr2Field.get();
                } else {
                    moneyStr2 = null;
                }
            } else {
                moneyStr2 = null;
            }
            if ((dirtyFlags & 1600) != 0) {
                ObservableInt resultTextColorField;
                if (model != null) {
                    resultTextColorField = model.resultTextColor;
                } else {
                    resultTextColorField = null;
                }
                // A missing colour field yields 0, which is still passed to setTextColor.
                updateRegistration(6, resultTextColorField);
                if (resultTextColorField != null) {
                    resultTextColor = resultTextColorField.get();
                } else {
                    resultTextColor = 0;
                }
            } else {
                resultTextColor = 0;
            }
            if ((dirtyFlags & 1664) != 0) {
                ObservableField<String> moneyStrField;
                if (model != null) {
                    moneyStrField = model.moneyStr;
                } else {
                    moneyStrField = null;
                }
                updateRegistration(7, moneyStrField);
                if (moneyStrField != null) {
                    moneyStr = moneyStrField.get();
                } else {
                    moneyStr = null;
                }
            } else {
                moneyStr = null;
            }
            if ((dirtyFlags & 1792) != 0) {
                ObservableField<String> titleStrField;
                if (model != null) {
                    titleStrField = model.titleStr;
                } else {
                    titleStrField = null;
                }
                updateRegistration(8, titleStrField);
                if (titleStrField != null) {
                    titleStr = titleStrField.get();
                } else {
                    titleStr = null;
                }
            } else {
                titleStr = null;
            }
        } else {
            onChargeClick = null;
            moneyStr = null;
            resultTextColor = 0;
            moneyStr2 = null;
            resultImg = 0;
            onClickBack = null;
            chargeText = null;
            titleStr = null;
            resultStr = null;
            payTypeStr = null;
            moneyVisibility = View.VISIBLE;
            desVisibility = View.VISIBLE;
            onClickBack2 = null;
        }
        // All three clicks pass false as the third argument, and a null model binds null commands.
        if ((dirtyFlags & 1536) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
            ClickBindings.bindClick(this.tvCharge, onChargeClick, false);
            ClickBindings.bindClick(this.tvSubmit, onClickBack2, false);
        }
        if ((dirtyFlags & 1538) != 0) {
            ImageBindingAdapter.setImageResource(this.ivResult, resultImg);
        }
        if ((dirtyFlags & 1537) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharge, chargeText);
        }
        // Both visibilities are set together, because one flag decides both of them.
        if ((dirtyFlags & 1552) != 0) {
            this.tvDes.setVisibility(desVisibility);
            this.tvMoney.setVisibility(moneyVisibility);
        }
        if ((dirtyFlags & 1664) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, moneyStr);
        }
        if ((dirtyFlags & 1568) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney2, moneyStr2);
        }
        if ((dirtyFlags & 1544) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, resultStr);
        }
        // The text colour has its own bit, so a colour change does not reset the result text, and
        // the reverse also holds.
        if ((dirtyFlags & 1600) != 0) {
            this.tvResult.setTextColor(resultTextColor);
        }
        if ((dirtyFlags & 1792) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
        if ((dirtyFlags & 1540) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, payTypeStr);
        }
    }

    /**
     * Bit 512 is part of every mask in executeBindings, so a new model re-reads all nine fields
     * and rebinds the clicks.
     */
    public void setModel(InClassRechargeResultViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
