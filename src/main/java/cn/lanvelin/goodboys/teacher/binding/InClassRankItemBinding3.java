/*
 * Binds one row of an in-class ranking list to an InClassRankItem: the rank number, the avatar,
 * the student name, a score and a consuming text, a gifts area with a flower count, and a charge
 * label. Each of seven observable fields on the item owns one dirty bit and one listener slot.
 * setRankItem, invalidateAll and the field callbacks only mark bits and request a rebind.
 * executeBindings then reads and clears the bits under the object lock, re-reads only the inputs
 * whose masks match and writes only the views those inputs reach, so one field change leads to one
 * or two view updates. The item's type decides whether the score and consuming texts or the gifts
 * area are shown.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassRankItem;

import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

public class InClassRankItemBinding3 extends ItemInClassStatusBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootView;

    private final ImageView imageView;

    private final androidx.appcompat.widget.LinearLayoutCompat giftsLayout;

    private final MyTextView nameText;
    private final MyTextView scoreText;
    private final MyTextView consumingText;
    private final MyTextView chargeView;
    private final TextView numText;
    private final TextView flowerNumText;

    // One bit per observed field (0x1..0x40), 0x80 for the item variable
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, and every mask in executeBindings includes it, so the first bind
            // and any full invalidation refresh every bound view.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot number given to updateRegistration in executeBindings, and each
        // case casts to the type registered in that slot, so the slot numbers in both places must
        // stay in step.
        switch (localFieldId) {
            case 0:
                return onFlowerNumChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onNumChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onScoreChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onConsumingChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onDefaultImgChanged((ObservableInt) object, fieldId);
            case 5:
                return onImgRadiusChanged((ObservableInt) object, fieldId);
            case 6:
                return onTypeChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onFlowerNumChanged(ObservableField<String> observableField, int fieldId) {
        // Only field id 0, which the observable sends when its own value changes, marks the
        // flower-count bit; other ids return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onNumChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onScoreChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onConsumingChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onDefaultImgChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onImgRadiusChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onTypeChanged(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 controls the visibility of the score, consuming and gifts views, not their
            // contents.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    static {
        includes = null;
        viewsWithIds = null;
    }

    public InClassRankItemBinding3(DataBindingComponent component, View root) {
        // Ten slots are filled from the layout's binding tags; slot 1 goes to the parent as its
        // item view, and slots 0 and 2 to 9 are kept in the fields below.
        this(component, root, mapBindings(component, root, 10, includes, viewsWithIds));
    }

    private InClassRankItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 7, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]);
        // The -1 start value is replaced by 0x100 when invalidateAll runs at the end of this
        // constructor.
        this.mDirtyFlags = -1;

        this.item.setTag(null);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        this.numText = (TextView) bindings[2];
        this.numText.setTag(null);

        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);

        this.nameText = (MyTextView) bindings[4];
        this.nameText.setTag(null);

        this.scoreText = (MyTextView) bindings[5];
        this.scoreText.setTag(null);

        this.consumingText = (MyTextView) bindings[6];
        this.consumingText.setTag(null);

        this.giftsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.giftsLayout.setTag(null);

        this.flowerNumText = (TextView) bindings[8];
        this.flowerNumText.setTag(null);

        this.chargeView = (MyTextView) bindings[9];
        this.chargeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and leaves the row
        // unchanged.
        if (10 == variableId) {
            setRankItem((InClassRankItem) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置数据
     */
    public void setRankItem(InClassRankItem item) {
        this.rankItem = item;
        synchronized (this) {
            // Bit 0x80 is in every mask, so a new item causes all fields to be read again and all
            // seven listeners to move to that item's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag = 0;
        synchronized (this) {
            flag = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a field change that arrives
            // during this pass sets a new bit for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        InClassRankItem tmp = rankItem;
        GuardedCall onClickGoGifts = null;
        GuardedCall onClickItem = null;
        ObservableInt defaultImg = null;
        boolean temBeanChargeFlag = false;
        int temBeanChargeVisibility = View.VISIBLE;
        boolean type1 = false;
        String temBeanImg = null;
        ObservableInt imgRadius = null;
        String temBeanStuName = null;
        String scoreText = null;
        boolean type2 = false;
        int type1Visibility = View.VISIBLE;
        int type2Visibility = View.VISIBLE;
        ObservableField<Integer> type = null;
        String flowerNumText = null;
        int dynamicDefaultImg = 0;
        int dynamicImgRadius = 0;
        String consumingNum = null;
        String rankNum = null;
        ObservableField<String> numStr = null;
        ObservableField<String> flowerNumStr = null;
        ObservableField<String> scoreTextObservableField = null;
        ObservableField<String> consumingText = null;
        InClassRankBean returnBean;
        // 0x1ff covers all nine input bits; when none is set, nothing is read and none of the
        // write blocks below runs.
        if ((flag & 0x1ffL) != 0) {
            if ((flag & 0x181L) != 0) {
                // With a null item every observable is null, so the registrations clear their
                // listeners and the texts are set to null.
                flowerNumStr = tmp != null ? tmp.flowerNumStr : null;
                updateRegistration(0, flowerNumStr);
                if (flowerNumStr != null) {
                    flowerNumText = flowerNumStr.get();
                }
            }
            // The click handlers are plain fields, so they are read only when the item changed or
            // everything was invalidated.
            if (((flag & 0x180L) != 0) && tmp != null) {
                onClickGoGifts = tmp.onClickGoGifts;
                onClickItem = tmp.onClickItem;
            }
            if ((flag & 0x182L) != 0) {
                numStr = tmp != null ? tmp.numStr : null;
                updateRegistration(1, numStr);
                if (numStr != null) {
                    rankNum = numStr.get();
                }
            }
            // Mask 0x1b0 joins the item, full-invalidation, default-image and radius bits, because
            // the avatar load needs all of these values at once; a change in either ObservableInt
            // reloads the image with the current cover.
            if ((flag & 0x1b0L) != 0) {
                if (tmp != null) {
                    returnBean = tmp.bean;
                    defaultImg = tmp.defaultImg;
                    imgRadius = tmp.imgRadius;
                } else {
                    returnBean = null;
                }
                // Slots 4 and 5 are registered even when the item is null, which drops the
                // listeners on a previous item's fields.
                updateRegistration(4, defaultImg);
                updateRegistration(5, imgRadius);

                if (returnBean != null) {
                    // The charge flag and the name are computed here but written to views only
                    // under 0x180, so a change of default image or radius alone leaves the name
                    // and the charge label as they are.
                    temBeanChargeFlag = returnBean.chargeFlag;
                    temBeanStuName = returnBean.stuName;
                }

                if ((flag & 0x180L) != 0) {
                    if (temBeanChargeFlag) {
                        flag |= 0x400L;
                    } else {
                        flag |= 0x200L;
                    }
                }

                // Charged students hide the charge label (GONE)
                temBeanChargeVisibility = temBeanChargeFlag ? View.GONE : View.VISIBLE;
                if (returnBean != null) {
                    temBeanImg = returnBean.imgCover;
                }
                // If either ObservableInt is missing, the load call gets 0 for that value.
                if (defaultImg != null) {
                    dynamicDefaultImg = defaultImg.get();
                }
                if (imgRadius != null) {
                    dynamicImgRadius = imgRadius.get();
                }
            }
            if ((flag & 0x184L) != 0) {
                scoreTextObservableField = tmp != null ? tmp.scoreText : null;
                updateRegistration(2, scoreTextObservableField);
                if (scoreTextObservableField != null) {
                    scoreText = scoreTextObservableField.get();
                }
            }
            if ((flag & 0x188L) != 0) {
                consumingText = tmp != null ? tmp.consumingText : null;
                updateRegistration(3, consumingText);
                if (consumingText != null) {
                    consumingNum = consumingText.get();
                }
            }
            if ((flag & 0x1c0L) != 0) {
                // With a null item or a null type, safeUnbox gives 0, so type1 and type2 are both
                // false and all three type-dependent views stay VISIBLE.
                type = tmp != null ? tmp.type : null;
                updateRegistration(6, type);
                int value = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
                type1 = value == 1;
                type2 = value == 2;
                if ((flag & 0x1c0L) != 0) {
                    if (type1) {
                        flag |= 0x4000;
                    } else {
                        flag |= 0x2000;
                    }
                }
                if ((flag & 0x1c0L) != 0) {
                    if (type2) {
                        flag |= 0x1000;
                    } else {
                        flag |= 0x800;
                    }
                }
                // 4 = INVISIBLE
                type1Visibility = type1 ? View.INVISIBLE : View.VISIBLE;
                // Example: type 1 hides the gifts area and type 2 hides the score and consuming
                // texts; both use INVISIBLE, so the hidden views keep their place in the row.
                type2Visibility = type2 ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // The name, the charge label and both click handlers depend only on the item itself, so
        // only bits 0x80 and 0x100 rewrite them.
        if ((flag & 0x180L) != 0) {
            // The parent's item view gets the row click, and the gifts area gets its own handler.
            ClickBindings.bindClick(this.item, onClickItem, false);
            TextViewBindingAdapter.setText(this.nameText, temBeanStuName);
            ClickBindings.bindClick(this.giftsLayout, onClickGoGifts, false);
            this.chargeView.setVisibility(temBeanChargeVisibility);
        }
        if ((flag & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.numText, rankNum);
        }
        if ((flag & 0x1b0L) != 0) {
            // The cover from the bean is loaded together with the current default image and
            // radius.
            GlideBindings.loadImage(this.imageView, temBeanImg, 0, dynamicDefaultImg, dynamicImgRadius);
        }
        if ((flag & 0x184L) != 0) {
            // The score is set as HTML through the app's text adapter, unlike the plain setText
            // used for the rank and the flower count.
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.scoreText, scoreText);
        }
        if ((flag & 0x1c0L) != 0) {
            // The score and consuming texts share type2Visibility, and the gifts area uses
            // type1Visibility.
            this.scoreText.setVisibility(type2Visibility);
            this.consumingText.setVisibility(type2Visibility);
            this.giftsLayout.setVisibility(type1Visibility);
        }
        if ((flag & 0x188L) != 0) {
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.consumingText, consumingNum);
        }
        if ((flag & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.flowerNumText, flowerNumText);
        }
    }
}
