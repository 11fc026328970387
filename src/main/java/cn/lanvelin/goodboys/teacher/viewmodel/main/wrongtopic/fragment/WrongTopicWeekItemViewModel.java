/*
 * Builds one week row for WrongTopicFragment2ViewModel: the date range text, a colored count of
 * recorded questions, a text color, and a click that forwards the week to the parent. The parent
 * must be a WrongTopicFragment2ViewModel, since both binding and clicking cast to it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import android.graphics.Color;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionWeekBean;

import com.google.android.exoplayer2.util.ColorParser;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

public class WrongTopicWeekItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<WrongTopicAllQuestionWeekBean.WeekRange> item=new ObservableField<>();
    public ObservableField<String> data=new ObservableField<>();
    public ObservableField<SpannableString> questionCount = new ObservableField<>();
    public ObservableField<Integer> textColor;
    public WrongTopicWeekItemViewModel(BaseViewModel viewModel, WrongTopicAllQuestionWeekBean.WeekRange item) {
        super(viewModel);
        textColor=new ObservableField<>(ColorParser.parseCssColor("#373F50"));
        bindWeekItem(item);
    }
    private void bindWeekItem(WrongTopicAllQuestionWeekBean.WeekRange item) {
        this.item.set(item);
            // The parent's items is read while this row is being created. If it is still empty, as
            // for the first row after a clear with no placeholder present, the row gets the
            // highlight color; otherwise it gets the default color.
            if (((WrongTopicFragment2ViewModel)viewModel).items.size()==0){
                textColor.set(ColorParser.parseCssColor("#0091FF"));
            }else{
                textColor.set(ColorParser.parseCssColor("#373F50"));
            }
                data.set(item.beginDateDesc+"-"+item.endDateDesc);
                String str = "共收录" + item.wrongNumber + "道"+ AppTexts.getQuestionName();
                // Example: wrongNumber 12 gives "共收录12道" followed by the question name. start is
                // 3, just after the three-character prefix, and end is 5, at "道", so only the
                // digits fall in the span range passed to getColorSpan.
                int start = str.indexOf("录") + 1;
                int end = str.indexOf("道"+ AppTexts.getQuestionName());
                SpannableString spannableString = ToastUtils.getColorSpan(str, start, end, Color.parseColor("#FF6B00"),Color.WHITE);
                questionCount.set(spannableString);
    }

    /**
     * The description is posted with postValue, which notifies observers later on the main thread.
     * So when the click runs on the main thread, both dates set after it are already stored when
     * an observer of toFragment3 reacts.
     */
    public GuardedCall onItemClick=new GuardedCall<>(new Action() {
        @Override
        public void call() {
           ((WrongTopicFragment2ViewModel)viewModel).toFragment3.postValue(item.get().weekDesc);
            ((WrongTopicFragment2ViewModel)viewModel).toFragment3BeginDate.set(item.get().beginDate);
            ((WrongTopicFragment2ViewModel)viewModel).toFragment3End.set(item.get().endDate);
        }
    });

}
