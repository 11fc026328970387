/*
 * Binds one video-statistic row from a BeforeClassStatisticViewModel. A circular progress view is
 * driven by an observable rate and colour, and a RecyclerView shows a horizontal list of
 * VideoProgressItemViewModel items. Text views show the name, count and average rate, a phone icon
 * and divider take their visibility from the view model's bean, and click commands sit on the
 * root, icon and name. Five observables are registered in slots 0 to 4, and each sets its own flag
 * bit, 0x1 to 0x10, when it changes; 0x20 marks a new view model and 0x40 a full invalidation.
 * executeBindings reads one snapshot, recomputes each value only under the mask of bits it depends
 * on, then writes each view under the same mask.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.VideoStatisticBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStatisticViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.VideoProgressItemViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.CircularProgressView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class VideoStatisticBinding extends ViewRateStatisticBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.v_item_view_rate_3_divider, 8);
    }

    private final ConstraintLayout rootLayout;
    private final ImageView phoneIcon;
    private final View dividerView;
    private long pendingFlags;

    public VideoStatisticBinding(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // mapBindings fills nine slots: indexes 0 to 7 come from tagged views and 8 from the id
        // map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private VideoStatisticBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 5 reserves the five observable slots that executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 5, (CircularProgressView) bindings[1],
                (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[8]);
        this.pendingFlags = -1;
        this.cpvViewRateAverage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneIcon = (ImageView) bindings[2];
        this.phoneIcon.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvVideoStatistic1Count.setTag(null);
        this.tvVideoStatistic1Name.setTag(null);
        this.tvViewRate.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x40, which falls inside every mask in
        // executeBindings, so the first bind writes every view and sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 avgWatchRateInt, 1
        // avgWatchRate, 2 items, 3 progColor, 4 videoCountStr. Each handler sets the flag bit with
        // the same index.
        switch (localFieldId) {
            case 0:
                return onChangeAvgWatchRateInt((ObservableInt) object, fieldId);
            case 1:
                return onChangeAvgWatchRate((ObservableField) object, fieldId);
            case 2:
                return onChangeItems((ObservableList<VideoProgressItemViewModel>) object, fieldId);
            case 3:
                return onChangeProgColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeVideoCountStr((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAvgWatchRateInt(ObservableInt AvgWatchRateInt, int fieldId) {
        // A whole-value change arrives with fieldId 0; other field ids are ignored and return
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvgWatchRate(ObservableField<String> AvgWatchRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<VideoProgressItemViewModel> Items, int fieldId) {
        // List changes are reported through the same path with field id 0, so any change to the
        // items list marks 0x4 and rebinds the adapter.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgColor(ObservableInt ProgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoCountStr(ObservableField<String> VideoCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((BeforeClassStatisticViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BeforeClassStatisticViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 lies inside every value mask (0x60 through 0x70), so a new view model rereads
            // all its fields and rebinds every view except the layout manager.
            this.pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> viewModelAvgWatchRate;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // The snapshot and clear happen under the lock, so an observable change arriving
            // mid-bind sets a fresh bit and triggers another pass.
            this.pendingFlags = 0;
        }
        int viewModelAvgWatchRateIntGet = 0;
        ObservableInt viewModelAvgWatchRateInt = null;
        ObservableInt viewModelProgColor = null;
        ObservableField<String> viewModelVideoCountStr = null;
        String dataBeanStuName = null;
        String viewModelAvgWatchRateGet = null;
        BeforeClassStatisticViewModel viewModel = this.viewModel;
        String viewModelVideoCountStrGet = null;
        ObservableList<VideoProgressItemViewModel> viewModelItems = null;
        boolean dataBeanHideDivider = false;
        int dividerVisibility = View.VISIBLE;
        String dataBeanPhone = null;
        GuardedCall viewModelOnPhoneCall = null;
        boolean dataBeanPhoneIsEmpty = false;
        int phoneIconVisibility = View.VISIBLE;
        int viewModelProgColorGet = 0;
        ItemBinding<VideoProgressItemViewModel> viewModelItemBinding11 = null;
        VideoStatisticBean dataBean = null;
        GuardedCall viewModelDetailClick = null;

        // 0x7f is the union of all seven bits; an empty snapshot skips every read.
        if ((0x7fL & dirtyFlags) != 0) {


            // Bean-derived values depend only on a new view model (0x20) or a full invalidation
            // (0x40), never on one of the observables.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailClick
                    viewModelDetailClick = viewModel.detailClick;
                    // read viewModel.videoStatisticBean
                    dataBean = viewModel.videoStatisticBean;
                    // read viewModel.onPhoneCall
                    viewModelOnPhoneCall = viewModel.onPhoneCall;
                }


                // With a null bean, phone and name stay null and hideDivider stays false, so the
                // divider shows and the phone icon is hidden, because TextUtils.isEmpty treats
                // null as empty.
                if (dataBean != null) {
                    // read data.phone
                    dataBeanPhone = dataBean.phone;
                    // read data.stuName
                    dataBeanStuName = dataBean.stuName;
                    // read data.hideDivider
                    dataBeanHideDivider = dataBean.hideDivider;
                }


                if ((dirtyFlags & 0x60L) != 0) {
                    if (dataBeanHideDivider) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read TextUtils.isEmpty(data.phone)
                dataBeanPhoneIsEmpty = TextUtils.isEmpty(dataBeanPhone);
                // hideDivider true takes the divider out of the layout with GONE. For example, a
                // bean with hideDivider true and phone "" gives a GONE divider and an INVISIBLE
                // icon.
                if (dataBeanHideDivider) {
                    // read data.hideDivider ? GONE : VISIBLE
                    dividerVisibility = View.GONE;
                } else {
                    // read data.hideDivider ? GONE : VISIBLE
                    dividerVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (dataBeanPhoneIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // without a phone number the call icon is hidden but keeps its space
                if (dataBeanPhoneIsEmpty) {
                    phoneIconVisibility = View.INVISIBLE;
                } else {
                    phoneIconVisibility = View.VISIBLE;
                }
            }
            // The progress value is reread when its own observable fires (0x1), as well as on a
            // new view model or an invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avgWatchRateInt
                    viewModelAvgWatchRateInt = viewModel.avgWatchRateInt;
                }
                // Registering null when the view model is absent drops the listener from the
                // previous view model's observable.
                updateRegistration(0, viewModelAvgWatchRateInt);


                if (viewModelAvgWatchRateInt != null) {
                    // read viewModel.avgWatchRateInt.get()
                    viewModelAvgWatchRateIntGet = viewModelAvgWatchRateInt.get();
                }
            }
            // The list and its item binding are read together because the adapter needs both. Only
            // the list is observed, so a new itemBinding11 on the same view model takes effect
            // only under 0x20 or 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items11
                    viewModelItems = viewModel.items11;
                    // read viewModel.itemBinding11
                    viewModelItemBinding11 = viewModel.itemBinding11;
                }
                updateRegistration(2, viewModelItems);
            }
            // Unlike the other locals, viewModelAvgWatchRate has no initial value, so the else
            // branch must assign null before updateRegistration reads it.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avgWatchRate
                    viewModelAvgWatchRate = viewModel.avgWatchRate;
                } else {
                    viewModelAvgWatchRate = null;
                }
                updateRegistration(1, viewModelAvgWatchRate);


                if (viewModelAvgWatchRate != null) {
                    // read viewModel.avgWatchRate.get()
                    viewModelAvgWatchRateGet = viewModelAvgWatchRate.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progColor
                    viewModelProgColor = viewModel.progColor;
                }
                updateRegistration(3, viewModelProgColor);


                // A null progColor or avgWatchRateInt leaves 0, which is then written to the
                // progress view.
                if (viewModelProgColor != null) {
                    // read viewModel.progColor.get()
                    viewModelProgColorGet = viewModelProgColor.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoCountStr
                    viewModelVideoCountStr = viewModel.videoCountStr;
                }
                updateRegistration(4, viewModelVideoCountStr);


                if (viewModelVideoCountStr != null) {
                    // read viewModel.videoCountStr.get()
                    viewModelVideoCountStrGet = viewModelVideoCountStr.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Colour is set under 0x68 and progress under 0x61, so a colour change alone does not
            // rewrite the progress value.
            this.cpvViewRateAverage.setProgColor(viewModelProgColorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.cpvViewRateAverage.setProgress(viewModelAvgWatchRateIntGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The phone command goes to both the icon and the name text, so tapping either runs
            // onPhoneCall, while the root gets detailClick.
            ClickBindings.bindClick(this.rootLayout, viewModelDetailClick, false);
            this.phoneIcon.setVisibility(phoneIconVisibility);
            ClickBindings.bindClick(this.phoneIcon, viewModelOnPhoneCall, false);
            this.dividerView.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.tvVideoStatistic1Name, dataBeanStuName);
            ClickBindings.bindClick(this.tvVideoStatistic1Name, viewModelOnPhoneCall, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // LayoutManagers.linear(0, false) gives a horizontal, non-reversed linear layout. It
            // is applied only under 0x40, that is, at construction or on an explicit
            // invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(
                    0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs when the list changes (0x4), on a new view model or on an invalidation, passing
            // the current item binding and list to the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding11, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The count is HTML ("已观看 <font ...>n</font> 个视频").
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.tvVideoStatistic1Count, viewModelVideoCountStrGet);
        }
        // The rate text comes from avgWatchRate, separate from the integer avgWatchRateInt behind
        // the progress view, so bits 0x2 and 0x1 update the two independently.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvViewRate, viewModelAvgWatchRateGet);
        }
    }
}
