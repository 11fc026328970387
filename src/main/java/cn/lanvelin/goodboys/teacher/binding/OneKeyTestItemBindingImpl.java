/*
 * Binds a practice-list item view model to the views of one row. Each of the model's 21
 * ObservableFields owns one bit in a shared dirty-flag word, and the model reference and a
 * full-refresh request own two more. Field-change callbacks and setViewModel set their bit under
 * the object lock, and invalidateAll sets only the full-refresh bit. executeBindings takes and
 * clears the word, then re-reads only the fields whose masks match and re-registers listeners on
 * them. It writes text, HTML, colours, drawables, visibility and click handlers to the matching
 * views; every mask except the fixed-label one also includes the model and full-refresh bits, so
 * either event refreshes every view.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.one_key_test.OneKeyPracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyPracticeItemViewModel;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.adapter.background.LayoutBindings;
import com.norbelix.app.library.binding.adapter.click.ClickBindings;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;

/**
 * Fills the view fields and the mModel reference held by OneKeyTestItemBinding2, using slots 0 to
 * 19 of the array built by mapBindings. Observable slots 0 to 20 map to dirty bits 0x1 to
 * 0x100000, 0x200000 marks a new view model and 0x400000 marks a full refresh.
 */
public class OneKeyTestItemBindingImpl extends OneKeyTestItemBinding2 {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views found by id
     * rather than by binding tag; the constructor reads slots 18 and 19 back as the guideline and
     * tvStartEndTime.
     */
    private static final SparseIntArray sViewsWithIds;

