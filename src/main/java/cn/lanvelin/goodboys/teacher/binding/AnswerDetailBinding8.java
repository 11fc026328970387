package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.app.adapter.TextBindingAdapter;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

/**
 * Binding of answer_choose_view for ChooseQuestionView, after its sibling AnswerDetailBinding7
 * (answer_choose_view3): the four choices A to D (binding_1 ... binding_4) show the view model's
 * data.mChooseA ... mChooseD; their mark images are found by id. Dirty bits: 0x1 data, 0x2 the view
 * model, 0x4 a full rebind.
 */
public class AnswerDetailBinding8 extends AnswerDetailOptionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivA, 5);
        sViewsWithIds.put(R.id.ivB, 6);
        sViewsWithIds.put(R.id.ivC, 7);
        sViewsWithIds.put(R.id.ivD, 8);
    }

    private final View mRoot;

    public AnswerDetailBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AnswerDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewModel.data.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mItemA.setTag(null);
        this.mItemB.setTag(null);
        this.mItemC.setTag(null);
        this.mItemD.setTag(null);
        this.mRoot = (View) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setViewModel((BaseAnswerDetailCustomViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseAnswerDetailCustomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAnswerDetailCustomViewModel viewModel = mViewModel;
        LiveData<AnswerSetDataBean> dataData = null;
        AnswerSetDataBean dataDataGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.data
                dataData = viewModel.data;
            }
            // Followed only while a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, dataData);
            if (dataData != null) {
                // read viewModel.data.getValue()
                dataDataGet = dataData.getValue();
            }
            TextBindingAdapter.setChoiceText(this.mItemA, dataDataGet != null ? dataDataGet.mChooseA : null);
            TextBindingAdapter.setChoiceText(this.mItemB, dataDataGet != null ? dataDataGet.mChooseB : null);
            TextBindingAdapter.setChoiceText(this.mItemC, dataDataGet != null ? dataDataGet.mChooseC : null);
            TextBindingAdapter.setChoiceText(this.mItemD, dataDataGet != null ? dataDataGet.mChooseD : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
