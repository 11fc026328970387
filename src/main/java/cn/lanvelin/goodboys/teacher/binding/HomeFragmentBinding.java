/*
 * Binds the teacher home screen's views to a HomeViewModel. It keeps three red dots, the teacher's
 * name, a scrolling text line, a card grid and seven click targets in step with the model's
 * observable fields. One long of dirty bits is the shared state: the change handlers, setViewModel
 * and invalidateAll OR bits into it. executeBindings snapshots and clears those bits under the
 * object lock, re-reads only the fields whose masks match, and writes only the matching views.
 * Observables are subscribed through updateRegistration inside executeBindings, so a model's
 * changes are seen only after a pass has run with that model set.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeCardAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeManageItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.MarqueeText;

import com.youth.banner.Banner;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.InterceptSmartRefreshLayout;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class HomeFragmentBinding extends FragmentHomeBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the views tagged in the layout
     * plus the ids listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    /**
     * Maps the listed view ids to fixed slots of the bindings array; these ids land in slots 22 to
     * 27, and the casts in the private constructor rely on that numbering.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * These three views are kept private to this class: slot 0 is the root, slot 2 is the scan
     * icon and slot 5 is the experience row.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView ivScanCode;
    private final MyLinearLayout experienceLayout;
    /**
     * Bit map: 0x1 teaching dot, 0x2 homework dot, 0x4 teacher name, 0x8 message dot, 0x10 item
     * list, 0x20 marquee text, 0x40 marquee visibility, 0x100 model replaced, 0x200 full refresh.
     * It starts all-set, and the constructor's invalidateAll replaces that value with 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_header, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.banner_home, 24);
        sViewsWithIds.put(R.id.tv_start, 25);
        sViewsWithIds.put(R.id.tv_already, 26);
        sViewsWithIds.put(R.id.view_white_bg, 27);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 28 slots; if the layout renumbers its
        // tags, the casts below must change with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching the local ids 0 to 6 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7, (Banner) bindings[24], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[22],
                (MarqueeText) bindings[6], (ImageView) bindings[3],
                (MyTextView) bindings[12], (MyTextView) bindings[4],
                (MyTextView) bindings[16],
                (RecyclerView) bindings[21],
                (InterceptSmartRefreshLayout) bindings[23],
                (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[18],
                (TextView) bindings[19], (TextView) bindings[1],
                (TextView) bindings[11], (TextView) bindings[26], (TextView) bindings[25],
                (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[20], (View) bindings[27]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.clClassManage.setTag(null);
        this.clEnrollManage.setTag(null);
        this.clHomeworkManage.setTag(null);
        this.clTeachingManage.setTag(null);
        this.className.setTag(null);
        this.ivMessageNotice.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivScanCode = (ImageView) bindings[2];
        this.ivScanCode.setTag(null);
        this.experienceLayout = (MyLinearLayout) bindings[5];
        this.experienceLayout.setTag(null);

        this.mtvPointHomeworkManage.setTag(null);
        this.mtvPointMessageNotice.setTag(null);
        this.mtvPointTeachingManage.setTag(null);
        this.rvHomepage.setTag(null);
        this.tvClassManage.setTag(null);
        this.tvClassManage2.setTag(null);
        this.tvEnrollManage.setTag(null);
        this.tvEnrollManage2.setTag(null);
        this.tvHomeTeacherName.setTag(null);
        this.tvHomeworkManage.setTag(null);
        this.tvTeachingManage.setTag(null);
        this.tvTeachingManage2.setTag(null);
        this.tvTeachingTitle.setTag(null);
        // setRootTag ties this binding to its root view; invalidateAll then schedules the first
        // full pass with bit 0x200.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 教学管理小红点
     */
    private boolean onChangeModelTeachingManagePoint(ObservableBoolean model, int fieldId) {
        // Reached through onFieldChange for local field 0. The registered listener reports a
        // whole-value change as fieldId 0, and only that sets bit 0x1 and returns true, which has
        // the base class schedule a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 批改作业小红点
     */
    private boolean onChangeModelManageHomeworkPoint(ObservableBoolean model, int fieldId) {
        // Same pattern for local field 1: bit 0x2 later drives the visibility of
        // mtvPointHomeworkManage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 教师姓名
     */
    private boolean onChangeModelTeacherName(ObservableField<String> model, int fieldId) {
        // Local field 2: bit 0x4 later rewrites tvHomeTeacherName and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 消息小红点
     */
    private boolean onChangeModelMessageNoticePoint(ObservableBoolean model, int fieldId) {
        // Local field 3: bit 0x8 later drives the visibility of mtvPointMessageNotice.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 列表 数据集
     */
    private boolean onChangeModelItems(ObservableList<HomeManageItemViewModel> model, int fieldId) {
        // Local field 4: the list listener also reports fieldId 0, so any content change sets 0x10
        // and the RecyclerView adapter is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    /**
     * 跑马灯文案
     */
    private boolean onChangeModelMarqueeContent(ObservableField<String> model, int fieldId) {
        // Local field 5: bit 0x20 later rewrites the className text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 跑马灯显示状态
     */
    private boolean onChangeModelIsMarqueeVisible(ObservableField<Boolean> model, int fieldId) {
        // Local field 6: bit 0x40 later sets the visibility of experienceLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a pass requested by invalidateAll or setViewModel that
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x200 is part of every mask in
            // executeBindings, this single bit makes the next pass re-read all fields and also
            // apply the fixed labels and the grid layout.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration. Each case casts to the
        // type registered under that id, so these pairs must stay in step with the registration
        // calls.
        switch (localFieldId) {
            case 0:
                return onChangeModelTeachingManagePoint((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelManageHomeworkPoint((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelTeacherName((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelMessageNoticePoint((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeModelItems((ObservableList<HomeManageItemViewModel>) object, fieldId);
            case 5:
                return onChangeModelMarqueeContent((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModelIsMarqueeVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 selects the presenter and id 10 the view model; any other id returns
        // false, so the caller learns that this layout has no such variable.
        if (1 == variableId) {
            setPresenter((HomeCardAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelManageHomeworkPointSceneVisibility = View.VISIBLE;
        int modelTeachingManagePointSceneVisibility = View.VISIBLE;
        int modelMessageNoticePointSceneVisibility = View.VISIBLE;
        int modelIsMarqueeVisibleSceneVisibility = View.VISIBLE;
        ObservableBoolean modelTeachingManagePoint = null;
        boolean modelTeachingManagePointGet = false;
        ObservableBoolean modelManageHomeworkPoint = null;
        boolean modelManageHomeworkPointGet = false;
        ObservableField<String> modelTeacherName = null;
        String modelTeacherNameGet = null;
        ObservableBoolean modelMessageNoticePoint = null;
        boolean modelMessageNoticePointGet = false;
        GuardedCall modelOnScanCodeClick = null;
        GuardedCall modelOnMessageClick = null;
        GuardedCall modelOnHomeworkManageClick = null;
        GuardedCall modelOnEnrollManageClick = null;
        GuardedCall modelOnClassManageClick = null;
        GuardedCall modelOnTeachingManageClick = null;
        GuardedCall modelOnClickShowExperienceDialog = null;
        ItemBinding modelItemBinding = null;
        ObservableList<HomeManageItemViewModel> modelItems = null;
        ObservableField<String> modelMarqueeContent = null;
        String modelMarqueeContentGet = null;
        ObservableField<Boolean> modelIsMarqueeVisible = null;
        Boolean modelIsMarqueeVisibleGet = null;

        // The snapshot and clear happen under the lock. A change that arrives while the views are
        // being written then sets a fresh bit for the next pass instead of being wiped by this
        // one.
        synchronized (this) {
            // 获取脏状态位值，脏状态位值将会在这个局部变量中修改
            dirtyFlags = mDirtyFlags;
            // 清空脏位
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        HomeViewModel viewModel = this.viewModel;

        // 0x37f covers every observable bit plus 0x100 and 0x200. Every mask below is a subset of
        // it, so when it is clear the pass reads and writes nothing.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Mask 0x301 is the field's own bit 0x1, plus 0x100 (model replaced), plus 0x200 (full
            // refresh). Example: a teacherName change sets only 0x4; 0x4 & 0x301 is 0, so this
            // block and the teaching dot are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teachingManagePoint
                    modelTeachingManagePoint = viewModel.teachingManagePoint;
                }
                // Moves the local field 0 listener onto the current observable. With no model it
                // passes null, so an earlier model's field no longer triggers passes.
                updateRegistration(0, modelTeachingManagePoint);

                if (modelTeachingManagePoint != null) {
                    // read viewModel.teachingManagePoint.get()
                    modelTeachingManagePointGet = modelTeachingManagePoint.get();
                }
                // These high bits only mark, in the local copy, which branch the visibility choice
                // takes; they never reach mDirtyFlags.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (modelTeachingManagePointGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.teachingManagePoint.get() ? View.VISIBLE : View.GONE
                modelTeachingManagePointSceneVisibility = modelTeachingManagePointGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.manageHomeworkPoint
                    modelManageHomeworkPoint = viewModel.manageHomeworkPoint;
                }
                updateRegistration(1, modelManageHomeworkPoint);

                if (modelManageHomeworkPoint != null) {
                    // read viewModel.manageHomeworkPoint.get()
                    modelManageHomeworkPointGet = modelManageHomeworkPoint.get();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (modelManageHomeworkPointGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.manageHomeworkPoint.get() ? View.VISIBLE : View.GONE
                modelManageHomeworkPointSceneVisibility = modelManageHomeworkPointGet ? View.VISIBLE : View.GONE;
            }
            // With no model or no teacherName field, the text stays null and tvHomeTeacherName is
            // set to that null.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teacherName
                    modelTeacherName = viewModel.teacherName;
                }
                updateRegistration(2, modelTeacherName);

                if (modelTeacherName != null) {
                    // read viewModel.teacherName.get()
                    modelTeacherNameGet = modelTeacherName.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageNoticePoint
                    modelMessageNoticePoint = viewModel.messageNoticePoint;
                }
                updateRegistration(3, modelMessageNoticePoint);

                if (modelMessageNoticePoint != null) {
                    // read viewModel.messageNoticePoint.get()
                    modelMessageNoticePointGet = modelMessageNoticePoint.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (modelMessageNoticePointGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.messageNoticePoint.get() ? View.VISIBLE : View.GONE
                modelMessageNoticePointSceneVisibility = modelMessageNoticePointGet ? View.VISIBLE : View.GONE;
            }
            // The click commands are plain fields, not observables, so they have no bit of their
            // own. They are re-read only when the model is replaced or everything is invalidated
            // (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    modelOnScanCodeClick = viewModel.onScanCodeClick;
                    modelOnMessageClick = viewModel.onMessageClick;
                    modelOnHomeworkManageClick = viewModel.onHomeworkManageClick;
                    modelOnEnrollManageClick = viewModel.onEnrollManageClick;
                    modelOnClassManageClick = viewModel.onClassManageClick;
                    modelOnTeachingManageClick = viewModel.onTeachingManageClick;
                    modelOnClickShowExperienceDialog = viewModel.onClickShowExperienceDialog;
                }
            }
            // items and itemBinding are read together because the adapter call needs both. Only
            // the list is observed, so a new itemBinding object is picked up only through 0x100 or
            // 0x200.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    modelItems = viewModel.items;
                    // read viewModel.itemBinding
                    modelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(4, modelItems);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.marqueeContent
                    modelMarqueeContent = viewModel.marqueeContent;
                }
                // Local field 5 is re-registered here, so a replaced model's marqueeContent is the
                // one that sets 0x20 from now on.
                updateRegistration(5, modelMarqueeContent);

                if (modelMarqueeContent != null) {
                    // read viewModel.marqueeContent.get()
                    modelMarqueeContentGet = modelMarqueeContent.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMarqueeVisible
                    modelIsMarqueeVisible = viewModel.isMarqueeVisible;
                }
                updateRegistration(6, modelIsMarqueeVisible);

                if (modelIsMarqueeVisible != null) {
                    // read viewModel.isMarqueeVisible.get()
                    modelIsMarqueeVisibleGet = modelIsMarqueeVisible.get();
                }

                // safeUnbox turns a null Boolean into false, so a field holding null hides the
                // experience row instead of failing.
                boolean modelIsMarqueeVisibleBoolean = ViewDataBinding.safeUnbox(modelIsMarqueeVisibleGet);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (modelIsMarqueeVisibleBoolean) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.isMarqueeVisible.get() ? View.VISIBLE : View.GONE
                modelIsMarqueeVisibleSceneVisibility = modelIsMarqueeVisibleBoolean ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Each view gets its command from the model, or null when there is no model; the third
            // argument is false for all seven views.
            ClickBindings.bindClick(this.clClassManage, modelOnClassManageClick, false);
            ClickBindings.bindClick(this.clEnrollManage, modelOnEnrollManageClick, false);
            ClickBindings.bindClick(this.clHomeworkManage, modelOnHomeworkManageClick, false);
            ClickBindings.bindClick(this.clTeachingManage, modelOnTeachingManageClick, false);
            ClickBindings.bindClick(this.ivMessageNotice, modelOnMessageClick, false);
            ClickBindings.bindClick(this.ivScanCode, modelOnScanCodeClick, false);
            ClickBindings.bindClick(this.experienceLayout, modelOnClickShowExperienceDialog, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The marquee string is written to the className view.
            TextViewBindingAdapter.setText(this.className, modelMarqueeContentGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // isMarqueeVisible controls experienceLayout, not the className view that shows the
            // marquee text.
            this.experienceLayout.setVisibility(modelIsMarqueeVisibleSceneVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mtvPointHomeworkManage.setVisibility(modelManageHomeworkPointSceneVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mtvPointMessageNotice.setVisibility(modelMessageNoticePointSceneVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mtvPointTeachingManage.setVisibility(modelTeachingManagePointSceneVisibility);
        }
        // Only a full refresh reaches this block, so setViewModel (0x100) alone neither rebuilds
        // the 4-column grid nor reloads the AppTexts labels. This block runs before the adapter
        // block below, so on the first pass the list gets its layout manager before its adapter.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvHomepage, LayoutManagers.grid(4));
            TextViewBindingAdapter.setText(this.tvClassManage, AppTexts.classManageText());
            TextViewBindingAdapter.setText(this.tvClassManage2, AppTexts.classManageSubText());
            TextViewBindingAdapter.setText(this.tvEnrollManage, AppTexts.enrollManageText());
            TextViewBindingAdapter.setText(this.tvEnrollManage2, AppTexts.enrollManageSubText());
            TextViewBindingAdapter.setText(this.tvHomeworkManage, AppTexts.homeworkManageText());
            TextViewBindingAdapter.setText(this.tvTeachingManage, AppTexts.teachingManageText());
            TextViewBindingAdapter.setText(this.tvTeachingManage2, AppTexts.teachingManageSubText());
            TextViewBindingAdapter.setText(this.tvTeachingTitle, AppTexts.teachingTitleText());
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Mask 0x310: a change to the list, a new model or a full refresh rebinds the adapter
            // with the current list and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.rvHomepage, modelItemBinding, modelItems, null, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeTeacherName, modelTeacherNameGet);
        }
    }

    /**
     * Sets the presenter
     *
     * @param presenter The presenter
     */
    public void setPresenter(HomeCardAdapter presenter) {
        // Stores the presenter in the inherited field only: it sets no dirty bit, requests no
        // rebind, and executeBindings does not read it.
        this.dataModel = presenter;
    }


    /**
     * Sets the viewModel
     *
     * @param viewModel The viewModel
     */
    public void setViewModel(HomeViewModel viewModel) {
        // The field is stored before the bit is set so that the scheduled pass sees the new model.
        // Bit 0x100 makes every block re-read its field and re-register its listener on the new
        // model's observables.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // notifies that the property has changed
        notifyPropertyChanged(10);

        super.requestRebind();
    }
}
