/*
 * Binds the message detail screen to a MsgItemDetailViewModel and a TitleBarBean. It writes the
 * message content and four count strings, shows or hides an honor section and a next-page button,
 * and attaches the back and next-page handlers through the included top title binding and a local
 * button. Setters and observable-field callbacks OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes a snapshot of the bits and clears them, reads and
 * re-registers only the view-model fields whose bits are set, and writes only the views those bits
 * affect. Invalidation, the lifecycle owner and pending checks are passed on to the included
 * title, whose bindings run at the end of each pass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemDetailViewModel;

import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.view.MyTextView;

/**
 * Holds the bound views the base class does not expose, plus the dirty-bit state; the flag mapping
 * at the end of the class gives the meaning of each bit.
 */
public class MsgItemDetailBinding2 extends MsgItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Shows the view model's content string.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Honor section, shown or hidden from isHonor.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Next-page button; both its visibility and its click handler are bound.
     */
    @NonNull
    private final MyTextView mboundView7;
    /**
     * Pending-change bits, read and written only under this object's lock, because setters and
     * field callbacks can set bits while a pass is running.
     */
    private long mDirtyFlags;

    static
    {
        // 17 slots: tagged bound views at 0–7, the included title at 8 and the id-only views at
        // 9–16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The constructor casts bindings[8] to TopTitleBinding, so this layout must match that
        // binding type.
        sIncludes.setIncludes(0, new String[]{"head_of_title3"}, new int[]{8}, new int[]{R.layout.head_of_title3});
        // Views that have ids but no expressions, placed in slots 9–16 so they can be handed to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTotalZ, 9);
        sViewsWithIds.put(R.id.mCountTotalDsc, 10);
        sViewsWithIds.put(R.id.mRankZ, 11);
        sViewsWithIds.put(R.id.mRankDsc, 12);
        sViewsWithIds.put(R.id.mRankZ2, 13);
        sViewsWithIds.put(R.id.mRankDsc2, 14);
        sViewsWithIds.put(R.id.mRankZ3, 15);
        sViewsWithIds.put(R.id.mRankDsc3, 16);
    }

    public MsgItemDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the inflated tree once and fills the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MsgItemDetailBinding2(final DataBindingComponent bindingComponent, final View root, Object[] bindings)
    {
        // The 8 is the number of observable slots, matching cases 0–7 in onFieldChange; the casts
        // fix which array slot feeds each base-class view field.
        super(bindingComponent, root, 8, (TopTitleBinding) bindings[8], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[9]);
        // Every bit is set so nothing counts as clean before the first pass; invalidateAll below
        // narrows this to the single invalidate-all bit.
        this.mDirtyFlags = -1L;
        // Makes inTitle a child of this binding, so its rebinds are run as part of this binding's
        // passes.
        setContainedBinding(this.inTitle);
        // These four base-class text views carry binding expressions, so their marker tags are
        // cleared like those of the local views.
        this.mCountTotal.setTag(null);
        this.mRank.setTag(null);
        this.mRank2.setTag(null);
        this.mRank3.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (MyTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // A change waiting only in the included title still counts as pending.
        if (this.inTitle.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, because 0x400 is in every mask tested in executeBindings
            // (0x67f, 0x600 to 0x640, 0x500), so this one bit forces a full pass.
            mDirtyFlags = 0x400L;
        }
        // The included title is invalidated too, so its own views are also rewritten in the next
        // pass.
        this.inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slots follow the updateRegistration calls in executeBindings; for example, count1 is
        // registered in slot 3, so a change there sets 0x8, which matches only mask 0x608, and
        // only mCountTotal is rewritten.
        switch (localFieldId)
        {
            case 0:
                return onChangeCount4((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCount2((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCount3((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCount1((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeIsShowNextBtn((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeContent((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeIsHonor((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeInTitle((TopTitleBinding) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeCount4(ObservableField<String> Count4, int fieldId)
    {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // bit; any other field id returns false.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount2(ObservableField<String> Count2, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount3(ObservableField<String> Count3, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount1(ObservableField<String> Count1, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsShowNextBtn(ObservableField<Boolean> IsShowNextBtn, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(ObservableField<String> Content, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsHonor(ObservableField<Boolean> IsHonor, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInTitle(TopTitleBinding InTitle, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        // Passed on so the included title observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Id 8 goes to setMyInfo and id 10 to setViewModel; any other id returns false, so the
        // caller learns that this layout does not declare that variable.
        if (8 == variableId)
        {
            setMyInfo((TitleBarBean) variable);
        }
        else if (10 == variableId)
        {
            setViewModel((MsgItemDetailViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyInfo(@Nullable TitleBarBean MyInfo)
    {
        // Stored before the flag is set so that the scheduled pass reads the new value; bit 0x100
        // passes only mask 0x500, so only the title's view model is set again.
        this.model = MyInfo;
        synchronized (this)
        {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MsgItemDetailViewModel ViewModel)
    {
        // Bit 0x200 is in every view-model mask, so a new view model makes all seven fields be
        // read and registered again and both handlers be attached again.
        this.viewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarBean myInfo = this.model;
        MsgItemDetailViewModel viewModel = this.viewModel;
        String viewModelCount4 = null;
        ObservableField<String> viewModelCount2Data = null;
        String viewModelCount2 = null;
        ObservableField<Boolean> viewModelIsShowNextBtn = null;
        String viewModelCount3 = null;
        GuardedCall viewModelOnToNextPage = null;
        ObservableField<String> viewModelContent = null;
        String viewModelContentText = null;
        View.OnClickListener viewModelOnClickBack = null;
        String viewModelCount1 = null;
        ObservableField<String> viewModelCount4Data = null;
        int viewModelIsShowNextBtnViewGoneVisible = 0;
        int viewModelIsHonorViewGoneVisible = 0;
        ObservableField<Boolean> viewModelIsHonor = null;
        ObservableField<String> viewModelCount3Data = null;
        ObservableField<String> viewModelCount1Data = null;

        // 0x67f covers every bit that needs the view model to be read; when only 0x100 is set (a
        // new TitleBarBean), this whole block is skipped.
        if ((dirtyFlags & 0x67fL) != 0)
        {
            // The handlers are plain fields rather than observables, so only a new view model or a
            // full invalidation (0x600) reads them again.
            if ((dirtyFlags & 0x600L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelOnClickBack = viewModel.onClickBack;
                    viewModelOnToNextPage = viewModel.onToNextPage;
                }
            }

            if ((dirtyFlags & 0x601L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelCount4Data = viewModel.count4;
                }
                // Registering again on each pass moves the listener to the current view model's
                // field; a null field leaves slot 0 with no listener.
                updateRegistration(0, viewModelCount4Data);
                if (viewModelCount4Data != null)
                {
                    viewModelCount4 = viewModelCount4Data.get();
                }
            }

            if ((dirtyFlags & 0x602L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelCount2Data = viewModel.count2;
                }
                updateRegistration(1, viewModelCount2Data);
                if (viewModelCount2Data != null)
                {
                    viewModelCount2 = viewModelCount2Data.get();
                }
            }

            if ((dirtyFlags & 0x604L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelCount3Data = viewModel.count3;
                }
                updateRegistration(2, viewModelCount3Data);
                if (viewModelCount3Data != null)
                {
                    viewModelCount3 = viewModelCount3Data.get();
                }
            }

            if ((dirtyFlags & 0x608L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelCount1Data = viewModel.count1;
                }
                updateRegistration(3, viewModelCount1Data);
                if (viewModelCount1Data != null)
                {
                    viewModelCount1 = viewModelCount1Data.get();
                }
            }

            if ((dirtyFlags & 0x610L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelIsShowNextBtn = viewModel.isShowNextBtn;
                }
                updateRegistration(4, viewModelIsShowNextBtn);
                // safeUnbox turns a missing field or a null value into false, so in those cases
                // the button counts as not shown.
                boolean isShowNextBtn = safeUnbox(viewModelIsShowNextBtn != null ? viewModelIsShowNextBtn.get() : null);

                if ((dirtyFlags & 0x610L) != 0)
                {
                    if (isShowNextBtn)
                    {
                        dirtyFlags |= 0x1000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x800L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE. For example, isShowNextBtn holding true
                // gives 0 and the button shows; false or null gives 8 and the button takes no
                // space.
                viewModelIsShowNextBtnViewGoneVisible = isShowNextBtn ? 0 : 8;
            }

            if ((dirtyFlags & 0x620L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelContent = viewModel.content;
                }
                updateRegistration(5, viewModelContent);
                if (viewModelContent != null)
                {
                    viewModelContentText = viewModelContent.get();
                }
            }

            if ((dirtyFlags & 0x640L) != 0)
            {
                if (viewModel != null)
                {
                    viewModelIsHonor = viewModel.isHonor;
                }
                updateRegistration(6, viewModelIsHonor);
                // As with the next button, a missing field or a null value counts as false.
                boolean isHonor = safeUnbox(viewModelIsHonor != null ? viewModelIsHonor.get() : null);

                if ((dirtyFlags & 0x640L) != 0)
                {
                    if (isHonor)
                    {
                        dirtyFlags |= 0x4000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // A true isHonor gives 0 (View.VISIBLE); otherwise 8 (View.GONE) hides the honor
                // section.
                viewModelIsHonorViewGoneVisible = isHonor ? 0 : 8;
            }
        }

        // 0x500 is invalidate-all (0x400) or a new TitleBarBean (0x100).
        if ((dirtyFlags & 0x500L) != 0)
        {
            this.inTitle.setMyViewModel(myInfo);
        }
        if ((dirtyFlags & 0x608L) != 0)
        {
            // count1 feeds the total-count text, while count2, count3 and count4 feed mRank,
            // mRank2 and mRank3 further down.
            TextViewBindingAdapter.setText(this.mCountTotal, viewModelCount1);
        }
        if ((dirtyFlags & 0x610L) != 0)
        {
            this.mboundView7.setVisibility(viewModelIsShowNextBtnViewGoneVisible);
        }
        if ((dirtyFlags & 0x640L) != 0)
        {
            // The visibility computed above applies to the whole honor section, together with its
            // children.
            this.mboundView2.setVisibility(viewModelIsHonorViewGoneVisible);
        }
        if ((dirtyFlags & 0x602L) != 0)
        {
            TextViewBindingAdapter.setText(this.mRank, viewModelCount2);
        }
        if ((dirtyFlags & 0x604L) != 0)
        {
            TextViewBindingAdapter.setText(this.mRank2, viewModelCount3);
        }
        if ((dirtyFlags & 0x620L) != 0)
        {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelContentText);
        }
        if ((dirtyFlags & 0x601L) != 0)
        {
            TextViewBindingAdapter.setText(this.mRank3, viewModelCount4);
        }
        // With a null view model both handlers are null and are passed on as null.
        if ((dirtyFlags & 0x600L) != 0)
        {
            this.inTitle.setBackClickListener(viewModelOnClickBack);
            // The same button also gets its visibility under 0x610, so a new view model (0x200)
            // updates both its visibility and its click handler in one pass.
            ClickBindings.bindClick(this.mboundView7, viewModelOnToNextPage, false);
        }
        // Runs the title's pending bindings now, after its view model and back listener were set
        // above, so both bindings show the same state after one pass.
        executeBindingsOn(this.inTitle);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.count4
        flag 1 (0x2L): viewModel.count2
        flag 2 (0x4L): viewModel.count3
        flag 3 (0x8L): viewModel.count1
        flag 4 (0x10L): viewModel.isShowNextBtn
        flag 5 (0x20L): viewModel.content
        flag 6 (0x40L): viewModel.isHonor
        flag 7 (0x80L): inTitle
        flag 8 (0x100L): myInfo
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): next button hidden
        flag 12 (0x1000L): next button shown
        flag 13 (0x2000L): not honor
        flag 14 (0x4000L): honor
    flag mapping end*/
}
