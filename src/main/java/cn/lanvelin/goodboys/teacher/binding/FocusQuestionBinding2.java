/*
 * Binds a two-choice item layout to FocusQuestionViewModel: an integer selection field decides
 * which of two icons is shown, and two string fields fill the two text views. Changes from the
 * three observable fields and from setViewModel only set bits in dirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits and refreshes just the
 * views whose masks match. Bit 0x1 is the selection, 0x2 is text2, 0x4 is text1, 0x8 is the view
 * model and 0x10 is a full refresh from invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.FocusQuestionViewModel;

public class FocusQuestionBinding2 extends FocusQuestionLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the view ids of the two items and the background to slots 5, 6 and 7 of the array that
     * mapBindings fills; slots 0 to 4 are filled by mapBindings without an id entry here.
     */
    private static final SparseIntArray viewIdToIndex;

    // one bit per observed field plus the view model; -1 marks everything dirty
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;
    private final ImageView ivIcon1;
    private final ImageView ivIcon2;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.mItem1, 5);
        viewIdToIndex.put(R.id.mItem2, 6);
        viewIdToIndex.put(R.id.mBg, 7);
    }

    public FocusQuestionBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, one more than the highest slot index, 7, that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
    }

    private FocusQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the number of observable registration slots, matching localFieldIds 0
        // to 2; the slot order 7, 5, 6, 1, 3 must line up with the parent constructor's
        // parameters.
        super(bindingComponent, root, 3, (TextView) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[6],
                (TextView) bindings[1], (TextView) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon1 = (ImageView) bindings[2];
        this.ivIcon1.setTag(null);
        this.ivIcon2 = (ImageView) bindings[4];
        this.ivIcon2.setTag(null);
        this.tvText1.setTag(null);
        this.tvText2.setTag(null);

        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings pull every value from
        // whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {// 先获取锁，后面的代码不会扰乱
            // Assigning rather than OR-ing leaves only bit 0x10, which lies in every refresh mask
            // below (0x19, 0x1a, 0x1c), so all views update and any bits it overwrote are still
            // covered.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    // Binder 判断方法
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, so a full refresh and a single field change both count
            // as pending.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case numbers are the slots given to updateRegistration in executeBindings: 0 is
            // the selection, 1 is text2 and 2 is text1.
            case 0: return onChangeSelectType((ObservableField<Integer>) object, fieldId);
            case 1: return onChangeText2((ObservableField<String>) object, fieldId);
            case 2: return onChangeText1((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it goes to setViewModel; any other id returns false
        // so the caller knows nothing was bound.
        if (10 == variableId) {
            setViewModel((FocusQuestionViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a field change that arrives during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;// 每次刷新数据之前通过dirty位标志判断要处理的数据有哪些
            this.dirtyFlags = 0;// 重置标志位
        }
        String viewModelText1 = null;
        String viewModelText2 = null;

        // view model
        FocusQuestionViewModel viewModel = this.viewModel;
        // field
        ObservableField<Integer> viewModelSelectType = null;
        ObservableField<String> viewModelText1Field = null;
        ObservableField<String> viewModelText2Field = null;
        // integer
        int icon1Visibility = View.VISIBLE;
        int icon2Visibility = View.VISIBLE;

        // 0x1f covers bits 0x1 to 0x10; when none of them is set, every lookup is skipped.
        if ((dirtyFlags & 0x1f) != 0) {
            // Mask 0x19 combines the selection, view-model and full-refresh bits, so a change to
            // the text only never touches the icons.
            if ((dirtyFlags & 0x19) != 0) {
                if (viewModel != null) {
                    viewModelSelectType = viewModel.mSelectType;// 先得到ViewModel中的数据
                }
                // Registering on slot 0 moves the listener to the current field; with a null view
                // model, null is registered and the slot has no listener.
                updateRegistration(0, viewModelSelectType);
                int vmSelectTypeValue = ViewDataBinding.safeUnbox(viewModelSelectType != null ? viewModelSelectType.get() : null);

                // 取两个状态的布尔值
                boolean viewModelSelectTypeVal0 = vmSelectTypeValue == 0;
                boolean viewModelSelectTypeVal1 = vmSelectTypeValue == 1;

                if ((dirtyFlags & 0x19) != 0) {
                    if (viewModelSelectTypeVal0) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }

                if ((dirtyFlags & 0x19) != 0) {
                    if (viewModelSelectTypeVal1) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }

                // Worked cases: 0 or null shows icon1 and hides icon2; 1 hides icon1 and shows
                // icon2; any other value, such as 2, hides both. INVISIBLE keeps the hidden icon's
                // space.
                if (viewModelSelectTypeVal0) {
                    icon1Visibility = View.VISIBLE;
                } else {
                    icon1Visibility = View.INVISIBLE;
                }

                if (viewModelSelectTypeVal1) {
                    icon2Visibility = View.VISIBLE;
                } else {
                    icon2Visibility = View.INVISIBLE;
                }

            }
            // Mask 0x1a (text2, view model, full refresh) gates text2; a null field or null value
            // leaves viewModelText2 null, and null is then passed to tvText2.
            if ((dirtyFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    viewModelText2Field = viewModel.text2;
                }
                updateRegistration(1, viewModelText2Field);
                if (viewModelText2Field != null) {
                    viewModelText2 = viewModelText2Field.get();
                }
            }
            // Mask 0x1c does the same for text1 on slot 2.
            if ((dirtyFlags & 0x1c) != 0) {
                if (viewModel != null) {
                    viewModelText1Field = viewModel.text1;
                }
                updateRegistration(2, viewModelText1Field);
                if (viewModelText1Field != null) {
                    viewModelText1 = viewModelText1Field.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19) != 0) {
            // Both icons are set together because one selection value decides both.
            this.ivIcon1.setVisibility(icon1Visibility);
            this.ivIcon2.setVisibility(icon2Visibility);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.tvText1, viewModelText1);

        }
        if ((dirtyFlags & 0x1a) != 0) {
            {
                TextViewBindingAdapter.setText(this.tvText2, viewModelText2);
            }
        }
    }

    // 监听ObservableField<Integer> mSelectType
    private boolean onChangeSelectType(ObservableField<Integer> selectType, int fieldId) {
        // Only fieldId 0, the id that ObservableField.set reports with, marks the field dirty;
        // other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    // 监听ObservableField<String> text2
    private boolean onChangeText2(ObservableField<String> text2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    // 监听ObservableField<String> text1
    private boolean onChangeText1(ObservableField<String> text1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;

        }
        return false;
    }

    @Override
    public void setViewModel(FocusQuestionViewModel viewModel) {
            // The field is assigned before the bit is set, so the rebind requested below reads the
            // new view model.
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x8 lies in all three refresh masks, so a new view model re-reads every
                // field and moves all three registrations to it.
                dirtyFlags |= 0x8;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
}
