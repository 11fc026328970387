/*
 * Keeps the views of a four-option answer row in sync with the view model's LiveData of
 * AnswerSetDataBean: options A to D are rendered as HTML text and the correct answer as plain
 * text. The dirty bits are 0x1 for a change in the registered LiveData, 0x2 for a replaced view
 * model and 0x4 for a full invalidate. setViewModel and onChangeData only set bits and schedule a
 * rebind. executeBindings later takes and clears those bits, then walks viewModel to data to value
 * to fields. Any null link leaves all five strings null, and all five views receive null.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnswerDetailBinding7 extends BaseAnswerDetailBinding  {

    /**
     * No included layouts; sViewsWithIds sends each id-only view (the four option containers and
     * their images) to a fixed slot, 6 to 13, of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.llA, 6);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ivA, 7);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.llB, 8);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ivB, 9);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.llC, 10);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ivC, 11);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.llD, 12);
        sViewsWithIds.put(cn.lanvelin.goodboys.teacher.R.id.ivD, 13);
    }
    // views
    private final LinearLayout mRoot;
    private final TextView mTvCorrectAnswer;

    /**
     * Starts with every bit set so a rebind counts as pending from the start; the constructor's
     * invalidateAll then replaces it with the single full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public AnswerDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: 0 is the root, 1 to 4 the option text views, 5 the
        // correct-answer view, and 6 to 13 the id-mapped views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AnswerDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields this binding tracks; only local id 0, the
        // LiveData registered in executeBindings, is used.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.norbelix.app.library.view.MyLinearLayout) bindings[6]
            , (com.norbelix.app.library.view.MyLinearLayout) bindings[8]
            , (com.norbelix.app.library.view.MyLinearLayout) bindings[10]
            , (com.norbelix.app.library.view.MyLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate these views while filling the bindings array are cleared once
        // the views are stored.
        this.mItemA.setTag(null);
        this.mItemB.setTag(null);
        this.mItemC.setTag(null);
        this.mItemD.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvCorrectAnswer = (TextView) bindings[5];
        this.mTvCorrectAnswer.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes every view even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidate subsumes any pending partial bits,
                // and 0x4 lies inside the 0x7 mask that triggers every read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered by updateLiveDataRegistration(0, ...); changes
        // reported for any other id are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean> Data, int fieldId) {
        // fieldId 0 signals that the whole observed object changed; marking bit 0x1 and returning
        // true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the view model; any other id returns false so the caller knows it was
        // not handled here.
        if (10 == variableId) {
            setViewModel((cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel ViewModel) {
        // The field is assigned before bit 0x2 is set, so the rebind requested afterwards reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits inside the lock means a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean dataDataGet = null;
        java.lang.String dataDataGetMChooseD = null;
        java.lang.String dataDataGetMChooseC = null;
        java.lang.String dataDataGetMChooseB = null;
        java.lang.String dataDataGetMChooseA = null;
        java.lang.String dataDataGetMCorrectAnswer = null;
        cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel viewModel = mViewModel;
        LiveData<cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean> dataData = null;

        // Mask 0x7 covers data change, view-model change and full invalidate; any one of them
        // re-reads the whole chain because all five strings come from the same bean.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.data
                    dataData = viewModel.data;
                }
                // Runs even when dataData is null, so a replaced or absent LiveData is
                // unregistered and later value changes of the old one no longer mark this binding
                // dirty.
                updateLiveDataRegistration(0, dataData);


                // getValue() returns null until a value is set; then every option and the correct
                // answer are bound as null.
                if (dataData != null) {
                    // read viewModel.data.getValue()
                    dataDataGet = dataData.getValue();
                }


                // Example: a bean with mChooseA "x" and mCorrectAnswer "B" yields
                // setHtmlText(mItemA, "x") and setText(mTvCorrectAnswer, "B").
                if (dataDataGet != null) {
                    // read viewModel.data.getValue().mChooseD
                    dataDataGetMChooseD = dataDataGet.mChooseD;
                    // read viewModel.data.getValue().mChooseC
                    dataDataGetMChooseC = dataDataGet.mChooseC;
                    // read viewModel.data.getValue().mChooseB
                    dataDataGetMChooseB = dataDataGet.mChooseB;
                    // read viewModel.data.getValue().mChooseA
                    dataDataGetMChooseA = dataDataGet.mChooseA;
                    // read viewModel.data.getValue().mCorrectAnswer
                    dataDataGetMCorrectAnswer = dataDataGet.mCorrectAnswer;
                }
        }
        // Same mask as the read block, so each pass that re-read the values also writes all five
        // views, including nulls.
        if ((dirtyFlags & 0x7L) != 0) {

                // Options pass through the app's HTML text adapter, while the correct answer below
                // uses the standard TextView setText adapter.
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemA, dataDataGetMChooseA);
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemB, dataDataGetMChooseB);
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemC, dataDataGetMChooseC);
                cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemD, dataDataGetMChooseD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCorrectAnswer, dataDataGetMCorrectAnswer);
        }
    }
}
