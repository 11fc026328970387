/*
 * Formats one ranking row for the fragment-2 view model from an InClassRankBean. It builds HTML
 * snippets for score and time taken, plus either a medal image or a "num." text for the rank. All
 * values are set once in the constructor.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;

public class OverClassRankItem extends ViewModelHolder<OverClassFragment2ViewModel> {
    public InClassRankBean bean;
    public ObservableField<ClassRoomUser> item = new ObservableField<>();
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    public ObservableField<String> index = new ObservableField<>();
    public ObservableField<String> consumingText = new ObservableField<>();
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(40.0F));
    public ObservableInt defaultImg = new ObservableInt(R.drawable.img_head_default);
    public ObservableField<String> numStr = new ObservableField<>();
    public ObservableField<Integer> indexImg=new ObservableField<>();


    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {

        }
    });

    public OverClassRankItem(OverClassFragment2ViewModel viewModel, InClassRankBean bean) {
        super(viewModel);
        this.bean = bean;
        updateRankInfo();
    }

    private void updateRankInfo() {
        // Both texts embed font tags, so the bound view must render HTML; totalScore 95 yields "得分
        // " followed by 95 in the highlight color.
        scoreText.set("得分 <font color='#FF6B00'>" + bean.totalScore + "</font>");
        consumingText.set("耗时 <font color='#0081F4'>" + bean.timeConsumingStr + "</font>");
        // Ranks 1 to 3 set indexImg and leave numStr null. Any other rank, including 0 or
        // negatives, sets numStr such as "4." and leaves indexImg null, so the layout can choose
        // by which one is set.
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
