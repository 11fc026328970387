/*
 * Binds one teaching programme row to a TeachingProgrammeItemViewModel, with a HomeWidgetAdapter
 * used as the adapter for its nested list. Eight observables (slots 0 to 7) drive the texts, the
 * arrow rotation, the visibility of the second section and its line, the nested RecyclerView of
 * TeachingProgrammeItemViewModel2 items and the commit button's colour. Bit 0x100 marks a new
 * handler, 0x200 a new view model and 0x400 a full invalidation. Bits 0x800 to 0x4000 are set only
 * in executeBindings' local copy, to record which status branch was taken when choosing the commit
 * colour. Setters and field callbacks mark bits, and requestRebind leads to executeBindings, which
 * applies only the matching groups.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeWidgetAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel2;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.view.MyLinearLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ProgrammeItemBinding extends AbstractProgrammeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The end-time tag view is found by id into slot 10 and handed to the superclass as its
        // third TextView.
        sViewsWithIds.put(R.id.tv_programme_endtime_tag, 10);
    }

    // views
    @NonNull
    private final MyLinearLayout llRoot;
    @NonNull
    private final MyLinearLayout llItem2;
    @NonNull
    private final TextView tvEndTime;
    @NonNull
    private final ImageView ivArrow;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public ProgrammeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10: slot 0 is llRoot, and the id-mapped tag view fills the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProgrammeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, 0 to 7, as listed in onFieldChange.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        // These four views are kept here as private fields; the rest are passed to the superclass
        // above.
        this.llRoot = (MyLinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvEndTime = (TextView) bindings[4];
        this.tvEndTime.setTag(null);
        this.ivArrow = (ImageView) bindings[6];
        this.ivArrow.setTag(null);
        this.llItem2 = (MyLinearLayout) bindings[8];
        this.llItem2.setTag(null);
        this.recyclerView.setTag(null);
        this.tvProgrammeCommit.setTag(null);
        this.tvProgrammeGradecount.setTag(null);
        this.tvProgrammeTitle.setTag(null);
        this.tvProgrammeTitleTag.setTag(null);
        this.viLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x400. Three steps are gated on 0x400
                // alone: the layout manager, the selected title and the title tag text.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 sets the handler and id 10 the view model; any other id returns false.
            if (1 == variableId) {
                setProgrammeHandler((HomeWidgetAdapter) variable);
            }
            else if (10 == variableId) {
                setProgrammeViewModel((TeachingProgrammeItemViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgrammeViewModel(@Nullable TeachingProgrammeItemViewModel ProgrammeViewModel) {
        this.mViewModel = ProgrammeViewModel;
        synchronized(this) {
            // 0x200 is in every mask except 0x400, so a new view model refreshes all values but
            // leaves the layout manager, selected state and title tag as they were.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setProgrammeHandler(@Nullable HomeWidgetAdapter ProgrammeHandler) {
        this.mAdapterViewModel = ProgrammeHandler;
        synchronized(this) {
            // 0x100 appears only in mask 0x710, so a new handler only causes setAdapter to be
            // called again with it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 programmeStatus, 1 gradeName, 2 arrowRotation, 3 item2Visible, 4 items12, 5
        // commitText, 6 endTime, 7 gradeCount.
        switch (localFieldId) {
            case 0 :
                return onChangeProgrammeStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeGradeName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeArrowRotation((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItem2Visible((ObservableInt) object, fieldId);
            case 4 :
                return onChangeItems((ObservableList<TeachingProgrammeItemViewModel2>) object, fieldId);
            case 5 :
                return onChangeCommitText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEndTime((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGradeCount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgrammeStatus(ObservableInt ProgrammeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeName(ObservableField<java.lang.String> GradeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArrowRotation(ObservableInt ArrowRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2Visible(ObservableInt Item2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<TeachingProgrammeItemViewModel2> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommitText(ObservableField<java.lang.String> CommitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndTime(ObservableField<java.lang.String> EndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeCount(ObservableField<java.lang.String> GradeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy can gain branch bits 0x800 to 0x4000 below; none of these is ever written
        // back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int programmeStatusGetValue = 0;
        boolean programmeStatusIsStatusThree = false;
        boolean programmeStatusIsStatusTwo = false;
        java.lang.String gradeNameGet = null;
        int item2VisibleGet = 0;
        ObservableInt programmeStatus = null;
        ItemBinding ItemItemBinding = null;
        ObservableList<TeachingProgrammeItemViewModel2> ItemItems = null;
        java.lang.String commitTextGet = null;
        GuardedCall itemClick = null;
        java.lang.String endTimeGet = null;
        Drawable programmeBg = null;
        java.lang.String gradeCountGet = null;
        int arrowRotationGet = 0;
        TeachingProgrammeItemViewModel programmeViewModel = mViewModel;
        HomeWidgetAdapter programmeHandler = mAdapterViewModel;
        ObservableField<java.lang.String> gradeName = null;
        GuardedCall commitClick = null;
        ObservableInt arrowRotation = null;
        ObservableInt item2Visible = null;
        ObservableField<java.lang.String> commitText = null;
        ObservableField<java.lang.String> endTime = null;
        ObservableField<java.lang.String> gradeCount = null;
        int colorCode = 0;
        int commitTextColor = 0;

        // 0x601 is status 0x1 with the view model and invalidateAll bits. A missing view model or
        // observable leaves the status at 0.
        if ((dirtyFlags & 0x601L) != 0) {

                if (programmeViewModel != null) {
                    // read programmeViewModel.programmeStatus
                    programmeStatus = programmeViewModel.programmeStatus;
                }
                updateRegistration(0, programmeStatus);


                if (programmeStatus != null) {
                    // read programmeViewModel.programmeStatus.get()
                    programmeStatusGetValue = programmeStatus.get();
                }


                // Records the branch: status 3 sets 0x1000, and any other value sets 0x800, which
                // later enables the status-2 colour check. For example, status 0 sets 0x800.
                programmeStatusIsStatusThree = (programmeStatusGetValue) == (3);
            if((dirtyFlags & 0x601L) != 0) {
                if(programmeStatusIsStatusThree) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
            // Each following block follows the same pattern: its own field bit plus 0x600, then a
            // null-checked read and a listener registration.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (programmeViewModel != null) {
                        // read programmeViewModel.gradeName
                        gradeName = programmeViewModel.gradeName;
                    }
                    updateRegistration(1, gradeName);


                    if (gradeName != null) {
                        // read programmeViewModel.gradeName.get()
                        gradeNameGet = gradeName.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (programmeViewModel != null) {
                        // read programmeViewModel.arrowRotation
                        arrowRotation = programmeViewModel.arrowRotation;
                    }
                    updateRegistration(2, arrowRotation);


                    if (arrowRotation != null) {
                        // read programmeViewModel.arrowRotation.get()
                        arrowRotationGet = arrowRotation.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (programmeViewModel != null) {
                        // read programmeViewModel.item2Visible
                        item2Visible = programmeViewModel.item2Visible;
                    }
                    updateRegistration(3, item2Visible);


                    if (item2Visible != null) {
                        // read programmeViewModel.item2Visible.get()
                        item2VisibleGet = item2Visible.get();
                    }
            }
            // 0x710 adds the handler bit 0x100 because the handler is also an argument to
            // setAdapter.
            if ((dirtyFlags & 0x710L) != 0) {

                    if (programmeViewModel != null) {
                        // read programmeViewModel.itemBinding12
                        ItemItemBinding = programmeViewModel.itemBinding12;
                        // read programmeViewModel.items12
                        ItemItems = programmeViewModel.items12;
                    }
                    // Only the list is watched; itemBinding12 is a plain field.
                    updateRegistration(4, ItemItems);

            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (programmeViewModel != null) {
                        // read programmeViewModel.commitText
                        commitText = programmeViewModel.commitText;
                    }
                    updateRegistration(5, commitText);


                    if (commitText != null) {
                        // read programmeViewModel.commitText.get()
                        commitTextGet = commitText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (programmeViewModel != null) {
                        // read programmeViewModel.endTime
                        endTime = programmeViewModel.endTime;
                    }
                    updateRegistration(6, endTime);


                    if (endTime != null) {
                        // read programmeViewModel.endTime.get()
                        endTimeGet = endTime.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (programmeViewModel != null) {
                        // read programmeViewModel.gradeCount
                        gradeCount = programmeViewModel.gradeCount;
                    }
                    updateRegistration(7, gradeCount);


                    if (gradeCount != null) {
                        // read programmeViewModel.gradeCount.get()
                        gradeCountGet = gradeCount.get();
                    }
            }
            // itemClick, commitClick and programmeBg are plain fields, so only a new view model or
            // invalidateAll picks up new values.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (programmeViewModel != null) {
                        // read programmeViewModel.itemClick
                        itemClick = programmeViewModel.itemClick;
                        // read programmeViewModel.commitClick
                        commitClick = programmeViewModel.commitClick;
                        // read programmeViewModel.programmeBg
                        programmeBg = programmeViewModel.programmeBg;
                    }
            }

        // commit text colour: one colour for status 3, otherwise depends on whether status is 2
        if ((dirtyFlags & 0x800L) != 0) {

                // Reached only when the status is not 3. Status 2 gives color_blue_text, and any
                // other value, such as 0 or 1, gives white.
                programmeStatusIsStatusTwo = (programmeStatusGetValue) == (2);
            if((dirtyFlags & 0x800L) != 0) {
                if(programmeStatusIsStatusTwo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            if (programmeStatusIsStatusTwo) {
                    colorCode = getColorFromResource(tvProgrammeCommit, R.color.color_blue_text);
            }
            else {
                    colorCode = getColorFromResource(tvProgrammeCommit, R.color.white);
            }
        }
        // Status 3 uses manage_color_b8 and ignores colorCode, which stays 0. For status 2,
        // colorCode is blue and becomes the text colour.
        if ((dirtyFlags & 0x601L) != 0) {

            if (programmeStatusIsStatusThree) {
                    commitTextColor = getColorFromResource(tvProgrammeCommit, R.color.manage_color_b8);
            }
            else {
                    commitTextColor = colorCode;
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // safeUnbox(Boolean.TRUE) yields true, so the row's click binding gets true while the
            // commit button's gets false.
            ClickBindings.bindClick(this.llRoot, itemClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapter.setBackground(this.tvProgrammeCommit, programmeBg);
            ClickBindings.bindClick(this.tvProgrammeCommit, commitClick, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.tvEndTime, endTimeGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Rotation is applied only when the build SDK is 11 or higher, where View.setRotation
            // exists; the int is widened to the float it takes.
            if(getBuildSdkInt()>=11) {
                this.ivArrow.setRotation(arrowRotationGet);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The int is used directly as a View visibility constant, and the default 0 is
            // View.VISIBLE. The second section and the divider always share one state.
            this.llItem2.setVisibility(item2VisibleGet);
            this.viLine.setVisibility(item2VisibleGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // These three run only on 0x400, so the title's selected state and tag text are set
            // once per full invalidation.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            TextViewBindings.applySelected(this.tvProgrammeTitle, ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextViewBindingAdapter.setText(this.tvProgrammeTitleTag, AppTexts.getTitleTag());
        }
        if ((dirtyFlags & 0x710L) != 0) {

            // programmeHandler goes in the adapter position, so replacing it (0x100) re-runs this
            // call.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemItemBinding, ItemItems, programmeHandler, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.tvProgrammeCommit, commitTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Uses the same 0x601 mask under which commitTextColor was computed, so the colour
            // applied is never a leftover default.
            this.tvProgrammeCommit.setTextColor(commitTextColor);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // gradeCount is rendered through setHtmlText rather than plain setText.
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(tvProgrammeGradecount, gradeCountGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // A null gradeNameGet, for example with no view model, is passed straight to setText.
            TextViewBindingAdapter.setText(this.tvProgrammeTitle, gradeNameGet);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programmeViewModel.programmeStatus
        flag 1 (0x2L): programmeViewModel.gradeName
        flag 2 (0x4L): programmeViewModel.arrowRotation
        flag 3 (0x8L): programmeViewModel.item2Visible
        flag 4 (0x10L): programmeViewModel.items12
        flag 5 (0x20L): programmeViewModel.commitText
        flag 6 (0x40L): programmeViewModel.endTime
        flag 7 (0x80L): programmeViewModel.gradeCount
        flag 8 (0x100L): programmeHandler
        flag 9 (0x200L): programmeViewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): programmeStatus.get() != 3
        flag 12 (0x1000L): programmeStatus.get() == 3
        flag 13 (0x2000L): programmeStatus.get() != 2
        flag 14 (0x4000L): programmeStatus.get() == 2
    flag mapping end*/
}
