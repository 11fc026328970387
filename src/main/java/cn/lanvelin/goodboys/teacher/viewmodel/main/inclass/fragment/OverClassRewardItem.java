/*
 * Formats one reward-count row for the fragment-3 view model from an InClassRankBean. It shows the
 * flower count with the "朵" unit and either a medal image or a "num." label for the rank. Values
 * are set once by the constructor.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;

public class OverClassRewardItem extends ViewModelHolder<OverClassFragment3ViewModel> {
    public InClassRankBean bean;
    public ObservableField<String> consumingText = new ObservableField<>();
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(40.0F));
    public ObservableInt defaultImg = new ObservableInt(R.drawable.img_head_default);
    public ObservableField<String> numStr = new ObservableField<>();
    public ObservableField<String> flowerNumStr = new ObservableField<>();
    public ObservableField<Integer> indexImg=new ObservableField<>();

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {

        }
    });

    public OverClassRewardItem(OverClassFragment3ViewModel viewModel, InClassRankBean bean) {
        super(viewModel);
        this.bean = bean;
        updateRewardInfo();
    }

    private void updateRewardInfo() {
        // rewardNum 5 gives "5朵"; the count is appended without formatting.
        flowerNumStr.set(bean.rewardNum+"朵");
        // Same rank split as the ranking row: 1 to 3 fill indexImg only, any other num fills
        // numStr only, so 7 becomes "7.".
        if(bean.num==1){
            indexImg.set(R.drawable.ic_1st);
        }else if(bean.num==2){
            indexImg.set(R.drawable.ic_2nd);
        }else if(bean.num==3){
            indexImg.set(R.drawable.ic_3rd);
        }else {
            numStr.set(bean.num+".");
        }
    }
}
