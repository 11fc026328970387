/*
 * Pushes the state of a ManageClassChangeClassDetailViewModel onto a change-class detail screen.
 * The screen has an out-class and an in-class panel, a list of student labels, a status image, two
 * opinion sections and a commit button. Each observable the model exposes is registered under a
 * local field id from 0 to 10, and a change to it sets bit 1<<id in mDirtyFlags. setModel sets
 * 0x800 and invalidateAll sets 0x1000, and every block in executeBindings also tests those two
 * bits. executeBindings takes a snapshot of the flags and clears them, re-reads only the model
 * members whose masks hit, and then writes the affected views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.image.ImageBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassChangeClassDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassChangeClassDetailViewModel;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds references to the layout's views and turns model changes into view updates. The parent
 * class keeps the views other code can reach; the private fields below are views that only
 * executeBindings writes.
 */
public class ManageClassChangeDetailBinding extends ManageClassChangeClassDetailBinding {

    /**
     * The layout includes no other layouts, so there is nothing to pass for included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * expression (slots 41 to 56). Slots 0 to 40 are views with expressions, which mapBindings
     * finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The out-class panel uses tvStartClassTime, tvClassTeacherName, tvInstructorName1,
     * tvCampusName and the subject, grade and type views with no suffix. The in-class panel uses
     * the other suffixed views and tvInstructorName, so the suffix alone does not tell the side.
     */
    private final ConstraintLayout clRoot;
    private final MyTextView tvStartClassTime;
    private final TextView tvClassTeacherName;
    private final TextView tvInstructorName1;
    private final TextView tvCampusName;
    private final ConstraintLayout clClassIn;
    private final MyTextView tvSubjectName1;
    private final MyTextView tvGradeName1;
    private final MyTextView tvClassType1;
    private final MyTextView tvStartClassTime1;
    private final TextView tvClassTeacherName1;
    private final TextView tvInstructorName;
    private final TextView tvCampusName1;
    private final RecyclerView rvLabels;
    private final ImageView ivStatus;
    private final MyTextView tvCommit;
    private final ConstraintLayout clClassOut;
    private final MyTextView tvSubjectName;
    private final MyTextView tvGradeName;
    private final MyTextView tvClassType;
    /**
     * The bit layout is as follows. 0x1 through 0x400 each belong to one observable, with local id
     * n giving 1<<n. 0x800 means the model was replaced, and 0x1000 means a full refresh. The
     * starting value -1 reports pending work until the constructor's invalidateAll replaces it
     * with 0x1000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Null tells mapBindings that there are no included layouts to bind.
        sIncludes = null;

        // Views are looked up by id here and by tag for slots 0 to 40, and both routes must fill
        // the same 57-slot array that the constructor indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 41);
        // This id comes from another library's R class and not the app's, but only the slot number
        // 42 matters for the lookup.
        sViewsWithIds.put(com.lxj.xpopupext.R.id.tv_title, 42);
        sViewsWithIds.put(R.id.fl_school_tag, 43);
        sViewsWithIds.put(R.id.fl_headteacher_tag, 44);
        sViewsWithIds.put(R.id.tv_stu_name_tag, 45);
        sViewsWithIds.put(R.id.tv_class_name_1, 46);
        sViewsWithIds.put(R.id.tv_campus_name_1, 47);
        sViewsWithIds.put(R.id.tv_headteacher_tag_1, 48);
        sViewsWithIds.put(R.id.tv_subject_name_1, 49);
        sViewsWithIds.put(R.id.tv_headteacher_tag_2, 50);
        sViewsWithIds.put(R.id.tv_class_name_2, 51);
        sViewsWithIds.put(R.id.rg_opinion, 52);
        sViewsWithIds.put(R.id.r_opinion_2, 53);
        sViewsWithIds.put(R.id.r_opinion_1, 54);
        sViewsWithIds.put(R.id.tv_subject_name_2, 55);
        sViewsWithIds.put(R.id.et_suggestion, 56);
    }

    /**
     * Walks the view tree under root and fills a 57-slot array (indexes 0 to 56) with the views
     * found by tag or by the id table, then hands it to the private constructor.
     */
    public ManageClassChangeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the parent's views by slot index, so a slot number that drifts from the layout gives
     * a ClassCastException or the wrong view. The 11 is the number of observable local ids (0 to
     * 10) that the base class tracks listeners for.
     */
    private ManageClassChangeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[41]
                , (EditText) bindings[56]
                , (ImageView) bindings[1]
                , (LinearLayoutCompat) bindings[39]
                , (FlexboxLayout) bindings[43]
                , (FlexboxLayout) bindings[44]
                , (MyTextView) bindings[30]
                , (MyTextView) bindings[17]
                , (RadioButton) bindings[54]
                , (RadioButton) bindings[53]
                , (RadioGroup) bindings[52]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[32]
                , (TextView) bindings[46]
                , (TextView) bindings[35]
                , (TextView) bindings[48]
                , (TextView) bindings[55]
                , (TextView) bindings[34]
                , (TextView) bindings[47]
                , (TextView) bindings[51]
                , (TextView) bindings[36]
                , (TextView) bindings[49]
                , (TextView) bindings[37]
                , (TextView) bindings[50]
                , (TextView) bindings[11]
                , (TextView) bindings[24]
                , (TextView) bindings[31]
                , (TextView) bindings[45]
                , (TextView) bindings[15]
                , (TextView) bindings[28]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[26]
                , (TextView) bindings[42]
        );
        // Binding tags are cleared once the views are found, so the tags don't stay on the views
        // after lookup.
        this.clExaminationOpinion1.setTag(null);
        this.clExaminationOpinion2.setTag(null);
        this.ivBack.setTag(null);
        this.llBottom.setTag(null);
        // Slot 0 is the layout's root view, which needs no expression of its own beyond clearing
        // its tag.
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvStartClassTime = (MyTextView) bindings[10];
        this.tvStartClassTime.setTag(null);
        this.tvClassTeacherName = (TextView) bindings[12];
        this.tvClassTeacherName.setTag(null);
        this.tvInstructorName1 = (TextView) bindings[14];
        this.tvInstructorName1.setTag(null);
        this.tvCampusName = (TextView) bindings[16];
        this.tvCampusName.setTag(null);
        this.clClassIn = (ConstraintLayout) bindings[18];
        this.clClassIn.setTag(null);
        this.tvSubjectName1 = (MyTextView) bindings[20];
        this.tvSubjectName1.setTag(null);
        this.tvGradeName1 = (MyTextView) bindings[21];
        this.tvGradeName1.setTag(null);
        this.tvClassType1 = (MyTextView) bindings[22];
        this.tvClassType1.setTag(null);
        this.tvStartClassTime1 = (MyTextView) bindings[23];
        this.tvStartClassTime1.setTag(null);
        this.tvClassTeacherName1 = (TextView) bindings[25];
        this.tvClassTeacherName1.setTag(null);
        this.tvInstructorName = (TextView) bindings[27];
        this.tvInstructorName.setTag(null);
        this.tvCampusName1 = (TextView) bindings[29];
        this.tvCampusName1.setTag(null);
        this.rvLabels = (RecyclerView) bindings[3];
        this.rvLabels.setTag(null);
        this.ivStatus = (ImageView) bindings[4];
        this.ivStatus.setTag(null);
        this.tvCommit = (MyTextView) bindings[40];
        this.tvCommit.setTag(null);
        this.clClassOut = (ConstraintLayout) bindings[5];
        this.clClassOut.setTag(null);
        this.tvSubjectName = (MyTextView) bindings[7];
        this.tvSubjectName.setTag(null);
        this.tvGradeName = (MyTextView) bindings[8];
        this.tvGradeName.setTag(null);
        this.tvClassType = (MyTextView) bindings[9];
        this.tvClassType.setTag(null);
        this.mtvLabelIn.setTag(null);
        this.mtvLabelOut.setTag(null);
        this.tvClassName1.setTag(null);
        this.tvClassName2.setTag(null);
        this.tvCommitTime.setTag(null);
        this.tvExaminationExplain.setTag(null);
        this.tvExaminationOpinion1.setTag(null);
        this.tvExaminationPerson.setTag(null);
        this.tvExaminationTime.setTag(null);
        this.tvHeadTeacherTag1.setTag(null);
        this.tvHeadTeacherTag2.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSchoolTag1.setTag(null);
        this.tvSchoolTag2.setTag(null);
        this.tvStuNameTag.setTag(null);
        this.tvTeacherTag1.setTag(null);
        this.tvTeacherTag2.setTag(null);
        // Links this binding to the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the first pass may touch any
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStuNameTagChange((ObservableField<String>) object, fieldId);
            case 1:
                return onStatusVisibleChange((ObservableBoolean) object, fieldId);
            case 2:
                return onOpinionVisible2Change((ObservableBoolean) object, fieldId);
            case 3:
                return onClassOutVisibleChange((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeClassTypeChange((ObservableField<Integer>) object, fieldId);
            case 5:
                return onStatusImgChange((ObservableInt) object, fieldId);
            case 6:
                return onOpinionVisible1Change((ObservableBoolean) object, fieldId);
            case 7:
                return onItemsChange((ObservableList<ChangeClassStudentViewModel>) object, fieldId);
            case 8:
                return onClassInVisibleChange((ObservableBoolean) object, fieldId);
            case 9:
                return onCommitEnableChange((ObservableBoolean) object, fieldId);
            case 10:
                return onDetailBeanChange((ObservableField<ManageClassChangeClassDetailBean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 stands for the whole observable changing, and only that marks bit 0x1;
     * notifications for any other property id are ignored and return false.
     */
    private boolean onStuNameTagChange(ObservableField<String> stuNameTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 maps to 0x2, which executeBindings turns into the visibility of ivStatus.
     */
    private boolean onStatusVisibleChange(ObservableBoolean statusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 maps to 0x4, which drives both clExaminationOpinion2 and llBottom.
     */
    private boolean onOpinionVisible2Change(ObservableBoolean opinionVisible2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onClassOutVisibleChange(ObservableBoolean classOutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 maps to 0x10. A new value re-runs the label lookup for mtvLabelOut.
     */
    private boolean onChangeClassTypeChange(ObservableField<Integer> changeClassType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusImgChange(ObservableInt statusImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onOpinionVisible1Change(ObservableBoolean opinionVisible1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * A list notification with fieldId 0 sets 0x80, which hands the list and its item binding to
     * the RecyclerView again.
     */
    private boolean onItemsChange(ObservableList<ChangeClassStudentViewModel> items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onClassInVisibleChange(ObservableBoolean classInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 maps to 0x200. The enabled state, text colour and background of tvCommit are all
     * recomputed together.
     */
    private boolean onCommitEnableChange(ObservableBoolean commitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 maps to 0x400, and every detail-bean text view is rewritten from the new bean.
     */
    private boolean onDetailBeanChange(ObservableField<ManageClassChangeClassDetailBean> detailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((ManageClassChangeClassDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the flag is raised, so the pass that 0x800 triggers reads the new
     * model. A null model is accepted: every read below then falls back to null, false or 0, which
     * empties texts and hides the toggled views.
     */
    public void setModel(ManageClassChangeClassDetailViewModel Model) {
        mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x800;
        }
        // Tells listeners on this binding that property 10 changed, separately from the rebind
        // request.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stuNameTagGet = null;
        String classTeacherName1 = null;
        String startClassTime1 = null;
        String classType1 = null;
        String gradeName1 = null;
        String startClassTime = null;
        String classTeacherName = null;
        String instructorName1 = null;
        GuardedCall onClickBack = null;
        GuardedCall onCommitClick = null;
        String campusName = null;
        String subjectName1 = null;
        boolean commitEnableGet = false;
        int commitTvColor = 0;
        int commitTvBack = 0;
        ObservableField<String> model_stuNameTag = null;
        ObservableBoolean model_statusVisible = null;
        int statusVisibility = View.VISIBLE;
        ObservableBoolean model_opinionVisible2 = null;
        int opinionVisibility2 = View.VISIBLE;
        ObservableBoolean model_classOutVisible = null;
        int classOutVisibility = View.VISIBLE;
        ObservableField<Integer> model_changeClassType = null;
        String changeClassTypeLabel = null;
        ObservableInt model_statusImg = null;
        int statusImg = 0;
        ObservableBoolean model_opinionVisible1 = null;
        int opinionVisibility1 = View.VISIBLE;
        ItemBinding<ChangeClassStudentViewModel> model_itemBinding = null;
        ObservableList<ChangeClassStudentViewModel> model_items = null;
        ObservableBoolean model_classInVisible = null;
        int classInVisibility = View.VISIBLE;
        ObservableBoolean model_commitEnable = null;
        ObservableField<ManageClassChangeClassDetailBean> model_detailBean = null;
        int opinion = 0;
        String detailBeanCreatorTimeString = null;
        ManageClassChangeClassDetailBean.ClassDetailBean detailBeanInClass = null;
        String campusName1 = null;
        String className1 = null;
        ManageClassChangeClassDetailBean.ClassDetailBean detailBeanOutClass = null;
        String instructorName = null;
        String subjectName = null;
        String gradeName = null;
        String classType = null;
        String className = null;
        String detailBeanRemarkString = null;
        String detailBeanLastOperatorString = null;
        String detailBeanLastOperatorTimeString = null;
        String detailBeanInstructionString = null;
        String opinion1Tv = null;
        int commit_ = 0;

        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setModel cannot mix two models within one pass.
        ManageClassChangeClassDetailViewModel Model = mModel;
        // 0x1fff covers all 13 input bits: 11 observables plus 0x800 and 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block below runs for its own bit or for 0x800 or 0x1000. updateRegistration is
            // called even with a null model, which drops the listener on the previous model's
            // observable and attaches one to the new one.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (Model != null) {
                    model_stuNameTag = Model.stuNameTag;
                }
                updateRegistration(0, model_stuNameTag);
                if (model_stuNameTag != null) {
                    stuNameTagGet = model_stuNameTag.get();
                }
            }
            // itemBinding is not observable. It is refreshed only when items change or the model
            // is replaced, and always in the same pass as the list, so the adapter never gets one
            // without the other.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (Model != null) {
                    model_itemBinding = Model.itemBinding;
                    model_items = Model.items;
                }
                updateRegistration(7, model_items);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (Model != null) {
                    model_statusVisible = Model.statusVisible;
                }
                updateRegistration(1, model_statusVisible);
                boolean statusVisibleGet = false;
                if (model_statusVisible != null) {
                    statusVisibleGet = model_statusVisible.get();
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (statusVisibleGet) {
                        dirtyFlags |= 0x400000;
                    }
                    else {
                        dirtyFlags |= 0x200000;
                    }
                }
                // A false or missing value gives GONE rather than INVISIBLE, so the image takes no
                // space.
                statusVisibility = statusVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (Model != null) {
                    model_opinionVisible2 = Model.opinionVisible2;
                }
                updateRegistration(2, model_opinionVisible2);
                boolean opinionVisible2Get = false;
                if (model_opinionVisible2 != null) {
                    opinionVisible2Get = model_opinionVisible2.get();
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (opinionVisible2Get) {
                        dirtyFlags |= 0x4000000;
                    }
                    else {
                        dirtyFlags |= 0x2000000;
                    }
                }
                opinionVisibility2 = opinionVisible2Get ? View.VISIBLE : View.GONE;
            }
            // The click handlers are plain fields with no listener of their own, so a new handler
            // on an unchanged model only takes effect after setModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (Model != null) {
                    onClickBack = Model.onClickBack;
                    onCommitClick = Model.onCommitClick;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (Model != null) {
                    model_classOutVisible = Model.classOutVisible;
                }
                updateRegistration(3, model_classOutVisible);
                boolean classOutVisibleGet = false;
                if (model_classOutVisible != null) {
                    classOutVisibleGet = model_classOutVisible.get();
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (classOutVisibleGet) {
                        dirtyFlags |= 0x1000000;
                    }
                    else {
                        dirtyFlags |= 0x800000;
                    }
                }
                // For example, if classOutVisible holds false, clClassOut becomes GONE; if the
                // model is null, the default false also gives GONE.
                classOutVisibility = classOutVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (Model != null) {
                    model_changeClassType = Model.changeClassType;
                }
                updateRegistration(4, model_changeClassType);

                // safeUnbox turns a null Integer into 0. So a missing observable, or one holding
                // null, asks getChangeClassTypeLabel for type 0.
                changeClassTypeLabel = AppTexts.getChangeClassTypeLabel(ViewDataBinding.safeUnbox(
                        model_changeClassType != null ? model_changeClassType.get() : null));
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (Model != null) {
                    model_statusImg = Model.statusImg;
                }
                // Without a model or an observable, statusImg stays 0, and that 0 is still passed
                // to setImageResource.
                updateRegistration(5, model_statusImg);
                if (model_statusImg != null) {
                    statusImg = model_statusImg.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (Model != null) {
                    model_opinionVisible1 = Model.opinionVisible1;
                }
                updateRegistration(6, model_opinionVisible1);
                boolean opinionVisible1Get = false;
                if (model_opinionVisible1 != null) {
                    opinionVisible1Get = model_opinionVisible1.get();
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (opinionVisible1Get) {
                        dirtyFlags |= 0x10000;
                    }
                    else {
                        dirtyFlags |= 0x8000;
                    }
                }
                // The same true-to-VISIBLE, otherwise-GONE rule as the other toggles, applied to
                // clExaminationOpinion1.
                opinionVisibility1 = opinionVisible1Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (Model != null) {
                    model_classInVisible = Model.classInVisible;
                }
                updateRegistration(8, model_classInVisible);
                boolean classInVisibleGet = false;
                if (model_classInVisible != null) {
                    classInVisibleGet = model_classInVisible.get();
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (classInVisibleGet) {
                        dirtyFlags |= 0x100000;
                    }
                    else {
                        dirtyFlags |= 0x80000;
                    }
                }
                classInVisibility = classInVisibleGet ? View.VISIBLE : View.GONE;
            }
            // With commitEnable true, tvCommit gets white text on color_blue_text and is
            // clickable. With false or missing, it gets the finished colour on manage_color_ac and
            // is disabled.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (Model != null) {
                    model_commitEnable = Model.commitEnable;
                }
                updateRegistration(9, model_commitEnable);
                if (model_commitEnable != null) {
                    commitEnableGet = model_commitEnable.get();
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (commitEnableGet) {
                        dirtyFlags |= 0x40000;
                        dirtyFlags |= 0x40000000;
                    }
                    else {
                        dirtyFlags |= 0x20000;
                        dirtyFlags |= 0x20000000;
                    }
                }

                commitTvColor = ViewDataBinding.getColorFromResource(tvCommit, commitEnableGet
                        ? R.color.white
                        : R.color.finished);
                commitTvBack = commitEnableGet
                        ? ViewDataBinding.getColorFromResource(tvCommit, R.color.color_blue_text)
                        : ViewDataBinding.getColorFromResource(tvCommit, R.color.manage_color_ac);
            }
            // This block also handles missing data. A null bean leaves every string null and
            // opinion at 0. A null inClass or outClass leaves only that panel's strings null.
            // Setting a null text then clears the view rather than keeping old text.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (Model != null) {
                    model_detailBean = Model.detailBean;
                }
                updateRegistration(10, model_detailBean);
                ManageClassChangeClassDetailBean detailBeanGet = null;
                if (model_detailBean != null) {
                    detailBeanGet = model_detailBean.get();
                }


                if (detailBeanGet != null) {
                    detailBeanLastOperatorString = detailBeanGet.lastOperator;
                    detailBeanInstructionString = detailBeanGet.instruction;
                    detailBeanInClass = detailBeanGet.inClass;
                    opinion = detailBeanGet.opinion;
                    detailBeanRemarkString = detailBeanGet.remark;
                    detailBeanLastOperatorTimeString = detailBeanGet.lastOperatorTime;
                    detailBeanCreatorTimeString = detailBeanGet.creatorTime;
                    detailBeanOutClass = detailBeanGet.outClass;
                }


                // These in-class values go to the suffixed views and tvInstructorName;
                // tvClassName2 gets this className.
                if (detailBeanInClass != null) {
                    instructorName = detailBeanInClass.instructorName;
                    campusName1 = detailBeanInClass.campusName;
                    className1 = detailBeanInClass.className;
                    classTeacherName1 = detailBeanInClass.classTeacherName;
                    gradeName1 = detailBeanInClass.gradeName;
                    startClassTime1 = detailBeanInClass.startClassTime;
                    subjectName1 = detailBeanInClass.subjectName;
                    classType1 = detailBeanInClass.classType;
                }


                // Only an opinion of exactly 2 takes the first branch. Any other value, including
                // 0 from a missing bean, takes the second.
                boolean opinionEqual2 = opinion == 2;

                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (opinionEqual2) {
                        dirtyFlags |= 0x4000;
                        dirtyFlags |= 0x10000000;
                    }
                    else {
                        dirtyFlags |= 0x2000;
                        dirtyFlags |= 0x8000000;
                    }
                }


                // These out-class values go to the unsuffixed views, tvInstructorName1 and
                // tvClassName1.
                if (detailBeanOutClass != null) {
                    campusName = detailBeanOutClass.campusName;
                    subjectName = detailBeanOutClass.subjectName;
                    classTeacherName = detailBeanOutClass.classTeacherName;
                    classType = detailBeanOutClass.classType;
                    startClassTime = detailBeanOutClass.startClassTime;
                    instructorName1 = detailBeanOutClass.instructorName;
                    gradeName = detailBeanOutClass.gradeName;
                    className = detailBeanOutClass.className;
                }


                // With opinion 2 the text is manage_string_17e; with any other value it is
                // manage_string_181. Both strings are read from the resources of the view itself.
                String tvExaminationOpinion1Text = opinionEqual2
                        ? tvExaminationOpinion1.getResources().getString(R.string.manage_string_17e)
                        : tvExaminationOpinion1.getResources().getString(R.string.manage_string_181);

                // The colour follows the same test: opinion 2 gives the cancelled colour, anything
                // else gives the doing colour. It is applied together with the text.
                commit_ = opinionEqual2
                        ? ViewDataBinding.getColorFromResource(tvExaminationOpinion1, R.color.cancelled)
                        : ViewDataBinding.getColorFromResource(tvExaminationOpinion1, R.color.doing);
                opinion1Tv = tvExaminationOpinion1Text;
            }
        }
        // The apply phase starts here. Each block repeats the mask of the compute block that
        // filled its locals, so a view is only written when its inputs were actually re-read.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.clExaminationOpinion1.setVisibility(opinionVisibility1);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.clExaminationOpinion2.setVisibility(opinionVisibility2);
            // llBottom shares the visibility of the second opinion section, so both show or hide
            // together.
            this.llBottom.setVisibility(opinionVisibility2);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Both handlers are null when the model is null; they are rebound only on model
            // replacement or a full refresh.
            ClickBindings.bindClick(ivBack, onClickBack, false);
            ClickBindings.bindClick(tvCommit, onCommitClick, false);
        }
        // Every text that comes from the detail bean is rewritten together, because one bean
        // change can affect all of them.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartClassTime, startClassTime);
            TextViewBindingAdapter.setText(this.tvClassTeacherName, classTeacherName);
            TextViewBindingAdapter.setText(this.tvInstructorName1, instructorName1);
            TextViewBindingAdapter.setText(this.tvCampusName, campusName);
            TextViewBindingAdapter.setText(this.tvSubjectName1, subjectName1);
            TextViewBindingAdapter.setText(this.tvGradeName1, gradeName1);
            TextViewBindingAdapter.setText(this.tvClassType1, classType1);
            TextViewBindingAdapter.setText(this.tvStartClassTime1, startClassTime1);
            TextViewBindingAdapter.setText(this.tvClassTeacherName1, classTeacherName1);
            TextViewBindingAdapter.setText(this.tvInstructorName, instructorName);
            TextViewBindingAdapter.setText(this.tvCampusName1, campusName1);
            TextViewBindingAdapter.setText(this.tvSubjectName, subjectName);
            TextViewBindingAdapter.setText(this.tvGradeName, gradeName);
            TextViewBindingAdapter.setText(this.tvClassType, classType);
            TextViewBindingAdapter.setText(this.tvClassName1, className);
            TextViewBindingAdapter.setText(this.tvClassName2, className1);
            TextViewBindingAdapter.setText(this.tvCommitTime, detailBeanCreatorTimeString);
            TextViewBindingAdapter.setText(this.tvExaminationExplain, detailBeanInstructionString);
            TextViewBindingAdapter.setText(this.tvExaminationOpinion1, opinion1Tv);
            // The colour is set right after the text, from the same opinion test, so text and
            // colour always agree.
            this.tvExaminationOpinion1.setTextColor(commit_);
            TextViewBindingAdapter.setText(this.tvExaminationPerson, detailBeanLastOperatorString);
            TextViewBindingAdapter.setText(this.tvExaminationTime, detailBeanLastOperatorTimeString);
            TextViewBindingAdapter.setText(this.tvRemark, detailBeanRemarkString);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // clClassIn is the in-class panel; its visibility comes only from classInVisible,
            // separate from the texts inside it.
            this.clClassIn.setVisibility(classInVisibility);
        }
        // 0x1000 is only set by invalidateAll: fixed labels and the layout manager
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs before the adapter block in the same first pass, so the RecyclerView has its
            // 4-column grid before any items arrive.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvLabels, LayoutManagers.grid(4));

            // These fixed labels depend on no model value, so only the full-refresh bit writes
            // them.
            TextViewBindingAdapter.setText(this.mtvLabelIn, AppTexts.getClassInLabel());
            TextViewBindingAdapter.setText(this.tvHeadTeacherTag1, AppTexts.getHeadTeacherTag());
            TextViewBindingAdapter.setText(this.tvHeadTeacherTag2, AppTexts.getHeadTeacherTag());
            TextViewBindingAdapter.setText(this.tvSchoolTag1, AppTexts.getSchoolTag());
            TextViewBindingAdapter.setText(this.tvSchoolTag2, AppTexts.getSchoolTag());
            TextViewBindingAdapter.setText(this.tvTeacherTag1, AppTexts.getTeacherTag());
            TextViewBindingAdapter.setText(this.tvTeacherTag2, AppTexts.getTeacherTag());
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The three trailing nulls pass no extra adapter options. A null model passes null for
            // both the item binding and the list.
            BindingRecyclerViewAdapters.setAdapter(this.rvLabels, model_itemBinding, model_items, null, null, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The image and its visibility have separate bits, so a new image does not change
            // whether it shows, and the reverse.
            ImageBindingAdapter.setImageResource(this.ivStatus, statusImg);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.ivStatus.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Background, enabled state and text colour all come from the same commitEnable value
            // and change together.
            TextViewBindings.setTextBackground(this.tvCommit, commitTvBack);
            this.tvCommit.setEnabled(commitEnableGet);
            this.tvCommit.setTextColor(commitTvColor);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.clClassOut.setVisibility(classOutVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // mtvLabelOut follows the change type, while mtvLabelIn keeps the fixed label set
            // during a full refresh.
            TextViewBindingAdapter.setText(this.mtvLabelOut, changeClassTypeLabel);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Bit 0x1 only touches this single text view, so a name-tag change costs one setText.
            TextViewBindingAdapter.setText(this.tvStuNameTag, stuNameTagGet);
        }
    }
}
