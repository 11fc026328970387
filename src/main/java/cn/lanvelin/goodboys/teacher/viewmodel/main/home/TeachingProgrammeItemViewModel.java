/*
 * Drives one expandable class card in the teaching programme list. The constructor binds the
 * card's text, arrow and status-dependent button, then builds one child
 * TeachingProgrammeItemViewModel2 per info entry. Tapping the card flips the bean's expand flag
 * and rebinds without rebuilding the children. Tapping the button opens
 * TeachingProgrammeCommitActivity for status 1 or 2. Both handlers reread the bean from the
 * parent's items11 list at this card's index.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingProgrammeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.TeachingProgrammeCommitActivity;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DateUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TeachingProgrammeItemViewModel extends ViewModelHolder<TeachingProgrammeViewModel> {

    /**
     * Every method here reaches the parent through this field rather than through parentViewModel.
     */
    public TeachingProgrammeViewModel viewModel;

    public TeachingProgrammeBean.ListBean bean;
    public ObservableField<String> gradeName = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    /**
     * The count text wraps the number in an HTML font tag, and bindData rewrites it the same way
     * with the real class size.
     */
    public ObservableField<String> gradeCount = new ObservableField<>(AppTexts.getMemberLabel() + "人数：<font color='#444D5D'>0</font>");
    public ObservableInt arrowRotation = new ObservableInt(0);
    /**
     * 8 is the value of View.GONE, which matches the collapsed state that bindData sets.
     */
    public ObservableInt item2Visible = new ObservableInt(8);
    public ObservableField<String> commitText = new ObservableField<>("提交");
    public ObservableInt programmeStatus = new ObservableInt(1);
    public Drawable programmeBg,programmeColor;

    public final ObservableList<TeachingProgrammeItemViewModel2> items12 = new ObservableArrayList<>();
    public final ItemBinding<TeachingProgrammeItemViewModel2> itemBinding12 = ItemBinding.of(BR.viewModel, R.layout.item_of_teaching_programme2);

    public TeachingProgrammeItemViewModel(TeachingProgrammeViewModel viewModel, TeachingProgrammeBean.ListBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        bindData(true);
    }

    /**
     * isInit is true only from the constructor. Toggling passes false, so only the header fields
     * are refreshed and the existing child rows are kept.
     */
    private void bindData(boolean isInit) {
        if(bean == null) return;
        gradeName.set(bean.className);
        endTime.set(DateUtils.formatDateOnly(bean.submitEndDate));
        gradeCount.set(AppTexts.getMemberLabel() + "人数：<font color='#444D5D'>" + bean.classSize + "</font>");
        // An expanded card turns the arrow to 180 degrees and shows the child list. A collapsed
        // card uses 0 and View.GONE.
        arrowRotation.set(bean.expand?180:0);
        item2Visible.set(bean.expand?View.VISIBLE:View.GONE);
        programmeStatus.set(bean.status);
        // Status 3 gets no background and status 2 gets the view background. Any other status,
        // including 1, gets the submit text and background.
        if(bean.status == 3){
            commitText.set("超时未提交");
            programmeBg = null;
        }else
        if(bean.status == 2){
            commitText.set("查看方案");
            programmeBg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_jxfa_chakan);
        }else{
            commitText.set("提交");
            programmeBg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_jxfa_tijiao);
        }

        if(isInit){
            //初始化
            items12.clear();
            List<TeachingProgrammeBean.ListBean.InfoListBean> infoListBeans = bean.infoList;
            if(infoListBeans != null && infoListBeans.size() > 0){
                //初始化数据
                for(int i = 0; i < infoListBeans.size(); i++){
                    TeachingProgrammeBean.ListBean.InfoListBean infoListBean = infoListBeans.get(i);
                    if(i == infoListBeans.size() - 1){
                        infoListBean.lineVisible = false;
                    }else{
                        infoListBean.lineVisible = true;
                    }
                    TeachingProgrammeItemViewModel2 itemViewModel2 = new TeachingProgrammeItemViewModel2(viewModel,infoListBean);
                    items12.add(itemViewModel2);
                }
            }
        }
    }

    public GuardedCall itemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int pos = viewModel.items11.indexOf(TeachingProgrammeItemViewModel.this);
            bean = viewModel.items11.get(pos).bean;
            // The flag lives on the bean, so the expanded state stays with the bean object rather
            // than with this view model.
            bean.expand = !bean.expand;
            bindData(false);
        }
    });

    public GuardedCall commitClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int pos = viewModel.items11.indexOf(TeachingProgrammeItemViewModel.this);
            bean = viewModel.items11.get(pos).bean;
            Bundle bundle;
            // Status 1 and status 2 both pass the bean under "programmeBean" to the same activity.
            // Status 3 or any other value does nothing.
            if(bean.status == 1){
                bundle = new Bundle();
                bundle.putSerializable("programmeBean",bean);
                viewModel.startActivity(TeachingProgrammeCommitActivity.class,bundle);
            }else
            if(bean.status == 2){
                bundle = new Bundle();
                bundle.putSerializable("programmeBean",bean);
                viewModel.startActivity(TeachingProgrammeCommitActivity.class,bundle);
            }
        }
    });


}
