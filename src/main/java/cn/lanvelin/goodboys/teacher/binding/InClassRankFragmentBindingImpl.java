/*
 * Binds a ranking screen's view model to its layout: three podium slots, each with an avatar, a
 * name, score and counter texts, a clickable image and a clickable detail row, plus a recycler
 * list inside a refresh container. Each observable field of the model is watched under a local id
 * from 0 to 27. A change sets bit 1L << id in dirtyFlags and requests a rebind; setModel sets bit
 * 28 and invalidateAll sets bit 29. executeBindings then takes and clears the flags, re-reads
 * every field whose bit, the model bit or the full bit is set, and moves that field's listener to
 * the current observable. It writes only the views gated by the same masks, and after construction
 * every read and write of dirtyFlags synchronizes on the binding itself.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankFragmentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassRankItem;
import cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.image.GlideBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyTextView;

/**
 * The 28 watched observables must agree in four places: the count passed to super, the
 * onFieldChange switch, the handler that sets 1L << id, and the updateRegistration id together
 * with the masks in executeBindings. For example, type is id 27. Its handler sets 0x8000000, it is
 * registered as 27, and its views are gated by 0x38000000, which is that bit plus the model bit 28
 * and the full-rebind bit 29.
 */
public class InClassRankFragmentBindingImpl extends InClassRankBinding {

