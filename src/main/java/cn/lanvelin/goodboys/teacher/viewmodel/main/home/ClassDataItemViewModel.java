/*
 * Backs one class row of the class data ranking list. The constructor caps the row width at 16/25
 * of the screen, picks a rank icon and text color from bean.ranking, and turns average,
 * participation rate and accuracy into display strings. Tapping the note button finds the row in
 * the parent's items and passes its bean to the parent's apiLookNote.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.NumberUtil;
import com.norbelix.app.library.util.ToastUtils;

public class ClassDataItemViewModel extends ViewModelHolder<ClassDataDetailDataViewModel> {

    public ClassDataDetailBean.TeachingBean.ClassBean bean;
    public Drawable imgDrawable;
    public ObservableField<String> average = new ObservableField<>("0");
    public ObservableField<String> participationRate = new ObservableField<>("0%");
    public ObservableField<String> accuracyRate = new ObservableField<>("0%");
    public ObservableInt rankTextColor = new ObservableInt();

    /**
     * Set once in the constructor to 16/25 of the screen width: a width of 1080 gives 1080*16/25 =
     * 691. The multiply comes first, so integer division drops only the final remainder.
     */
    public ObservableInt maxWidth = new ObservableInt();

    public ClassDataItemViewModel(ClassDataDetailDataViewModel viewModel, ClassDataDetailBean.TeachingBean.ClassBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        maxWidth.set(DensityUtils.getScreenWidth()*16/25);
        bindRankData();
    }

   //BindingCommand===============================================================
    public GuardedCall onNoteClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The bean is fetched through the parent's list entry, which is this same row, so the
            // row must be in viewModel.items for index to be valid.
            int index = viewModel.items.indexOf(ClassDataItemViewModel.this);
            viewModel.apiLookNote(viewModel.items.get(index).bean);
        }
    });

    private void bindRankData() {
        // Ranking is compared as a string with the literal first, so a null ranking does not
        // throw. Only "1", "2" and "3" get their own icon and color; every other value, null
        // included, gets the normal icon and color.
        if ("1".equals(bean.ranking)) {
            imgDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.icon_rank_first);
            rankTextColor.set(ToastUtils.getColor(R.color.rank_color_one));
        } else if ("2".equals(bean.ranking)) {
            imgDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.icon_rank_second);
            rankTextColor.set(ToastUtils.getColor(R.color.rank_color_two));
        } else if ("3".equals(bean.ranking)) {
            imgDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.icon_rank_third);
            rankTextColor.set(ToastUtils.getColor(R.color.rank_color_three));
        }else{
            imgDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.icon_rank_normal);
            rankTextColor.set(ToastUtils.getColor(R.color.rank_color_normal));
        }
        // An average of zero or below shows as "0", and a positive one is shown as concatenated
        // text.
        average.set(bean.average>0?(bean.average+""):"0");
        // Rates are divided by 100 before formatting, so a participationRate of 4200 goes in as
        // formatDouble(42.0) and then gets %.
        participationRate.set(NumberUtil.formatDouble(bean.participationRate/100.0) + "%");
        accuracyRate.set(NumberUtil.formatDouble(bean.accuracy/100.0) + "%");

    }
}
