/*
 * Binds a screen for picking exercises to issue to an IssueExerciseSelectViewModel, pushing its
 * observable fields and click commands onto the views. The constructor locates the views from the
 * root by index and calls invalidateAll to force a first full pass. Each observable the model
 * exposes is registered under a local field id from 0 to 12. When one of them fires, onFieldChange
 * sets bit 1 shifted by that id in mDirtyFlags, and setModel sets 0x2000. executeBindings takes
 * and clears the flags under the lock, reads only the model fields whose bits are set, and then
 * applies only the view updates those same bits govern.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class IssueExerciseSelectBinding2 extends IssueExerciseSelectBinding {

    /**
     * No included layouts, so mapBindings locates views through the tagged views and sparseViewIds
     * only.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives views that carry no binding expression fixed slots 15 to 21 of the bindings array, so
     * the constructor can hand them to the base class by index.
     */
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_change_score, 15);
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_total_show, 16);
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_im_not_upload, 17);
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_title_name, 18);
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.smartRefreshLayout, 19);
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.cl_customize, 20);
        sparseViewIds.put(cn.lanvelin.goodboys.teacher.R.id.tv_score, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These two views are kept here rather than in the base class; they come from slots 13 and 6
     * of the bindings array.
     */
    private final android.widget.TextView tvTotalScore;
    private final android.widget.FrameLayout flCheckSelectAll;

    public IssueExerciseSelectBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 22 slots: 0 to 14 for views found by their binding tags,
        // 15 to 21 from sparseViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, sparseViewIds));
    }
    private IssueExerciseSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the count of observables this binding can watch, matching local field ids 0 to
        // 12 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.norbelix.app.library.view.MyTextView) bindings[14]
            , (com.norbelix.app.library.view.MyTextView) bindings[4]
            , (com.norbelix.app.library.view.MyTextView) bindings[3]
            , (com.norbelix.app.library.view.MyTextView) bindings[5]
            , (com.norbelix.app.library.view.MyTextView) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (cn.lanvelin.goodboys.teacher.widget.EmptyRecyclerView) bindings[8]
            , (com.norbelix.app.library.view.InterceptSmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags after mapping leaves them free for other uses once the views have been
        // located.
        this.etTotalScore.setTag(null);
        this.ivBack.setTag(null);
        this.llEmptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTotalScore = (android.widget.TextView) bindings[13];
        this.tvTotalScore.setTag(null);
        this.flCheckSelectAll = (android.widget.FrameLayout) bindings[6];
        this.flCheckSelectAll.setTag(null);
        this.mtvChangeScore.setTag(null);
        this.mtvFreedomUpload.setTag(null);
        this.mtvMustUpload.setTag(null);
        this.mtvNotNeedUpload.setTag(null);
        this.mtvPublish.setTag(null);
        this.rbAllowed.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings reads every model field and writes
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether from a field change, a new model or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because every mask tested in executeBindings
                // includes 0x4000 (0x6001, 0x7000, 0x4000 and so on), so this single bit triggers
                // every read and every view write.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable; for example,
        // items is registered as 4, so a list change lands in onItemsChanged and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onCheckSelectAllChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onItem2TextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onPublishEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTotalScoreChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onItemsChanged((ObservableList<IssueExerciseSelectItemViewModel>) object, fieldId);
            case 5 :
                return onConvertingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onItem3TextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onTotalTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onItem3BgColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onTitleNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onItem1BgColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onItem2BgColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onItem1TextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckSelectAllChanged(androidx.databinding.ObservableField<java.lang.Boolean> CheckSelectAll, int fieldId) {
        // ObservableField and ObservableBoolean report set() with BR._all; returning true tells
        // the base class to schedule a rebind, while any other field id is ignored.
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem2TextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> Item2TextColor, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPublishEnableChanged(androidx.databinding.ObservableBoolean PublishEnable, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalScoreChanged(androidx.databinding.ObservableField<java.lang.String> TotalScore, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x10 makes the next pass call setAdapter again with the model's current items and
     * itemBinding.
     */
    private boolean onItemsChanged(ObservableList<IssueExerciseSelectItemViewModel> Items, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onConvertingChanged(androidx.databinding.ObservableBoolean Converting, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem3TextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> Item3TextColor, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalTextChanged(androidx.databinding.ObservableField<java.lang.String> TotalText, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem3BgColorChanged(androidx.databinding.ObservableField<java.lang.Integer> Item3BgColor, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleNameChanged(androidx.databinding.ObservableField<java.lang.String> TitleName, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem1BgColorChanged(androidx.databinding.ObservableField<java.lang.Integer> Item1BgColor, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem2BgColorChanged(androidx.databinding.ObservableField<java.lang.Integer> Item2BgColor, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem1TextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> Item1TextColor, int fieldId) {
        if (fieldId == cn.lanvelin.goodboys.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted here; any other id returns false so the caller knows
        // this binding did not take it.
        if (10 == variableId) {
            setModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseSelectViewModel Model) {
        // The field is assigned before the bit is set, so the rebind that requestRebind schedules
        // sees the new model; 0x2000 marks every model-derived value for rereading.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IssueExerciseSelectViewModel model = viewModel;
        GuardedCall onClickBack = null;
        GuardedCall onItemState1 = null;
        GuardedCall onItemState2 = null;
        GuardedCall onItemState3 = null;
        GuardedCall onChangeScore = null;
        GuardedCall onClickCheckSelectAll = null;
        GuardedCall onPublishConvert = null;
        boolean checkSelectAllGet = false;
        int item2TextColorGet = 0;
        boolean publishEnableGet = false;
        int mtvPublishBackground = 0;
        java.lang.String totalScoreGet = null;
        ObservableList items = null;
        ItemBinding itemBinding = null;
        java.lang.String mtvPublishText = null;
        int etTotalScoreVisibility = View.VISIBLE;
        int scoreViewsVisibility = View.VISIBLE;
        int item3TextColorGet = 0;
        java.lang.String totalTextGet = null;
        int item3BgColorGet = 0;
        java.lang.String titleNameGet = null;
        int item1BgColorGet = 0;
        int item2BgColorGet = 0;
        int item1TextColorGet = 0;

        // 0x7fff covers every bit from 0x1 to 0x4000, so this block is skipped only when nothing
        // is pending.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // 0x6000 is the model bit 0x2000 plus the full bit 0x4000. The click commands are
            // plain fields, not observables, so they are reread only when the model is replaced or
            // a full rebind runs.
            if ((dirtyFlags & 0x6000L) != 0) {
                    if (model != null) {
                        // read model::onClickBack
                        onClickBack = model.onClickBack;
                        onItemState3 = model.onItemState3;
                        onItemState1 = model.onItemState1;
                        onChangeScore = model.onChangeScore;
                        onItemState2 = model.onItemState2;
                        onClickCheckSelectAll = model.onClickCheckSelectAll;
                        onPublishConvert = model.onPublishConvert;
                    }
            }
            // Each block below uses that field's own bit OR 0x6000. Here 0x6001 rereads
            // checkSelectAll. updateRegistration moves the listener for id 0 to the current field,
            // or drops it when the field is null. safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<java.lang.Boolean> checkSelectAll = null;
                    if (model != null) {
                        // read model::checkSelectAll
                        checkSelectAll = model.checkSelectAll;
                    }
                    updateRegistration(0, checkSelectAll);
                    checkSelectAllGet = ViewDataBinding.safeUnbox(checkSelectAll != null ? checkSelectAll.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<java.lang.Integer> item2TextColor = null;
                    if (model != null) {
                        // read model::item2TextColor
                        item2TextColor = model.item2TextColor;
                    }
                    updateRegistration(1, item2TextColor);
                    item2TextColorGet = ViewDataBinding.safeUnbox(item2TextColor != null ? item2TextColor.get() : null);
            }
            // When publishEnable is true, the button gets color_blue_text as its background and is
            // enabled. When it is false or missing, it gets practice_color_46 and is disabled.
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableBoolean publishEnable = null;
                    if (model != null) {
                        // read model::publishEnable
                        publishEnable = model.publishEnable;
                    }
                    updateRegistration(2, publishEnable);
                    if (publishEnable != null) {
                        publishEnableGet = publishEnable.get();
                    }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(publishEnableGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // enabled and disabled colors of the publish button
                    mtvPublishBackground = getColorFromResource(mtvPublish, publishEnableGet ? R.color.color_blue_text : R.color.practice_color_46);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField<java.lang.String> totalScore = null;
                    if (model != null) {
                        // read model::totalScore
                        totalScore = model.totalScore;
                    }
                    updateRegistration(3, totalScore);
                    if (totalScore != null) {
                        totalScoreGet = totalScore.get();
                    }
            }
            // Only items is observed, under id 4; itemBinding is read alongside it, so a new
            // itemBinding reaches the adapter only through the items bit or the model and full
            // bits.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (model != null) {
                        // read model::items
                        items = model.items;
                        // read model::itemBinding
                        itemBinding = model.itemBinding;
                    }
                    updateRegistration(4, items);
            }
            // converting switches the layout between two modes. When it is true, the publish
            // button reads practice_convert, etTotalScore shows, and tvTotalScore and
            // mtvChangeScore are hidden. When it is false or null, the text is practice_publish
            // and visibility is reversed.
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableBoolean converting = null;
                    if (model != null) {
                        // read model::converting
                        converting = model.converting;
                    }
                    updateRegistration(5, converting);
                    boolean convertingGet = false;
                    if (converting != null) {
                        convertingGet = converting.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(convertingGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // The string is resolved through mtvPublish's resources, so it follows that
                    // view's current configuration.
                    if(convertingGet) {
                        mtvPublishText = mtvPublish.getResources().getString(R.string.practice_convert);
                    } else {
                        mtvPublishText = mtvPublish.getResources().getString(R.string.practice_publish);
                    }
                    etTotalScoreVisibility = convertingGet ? View.VISIBLE : View.GONE;
                    scoreViewsVisibility = convertingGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<java.lang.Integer> item3TextColor = null;
                    if (model != null) {
                        // read model::item3TextColor
                        item3TextColor = model.item3TextColor;
                    }
                    updateRegistration(6, item3TextColor);
                    item3TextColorGet = ViewDataBinding.safeUnbox(item3TextColor != null ? item3TextColor.get() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<java.lang.String> totalText = null;
                    if (model != null) {
                        // read model::totalText
                        totalText = model.totalText;
                    }
                    updateRegistration(7, totalText);
                    if (totalText != null) {
                        totalTextGet = totalText.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<java.lang.Integer> item3BgColor = null;
                    if (model != null) {
                        // read model::item3BgColor
                        item3BgColor = model.item3BgColor;
                    }
                    updateRegistration(8, item3BgColor);
                    item3BgColorGet = ViewDataBinding.safeUnbox(item3BgColor != null ? item3BgColor.get() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField<java.lang.String> titleName = null;
                    if (model != null) {
                        // read model::titleName
                        titleName = model.titleName;
                    }
                    updateRegistration(9, titleName);
                    if (titleName != null) {
                        titleNameGet = titleName.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableField<java.lang.Integer> item1BgColor = null;
                    if (model != null) {
                        // read model::item1BgColor
                        item1BgColor = model.item1BgColor;
                    }
                    updateRegistration(10, item1BgColor);
                    item1BgColorGet = ViewDataBinding.safeUnbox(item1BgColor != null ? item1BgColor.get() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableField<java.lang.Integer> item2BgColor = null;
                    if (model != null) {
                        // read model::item2BgColor
                        item2BgColor = model.item2BgColor;
                    }
                    updateRegistration(11, item2BgColor);
                    item2BgColorGet = ViewDataBinding.safeUnbox(item2BgColor != null ? item2BgColor.get() : null);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableField<java.lang.Integer> item1TextColor = null;
                    if (model != null) {
                        // read model::item1TextColor
                        item1TextColor = model.item1TextColor;
                    }
                    updateRegistration(12, item1TextColor);
                    item1TextColorGet = ViewDataBinding.safeUnbox(item1TextColor != null ? item1TextColor.get() : null);
            }
        }
        // View writes reuse the same masks as the reads above, so a view is touched only when a
        // value it depends on was just recomputed.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.etTotalScore.setVisibility(etTotalScoreVisibility);
            this.tvTotalScore.setVisibility(scoreViewsVisibility);
            this.mtvChangeScore.setVisibility(scoreViewsVisibility);
            TextViewBindingAdapter.setText(this.mtvPublish, mtvPublishText);
        }
        // A new model rewires all seven click targets at once, including ivBack for onClickBack
        // and mtvPublish for onPublishConvert.
        if ((dirtyFlags & 0x6000L) != 0) {
            ClickBindings.bindClick(this.ivBack, onClickBack, false);
            ClickBindings.bindClick(this.flCheckSelectAll, onClickCheckSelectAll, true);
            ClickBindings.bindClick(this.mtvChangeScore, onChangeScore, false);
            // Item commands and colors pair up the same way: state 1 drives mtvMustUpload, state 2
            // drives mtvFreedomUpload, and state 3 drives mtvNotNeedUpload.
            ClickBindings.bindClick(this.mtvFreedomUpload, onItemState2, false);
            ClickBindings.bindClick(this.mtvMustUpload, onItemState1, false);
            ClickBindings.bindClick(this.mtvNotNeedUpload, onItemState3, false);
            ClickBindings.bindClick(this.mtvPublish, onPublishConvert, false);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalScore, totalScoreGet);
        }
        // The color ints come from the model's observables, with 0 used when a field or its value
        // is null.
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindings.setTextBackground(this.mtvFreedomUpload, item2BgColorGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindings.setTextColor(this.mtvFreedomUpload, item2TextColorGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindings.setTextBackground(this.mtvMustUpload, item1BgColorGet);
        }
        // 0x7000 is item1TextColor's bit 0x1000 plus 0x2000 and 0x4000, following the same pattern
        // as the 0x6xxx masks.
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindings.setTextColor(this.mtvMustUpload, item1TextColorGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindings.setTextBackground(this.mtvNotNeedUpload, item3BgColorGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindings.setTextColor(this.mtvNotNeedUpload, item3TextColorGet);
        }
        // Background and enabled state change together from the single publishEnable value, so the
        // button never looks enabled while refusing clicks.
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindings.setTextBackground(this.mtvPublish, mtvPublishBackground);
            this.mtvPublish.setEnabled(publishEnableGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbAllowed, checkSelectAllGet);
        }
        // The layout manager is set only on a full rebind; replacing the model alone does not
        // reset it.
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // tvCount renders totalText as HTML rather than plain text.
            TextBindingAdapter.setHtmlText(this.tvCount, totalTextGet, 0, false);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