    // views that have an id but no binding expression
    static {
        // Slot numbers here must agree with the indexes cast in the private constructor, or the
        // superclass receives the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.tvStartEndTime, 19);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The delete area: it gets the onClickDelete handler and is shown or hidden by isShowBtn.
     */
    private final MyLinearLayout mboundView16;
    /**
     * The text inside the delete area, fed by btnText for its text and by btnDrawable for its
     * start drawable.
     */
    private final android.widget.TextView mboundView17;
    /**
     * An image that is hidden when the bean's status is 4 and shown otherwise.
     */
    private final android.widget.ImageView mboundView6;


    /**
     * mapBindings walks the root hierarchy and returns an array of 20 slots (indexes 0 to 19),
     * filled from the views' binding tags and from sViewsWithIds.
     */
    public OneKeyTestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array is built before the private constructor runs, because the superclass
        // constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The 21 passed up is the number of observable slots, matching localFieldId 0 to 20 in
     * onFieldChange and the registration indexes used in executeBindings.
     */
    private OneKeyTestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter order, and
        // each index must be the slot mapBindings filled for that view.
        super(bindingComponent, root, 21
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (android.widget.ImageView) bindings[7]
                , (MyTextView) bindings[4]
                , (MyTextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing each bound view's tag frees the tag that mapBindings used to find it, so other
        // code can use View.setTag on these views.
        this.clBox.setTag(null);
        this.clTop.setTag(null);
        this.ivClassName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (MyLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mtvTag.setTag(null);
        this.mtvTestType.setTag(null);
        this.tvClassName.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvIndex.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvQuestionNumber.setTag(null);
        this.tvScore.setTag(null);
        this.tvStarTime.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding object, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first pass of executeBindings with the full-refresh bit set, so all views
        // are written once even before any field changes.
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
            mDirtyFlags = 0x400000L;
        }
        // Asks the base class to schedule executeBindings; the views are not touched synchronously
        // here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyPracticeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model and sets bit 0x200000; listeners on the new model's fields are
     * attached later, when executeBindings calls updateRegistration for each slot. A null model is
     * accepted and binds every view to its default.
     */
    public void setViewModel(cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyPracticeItemViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding that variable 10 changed, before the rebind is
        // requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTagBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelQuestionNumberHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShowpublishTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelPublishTimeHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelTagTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelPracticeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelIsShowClassName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelTimeConsumingHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelEndTimeHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelIsShowQuestionInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelBtnDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14:
                return onChangeViewModelTypeBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15:
                return onChangeViewModelClassName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeViewModelStartTimeHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelTotalScoreHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19:
                return onChangeViewModelIsShowBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20:
                return onChangeViewModelIsShowTimeConsuming((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-object change that ObservableField.set sends, and sets
     * bit 0x1 for slot 0. A returned false tells the caller nothing here needs rebinding.
     */
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2, so a new tag background colour triggers the mtvTag
     * background write.
     */
    private boolean onChangeViewModelTagBgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTagBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionNumberHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionNumberHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagText(androidx.databinding.ObservableField<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which re-evaluates tvPublishTime visibility.
     */
    private boolean onChangeViewModelIsShowpublishTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowpublishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishTimeHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelPublishTimeHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTagTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPracticeName(androidx.databinding.ObservableField<java.lang.String> ViewModelPracticeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClassName(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeConsumingHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeConsumingHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800. Because the end and start time read blocks both use mask 0x610800,
     * this bit also forces a re-read of startTimeHtml.
     */
    private boolean onChangeViewModelEndTimeHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTimeHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowQuestionInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowQuestionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBtnDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeBgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTypeBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassName(androidx.databinding.ObservableField<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000, which like the end-time bit also re-reads the other time value so
     * tvStartEndTime visibility sees both.
     */
    private boolean onChangeViewModelStartTimeHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTimeHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScoreHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalScoreHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is the last observable slot; its bit 0x100000 is the highest of the per-field bits
     * below the model bit 0x200000.
     */
    private boolean onChangeViewModelIsShowTimeConsuming(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTimeConsuming, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a field change arriving mid-pass
        // sets fresh bits and earns another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot switch models halfway through
        // one pass.
        OneKeyPracticeItemViewModel viewModel = mModel;
        String viewModelBtnTextGet = null;
        Integer viewModelTagBgColorGet = null;
        GuardedCall viewModelOnClickDelete = null;
        GuardedCall viewModelOnClickItem = null;
        // These int defaults are 0, which equals View.VISIBLE; they are only applied when their
        // own mask matched, so the default is never written by itself.
        int viewModelOneKeyPracticeBeanStatusInt4ViewGoneViewVISIBLE = 0;
        String viewModelQuestionNumberHtmlGet = null;
        String viewModelTagTextGet = null;
        int viewModelIsShowpublishTimeViewVISIBLEViewGONE = 0;
        String viewModelPublishTimeHtmlGet = null;
        int viewModelTagTextColorGet = 0;
        String viewModelPracticeNameGet = null;
        String viewModelTypeTextGet = null;
        int viewModelIsShowClassNameViewVISIBLEViewGONE = 0;
        String viewModelTimeConsumingHtmlGet = null;
        String viewModelEndTimeHtmlGet = null;
        int viewModelIsShowQuestionInfoViewVISIBLEViewGONE = 0;
        Drawable viewModelBtnDrawableGet = null;
        Integer viewModelTypeBgColorGet = null;
        String viewModelClassNameGet = null;
        String viewModelStartTimeHtmlGet = null;
        String viewModelIndexGet = null;
        String viewModelTotalScoreHtmlGet = null;
        int viewModelIsShowBtnViewVISIBLEViewGONE = 0;
        int viewModelIsShowTimeConsumingViewVISIBLEViewGONE = 0;

        // Mask 0x7fffff covers bits 0 through 22, every per-field bit plus the model and
        // full-refresh bits. When only higher bits are set, nothing is read.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Runs when btnText changed (0x1), the model was replaced (0x200000) or a full refresh
            // was asked (0x400000); the same three-part shape repeats for each slot below.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<String> viewModelBtnText = null;
                if (viewModel != null) {
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.btnText;
                }
                // Moves the listener for slot 0 to the current btnText field, dropping any
                // previous one. With a null model it passes null, so the old model's field stops
                // triggering rebinds.
                updateRegistration(0, viewModelBtnText);

                if (viewModelBtnText != null) {
                    // read viewModel.btnText.get()
                    viewModelBtnTextGet = viewModelBtnText.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<Integer> viewModelTagBgColor = null;
                if (viewModel != null) {
                    // read viewModel.tagBgColor
                    viewModelTagBgColor = viewModel.tagBgColor;
                }
                // Registering slot 1 here keeps tag background colour changes routed through
                // onFieldChange case 1.
                updateRegistration(1, viewModelTagBgColor);

                if (viewModelTagBgColor != null) {
                    // read viewModel.tagBgColor.get()
                    viewModelTagBgColorGet = viewModelTagBgColor.get();
                }
            }
            // Uses only the model and full-refresh bits, because onClickDelete, onClickItem and
            // oneKeyPracticeBean are plain fields with no observable slot. Changing them, or the
            // bean's status, after binding shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600000L) != 0) {
                OneKeyPracticeBean viewModelOneKeyPracticeBean = null;
                boolean viewModelOneKeyPracticeBeanStatusInt4 = false;
                if (viewModel != null) {
                    // read viewModel.onClickDelete
                    viewModelOnClickDelete = viewModel.onClickDelete;
                    // read viewModel.oneKeyPracticeBean
                    viewModelOneKeyPracticeBean = viewModel.oneKeyPracticeBean;
                    // read viewModel.onClickItem
                    viewModelOnClickItem = viewModel.onClickItem;
                }

                if (viewModelOneKeyPracticeBean != null) {
                    // read viewModel.oneKeyPracticeBean.status
                    viewModelOneKeyPracticeBeanStatusInt4 = viewModelOneKeyPracticeBean.status == 4;
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    if (viewModelOneKeyPracticeBeanStatusInt4) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                // read viewModel.oneKeyPracticeBean.status == 4 ? View.GONE : View.VISIBLE
                viewModelOneKeyPracticeBeanStatusInt4ViewGoneViewVISIBLE = ((viewModelOneKeyPracticeBeanStatusInt4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> viewModelQuestionNumberHtml = null;
                if (viewModel != null) {
                    // read viewModel.questionNumberHtml
                    viewModelQuestionNumberHtml = viewModel.questionNumberHtml;
                }
                updateRegistration(2, viewModelQuestionNumberHtml);

                if (viewModelQuestionNumberHtml != null) {
                    // read viewModel.questionNumberHtml.get()
                    viewModelQuestionNumberHtmlGet = viewModelQuestionNumberHtml.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<String> viewModelTagText = null;
                if (viewModel != null) {
                    // read viewModel.tagText
                    viewModelTagText = viewModel.tagText;
                }
                updateRegistration(3, viewModelTagText);

                if (viewModelTagText != null) {
                    // read viewModel.tagText.get()
                    viewModelTagTextGet = viewModelTagText.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<Boolean> viewModelIsShowpublishTime = null;
                if (viewModel != null) {
                    // read viewModel.isShowpublishTime
                    viewModelIsShowpublishTime = viewModel.isShowpublishTime;
                }
                updateRegistration(4, viewModelIsShowpublishTime);

                // read safeUnbox(viewModel.isShowpublishTime.get())
                boolean viewModelIsShowpublishTimeGet = safeUnbox(viewModelIsShowpublishTime != null ? viewModelIsShowpublishTime.get() : null);
                if ((dirtyFlags & 0x600010L) != 0) {
                    if (viewModelIsShowpublishTimeGet) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                // read safeUnbox(viewModel.isShowpublishTime.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowpublishTimeViewVISIBLEViewGONE = viewModelIsShowpublishTimeGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<String> viewModelPublishTimeHtml = null;
                if (viewModel != null) {
                    // read viewModel.publishTimeHtml
                    viewModelPublishTimeHtml = viewModel.publishTimeHtml;
                }
                updateRegistration(5, viewModelPublishTimeHtml);

                if (viewModelPublishTimeHtml != null) {
                    // read viewModel.publishTimeHtml.get()
                    viewModelPublishTimeHtmlGet = viewModelPublishTimeHtml.get();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<Integer> viewModelTagTextColor = null;
                if (viewModel != null) {
                    // read viewModel.tagTextColor
                    viewModelTagTextColor = viewModel.tagTextColor;
                }
                updateRegistration(6, viewModelTagTextColor);

                // read safeUnbox(viewModel.tagTextColor.get())
                viewModelTagTextColorGet = safeUnbox(viewModelTagTextColor != null ? viewModelTagTextColor.get() : null);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<String> viewModelPracticeName = null;
                if (viewModel != null) {
                    // read viewModel.practiceName
                    viewModelPracticeName = viewModel.practiceName;
                }
                updateRegistration(7, viewModelPracticeName);

                if (viewModelPracticeName != null) {
                    // read viewModel.practiceName.get()
                    viewModelPracticeNameGet = viewModelPracticeName.get();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<String> viewModelTypeText = null;
                if (viewModel != null) {
                    // read viewModel.typeText
                    viewModelTypeText = viewModel.typeText;
                }
                updateRegistration(8, viewModelTypeText);

                if (viewModelTypeText != null) {
                    // read viewModel.typeText.get()
                    viewModelTypeTextGet = viewModelTypeText.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<Boolean> viewModelIsShowClassName = null;
                if (viewModel != null) {
                    // read viewModel.isShowClassName
                    viewModelIsShowClassName = viewModel.isShowClassName;
                }
                updateRegistration(9, viewModelIsShowClassName);

                // read safeUnbox(viewModel.isShowClassName.get())
                boolean viewModelIsShowClassNameGet = safeUnbox(viewModelIsShowClassName != null ? viewModelIsShowClassName.get() : null);
                if ((dirtyFlags & 0x600200L) != 0) {
                    if (viewModelIsShowClassNameGet) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read safeUnbox(viewModel.isShowClassName.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowClassNameViewVISIBLEViewGONE = viewModelIsShowClassNameGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<String> viewModelTimeConsumingHtml = null;
                if (viewModel != null) {
                    // read viewModel.timeConsumingHtml
                    viewModelTimeConsumingHtml = viewModel.timeConsumingHtml;
                }
                updateRegistration(10, viewModelTimeConsumingHtml);

                if (viewModelTimeConsumingHtml != null) {
                    // read viewModel.timeConsumingHtml.get()
                    viewModelTimeConsumingHtmlGet = viewModelTimeConsumingHtml.get();
                }
            }
            // Mask 0x610800 adds the start-time bit 0x10000 to the end-time bit 0x800, so a change
            // to either time re-reads this value. Example: dirty 0x10000 runs this block and the
            // start-time block, then the tvStarTime and tvStartEndTime writes, but not the
            // tvEndTime write (mask 0x600800).
            if ((dirtyFlags & 0x610800L) != 0) {
                ObservableField<String> viewModelEndTimeHtml = null;
                if (viewModel != null) {
                    // read viewModel.endTimeHtml
                    viewModelEndTimeHtml = viewModel.endTimeHtml;
                }
                updateRegistration(11, viewModelEndTimeHtml);

                if (viewModelEndTimeHtml != null) {
                    // read viewModel.endTimeHtml.get()
                    viewModelEndTimeHtmlGet = viewModelEndTimeHtml.get();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<Boolean> viewModelIsShowQuestionInfo = null;
                if (viewModel != null) {
                    // read viewModel.isShowQuestionInfo
                    viewModelIsShowQuestionInfo = viewModel.isShowQuestionInfo;
                }
                updateRegistration(12, viewModelIsShowQuestionInfo);

                // read safeUnbox(viewModel.isShowQuestionInfo.get())
                boolean viewModelIsShowQuestionInfoGet = safeUnbox(viewModelIsShowQuestionInfo != null ? viewModelIsShowQuestionInfo.get() : null);
                if ((dirtyFlags & 0x601000L) != 0) {
                    if (viewModelIsShowQuestionInfoGet) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // read safeUnbox(viewModel.isShowQuestionInfo.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowQuestionInfoViewVISIBLEViewGONE = viewModelIsShowQuestionInfoGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<Drawable> viewModelBtnDrawable = null;
                if (viewModel != null) {
                    // read viewModel.btnDrawable
                    viewModelBtnDrawable = viewModel.btnDrawable;
                }
                updateRegistration(13, viewModelBtnDrawable);

                if (viewModelBtnDrawable != null) {
                    // read viewModel.btnDrawable.get()
                    viewModelBtnDrawableGet = viewModelBtnDrawable.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<Integer> viewModelTypeBgColor = null;
                if (viewModel != null) {
                    // read viewModel.typeBgColor
                    viewModelTypeBgColor = viewModel.typeBgColor;
                }
                updateRegistration(14, viewModelTypeBgColor);

                if (viewModelTypeBgColor != null) {
                    // read viewModel.typeBgColor.get()
                    viewModelTypeBgColorGet = viewModelTypeBgColor.get();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableField<String> viewModelClassName = null;
                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassName = viewModel.className;
                }
                updateRegistration(15, viewModelClassName);

                if (viewModelClassName != null) {
                    // read viewModel.className.get()
                    viewModelClassNameGet = viewModelClassName.get();
                }
            }
            // Uses the same combined mask as the end-time block, so both strings are current
            // whenever tvStartEndTime visibility is recomputed.
            if ((dirtyFlags & 0x610800L) != 0) {
                ObservableField<String> viewModelStartTimeHtml = null;
                if (viewModel != null) {
                    // read viewModel.startTimeHtml
                    viewModelStartTimeHtml = viewModel.startTimeHtml;
                }
                updateRegistration(16, viewModelStartTimeHtml);

                if (viewModelStartTimeHtml != null) {
                    // read viewModel.startTimeHtml.get()
                    viewModelStartTimeHtmlGet = viewModelStartTimeHtml.get();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<String> viewModelIndex = null;
                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.index;
                }
                updateRegistration(17, viewModelIndex);

                if (viewModelIndex != null) {
                    // read viewModel.index.get()
                    viewModelIndexGet = viewModelIndex.get();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<String> viewModelTotalScoreHtml = null;
                if (viewModel != null) {
                    // read viewModel.totalScoreHtml
                    viewModelTotalScoreHtml = viewModel.totalScoreHtml;
                }
                updateRegistration(18, viewModelTotalScoreHtml);

                if (viewModelTotalScoreHtml != null) {
                    // read viewModel.totalScoreHtml.get()
                    viewModelTotalScoreHtmlGet = viewModelTotalScoreHtml.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<Boolean> viewModelIsShowBtn = null;
                if (viewModel != null) {
                    // read viewModel.isShowBtn
                    viewModelIsShowBtn = viewModel.isShowBtn;
                }
                updateRegistration(19, viewModelIsShowBtn);

                // read safeUnbox(viewModel.isShowBtn.get())
                boolean viewModelIsShowBtnGet = safeUnbox(viewModelIsShowBtn != null ? viewModelIsShowBtn.get() : null);
                if ((dirtyFlags & 0x680000L) != 0) {
                    if (viewModelIsShowBtnGet) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // read safeUnbox(viewModel.isShowBtn.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowBtnViewVISIBLEViewGONE = viewModelIsShowBtnGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Mask 0x700000 is bit 20 (isShowTimeConsuming) plus the model and full-refresh bits.
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<Boolean> viewModelIsShowTimeConsuming = null;
                if (viewModel != null) {
                    // read viewModel.isShowTimeConsuming
                    viewModelIsShowTimeConsuming = viewModel.isShowTimeConsuming;
                }
                updateRegistration(20, viewModelIsShowTimeConsuming);

                // read safeUnbox(viewModel.isShowTimeConsuming.get())
                boolean viewModelIsShowTimeConsumingGet = safeUnbox(viewModelIsShowTimeConsuming != null ? viewModelIsShowTimeConsuming.get() : null);
                if ((dirtyFlags & 0x700000L) != 0) {
                    if (viewModelIsShowTimeConsumingGet) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // read safeUnbox(viewModel.isShowTimeConsuming.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowTimeConsumingViewVISIBLEViewGONE = viewModelIsShowTimeConsumingGet ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Writes start here. Each write is guarded by the mask of the read block that produced its
        // value.
        if ((dirtyFlags & 0x601000L) != 0) {
            this.clBox.setVisibility(viewModelIsShowQuestionInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // Click handlers are rebound only when the model is replaced or fully refreshed. A
            // null model passes null handlers to ClickBindings.bindClick.
            ClickBindings.bindClick(this.clTop, viewModelOnClickItem, false);
            ClickBindings.bindClick(this.mboundView16, viewModelOnClickDelete, false);
            // Applies the status-4 result: GONE for status 4, VISIBLE for any other status or when
            // the bean is null.
            this.mboundView6.setVisibility(viewModelOneKeyPracticeBeanStatusInt4ViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Both views share one flag value, so the class name icon and text always appear or
            // disappear together.
            this.ivClassName.setVisibility(viewModelIsShowClassNameViewVISIBLEViewGONE);
            this.tvClassName.setVisibility(viewModelIsShowClassNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.mboundView16.setVisibility(viewModelIsShowBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // The button drawable and text are set in separate guards, so a drawable change does
            // not rewrite the text and the reverse.
            TextViewBindingAdapter.setDrawableStart(this.mboundView17, viewModelBtnDrawableGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.mtvTag, viewModelTagTextGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.mtvTag.setTextColor(viewModelTagTextColorGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // The colour goes in as a possibly null Integer; what
            // LayoutBindings.setTextViewBackground does with null is up to that adapter.
            LayoutBindings.setTextViewBackground(this.mtvTag, viewModelTagBgColorGet, null);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.mtvTestType, viewModelTypeTextGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            LayoutBindings.setTextViewBackground(this.mtvTestType, viewModelTypeBgColorGet, null);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassName, viewModelClassNameGet);
        }
        // Only the end-time and model bits guard this write, so a start-time-only change leaves
        // tvEndTime as it is.
        if ((dirtyFlags & 0x600800L) != 0) {
            TextBindingAdapter.setHtmlText(this.tvEndTime, viewModelEndTimeHtmlGet, 0, false);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, viewModelIndexGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.tvPublishTime.setVisibility(viewModelIsShowpublishTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextBindingAdapter.setHtmlText(this.tvPublishTime, viewModelPublishTimeHtmlGet, 0, false);
        }
        // Mask 0x400000 alone: these fixed labels from AppTexts are written only on a full
        // refresh, never on setViewModel or a field change.
        if ((dirtyFlags & 0x400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestionNumber, AppTexts.questionNumberLabel());
            TextViewBindingAdapter.setText(this.tvTime, AppTexts.timeLabel());
        }
        // Runs after the label write in the same pass on a full refresh (its mask includes
        // 0x400000), so setHtmlText gets the final say on tvQuestionNumber, as it does for tvTime
        // below.
        if ((dirtyFlags & 0x600004L) != 0) {
            TextBindingAdapter.setHtmlText(this.tvQuestionNumber, viewModelQuestionNumberHtmlGet, 0, false);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            TextBindingAdapter.setHtmlText(this.tvScore, viewModelTotalScoreHtmlGet, 0, false);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            TextBindingAdapter.setHtmlText(this.tvStarTime, viewModelStartTimeHtmlGet, 0, false);
        }
        // Re-evaluated when either time changes. Example: an empty start and a non-empty end give
        // VISIBLE, and only two empty or null strings give GONE. TextUtils.isEmpty treats null as
        // empty.
        if ((dirtyFlags & 0x610800L) != 0) {
            // 时间： beside a start or an end time (a draft saved in the app has its end time only)
            this.tvStartEndTime.setVisibility(android.text.TextUtils.isEmpty(viewModelStartTimeHtmlGet) && android.text.TextUtils.isEmpty(viewModelEndTimeHtmlGet) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // Visibility of tvTime follows isShowTimeConsuming; its text is written separately
            // under the time-consuming mask.
            this.tvTime.setVisibility(viewModelIsShowTimeConsumingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextBindingAdapter.setHtmlText(this.tvTime, viewModelTimeConsumingHtmlGet, 0, false);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // The practice name is passed through setHtmlText, so tvTitle renders it as HTML
            // rather than plain text.
            TextBindingAdapter.setHtmlText(this.tvTitle, viewModelPracticeNameGet, 0, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
