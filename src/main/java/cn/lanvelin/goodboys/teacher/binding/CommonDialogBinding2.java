/*
 * Binds a dialog layout's title, content text, close icon and two buttons to nine observable
 * fields of a CommonDialogViewModel2. Each field change, a new view model or a full invalidation
 * sets a bit in mDirtyFlags, and requestRebind later runs executeBindings. That pass takes and
 * clears the bits, then re-reads only the fields whose bits are set and moves their change
 * listeners onto them. It writes only the views those fields affect. The flags are read and
 * written only while holding this binding's monitor, so a bit set during a pass is kept for the
 * next one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;

import com.norbelix.app.library.view.MyTextView;

/**
 * The view references and the viewModel field used below are inherited from CommonDialogBinding;
 * this class adds the dirty tracking and the logic that turns field values into view properties.
 */
public class CommonDialogBinding2 extends CommonDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only mTwoButton is looked up by id, into slot 6 of the mapped array; the other views are
        // found through binding tags that the constructor clears afterwards.
        sViewsWithIds.put(R.id.mTwoButton, 6);
    }

    // Each low bit marks one observed view model field whose views must be refreshed.
    private long mDirtyFlags;

    public CommonDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // The array holds seven views: the root at slot 0, the five tagged views at slots 1 to 5,
        // and mTwoButton at slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observable field slots the base class tracks, matching
        // localFieldId 0 to 8 in onFieldChange and the indexes given to updateRegistration.
        super(bindingComponent, root, 9
                , (ImageView) bindings[5]
                , (MyTextView) bindings[1]
                , (MyTextView) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[6]
        );
        // All bits start set until invalidateAll replaces them with the single invalidation bit.
        this.mDirtyFlags = -1L;
        // These tags served only to find the views during mapBindings and are cleared once the
        // references are held.
        this.mClose.setTag(null);
        this.mHtmlText.setTag(null);
        this.mHtmlText2.setTag(null);
        this.mLeftBtn.setTag(null);
        this.mRightBtn.setTag(null);
        this.mRoot.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // Schedules the first pass with everything dirty, so every bound view receives its initial
        // value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the new-model and invalidation bits, means executeBindings
            // still has work to do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x400 is part of every mask checked in executeBindings, so the next pass
            // recomputes and rewrites every bound view.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field number must match the index passed to updateRegistration in executeBindings(), and each
        // handler sets bit 1 << that index.
        switch (localFieldId) {
            case 0:
                return onRightBtnTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onLeftBtnTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onTitleHtmlChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onIsShowCloseChanged((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onIsShowLeftBtnChanged((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onContentTextSizeChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onContentHtmlChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onTitleTextSizeChanged((ObservableField<Integer>) object, fieldId);
            case 8:
                return onContentTextColorChanged((ObservableField<Integer>) object, fieldId);
        }
        // An unknown slot leaves the flags unchanged and reports no change, so no rebind follows.
        return false;
    }

    private boolean onRightBtnTextChanged(ObservableField<String> viewModelRightBtnText, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLeftBtnTextChanged(ObservableField<String> viewModelLeftBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleHtmlChanged(ObservableField<String> viewModelTitleHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsShowCloseChanged(ObservableField<Boolean> viewModelIsShowClose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsShowLeftBtnChanged(ObservableField<Boolean> viewModelIsShowLeftBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentTextSizeChanged(ObservableField<Integer> viewModelContentTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentHtmlChanged(ObservableField<String> viewModelContentHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleTextSizeChanged(ObservableField<Integer> viewModelTitleTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentTextColorChanged(ObservableField<Integer> viewModelContentTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100 is the highest per-field bit; 0x200 belongs to bindViewModel and 0x400 to
                // invalidateAll.
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted; it goes through bindViewModel so the dirty bit and
        // notification are applied. A value of another type throws ClassCastException, and other
        // ids return false.
        if (10 == variableId) {
            bindViewModel((CommonDialogViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // bindViewModel runs concurrently.
        CommonDialogViewModel2 viewModel = this.viewModel;
        String rightBtnTextGet = null;
        // These defaults are placeholders: each view write below uses the same mask as the block
        // that computes its value, so a default is never written for a field that was not
        // recomputed.
        int titleVisibility = View.VISIBLE;
        boolean titleHtmlEmpty = false;
        String modelContentHtmlGet = null;
        String modelTitleHtmlGet = null;
        boolean modelIsShowCloseGet = false;
        boolean modelIsShowLeftBtnViewVISIBLEViewGONE = false;
        int contentVisibility = View.VISIBLE;
        String modelLeftBtnTextGet = null;
        int closeVisibility = View.VISIBLE;
        int leftBtnVisibility = View.VISIBLE;
        int contentTextSize = 0;
        int titleTextSize = 0;
        int contentTextColor = 0;
        // 0x7ff covers the nine field bits plus 0x200 and 0x400; if none is set, nothing is read.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // For example, a change to rightBtnText sets 0x1, which matches 0x601 but no other
            // mask, so only the right button text is re-read and rewritten; 0x200 or 0x400 match
            // every mask and refresh all nine.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<String> viewModelRightBtnText;
                if (viewModel != null) {
                    viewModelRightBtnText = viewModel.rightBtnText;
                } else {
                    viewModelRightBtnText = null;
                }
                // Moves listener slot 0 onto the current field, or drops it when the view model is
                // null, so set calls on a previous model's field no longer schedule rebinds.
                updateRegistration(0, viewModelRightBtnText);
                if (viewModelRightBtnText != null) {
                    rightBtnTextGet = viewModelRightBtnText.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<String> viewModelLeftBtnText;
                if (viewModel != null) {
                    viewModelLeftBtnText = viewModel.leftBtnText;
                } else {
                    viewModelLeftBtnText = null;
                }
                updateRegistration(1, viewModelLeftBtnText);
                if (viewModelLeftBtnText != null) {
                    modelLeftBtnTextGet = viewModelLeftBtnText.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> viewModelTitleHtml;
                if (viewModel != null) {
                    viewModelTitleHtml = viewModel.titleHtml;
                } else {
                    viewModelTitleHtml = null;
                }
                updateRegistration(2, viewModelTitleHtml);
                if (viewModelTitleHtml != null) {
                    modelTitleHtmlGet = viewModelTitleHtml.get();
                }
                // A null or zero-length title hides the title view with GONE; any other text makes
                // it VISIBLE.
                titleHtmlEmpty = TextUtils.isEmpty(modelTitleHtmlGet);
                if ((dirtyFlags & 0x604L) != 0L) {
                    if (titleHtmlEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                titleVisibility = titleHtmlEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<Boolean> viewModelIsShowClose;
                if (viewModel != null) {
                    viewModelIsShowClose = viewModel.isShowClose;
                } else {
                    viewModelIsShowClose = null;
                }
                updateRegistration(3, viewModelIsShowClose);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field hides the close icon.
                modelIsShowCloseGet = ViewDataBinding.safeUnbox(viewModelIsShowClose != null ? viewModelIsShowClose.get() : null);
                if ((dirtyFlags & 0x608L) != 0L) {
                    if (modelIsShowCloseGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                closeVisibility = modelIsShowCloseGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField<Boolean> viewModelIsShowLeftBtn;
                if (viewModel != null) {
                    viewModelIsShowLeftBtn = viewModel.isShowLeftBtn;
                } else {
                    viewModelIsShowLeftBtn = null;
                }
                updateRegistration(4, viewModelIsShowLeftBtn);
                // As with the close icon, a null or false flag hides the left button.
                modelIsShowLeftBtnViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelIsShowLeftBtn != null ? viewModelIsShowLeftBtn.get() : null);
                if ((dirtyFlags & 0x610L) != 0L) {
                    if (modelIsShowLeftBtnViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                leftBtnVisibility = modelIsShowLeftBtnViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<Integer> viewModelContentTextSize;
                if (viewModel != null) {
                    viewModelContentTextSize = viewModel.contentTextSize;
                } else {
                    viewModelContentTextSize = null;
                }
                updateRegistration(5, viewModelContentTextSize);
                // safeUnbox turns a null Integer into 0, so text size 0 is applied when the field
                // or view model is missing.
                contentTextSize = ViewDataBinding.safeUnbox(viewModelContentTextSize != null ? viewModelContentTextSize.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> viewModelContentHtml;
                if (viewModel != null) {
                    viewModelContentHtml = viewModel.contentHtml;
                } else {
                    viewModelContentHtml = null;
                }
                updateRegistration(6, viewModelContentHtml);
                if (viewModelContentHtml != null) {
                    modelContentHtmlGet = viewModelContentHtml.get();
                }
                // contentVisibility briefly holds 1 for empty content and 0 otherwise, before it
                // is converted to GONE or VISIBLE below.
                contentVisibility = TextUtils.isEmpty(modelContentHtmlGet) ? 1 : 0;
                if ((dirtyFlags & 0x640L) != 0L) {
                    if (contentVisibility != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                contentVisibility = contentVisibility != 0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<Integer> viewModelTitleTextSize;
                if (viewModel != null) {
                    viewModelTitleTextSize = viewModel.titleTextSize;
                } else {
                    viewModelTitleTextSize = null;
                }
                updateRegistration(7, viewModelTitleTextSize);
                titleTextSize = ViewDataBinding.safeUnbox(viewModelTitleTextSize != null ? viewModelTitleTextSize.get() : null);
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<Integer> viewModelContentTextColor;
                if (viewModel != null) {
                    viewModelContentTextColor = viewModel.contentTextColor;
                } else {
                    viewModelContentTextColor = null;
                }
                updateRegistration(8, viewModelContentTextColor);
                // A null color field yields 0, which setTextColor reads as the ARGB value 0, fully
                // transparent.
                contentTextColor = ViewDataBinding.safeUnbox(viewModelContentTextColor != null ? viewModelContentTextColor.get() : null);
            }
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.mClose.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextBindingAdapter.setHtmlText(this.mHtmlText, modelTitleHtmlGet);
            this.mHtmlText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // Title size has its own mask, 0x680, so a size change rewrites only the size and
            // leaves the title text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mHtmlText, titleTextSize);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextBindingAdapter.setHtmlText(this.mHtmlText2, modelContentHtmlGet);
            this.mHtmlText2.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // Content color, size and text each have their own mask, so any one of them can be
            // updated without the others.
            this.mHtmlText2.setTextColor(contentTextColor);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mHtmlText2, contentTextSize);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftBtn, modelLeftBtnTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // The left button's text and visibility use separate masks, 0x602 and 0x610, so either
            // can change alone.
            this.mLeftBtn.setVisibility(leftBtnVisibility);
        }
        // The right button has only its text bound; its visibility is never set here.
        if ((dirtyFlags & 0x601L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightBtn, rightBtnTextGet);
        }
    }

    @Override
    public void bindViewModel(CommonDialogViewModel2 viewModel) {
        // The field is assigned before the lock is taken; the next pass reads it at its start.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is part of every mask, so the next pass re-reads all nine fields from the new
            // model and moves every listener registration onto them.
            this.mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that variable id 10 changed.
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

}