    // region Fields
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slots 31 to 34 in the
     * array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once at class load; afterwards it is only read, through the constructor's
        // mapBindings call.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llRankColumn, 31);
        sparseIntArray.put(R.id.first_aver, 32);
        sparseIntArray.put(R.id.second_aver_default, 33);
        sparseIntArray.put(R.id.third_aver_default, 34);
    }

    // One bit per observed field (bits 0-27), bit 28 for the model, bit 29 for a full rebind.
    private long dirtyFlags;
    /**
     * Views this class writes directly. Each is cast from a fixed slot of the mapBindings array,
     * so a layout change that moves a view to another slot or type makes that cast fail at
     * construction.
     */
    private final TextView flowerNum3View;
    private final MyTextView scoreText1View;
    private final MyTextView consumingText1View;
    private final LinearLayoutCompat rewardsDetail1Layout;
    private final TextView flowerNum1View;
    private final MyTextView chargeFlag2View;
    private final ImageView imgRes2View;
    private final MyTextView scoreText2View;
    private final MyTextView chargeFlag3View;
    private final ImageView imgRes3View;
    private final MyTextView chargeFlag1View;
    private final ImageView imgRes1View;
    private final MyTextView consumingText2View;
    private final TextView identityTypeView;
    private final LinearLayoutCompat rewardsDetail2Layout;
    private final TextView flowerNum2View;
    private final MyTextView scoreText3View;
    private final MyTextView consumingText3View;
    private final LinearLayoutCompat rewardsDetail3Layout;
    // endregion

    // region Constructor
    public InClassRankFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an array of 35 slots, indexes 0 to 34, with no included layouts
        // because sIncludes is null, and passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Splits the slot array: the base class receives its views through super, and this class keeps
     * the rest in its private fields. It then clears each view's tag and schedules the first full
     * bind.
     */
    private InClassRankFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 is the number of local observable ids, 0 to 27, and it must cover every id that
        // updateRegistration uses in executeBindings.
        super(bindingComponent, root, 28,
                (LinearLayout) bindings[29],
                (ImageView) bindings[26],
                (MyTextView) bindings[24],
                (LinearLayoutCompat) bindings[11],
                (ImageView) bindings[32],
                (ImageView) bindings[18],
                (MyTextView) bindings[16],
                (LinearLayoutCompat) bindings[1],
                (ImageView) bindings[22],
                (MyTextView) bindings[20],
                (LinearLayoutCompat) bindings[6],
                (ConstraintLayout) bindings[31],
                (EmptyRecyclerView) bindings[28],
                (InterceptSmartRefreshLayout) bindings[0],
                (View) bindings[33],
                (View) bindings[34]);
        // Starting with every bit set makes hasPendingBindings report true at once. invalidateAll
        // at the end of the constructor then replaces this value with only the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the plain tag that mapBindings read to place each view in its slot; the root view
        // is linked to the binding separately, through setRootTag.
        this.llEmptyView.setTag(null);
        this.mFirstAver.setTag(null);
        this.mFirstName.setTag(null);
        this.mFirstScore.setTag(null);
        this.mSecondAver.setTag(null);
        this.mSecondName.setTag(null);
        this.mSecondScore.setTag(null);
        this.mThirdAver.setTag(null);
        this.mThirdName.setTag(null);
        this.mThirdScore.setTag(null);
        this.flowerNum3View = (TextView) bindings[10];
        this.flowerNum3View.setTag(null);
        this.scoreText1View = (MyTextView) bindings[12];
        this.scoreText1View.setTag(null);
        this.consumingText1View = (MyTextView) bindings[13];
        this.consumingText1View.setTag(null);
        this.rewardsDetail1Layout = (LinearLayoutCompat) bindings[14];
        this.rewardsDetail1Layout.setTag(null);
        this.flowerNum1View = (TextView) bindings[15];
        this.flowerNum1View.setTag(null);
        this.chargeFlag2View = (MyTextView) bindings[17];
        this.chargeFlag2View.setTag(null);
        this.imgRes2View = (ImageView) bindings[19];
        this.imgRes2View.setTag(null);
        this.scoreText2View = (MyTextView) bindings[2];
        this.scoreText2View.setTag(null);
        this.chargeFlag3View = (MyTextView) bindings[21];
        this.chargeFlag3View.setTag(null);
        this.imgRes3View = (ImageView) bindings[23];
        this.imgRes3View.setTag(null);
        this.chargeFlag1View = (MyTextView) bindings[25];
        this.chargeFlag1View.setTag(null);
        this.imgRes1View = (ImageView) bindings[27];
        this.imgRes1View.setTag(null);
        this.consumingText2View = (MyTextView) bindings[3];
        this.consumingText2View.setTag(null);
        this.identityTypeView = (TextView) bindings[30];
        this.identityTypeView.setTag(null);
        this.rewardsDetail2Layout = (LinearLayoutCompat) bindings[4];
        this.rewardsDetail2Layout.setTag(null);
        this.flowerNum2View = (TextView) bindings[5];
        this.flowerNum2View.setTag(null);
        this.scoreText3View = (MyTextView) bindings[7];
        this.scoreText3View.setTag(null);
        this.consumingText3View = (MyTextView) bindings[8];
        this.consumingText3View.setTag(null);
        this.rewardsDetail3Layout = (LinearLayoutCompat) bindings[9];
        this.rewardsDetail3Layout.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Links the root view to this binding, so the data binding library can find the binding
        // again from that view.
        setRootTag(root);
        // Sets only bit 29 and requests the first pass. Every mask in executeBindings includes
        // that bit, so this pass writes every view once, including the two writes gated by
        // 0x20000000 alone.
        invalidateAll();
    }
    // endregion

    // region ViewDataBinding 回调 (核心)
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 10, which goes to setModel. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell that the variable was not taken.
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((InClassRankFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first, then sets bit 28 under the lock, so the next executeBindings
     * re-reads and re-registers all 28 observables from this model. That moves the listeners off
     * the old model's fields. A null model leaves every text null, every image resource 0 and
     * every registration cleared.
     */
    public void setModel(InClassRankFragmentViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x10000000L;
        }
        // Tells observers of this binding that variable 10 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it now, so several setModel calls or field
        // changes before the pass share one run.
        super.requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings. The read is synchronized
     * because listeners and setModel set bits under the same lock. This layout has no included
     * bindings that would also need to be asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns bit 29 rather than ORing it in, so any field bits already set are dropped. Nothing
     * is lost, because every mask in executeBindings contains bit 29 and the pass therefore reads
     * and writes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * id given to updateRegistration, so each case must name the same observable as the block that
     * registered it. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids run from 0 to 27 with no gaps, and each handler sets bit 1L << id. For example, id
        // 11 (imgRadius) sets 0x800 and id 21 (items) sets 0x200000.
        switch (localFieldId) {
            case 0:
                return onChangeConsumingText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeImgRes1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeNameText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeIdentityTypeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeImgUrl2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeFlowerNumStr3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeScoreText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeConsumingText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeFlowerNumStr2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeImgUrl3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeDefaultImg1((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeImgRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeScoreText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeChargeFlag3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChangeConsumingText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeImgRes3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16:
                return onChangeNameText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeFlowerNumStr1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeDefaultImg2((androidx.databinding.ObservableInt) object, fieldId);
            case 19:
                return onChangeScoreText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onChangeChargeFlag2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21:
                return onChangeItems((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassRankItem>) object, fieldId);
            case 22:
                return onChangeImgRes2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23:
                return onChangeNameText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onChangeImgUrl1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25:
                return onChangeDefaultImg3((androidx.databinding.ObservableInt) object, fieldId);
            case 26:
                return onChangeChargeFlag1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27:
                return onChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 27 is ignored: no bit is set and no rebind follows.
        return false;
    }

    /**
     * Every handler below follows the same pattern. Only fieldId 0, the id that ObservableField,
     * ObservableInt and ObservableBoolean report when their value is set, marks the field dirty.
     * Any other property id returns false and triggers nothing.
     */
    private boolean onChangeFlowerNumStr2(ObservableField<String> flowerNumStr2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The bit is ORed in under the lock that executeBindings uses to take and clear
                // the flags, so a change that arrives during a pass is kept for the next pass.
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFlowerNumStr3(ObservableField<String> flowerNumStr3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // flowerNumStr3 is id 5, so its bit is 1L << 5 = 0x20. Only the flowerNum3View
                // write is gated by 0x30000020.
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIdentityTypeVisible(ObservableBoolean identityTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // identityTypeVisible is id 3. Bit 8 gates only the identity view's visibility;
                // its text is written once, on a full rebind.
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImgRadius(ObservableInt imgRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // imgRadius is id 11. Bit 0x800 is in all three avatar masks, so one radius change
                // reloads the first, second and third avatars together.
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImgRes1(ObservableField<Integer> imgRes1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImgRes2(ObservableField<Integer> imgRes2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImgRes3(ObservableField<Integer> imgRes3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImgUrl1(ObservableField<String> imgUrl1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImgUrl2(ObservableField<String> imgUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImgUrl3(ObservableField<String> imgUrl3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<InClassRankItem> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // items is id 21. A list change reported under fieldId 0 sets 0x200000, which
                // makes the next pass call setAdapter again with the current list.
                dirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNameText1(ObservableField<String> nameText1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNameText2(ObservableField<String> nameText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNameText3(ObservableField<String> nameText3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeScoreText1(ObservableField<String> scoreText1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeScoreText2(ObservableField<String> scoreText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeScoreText3(ObservableField<String> scoreText3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeType(ObservableField<Integer> type, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // type is id 27. Bit 0x8000000 drives six visibility writes: the three score views
                // and the three detail layouts.
                dirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChargeFlag1(ObservableField<Boolean> chargeFlag1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // chargeFlag1 is id 26, bit 0x4000000. Through mask 0x34000000 it gates only the
                // visibility of chargeFlag1View.
                dirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChargeFlag2(ObservableField<Boolean> chargeFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeChargeFlag3(ObservableField<Boolean> chargeFlag3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeConsumingText1(ObservableField<String> consumingText1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeConsumingText2(ObservableField<String> consumingText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeConsumingText3(ObservableField<String> consumingText3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDefaultImg1(ObservableInt defaultImg1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // defaultImg1 is id 10, bit 0x400. It shares mask 0x31000c00 with imgUrl1 and
                // imgRadius, so a new default image reloads the first avatar with its current url.
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDefaultImg2(ObservableInt defaultImg2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDefaultImg3(ObservableInt defaultImg3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFlowerNumStr1(ObservableField<String> flowerNumStr1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two halves. First, for each field whose bit, the model bit or the full bit is set,
     * it computes a value from the current model and registers a listener on it. Then it writes
     * each view whose mask matches. Each view write uses the same mask as the read that feeds it,
     * so the placeholder default from a block that was skipped never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the field in one locked step. A change signalled while views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every value in one pass comes from the same model object. A
        // setModel that runs during the pass sets bit 28 again, which causes a later pass.
        InClassRankFragmentViewModel Model = this.viewModel;
        String nameText1Get;
        String imgUrl2Get;
        int rewardsDetailVisibility;
        int imgRes1Get;
        GuardedCall onGoRewardsDetail2;
        int defaultImg2Get;
        GuardedCall onGoRewardsDetail3;
        int scoreVisibility;
        String scoreText3Get;
        String consumingText2Get;
        int chargeFlag1Visibility;
        String flowerNumStr2Get;
        String consumingText1Get;
        String imgUrl1Get;
        int imgRadiusGet;
        String scoreText2Get;
        int defaultImg1Get;
        int chargeFlag3Visibility;
        int imgRes3Get;
        String flowerNumStr1Get;
        String scoreText1Get;
        String consumingText3Get;
        String nameText2Get;
        int identityTypeVisibility;
        GuardedCall onNo2Click;
        GuardedCall onNo3Click;
        ObservableList<InClassRankItem> items;
        String imgUrl3Get;
        int chargeFlag2Visibility;
        GuardedCall onGoRewardsDetail1;
        GuardedCall onNo1Click;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        int imgRes2Get;
        String flowerNumStr3Get;
        String nameText3Get;
        int defaultImg3Get;

        // 0x3fffffff covers bits 0 to 29. When none of them is set, the pass skips every read,
        // takes the defaults in the else branch, and skips every write below as well.
        if ((0x3fffffffL & dirtyFlags) != 0L) {
            // Each block tests its field's own bit plus 0x30000000, the model and full-rebind
            // bits. consumingText1 is id 0, so 0x30000001 means it changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x30000001L) != 0L) {
                ObservableField<String> consumingText1;
                if (Model != null) {
                    consumingText1 = Model.consumingText1;
                } else {
                    consumingText1 = null;
                }
                // Registers id 0 on the current observable, replacing any listener on an earlier
                // one. With a null model it passes null, and the field is no longer watched.
                updateRegistration(0, consumingText1);
                if (consumingText1 != null) {
                    consumingText1Get = consumingText1.get();
                } else {
                    consumingText1Get = null;
                }
            } else {
                // Placeholder only: the write to consumingText1View is gated by the same mask,
                // 0x30000001, so this null is never shown.
                consumingText1Get = null;
            }
            if ((dirtyFlags & 0x30000002L) != 0L) {
                ObservableField<Integer> imgRes1;
                if (Model != null) {
                    imgRes1 = Model.imgRes1;
                } else {
                    imgRes1 = null;
                }
                updateRegistration(1, imgRes1);
                // safeUnbox turns a null Integer, or an observable that is missing, into 0, so
                // setImageResource below always receives an int. For example, an unset imgRes1
                // binds resource 0.
                imgRes1Get = safeUnbox(imgRes1 != null ? imgRes1.get() : null);
            } else {
                imgRes1Get = 0;
            }
            if ((dirtyFlags & 0x30000004L) != 0L) {
                ObservableField<String> nameText1;
                if (Model != null) {
                    nameText1 = Model.nameText1;
                } else {
                    nameText1 = null;
                }
                updateRegistration(2, nameText1);
                if (nameText1 != null) {
                    nameText1Get = nameText1.get();
                } else {
                    nameText1Get = null;
                }
            } else {
                nameText1Get = null;
            }
            // identityTypeVisible is id 3, hence bit 8. A false value or a missing observable
            // gives View.GONE; true gives View.VISIBLE.
            long identityTypeDirty = dirtyFlags & 0x30000008L;
            if (identityTypeDirty != 0L) {
                ObservableBoolean identityTypeVisible;
                if (Model != null) {
                    identityTypeVisible = Model.identityTypeVisible;
                } else {
                    identityTypeVisible = null;
                }
                updateRegistration(3, identityTypeVisible);
                boolean identityTypeVisibleGet;
                if (identityTypeVisible != null) {
                    identityTypeVisibleGet = identityTypeVisible.get();
                } else {
                    identityTypeVisibleGet = false;
                }
                if (identityTypeDirty != 0L) {
                    // These higher bits, like the similar ones set below for the charge flags and
                    // type, record which branch was taken. They are set on the local copy only and
                    // are not kept once the pass ends.
                    dirtyFlags |= identityTypeVisibleGet ? 0x8000000000L : 0x4000000000L;
                }
                if (!identityTypeVisibleGet) {
                    identityTypeVisibility = View.GONE;
                } else {
                    identityTypeVisibility = View.VISIBLE;
                }
            } else {
                identityTypeVisibility = View.VISIBLE;
            }
            // The second avatar has three inputs: imgUrl2 (id 4, 0x10), imgRadius (id 11, 0x800)
            // and defaultImg2 (id 18, 0x40000). Their bits plus 0x30000000 make 0x30040810, so a
            // change to any one of them reloads the image with all current values.
            if ((dirtyFlags & 0x30040810L) != 0L) {
                ObservableField<String> imgUrl2;
                ObservableInt defaultImg2;
                if (Model != null) {
                    imgUrl2 = Model.imgUrl2;
                    defaultImg2 = Model.defaultImg2;
                } else {
                    imgUrl2 = null;
                    defaultImg2 = null;
                }
                updateRegistration(4, imgUrl2);
                // Both observables in this block are re-registered even when only one changed;
                // re-registering an unchanged observable keeps its existing listener.
                updateRegistration(18, defaultImg2);
                imgUrl2Get = imgUrl2 != null ? imgUrl2.get() : null;
                if (defaultImg2 != null) {
                    defaultImg2Get = defaultImg2.get();
                } else {
                    defaultImg2Get = 0;
                }
            } else {
                imgUrl2Get = null;
                defaultImg2Get = 0;
            }
            // The click commands are plain fields, not observables, so no listener watches them.
            // They are read only when the model is replaced or everything is invalidated, and
            // reassigning one on the same model takes effect only at the next such pass.
            if ((dirtyFlags & 0x30000000L) != 0L && Model != null) {
                onNo2Click = Model.onNo2Click;
                onGoRewardsDetail2 = Model.onGoRewardsDetail2;
                onNo3Click = Model.onNo3Click;
                onGoRewardsDetail1 = Model.onGoRewardsDetail1;
                onGoRewardsDetail3 = Model.onGoRewardsDetail3;
                onNo1Click = Model.onNo1Click;
            } else {
                // A null model leaves all six commands null, and bindClick below is then called
                // with null for each of its views.
                onNo3Click = null;
                onGoRewardsDetail1 = null;
                onGoRewardsDetail2 = null;
                onNo2Click = null;
                onGoRewardsDetail3 = null;
                onNo1Click = null;
            }
            if ((dirtyFlags & 0x30000020L) != 0L) {
                ObservableField<String> flowerNumStr3;
                if (Model != null) {
                    flowerNumStr3 = Model.flowerNumStr3;
                } else {
                    flowerNumStr3 = null;
                }
                updateRegistration(5, flowerNumStr3);
                if (flowerNumStr3 != null) {
                    flowerNumStr3Get = flowerNumStr3.get();
                } else {
                    flowerNumStr3Get = null;
                }
            } else {
                flowerNumStr3Get = null;
            }
            if ((dirtyFlags & 0x30000040L) != 0L) {
                ObservableField<String> scoreText3;
                if (Model != null) {
                    scoreText3 = Model.scoreText3;
                } else {
                    scoreText3 = null;
                }
                updateRegistration(6, scoreText3);
                if (scoreText3 != null) {
                    scoreText3Get = scoreText3.get();
                } else {
                    scoreText3Get = null;
                }
            } else {
                scoreText3Get = null;
            }
            if ((dirtyFlags & 0x30000080L) != 0L) {
                ObservableField<String> consumingText2;
                if (Model != null) {
                    consumingText2 = Model.consumingText2;
                } else {
                    consumingText2 = null;
                }
                updateRegistration(7, consumingText2);
                if (consumingText2 != null) {
                    consumingText2Get = consumingText2.get();
                } else {
                    consumingText2Get = null;
                }
            } else {
                consumingText2Get = null;
            }
            // itemBinding and items are read together when items (id 21, 0x200000) or the model
            // changes, but only items is registered with a listener.
            if ((dirtyFlags & 0x30200000L) != 0L) {
                if (Model != null) {
                    itemBinding = Model.itemBinding;
                    items = Model.items;
                } else {
                    items = null;
                    itemBinding = null;
                }
                updateRegistration(21, items);
            } else {
                items = null;
                itemBinding = null;
            }
            if ((dirtyFlags & 0x30000100L) != 0L) {
                ObservableField<String> flowerNumStr2;
                if (Model != null) {
                    flowerNumStr2 = Model.flowerNumStr2;
                } else {
                    flowerNumStr2 = null;
                }
                updateRegistration(8, flowerNumStr2);
                if (flowerNumStr2 != null) {
                    flowerNumStr2Get = flowerNumStr2.get();
                } else {
                    flowerNumStr2Get = null;
                }
            } else {
                flowerNumStr2Get = null;
            }
            // Third avatar: imgUrl3 (id 9, 0x200), imgRadius (0x800) and defaultImg3 (id 25,
            // 0x2000000) combine, with the model and full bits, into 0x32000a00.
            if ((dirtyFlags & 0x32000a00L) != 0L) {
                ObservableField<String> imgUrl3;
                ObservableInt defaultImg3;
                if (Model != null) {
                    imgUrl3 = Model.imgUrl3;
                    defaultImg3 = Model.defaultImg3;
                } else {
                    defaultImg3 = null;
                    imgUrl3 = null;
                }
                updateRegistration(9, imgUrl3);
                updateRegistration(25, defaultImg3);
                if (imgUrl3 != null) {
                    imgUrl3Get = imgUrl3.get();
                } else {
                    imgUrl3Get = null;
                }
                if (defaultImg3 != null) {
                    defaultImg3Get = defaultImg3.get();
                } else {
                    defaultImg3Get = 0;
                }
            } else {
                defaultImg3Get = 0;
                imgUrl3Get = null;
            }
            // First avatar: defaultImg1 (id 10, 0x400), imgRadius (0x800) and imgUrl1 (id 24,
            // 0x1000000) combine, with the model and full bits, into 0x31000c00.
            if ((dirtyFlags & 0x31000c00L) != 0L) {
                ObservableInt defaultImg1;
                ObservableField<String> imgUrl1;
                if (Model != null) {
                    defaultImg1 = Model.defaultImg1;
                    imgUrl1 = Model.imgUrl1;
                } else {
                    imgUrl1 = null;
                    defaultImg1 = null;
                }
                updateRegistration(10, defaultImg1);
                updateRegistration(24, imgUrl1);
                if (defaultImg1 != null) {
                    defaultImg1Get = defaultImg1.get();
                } else {
                    defaultImg1Get = 0;
                }
                if (imgUrl1 != null) {
                    imgUrl1Get = imgUrl1.get();
                } else {
                    imgUrl1Get = null;
                }
            } else {
                imgUrl1Get = null;
                defaultImg1Get = 0;
            }
            // All three avatars share the radius, so its mask, 0x33040e10, is the union of the
            // three avatar masks. For example, if only imgUrl1 changes, bit 0x1000000 is in this
            // mask, so the first avatar reloads with the real radius instead of the 0 placeholder.
            if ((dirtyFlags & 0x33040e10L) != 0L) {
                ObservableInt imgRadius;
                if (Model != null) {
                    imgRadius = Model.imgRadius;
                } else {
                    imgRadius = null;
                }
                updateRegistration(11, imgRadius);
                if (imgRadius != null) {
                    imgRadiusGet = imgRadius.get();
                } else {
                    imgRadiusGet = 0;
                }
            } else {
                imgRadiusGet = 0;
            }
            if ((dirtyFlags & 0x30001000L) != 0L) {
                ObservableField<String> scoreText2;
                if (Model != null) {
                    scoreText2 = Model.scoreText2;
                } else {
                    scoreText2 = null;
                }
                updateRegistration(12, scoreText2);
                if (scoreText2 != null) {
                    scoreText2Get = scoreText2.get();
                } else {
                    scoreText2Get = null;
                }
            } else {
                scoreText2Get = null;
            }
            // chargeFlag3 is id 13, bit 0x2000. Unlike identityTypeVisible, a true value hides its
            // view with View.GONE, and false or null shows it.
            long chargeFlag3Dirty = dirtyFlags & 0x30002000L;
            if (chargeFlag3Dirty != 0L) {
                ObservableField<Boolean> chargeFlag3;
                if (Model != null) {
                    chargeFlag3 = Model.chargeFlag3;
                } else {
                    chargeFlag3 = null;
                }
                updateRegistration(13, chargeFlag3);
                // safeUnbox maps a null Boolean to false, so an unset flag leaves the view
                // visible.
                boolean chargeFlag3Get = safeUnbox(chargeFlag3 != null ? chargeFlag3.get() : null);
                if (chargeFlag3Dirty != 0L) {
                    dirtyFlags |= chargeFlag3Get ? 0x80000000L : 0x40000000L;
                }
                if (chargeFlag3Get) {
                    chargeFlag3Visibility = View.GONE;
                } else {
                    chargeFlag3Visibility = View.VISIBLE;
                }
            } else {
                chargeFlag3Visibility = View.VISIBLE;
            }
            if ((0x30004000L & dirtyFlags) != 0L) {
                ObservableField<String> consumingText3;
                if (Model != null) {
                    consumingText3 = Model.consumingText3;
                } else {
                    consumingText3 = null;
                }
                updateRegistration(14, consumingText3);
                if (consumingText3 != null) {
                    consumingText3Get = consumingText3.get();
                } else {
                    consumingText3Get = null;
                }
            } else {
                consumingText3Get = null;
            }
            if ((dirtyFlags & 0x30008000L) != 0L) {
                ObservableField<Integer> imgRes3;
                if (Model != null) {
                    imgRes3 = Model.imgRes3;
                } else {
                    imgRes3 = null;
                }
                updateRegistration(15, imgRes3);
                imgRes3Get = safeUnbox(imgRes3 != null ? imgRes3.get() : null);
            } else {
                imgRes3Get = 0;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                ObservableField<String> nameText3;
                if (Model != null) {
                    nameText3 = Model.nameText3;
                } else {
                    nameText3 = null;
                }
                updateRegistration(16, nameText3);
                if (nameText3 != null) {
                    nameText3Get = nameText3.get();
                } else {
                    nameText3Get = null;
                }
            } else {
                nameText3Get = null;
            }
            if ((dirtyFlags & 0x30020000L) != 0L) {
                ObservableField<String> flowerNumStr1;
                if (Model != null) {
                    flowerNumStr1 = Model.flowerNumStr1;
                } else {
                    flowerNumStr1 = null;
                }
                updateRegistration(17, flowerNumStr1);
                if (flowerNumStr1 != null) {
                    flowerNumStr1Get = flowerNumStr1.get();
                } else {
                    flowerNumStr1Get = null;
                }
            } else {
                flowerNumStr1Get = null;
            }
            if ((dirtyFlags & 0x30080000L) != 0L) {
                ObservableField<String> scoreText1;
                if (Model != null) {
                    scoreText1 = Model.scoreText1;
                } else {
                    scoreText1 = null;
                }
                updateRegistration(19, scoreText1);
                if (scoreText1 != null) {
                    scoreText1Get = scoreText1.get();
                } else {
                    scoreText1Get = null;
                }
            } else {
                scoreText1Get = null;
            }
            long chargeFlag2Dirty = dirtyFlags & 0x30100000L;
            if (chargeFlag2Dirty != 0L) {
                ObservableField<Boolean> chargeFlag2;
                if (Model != null) {
                    chargeFlag2 = Model.chargeFlag2;
                } else {
                    chargeFlag2 = null;
                }
                updateRegistration(20, chargeFlag2);
                boolean chargeFlag2Get = safeUnbox(chargeFlag2 != null ? chargeFlag2.get() : null);
                if (chargeFlag2Dirty != 0L) {
                    dirtyFlags |= chargeFlag2Get ? 0x200000000L : 0x100000000L;
                }
                if (chargeFlag2Get) {
                    chargeFlag2Visibility = View.GONE;
                } else {
                    chargeFlag2Visibility = View.VISIBLE;
                }
            } else {
                chargeFlag2Visibility = View.VISIBLE;
            }
            if ((0x30400000L & dirtyFlags) != 0L) {
                ObservableField<Integer> imgRes2;
                if (Model != null) {
                    imgRes2 = Model.imgRes2;
                } else {
                    imgRes2 = null;
                }
                updateRegistration(22, imgRes2);
                imgRes2Get = safeUnbox(imgRes2 != null ? imgRes2.get() : null);
            } else {
                imgRes2Get = 0;
            }
            if ((dirtyFlags & 0x30800000L) != 0L) {
                ObservableField<String> nameText2;
                if (Model != null) {
                    nameText2 = Model.nameText2;
                } else {
                    nameText2 = null;
                }
                updateRegistration(23, nameText2);
                if (nameText2 != null) {
                    nameText2Get = nameText2.get();
                } else {
                    nameText2Get = null;
                }
            } else {
                nameText2Get = null;
            }
            long chargeFlag1Dirty = dirtyFlags & 0x34000000L;
            if (chargeFlag1Dirty != 0L) {
                ObservableField<Boolean> chargeFlag1;
                if (Model != null) {
                    chargeFlag1 = Model.chargeFlag1;
                } else {
                    chargeFlag1 = null;
                }
                updateRegistration(26, chargeFlag1);
                boolean chargeFlag1Get = safeUnbox(chargeFlag1 != null ? chargeFlag1.get() : null);
                if (chargeFlag1Dirty != 0L) {
                    dirtyFlags |= chargeFlag1Get ? 0x2000000000L : 0x1000000000L;
                }
                if (chargeFlag1Get) {
                    chargeFlag1Visibility = View.GONE;
                } else {
                    chargeFlag1Visibility = View.VISIBLE;
                }
            } else {
                chargeFlag1Visibility = View.VISIBLE;
            }
            // type is id 27, so 0x38000000 is bit 27 plus the model and full-rebind bits. One
            // value sets two visibilities that apply to six views.
            long typeDirty = dirtyFlags & 0x38000000L;
            if (typeDirty != 0L) {
                ObservableField<Integer> type;
                if (Model != null) {
                    type = Model.type;
                } else {
                    type = null;
                }
                updateRegistration(27, type);
                // Type 1 makes the three detail layouts INVISIBLE and keeps the scores. Type 2
                // hides the three scores and keeps the detail layouts. Type 0, any other value, or
                // a null field leaves all six visible. Unlike GONE, INVISIBLE keeps each view's
                // space in the layout.
                int typeValue = safeUnbox(type != null ? type.get() : null);
                boolean isType1 = typeValue == 1;
                boolean isType2 = typeValue == 2;
                if (typeDirty != 0L) {
                    dirtyFlags |= isType1 ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x38000000L) != 0L) {
                    dirtyFlags |= isType2 ? 0x800000000L : 0x400000000L;
                }
                // 4 == View.INVISIBLE
                rewardsDetailVisibility = isType1 ? View.INVISIBLE : View.VISIBLE;
                scoreVisibility = isType2 ? View.INVISIBLE : View.VISIBLE;
            } else {
                scoreVisibility = View.VISIBLE;
                rewardsDetailVisibility = View.VISIBLE;
            }
        } else {
            // Reached only when no bit from 0 to 29 is set. These defaults exist so that every
            // local is assigned; no write below runs in this case.
            scoreVisibility = View.VISIBLE;
            defaultImg1Get = 0;
            rewardsDetailVisibility = View.VISIBLE;
            imgRadiusGet = 0;
            defaultImg3Get = 0;
            imgUrl2Get = null;
            defaultImg2Get = 0;
            imgUrl1Get = null;
            nameText2Get = null;
            imgUrl3Get = null;
            nameText3Get = null;
            flowerNumStr3Get = null;
            nameText1Get = null;
            identityTypeVisibility = View.VISIBLE;
            imgRes1Get = 0;
            imgRes3Get = 0;
            chargeFlag3Visibility = View.VISIBLE;
            imgRes2Get = 0;
            chargeFlag2Visibility = View.VISIBLE;
            onNo1Click = null;
            itemBinding = null;
            onNo3Click = null;
            onNo2Click = null;
            onGoRewardsDetail1 = null;
            consumingText1Get = null;
            scoreText1Get = null;
            items = null;
            onGoRewardsDetail2 = null;
            onGoRewardsDetail3 = null;
            flowerNumStr1Get = null;
            scoreText2Get = null;
            consumingText2Get = null;
            flowerNumStr2Get = null;
            scoreText3Get = null;
            consumingText3Get = null;
            chargeFlag1Visibility = View.VISIBLE;
        }

        // region Bind Views

        {
            // The writes use the same masks as the reads above, so a view is touched only when one
            // of its inputs changed, the model was replaced, or a full rebind was requested.
            if ((dirtyFlags & 0x31000c00L) != 0) {
                // Each loadImage call gets the url, a fixed 0, the default image and the shared
                // imgRadiusGet; the three avatar calls differ only in their slot's values.
                GlideBindings.loadImage(this.mFirstAver, imgUrl1Get, 0, defaultImg1Get, imgRadiusGet);
            }
            if ((dirtyFlags & 0x30000004L) != 0) {
                TextViewBindingAdapter.setText(this.mFirstName, nameText1Get);
            }
            // These six visibility writes share mask 0x38000000 because all of them are derived
            // from type.
            if ((dirtyFlags & 0x38000000L) != 0) {
                this.mFirstScore.setVisibility(scoreVisibility);
                this.mSecondScore.setVisibility(scoreVisibility);
                this.mThirdScore.setVisibility(scoreVisibility);
                this.rewardsDetail1Layout.setVisibility(rewardsDetailVisibility);
                this.rewardsDetail2Layout.setVisibility(rewardsDetailVisibility);
                this.rewardsDetail3Layout.setVisibility(rewardsDetailVisibility);
            }
            // Runs when imgUrl2, defaultImg2 or imgRadius changes, or on a model or full rebind.
            if ((dirtyFlags & 0x30040810L) != 0) {
                GlideBindings.loadImage(this.mSecondAver, imgUrl2Get, 0, defaultImg2Get, imgRadiusGet);
            }
            if ((dirtyFlags & 0x30800000L) != 0) {
                TextViewBindingAdapter.setText(this.mSecondName, nameText2Get);
            }
            // Runs when imgUrl3, defaultImg3 or imgRadius changes, or on a model or full rebind.
            if ((dirtyFlags & 0x32000a00L) != 0) {
                GlideBindings.loadImage(this.mThirdAver, imgUrl3Get, 0, defaultImg3Get, imgRadiusGet);
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                TextViewBindingAdapter.setText(this.mThirdName, nameText3Get);
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                TextViewBindingAdapter.setText(this.flowerNum3View, flowerNumStr3Get);
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                // Score texts and consuming texts go through TextBindingAdapter.setHtmlText, while
                // names and the flowerNum views use TextViewBindingAdapter.setText.
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.scoreText1View, scoreText1Get);
            }
            if ((dirtyFlags & 0x30000001L) != 0) {
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.consumingText1View, consumingText1Get);
            }
            // Rebound only when the model is replaced or on a full rebind, matching the read near
            // the top. The three imgRes image views take the onNo commands, and the three detail
            // layouts take the onGoRewardsDetail commands.
            if ((dirtyFlags & 0x30000000L) != 0) {
                ClickBindings.bindClick(this.rewardsDetail1Layout, onGoRewardsDetail1, false);
                ClickBindings.bindClick(this.imgRes2View, onNo2Click, false);
                ClickBindings.bindClick(this.imgRes3View, onNo3Click, false);
                ClickBindings.bindClick(this.imgRes1View, onNo1Click, false);
                ClickBindings.bindClick(this.rewardsDetail2Layout, onGoRewardsDetail2, false);
                ClickBindings.bindClick(this.rewardsDetail3Layout, onGoRewardsDetail3, false);
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                TextViewBindingAdapter.setText(this.flowerNum1View, flowerNumStr1Get);
            }
            // Rewritten only when chargeFlag2 (id 20, 0x100000) changes, or on a model or full
            // rebind.
            if ((dirtyFlags & 0x30100000L) != 0) {
                this.chargeFlag2View.setVisibility(chargeFlag2Visibility);
            }
            if ((dirtyFlags & 0x30400000L) != 0) {
                // imgRes2View shows the resource from imgRes2 and, through the click block above,
                // also runs onNo2Click.
                ImageBindingAdapter.setImageResource(this.imgRes2View, imgRes2Get);
            }
            if ((dirtyFlags & 0x30001000L) != 0) {
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.scoreText2View, scoreText2Get);
            }
            if ((dirtyFlags & 0x30002000L) != 0) {
                this.chargeFlag3View.setVisibility(chargeFlag3Visibility);
            }
            if ((dirtyFlags & 0x30008000L) != 0) {
                ImageBindingAdapter.setImageResource(this.imgRes3View, imgRes3Get);
            }
            if ((dirtyFlags & 0x34000000L) != 0) {
                this.chargeFlag1View.setVisibility(chargeFlag1Visibility);
            }
            if ((dirtyFlags & 0x30000002L) != 0) {
                ImageBindingAdapter.setImageResource(this.imgRes1View, imgRes1Get);
            }
            if ((dirtyFlags & 0x30000080L) != 0) {
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.consumingText2View, consumingText2Get);
            }
            // Bit 29 alone gates these writes, so the identity text from AppTexts and the linear
            // layout manager are set only on a full rebind, such as the constructor's, and not
            // when the model is replaced.
            if ((dirtyFlags & 0x20000000L) != 0) {
                TextViewBindingAdapter.setText(this.identityTypeView, AppTexts.identityTypeText());
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            }
            // Only the visibility follows identityTypeVisible; the text itself is set on a full
            // rebind.
            if ((dirtyFlags & 0x30000008L) != 0) {
                this.identityTypeView.setVisibility(identityTypeVisibility);
            }
            if ((dirtyFlags & 0x30000100L) != 0) {
                TextViewBindingAdapter.setText(this.flowerNum2View, flowerNumStr2Get);
            }
            if ((dirtyFlags & 0x30000040L) != 0) {
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.scoreText3View, scoreText3Get);
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.consumingText3View, consumingText3Get);
            }
            if ((dirtyFlags & 0x30200000L) != 0) {
                // Gives the recycler view the current itemBinding and list, with null for the
                // three remaining arguments. Runs when the list changes, the model is replaced or
                // everything is invalidated; with a null model, both itemBinding and items are
                // null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
            }
        }
        // endregion
    }
    // endregion
}
