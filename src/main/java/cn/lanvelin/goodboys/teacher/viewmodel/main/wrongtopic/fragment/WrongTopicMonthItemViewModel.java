/*
 * Item view model for one month row in a wrong-question list. It formats the month range, builds a
 * count line with the number highlighted and picks a text color. On click it passes the month's
 * description and its begin and end dates to the parent view model. The parent is cast to
 * WrongTopicFragment2ViewModel both for the color choice and for the click, so the holder must be
 * built with a parent of that type.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import android.graphics.Color;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionMonthBean;

import com.google.android.exoplayer2.util.ColorParser;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

public class WrongTopicMonthItemViewModel extends ViewModelHolder<BaseViewModel> {

    public ObservableField<WrongTopicAllQuestionMonthBean.MonthRange> item = new ObservableField<>();

    public ObservableField<String> data = new ObservableField<>();

    public ObservableField<SpannableString> questionCount = new ObservableField<>();

    public ObservableField<Integer> textColor = new ObservableField<>( ColorParser.parseCssColor("#373F50"));

    public WrongTopicMonthItemViewModel(BaseViewModel viewModel,
                                        WrongTopicAllQuestionMonthBean.MonthRange item) {

        super(viewModel);
        bind(item);
    }

    private void bind(WrongTopicAllQuestionMonthBean.MonthRange monthItem) {

        item.set(monthItem);

        // The color depends on the parent's items list at construction time: if that list is still
        // empty, this row gets #0091FF, otherwise it keeps the default #373F50.
        if(((WrongTopicFragment2ViewModel)viewModel).items.size() == 0){
            textColor.set(ColorParser.parseCssColor("#0091FF"));
        }else {
            textColor.set(ColorParser.parseCssColor("#373F50"));
        }

        data.set(monthItem.beginDateDesc + "-" + monthItem.endDateDesc);

        String questioncount = "共收录" + monthItem.wrongNumber + "道" + AppTexts.getQuestionUnit();

        // 高亮题目数量
        int index = questioncount.indexOf("录");
        // The span starts just after 录 and ends before 道 plus the unit, so it covers only the
        // digits. With wrongNumber 12 the text is 共收录12道 plus the unit, 录 sits at index 2, and the
        // span runs from 3 to 5 and covers 12.
        SpannableString str = ToastUtils.getColorSpan(questioncount,
                index + 1,
                questioncount.indexOf("道" + AppTexts.getQuestionUnit()),
                Color.parseColor("#FF6B00"),
                Color.WHITE);

        questionCount.set(str);
    }

    public GuardedCall onItemClick =  new GuardedCall<>(new Action() {
        @Override
        public void call() {
            ((WrongTopicFragment2ViewModel)viewModel).toFragment3.postValue(item.get().monthDesc);
            // The clicked month's description, begin date and end date all come from the same
            // item, so the three values passed to the parent always describe one month.
            WrongTopicFragment2ViewModel fragment2ViewModel = ((WrongTopicFragment2ViewModel) viewModel);
            fragment2ViewModel.toFragment3BeginDate.set(item.get().beginDate);
            fragment2ViewModel.toFragment3End.set(item.get().endDate);
        }
    });
}
