/*
 * Keeps a four-option answer layout in step with the view model's LiveData answer record. The
 * record supplies the texts of options A to D, shown as HTML, plus the correct answer and the
 * chosen result, and its student-detail flag decides whether the "my choice" panel shows. Setting
 * the view model, or a new LiveData value, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, moves the LiveData observer to the current
 * data, reads the value once and writes every dependent view. The constructor maps 19 view slots
 * from the root and forces a full first bind through invalidateAll.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.base.AppTexts;

public class BaseAnswerDetailCustomBinding extends AnswerDetailChoiceBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the layout ids of views that have no binding expression to their slots in the array
     * that mapBindings fills (9 to 18). The views written by this binding sit in slots 0 to 8.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_a, 9);
        viewsWithIds.put(R.id.iv_selection_a, 10);
        viewsWithIds.put(R.id.ll_b, 11);
        viewsWithIds.put(R.id.iv_selection_b, 12);
        viewsWithIds.put(R.id.ll_c, 13);
        viewsWithIds.put(R.id.iv_selection_c, 14);
        viewsWithIds.put(R.id.ll_d, 15);
        viewsWithIds.put(R.id.iv_selection_d, 16);
        viewsWithIds.put(R.id.cl_my_choose, 17);
        viewsWithIds.put(R.id.tv_result, 18);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // views
    @NonNull
    private final TextView answerText;
    @NonNull
    private final TextView resultText;

    // bit 0: data, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;

    public BaseAnswerDetailCustomBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 19 is the total slot count: the root at 0 through tv_result at 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 19, includes, viewsWithIds));
    }

    private BaseAnswerDetailCustomBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, and only local field
        // id 0 (viewModel.data) is used.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
        );


        this.mItemA.setTag(null);

        this.mItemB.setTag(null);

        this.mItemC.setTag(null);

        this.mItemD.setTag(null);

        this.mMyChoose.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.answerText = (TextView) bindings[7];

        this.answerText.setTag(null);

        this.resultText = (TextView) bindings[8];

        this.resultText.setTag(null);

        this.tvChooseView2Answer1.setTag(null);

        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first full bind, so the views are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone reaches every write below: both masks
            // checked in executeBindings (0x7 and 0x4) contain it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the slot under which executeBindings registers
                // viewModel.data, so a change there lands here.
                return onChangeModelData((androidx.lifecycle.MutableLiveData<AnswerSetDataBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData<AnswerSetDataBean> ModelData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0 and returns true so the base
        // class schedules a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is this layout's id for the view model variable. Any other id returns false to say
        // the variable is not part of this layout.
        if (10 == variableId) {
            setViewModel((BaseAnswerDetailCustomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseAnswerDetailCustomViewModel ViewModel) {

        // The field is stored before bit 1 is set, so the next executeBindings reads the new
        // model. notifyPropertyChanged(10) tells listeners on this binding that the variable
        // changed.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelDataChooseResult = null;
        int viewModelDataAMyChoose2Visible = 0;
        java.lang.String viewModelDataAnswerText = null;
        java.lang.String viewModelDataMChooseA = null;
        LiveData viewModelData = null;
        java.lang.String viewModelDataMChooseD = null;
        java.lang.String viewModelDataMChooseB = null;
        java.lang.String viewModelDataMChooseC = null;
        cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean viewModelDataGetIdentifyResultBean = null;
        cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel viewModel = this.viewModel;
        boolean viewModelDataIsStuDetail = false;


        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // bind set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.data;
            }
            // Registering on every pass moves the observer from any earlier LiveData to the
            // current one. When the model is null, the null here drops the observer.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.data.getValue()
                viewModelDataGetIdentifyResultBean = (AnswerSetDataBean) viewModelData.getValue();
            }


            // If the model, its data or the current value is null, every string stays null and
            // isStuDetail stays false. The views are then cleared and the panel hidden.
            if (viewModelDataGetIdentifyResultBean != null) {
                // read viewModel.data.getValue().answer
                viewModelDataAnswerText = viewModelDataGetIdentifyResultBean.answer;
                // read viewModel.data.getValue().isStuDetail
                viewModelDataIsStuDetail = viewModelDataGetIdentifyResultBean.isStuDetail;
                // read viewModel.data.getValue().mChooseD
                viewModelDataMChooseD = viewModelDataGetIdentifyResultBean.mChooseD;
                // read viewModel.data.getValue().mChooseC
                viewModelDataMChooseC = viewModelDataGetIdentifyResultBean.mChooseC;
                // read viewModel.data.getValue().mChooseB
                viewModelDataMChooseB = viewModelDataGetIdentifyResultBean.mChooseB;
                // read viewModel.data.getValue().mChooseA
                viewModelDataMChooseA = viewModelDataGetIdentifyResultBean.mChooseA;
                // read viewModel.data.getValue().chooseResult
                viewModelDataChooseResult = viewModelDataGetIdentifyResultBean.chooseResult;
            }
            // Bits 0x8 and 0x10 record which isStuDetail branch was taken, and they exist only in
            // this local copy.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDataIsStuDetail) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.data.getValue().isStuDetail ? View.VISIBLE : View.GONE
            viewModelDataAMyChoose2Visible = viewModelDataIsStuDetail ? View.VISIBLE : View.GONE;
        }
        // Only a full rebind (bit 2) writes this heading, made from AppTexts.answerLabelPrefix()
        // plus a fixed suffix, so data changes leave it alone.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.tvChooseView2Answer1, (AppTexts.answerLabelPrefix() + "答案"));
        }
        // Any one of the three bits rewrites all seven views, since they all come from the same
        // record.
        if ((dirtyFlags & 0x7L) != 0) {

            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemA, viewModelDataMChooseA);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemB, viewModelDataMChooseB);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemC, viewModelDataMChooseC);
            cn.lanvelin.goodboys.teacher.adapter.text.TextBindingAdapter.setHtmlText(this.mItemD, viewModelDataMChooseD);
            // GONE rather than INVISIBLE, so outside student-detail mode the panel takes no space.
            this.mMyChoose.setVisibility(viewModelDataAMyChoose2Visible);
            TextViewBindingAdapter.setText(this.answerText, viewModelDataAnswerText);
            TextViewBindingAdapter.setText(this.resultText, viewModelDataChooseResult);
        }
    }
}
