/*
 * Binds a classroom settings screen to a ClassRoomSetViewModel: back and OK clicks, a checkbox,
 * two radio-button pairs, an online-only section and two recycler lists. Six observable view-model
 * fields are registered under local ids 0 to 5, and each change ORs its bit into dirtyFlags.
 * executeBindings then reads only the fields whose bits are set, or all of them when the
 * view-model bit 0x40 or the full-refresh bit 0x80 is present. Values flow only from the view
 * model into the views; the second button of each radio pair gets the negation of the first. The
 * fixed texts from AppTexts are written only on a full refresh.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomSetViewModel;

public class ClassRoomSetBinding2 extends ClassRoomSetBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding expressions are mapped to slots 14 to 18 so they can still be reached
     * through the bindings array.
     */
    private static final SparseIntArray viewsWithIds;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final RecyclerView recyclerView1;
    private final RecyclerView recyclerView2;
    private final LinearLayoutCompat onlineLayout;
    private final TextView tvFirstTitle;
    private final TextView tvSecondTitle;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_tip1, 14);
        viewsWithIds.put(R.id.ll_toggle_first, 15);
        viewsWithIds.put(R.id.ll_toggle_second, 16);
        viewsWithIds.put(R.id.rg_toggle_first, 17);
        viewsWithIds.put(R.id.rg_toggle_second, 18);
    }


    public ClassRoomSetBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots, indexes 0 to 18, are read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }


    private ClassRoomSetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed fields, matching the cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.CheckBox) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (com.norbelix.app.library.view.MyTextView) bindings[3]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[17]
                , (android.widget.RadioGroup) bindings[18]
                , (android.widget.TextView) bindings[2]
        );
        this.cbNotAuto.setTag(null);
        this.ivBack.setTag(null);
        // The root, both recycler views, onlineLayout and the two section titles are not passed to
        // the superclass constructor, so this class holds them in its own final fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView1 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.recyclerView1.setTag(null);
        this.recyclerView2 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.recyclerView2.setTag(null);
        this.onlineLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.onlineLayout.setTag(null);
        this.tvFirstTitle = (android.widget.TextView) bindings[6];
        this.tvFirstTitle.setTag(null);
        this.tvSecondTitle = (android.widget.TextView) bindings[7];
        this.tvSecondTitle.setTag(null);
        this.mtvOk.setTag(null);
        this.rbAllowed.setTag(null);
        this.rbNotAllowed.setTag(null);
        this.rbNoticeAuto.setTag(null);
        this.rbNoticeManual.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x80 is part of every mask in executeBindings (0xff, 0xc0, 0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0, 0x80), so this single bit refreshes every view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * A fieldId of 0 is the whole-object change id and sets bit 0x1; any other id returns false
     * and leaves the flags untouched.
     */
    private boolean onChangeOnline(androidx.databinding.ObservableBoolean Online, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultOpen(androidx.databinding.ObservableField<java.lang.Boolean> DefaultOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems2(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomActionItemViewModel> Items2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoNotice(androidx.databinding.ObservableField<java.lang.Boolean> AutoNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems1(androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomTeacherItemViewModel> Items1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerAnalysis(androidx.databinding.ObservableField<java.lang.Boolean> AnswerAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the index used with updateRegistration in executeBindings: 0 online, 1
        // defaultOpen, 2 items2, 3 autoNotice, 4 items1, 5 answerAnalysis.
        switch (localFieldId) {
            case 0 :
                return onChangeOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDefaultOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItems2((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomActionItemViewModel>) object, fieldId);
            case 3 :
                return onChangeAutoNotice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItems1((androidx.databinding.ObservableList<cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomTeacherItemViewModel>) object, fieldId);
            case 5 :
                return onChangeAnswerAnalysis((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is used by this layout; any other id is reported as not set.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassRoomSetViewModel ViewModel) {
        // Bit 0x40 is part of every view-model mask, so a new view model, or null, re-reads all
        // six fields and moves their observers over.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under the lock keeps changes that arrive during this
        // pass; they set new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClassRoomSetViewModel currentViewModel = this.viewModel;
        boolean currentOnline = false;
        boolean currentDefaultOpen = false;
        androidx.databinding.ObservableList currentItems2 = null;
        int viewModelIsOpenView = 0;
        boolean currentAutoNotice = false;
        boolean viewModelAutoNoticeGetJavaLangObjectNull = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewBindings1 = null;
        androidx.databinding.ObservableList currentItems1 = null;
        boolean currentAnswerAnalysis = false;
        boolean viewModelAnswerAnalysisGetJavaLangObjectNull = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewBindings2 = null;
        com.norbelix.app.library.binding.command.GuardedCall onClickBack = null;
        com.norbelix.app.library.binding.command.GuardedCall onOkClick = null;

        // 0xff covers every source bit plus the full-refresh bit, so any pending change enters
        // this read phase.
        if ((dirtyFlags & 0xffL) != 0) {


                // The click handlers have no bit of their own and are refreshed only on a
                // view-model swap or a full refresh; without a view model they stay null.
                if ((dirtyFlags & 0xc0L) != 0 && currentViewModel != null) {
                        onClickBack = currentViewModel.onClickBack;
                        onOkClick = currentViewModel.onOkClick;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableBoolean online = null;
                        if (currentViewModel != null) {
                            online = currentViewModel.online;
                        }
                        // Registering null when there is no view model removes the observer from
                        // the previous online field.
                        updateRegistration(0, online);

                        // read viewModel.online
                        if (online != null) {
                            currentOnline = online.get();
                        }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(currentOnline) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read viewModel.online.get() ? View.VISIBLE : View.GONE
                    viewModelIsOpenView = (currentOnline) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        ObservableField<Boolean> defaultOpen = null;
                        if (currentViewModel != null) {
                            defaultOpen = currentViewModel.defaultOpen;
                        }
                        updateRegistration(1, defaultOpen);

                        // read viewModel.defaultOpen
                        currentDefaultOpen = ViewDataBinding.safeUnbox(defaultOpen != null ? defaultOpen.get() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (currentViewModel != null) {
                            currentItems2 = currentViewModel.items2;
                            viewBindings2 = currentViewModel.itemBinding2;
                        }
                        // The list is observed so that content changes set bit 0x4 and reinstall
                        // the adapter on recyclerView2.
                        updateRegistration(2, currentItems2);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        ObservableField<Boolean> autoNotice = null;
                        if (currentViewModel != null) {
                            autoNotice = currentViewModel.autoNotice;
                        }
                        updateRegistration(3, autoNotice);

                        // read viewModel.autoNotice
                        currentAutoNotice = ViewDataBinding.safeUnbox(autoNotice != null ? autoNotice.get() : null);
                        // read !(viewModel.autoNotice.get())
                        viewModelAutoNoticeGetJavaLangObjectNull = ViewDataBinding.safeUnbox(!(currentAutoNotice));
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (currentViewModel != null) {
                            currentItems1 = currentViewModel.items1;
                            viewBindings1 = currentViewModel.itemBinding1;
                        }
                        updateRegistration(4, currentItems1);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        ObservableField<Boolean> answerAnalysis = null;
                        if (currentViewModel != null) {
                            answerAnalysis = currentViewModel.answerAnalysis;
                        }
                        updateRegistration(5, answerAnalysis);

                        // read viewModel.answerAnalysis
                        currentAnswerAnalysis = ViewDataBinding.safeUnbox(answerAnalysis != null ? answerAnalysis.get() : null);
                        // read !(viewModel.answerAnalysis.get())
                        viewModelAnswerAnalysisGetJavaLangObjectNull = ViewDataBinding.safeUnbox(!(currentAnswerAnalysis));
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // Nothing in this class writes the checkbox state back to defaultOpen; the binding
                // only pushes the view-model value into the view.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotAuto, currentDefaultOpen);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.ivBack, onClickBack, false);
                com.norbelix.app.library.binding.adapter.click.ClickBindings.bindClick(this.mtvOk, onOkClick, false);
        }
        // The layout managers and fixed texts depend on no observed field, so they are written
        // only when a full refresh is pending; rbNoticeManual's text is AppTexts.noticePrefix()
        // followed by a fixed literal suffix.
        if ((dirtyFlags & 0x80L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstTitle, com.norbelix.app.library.base.AppTexts.firstSectionTitle());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTitle, com.norbelix.app.library.base.AppTexts.secondSectionTitle());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbNoticeManual, com.norbelix.app.library.base.AppTexts.noticePrefix() + "手动通知");
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, com.norbelix.app.library.base.AppTexts.pageTitle());
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // Runs when items1 changes or the view model is swapped; with no view model both
                // the item binding and the list are null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView1, viewBindings1, currentItems1, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewBindings2, currentItems2, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The visibility computed above is applied here, for a change to online, a view-model
            // swap or a full refresh.
            this.onlineLayout.setVisibility(viewModelIsOpenView);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // The two buttons always get opposite values, because the second is the negation
                // of the first.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAllowed, currentAnswerAnalysis);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNotAllowed, viewModelAnswerAnalysisGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNoticeAuto, currentAutoNotice);
                // Like the answer-analysis pair, these two buttons receive complementary checked
                // states from a single boolean.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNoticeManual, viewModelAutoNoticeGetJavaLangObjectNull);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): online
        flag 1 (0x2L): defaultOpen
        flag 2 (0x4L): items2
        flag 3 (0x8L): autoNotice
        flag 4 (0x10L): items1
        flag 5 (0x20L): answerAnalysis
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): online.get() is false, View.GONE
        flag 9 (0x200L): online.get() is true, View.VISIBLE
    flag mapping end*/
}
