/*
 * Holds one student row of an in-class ranking list. The constructor copies the view model's list
 * type and fills either a reward-count label (type 2) or HTML score and time labels. Tapping the
 * row makes this student the only entry in the view model's checkStu and opens the reward dialog,
 * subject to a permission check. A second handler opens this student's gift details for the task.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.StudentGiftDetaileActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankFragmentViewModel;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class InClassRankItem extends ViewModelHolder<InClassRankFragmentViewModel> {

    /**
     * Consulted only when the view model's categoryType is 2.
     */
    public boolean operationPermitted;//是否可操作
    public InClassRankBean bean;//数据 bean
    public ObservableField<String> consumingText = new ObservableField<>();//耗时文本 eg:耗时00:10
    public ObservableField<String> scoreText = new ObservableField<>();//得分文本 eg:得分100
    public long timetableTaskId;
    public ObservableField<Integer> type = new ObservableField<>();//数据 type
    /**
     * A 40dp radius converted to pixels once, at construction.
     */
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(40.0F));//数据 img  圆角
    public ObservableInt defaultImg = new ObservableInt(R.mipmap.default_head_img);//数据 img  默认图
    public ObservableField<String> numStr = new ObservableField<>();//数据 num  1.
    public ObservableField<String> flowerNumStr = new ObservableField<>();//数据 鲜花数  x 30


    //点击打赏
    public GuardedCall onClickItem = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int classModel = TeacherConfigHelper.getInstance().getIntValue("classModel");
            int identityType = TeacherConfigHelper.getInstance().getIntValue("identityType");
            // For any categoryType other than 2, only class model 3 combined with the teacher
            // identity blocks the tap. For categoryType 2, the operationPermitted flag decides,
            // with a toast on refusal.
            if (viewModel.categoryType != 2) {
                if (classModel == 3) {
                    if (identityType == IdentityTypeEnum.TEACHER.value) {
                        return;
                    }
                }
            } else {
                if (!operationPermitted) {/*没有权限*/
                    ToastUtils.showToast("没有权限");
                    return;
                }
            }
            // The selection is replaced rather than added to, so the reward dialog targets exactly
            // this student; stuId is narrowed to int for the list.
            viewModel.checkStu.clear();
            viewModel.checkStu.add((int) bean.stuId);
            viewModel.showRewardSendDialog();
        }
    });

    //查看学生礼物详情
    public GuardedCall onClickGoGifts = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            openStudentGifts();
        }
    });

    /**
     * Passes the student id and the task id given at construction to the gift detail screen.
     */
    public void openStudentGifts() {
        Bundle bundle = new Bundle();
        bundle.putLong("stuId", bean.stuId);
        bundle.putLong("timetableTaskId", timetableTaskId);
        viewModel.startActivity(StudentGiftDetaileActivity.class, bundle);
    }

    public InClassRankItem(InClassRankFragmentViewModel viewModel, InClassRankBean bean, long timetableTaskId, boolean operationPermitted) {
        super(viewModel);
        // type is copied once as a value, so a later change to the view model's type does not
        // reach this item.
        type.set(viewModel.type.get());
        this.bean = bean;
        this.timetableTaskId = timetableTaskId;
        this.operationPermitted = operationPermitted;
        // Runs after bean is assigned, since bindStats reads from it.
        bindStats();
    }


    private void bindStats() {

        numStr.set(bean.num + ".");
        //标签信息
        if (type.get() == 2) {
            flowerNumStr.set("x" + bean.rewardNum);
        } else {
            // The text carries HTML font tags for colour; for example, totalScore 95 gives 得分
            // <font color='#FF6B00'>95</font>.
            String scoreTexts = "得分 <font color='#FF6B00'>" + bean.totalScore + "</font>";
            scoreText.set(scoreTexts);
            String consumingStr = "耗时 <font color='#0081F4'>" + bean.timeConsumingStr + "</font>";
            consumingText.set(consumingStr);
        }
    }
}
