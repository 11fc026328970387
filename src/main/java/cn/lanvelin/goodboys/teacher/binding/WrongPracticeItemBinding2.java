/*
 * Shows one wrong-practice row from an AfterClassWrongPracticeViewModel: the student name and
 * cover, an accuracy ring and percent label, a progress bar, a colored rate label, an arrow image
 * and a nested RecyclerView of head and footer items. Observable fields, setViewModel and
 * invalidateAll set bits in one dirty mask and ask for a rebind. executeBindings then takes and
 * clears the mask, re-reads only the affected values, moves its listeners to the seven observables
 * it read, and updates the matching views. The wrongPracticeBean fields are plain reads, refreshed
 * only on a new view model or a full invalidate.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.WrongPracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassWrongPracticeViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.CircularProgressView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WrongPracticeItemBinding2 extends WrongPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 and 12 are found by id and passed to the superclass. Their tags are left as they
     * are, while the tags of the other bound views are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    private final ConstraintLayout mboundView1;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits 0x1–0x40 belong to the seven observables (onFieldChange index n sets 1 << n). 0x80
     * marks a new view model and 0x100 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RecyclerView mboundView10;

    @NonNull
    private final ImageView mboundView3;

    @NonNull
    private final TextView mboundView9;

    static {
        sViewsWithIds.put(R.id.cl_data, 11);
        sViewsWithIds.put(R.id.line_item_bottom, 12);
    }


    public WrongPracticeItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0–12, the last being the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WrongPracticeItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 7 registration slots, matching onFieldChange indexes 0–6 and the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 7
                , (CircularProgressView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[12], (ImageView) bindings[2], (ContentLoadingProgressBar) bindings[8], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[7]);
        this.cpvAccuracyRate.setTag(null);
        this.ivArrowNext.setTag(null);
        this.mCover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pbAnalysisPlusMyscore.setTag(null);
        this.tvAccuracyRate.setTag(null);
        this.tvWrongPracticeName.setTag(null);
        setRootTag(root);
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
            // 256 is 0x100. Only the layout-manager step tests this bit alone, so the linear
            // layout manager is installed only on a full invalidate, such as the one the
            // constructor requests.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int i) {
        // index is the updateRegistration slot, so slot 2 is the head and footer list and slot 6
        // the correctRate text. A true result schedules a rebind.
        switch (index) {
        case 0:
            return onProgressChanged((ObservableInt) object, i);
        case 1:
            return onProgColorChanged((ObservableInt) object, i);
        case 2:
            return onHeadFooterItemsChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) object, i);
        case 3:
            return onRightImgChanged((ObservableField<Integer>) object, i);
        case 4:
            return onAccuracyColorChanged((ObservableInt) object, i);
        case 5:
            return onShowListChanged((ObservableField<Boolean>) object, i);
        case 6:
            return onCorrectRateChanged((ObservableField<String>) object, i);
        }
        return false;
    }

    private boolean onProgressChanged(ObservableInt object, int fieldId) {
        // Only a whole-object change (BR._all) marks the mask. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onProgColorChanged(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onHeadFooterItemsChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onRightImgChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onAccuracyColorChanged(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onShowListChanged(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onCorrectRateChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model variable id is accepted. Any other id returns false.
        if (10 == variableId) {
            setViewModel((AfterClassWrongPracticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AfterClassWrongPracticeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        // The rebind is only scheduled here, and the views update when executeBindings runs later.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets changes made during this pass set new bits for the next
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgColorGet = 0;
        String cover = null;
        int progressTextInt = 0;
        int phoneVisibility = View.VISIBLE;
        int showListVisibility = View.VISIBLE;
        int rightImgRes = 0;
        OnItemBind<Object> recyclerViewItemBinding = null;
        String tvAccuracyRateAndroidStringProgressText = null;
        int viewModelAccuracyColorGet = 0;
        int viewModelProgressGet = 0;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelHeadFooterItems = null;
        GuardedCall viewModelOnPhoneCall = null;
        String viewModelWrongPracticeBeanStuName = null;
        String viewModelCorrectRateGet = null;
        GuardedCall viewModelDetailClick = null;
        AfterClassWrongPracticeViewModel viewModel = this.mViewModel;

        // 0x1ff is the union of all nine bits, so nothing is read when none of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each observable's mask is its own bit plus 0x180. For example, 0x181 re-reads
            // progress when progress fires, when the view model changes, or on a full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.progress;
                }
                updateRegistration(0, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            // Bean fields and both click handlers sit under 0x180 only. A change made inside
            // wrongPracticeBean therefore reaches the views only through setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {
                WrongPracticeBean viewModelWrongPracticeBean = null;
                String viewModelWrongPracticeBeanPhone = null;
                double correctRate = 0.0;
                if (viewModel != null) {
                    // read viewModel.onPhoneCall
                    viewModelOnPhoneCall = viewModel.onPhoneCall;
                    viewModelDetailClick = viewModel.detailClick;
                    // read viewModel.wrongPracticeBean
                    viewModelWrongPracticeBean = viewModel.wrongPracticeBean;
                }

                if (viewModelWrongPracticeBean != null) {
                    // read viewModel.wrongPracticeBean.cover
                    cover = viewModelWrongPracticeBean.cover;
                    // read viewModel.wrongPracticeBean.stuName
                    viewModelWrongPracticeBeanStuName = viewModelWrongPracticeBean.stuName;
                    // read viewModel.wrongPracticeBean.phone
                    viewModelWrongPracticeBeanPhone = viewModelWrongPracticeBean.phone;
                    // read viewModel.wrongPracticeBean.correctRate
                    correctRate = viewModelWrongPracticeBean.correctRate;
                }

                // A null bean or an empty phone makes mboundView3 INVISIBLE, which keeps its space
                // in the row.
                boolean viewModelWrongPracticeBeanPhoneEmpty = TextUtils.isEmpty(viewModelWrongPracticeBeanPhone);
                Double correctRateBoxed = correctRate;
                if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModelWrongPracticeBeanPhoneEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.wrongPracticeBean.phone) ? View.INVISIBLE : View.VISIBLE
                phoneVisibility = viewModelWrongPracticeBeanPhoneEmpty ? View.INVISIBLE : View.VISIBLE;

                // intValue truncates the rate. For example, 87.6 gives 87, so the label reads
                // "87%" and the ring gets 870. A null bean leaves the rate at 0.0, which gives
                // "0%" and 0.
                int progressText = 0;
                if (correctRateBoxed != null) {
                    progressText = correctRateBoxed.intValue();
                }

                // The ring's value is the whole percent scaled by 10, so 100 percent becomes 1000.
                progressTextInt = progressText * (10);

                tvAccuracyRateAndroidStringProgressText = String.valueOf(progressText) + "%";
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt viewModelProgColor = null;
                if (viewModel != null) {
                    // read viewModel.progColor
                    viewModelProgColor = viewModel.progColor;
                }
                updateRegistration(1, viewModelProgColor);
                if (viewModelProgColor != null) {
                    viewModelProgColorGet = viewModelProgColor.get();
                }
            }
            // The list and onItemBind are read together, but only the list is observed. A replaced
            // onItemBind is picked up when the list fires, on a new view model, or on a full
            // invalidate.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headFooterItems
                    viewModelHeadFooterItems = viewModel.headFooterItems;
                    recyclerViewItemBinding = viewModel.onItemBind;
                }
                updateRegistration(2, viewModelHeadFooterItems);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Integer> viewModelRightImg = null;
                if (viewModel != null) {
                    // read viewModel.rightImg
                    viewModelRightImg = viewModel.rightImg;
                }
                updateRegistration(3, viewModelRightImg);
                // A missing field or null value unboxes to 0, and that 0 is passed as the resource
                // id.
                rightImgRes = safeUnbox(viewModelRightImg != null ? viewModelRightImg.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt viewModelAccuracyColor = null;
                if (viewModel != null) {
                    // read viewModel.accuracyColor
                    viewModelAccuracyColor = viewModel.accuracyColor;
                }
                updateRegistration(4, viewModelAccuracyColor);
                if (viewModelAccuracyColor != null) {
                    viewModelAccuracyColorGet = viewModelAccuracyColor.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Boolean> viewModelIsShowList = null;
                if (viewModel != null) {
                    // read viewModel.isShowList
                    viewModelIsShowList = viewModel.isShowList;
                }
                updateRegistration(5, viewModelIsShowList);

                // A null Boolean unboxes to false, which hides the nested list with GONE.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowListGet = safeUnbox(viewModelIsShowList != null ? viewModelIsShowList.get() : null);

                if ((dirtyFlags & 0x1A0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowListGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                showListVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowListGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelCorrectRate = null;
                if (viewModel != null) {
                    // read viewModel.correctRate
                    viewModelCorrectRate = viewModel.correctRate;
                }
                updateRegistration(6, viewModelCorrectRate);
                if (viewModelCorrectRate != null) {
                    viewModelCorrectRateGet = viewModelCorrectRate.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // The ring color follows progColor alone (bit 0x2), independent of the ring's value,
            // which changes only with 0x180.
            this.cpvAccuracyRate.setProgColor(viewModelProgColorGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The ring and pbAnalysisPlusMyscore are fed separately. The ring takes the bean's
            // rate times 10, and the bar takes the progress observable.
            this.cpvAccuracyRate.setProgress(progressTextInt);

            ImageBindingAdapter.loadImage(this.mCover, cover);
            // Tapping the cover or the student name runs onPhoneCall, while the row container
            // mboundView1 runs detailClick. The containers get true as the last bindClick
            // argument, and the other views get false.
            ClickBindings.bindClick(this.mCover, viewModelOnPhoneCall, false);
            ClickBindings.bindClick(this.mboundView1, viewModelDetailClick, safeUnbox(Boolean.TRUE));
            this.mboundView3.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.tvAccuracyRate, tvAccuracyRateAndroidStringProgressText);
            TextViewBindingAdapter.setText(this.tvWrongPracticeName, viewModelWrongPracticeBeanStuName);
            ClickBindings.bindClick(this.tvWrongPracticeName, viewModelOnPhoneCall, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ImageBindingAdapter.setImageResource(this.ivArrowNext, rightImgRes);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView10.setVisibility(showListVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set only on a full invalidate, so later view-model swaps keep the layout manager
            // that is already installed.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView10, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // ItemBinding.of wraps the view model's OnItemBind, which picks the layout for each
            // entry of the merged head and footer list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView10, ItemBinding.of(recyclerViewItemBinding), viewModelHeadFooterItems, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // mboundView9 shows the correctRate string observable. This is a separate source from
            // tvAccuracyRate, which is built from the bean's numeric rate.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCorrectRateGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The text color has its own bit (0x10), so a color change does not re-read the text.
            this.mboundView9.setTextColor(viewModelAccuracyColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The bar gets the raw progress value with no scaling, unlike the ring's rate times
            // 10.
            this.pbAnalysisPlusMyscore.setProgress(viewModelProgressGet);
        }
    }

}
