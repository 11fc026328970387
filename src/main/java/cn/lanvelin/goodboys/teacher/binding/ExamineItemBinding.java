/*
 * Binds one row of the class-change record list to an ExamineChangeClassItemViewModel, tracking
 * pending changes as bits in mDirtyFlags and redrawing only the views those bits affect. Five
 * observables on the view model (item, textColor, titleTime, bgColor, text) are registered under
 * local ids 0 to 4 during executeBindings and report back through onFieldChange. setViewModel and
 * invalidateAll set their own bits and request a rebind. Each pass takes and clears the bits under
 * the lock and reads the needed values. It then writes the record's creator, remark and times, the
 * title time and its visibility, the status label's background, color, text and visibility, and
 * the detail click handler.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import com.norbelix.app.library.binding.adapter.textview.TextViewBindings;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.view.MyTextView;

public class ExamineItemBinding extends AbstractExamineItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slots in the array that mapBindings
     * fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 0x1 item, 0x2 textColor, 0x4 titleTime, 0x8 bgColor, 0x10 text, 0x20 view model
     * replaced and 0x40 full refresh. The field begins with every bit set until invalidateAll
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mRootLayout;
    private final TextView tvTitleTime;
    private final MyTextView tvStatus;
    private final LinearLayoutCompat llDetail;

    static {
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.ll_detail, 8);
        sViewsWithIds.put(R.id.tv_reason, 9);
        sViewsWithIds.put(R.id.top_line, 10);
    }

    public ExamineItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count of the view array; indices 0 to 10 are read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExamineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding tracks, matching local ids 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
                , (View) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // Clears the lookup tags that mapBindings relied on, now that each view is held in a
        // field.
        this.mSubmitName.setTag(null);
        this.mTagDetail.setTag(null);
        this.mTimeDetail.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvTitleTime = (TextView) bindings[1];
        this.tvTitleTime.setTag(null);
        this.tvStatus = (MyTextView) bindings[2];
        this.tvStatus.setTag(null);
        this.llDetail = (LinearLayoutCompat) bindings[6];
        this.llDetail.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any pending bit, including the full-refresh bit, has not yet been
            // applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone reruns every group, because each mask in executeBindings (0x60, 0x61,
            // 0x62, 0x64, 0x68, 0x70) includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the id passed to updateRegistration for that observable; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ObservableField<ChangeClassStatusListBean.ChangeClassRecordBean>) object, fieldId);
            case 1:
                return onChangeTextColor((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeTitleTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeBgColor((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ObservableField<ChangeClassStatusListBean.ChangeClassRecordBean> object, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other property ids are ignored and no
        // rebind follows from them.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleTime(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBgColor(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 10; anything else returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((ExamineChangeClassItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ExamineChangeClassItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every group mask except the bare refresh bit, so a new view model rereads
            // all five observables and the click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive mid-pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamineChangeClassItemViewModel viewModel = this.mViewModel;
        int tvTitleTimeViewVISIBLEViewGONE = 0;
        int viewModelBgColorGetInt = 0;
        ObservableField<String> viewModelText = null;
        String viewModelTextTvStatus = null;
        int viewModelTextColorTvStatusInt = 0;
        GuardedCall viewModelItemOnItemCLick = null;
        String viewModelItemRemark = null;
        String viewModelItemCreator = null;
        String viewModelItemCreatorTime = null;
        String viewModelItemLastOperatorTime = null;
        boolean viewModelTextTvStatusEmpty = false;
        int viewModelTextTvStatusViewVISIBLEViewGONE = 0;
        ObservableField<ChangeClassStatusListBean.ChangeClassRecordBean> viewModelItem = null;
        ObservableField<String> viewModelTitleTime = null;
        String viewModelTitleTimeTvTitleTime = null;
        ObservableField<Integer> viewModelBgColor = null;
        ObservableField<Integer> viewModelTextColor = null;
        Integer viewModelTextColorTvStatusGet = null;
        Integer viewModelBgColorGet = null;
        boolean viewModelItemLastOperatorTimeEmpty = false;
        ChangeClassStatusListBean.ChangeClassRecordBean viewModelItemGet = null;

        // Values are gathered first and written after the batch. Each group runs for its own bit
        // plus 0x20 or 0x40. For example, a text change gives 0x10, matching only 0x70, so just
        // the status label's text and visibility are rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Re-registering under id 0 follows the current item observable and drops the
                // listener when the view model is null.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }


                // With no view model, no item observable or a null item, the four record strings
                // stay null.
                if (viewModelItemGet != null) {
                    // read viewModel.item.get().remark
                    viewModelItemRemark = viewModelItemGet.remark;
                    // read viewModel.item.get().creator
                    viewModelItemCreator = viewModelItemGet.creator;
                    // read viewModel.item.get().creatorTime
                    viewModelItemCreatorTime = viewModelItemGet.creatorTime;
                    // read viewModel.item.get().lastOperatorTime
                    viewModelItemLastOperatorTime = viewModelItemGet.lastOperatorTime;
                }
                // read TextUtils.isEmpty(viewModel.item.get().lastOperatorTime)
                viewModelItemLastOperatorTimeEmpty = TextUtils.isEmpty(viewModelItemLastOperatorTime);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelItemLastOperatorTimeEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.item.get().lastOperatorTime) ? View.GONE : View.VISIBLE
                tvTitleTimeViewVISIBLEViewGONE = viewModelItemLastOperatorTimeEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
                updateRegistration(1, viewModelTextColor);


                // A missing textColor, or a null value in it, becomes 0 through safeUnbox before
                // TextViewBindings.setTextColor.
                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorTvStatusGet = viewModelTextColor.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.textColor.get())
                viewModelTextColorTvStatusInt = ViewDataBinding.safeUnbox(viewModelTextColorTvStatusGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleTime
                    viewModelTitleTime = viewModel.titleTime;
                }
                // titleTime updates rerun only the 0x64 group, which sets tvTitleTime's text but
                // never its visibility.
                updateRegistration(2, viewModelTitleTime);


                if (viewModelTitleTime != null) {
                    // read viewModel.titleTime.get()
                    viewModelTitleTimeTvTitleTime = viewModelTitleTime.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bgColor
                    viewModelBgColor = viewModel.bgColor;
                }
                updateRegistration(3, viewModelBgColor);


                // As with the text color, a missing background value reaches
                // TextViewBindings.setTextBackground as 0.
                if (viewModelBgColor != null) {
                    // read viewModel.bgColor.get()
                    viewModelBgColorGet = viewModelBgColor.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.bgColor.get())
                viewModelBgColorGetInt = ViewDataBinding.safeUnbox(viewModelBgColorGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                updateRegistration(4, viewModelText);


                // TextUtils.isEmpty treats null and zero-length text alike, so the status label is
                // GONE for either and VISIBLE for any other text.
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextTvStatus = viewModelText.get();
                }
                // read TextUtils.isEmpty(viewModel.text.get())
                viewModelTextTvStatusEmpty = TextUtils.isEmpty(viewModelTextTvStatus);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelTextTvStatusEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.text.get()) ? View.GONE : View.VISIBLE
                viewModelTextTvStatusViewVISIBLEViewGONE = viewModelTextTvStatusEmpty ? View.GONE : View.VISIBLE;
            }
            // onItemCLick is a plain field, not an observable, so it is reread only when the view
            // model changes or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemCLick
                    viewModelItemOnItemCLick = viewModel.onItemCLick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Creator, remark and creation time come straight from the item, so they clear to null
            // whenever the item or its value is missing.
            TextViewBindingAdapter.setText(this.mSubmitName, viewModelItemCreator);
            TextViewBindingAdapter.setText(this.mTagDetail, viewModelItemRemark);
            TextViewBindingAdapter.setText(this.mTimeDetail, viewModelItemCreatorTime);
            // tvTitleTime's visibility follows the item's lastOperatorTime while its text follows
            // titleTime. An empty or null lastOperatorTime therefore hides the row even when
            // titleTime holds text.
            this.tvTitleTime.setVisibility(tvTitleTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleTime, viewModelTitleTimeTvTitleTime);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Background, color and text/visibility of the status label each have their own mask,
            // so a color change alone leaves its text and background as they were.
            TextViewBindings.setTextBackground(this.tvStatus, viewModelBgColorGetInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindings.setTextColor(this.tvStatus, viewModelTextColorTvStatusInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, viewModelTextTvStatus);
            this.tvStatus.setVisibility(viewModelTextTvStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The whole detail area receives the click command; when the view model is null, the
            // command passed is null.
            ClickBindings.bindClick(this.llDetail, viewModelItemOnItemCLick, false);
        }
    }

}
