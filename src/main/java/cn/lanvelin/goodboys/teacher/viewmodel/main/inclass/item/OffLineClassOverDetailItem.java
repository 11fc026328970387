/*
 * Represents one student row in a finished offline class's detail list. It holds the bean, a
 * 1-based position taken from the parent's list size at construction, and name and tag colours
 * derived once from rollCallType. A row tap does nothing. callPhone dials the bean's phone and
 * prints, then swallows, any error.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.ToastUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.OffLineDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineClassOverDetailViewModel;

public class OffLineClassOverDetailItem extends ViewModelHolder<OffLineClassOverDetailViewModel> {

    public ObservableField<OffLineDetailBean> item = new ObservableField<>();

    public ObservableField<String> index = new ObservableField<>();

    public ObservableField<String> tagText = new ObservableField<>();

    public ObservableField<Integer> nameBgColor = new ObservableField<>(ToastUtils.getColor(R.color.xian_tiao));
    /**
     * These defaults match the late style. tagText starts null, so types without a branch below
     * show no tag text.
     */
    public ObservableField<Integer> tagBgColor = new ObservableField<>(Color.parseColor("#33FFA400"));
    public ObservableField<Integer> tagTextColor = new ObservableField<>(Color.parseColor("#FFA400"));

    public OffLineClassOverDetailItem(OffLineClassOverDetailViewModel viewModel, OffLineDetailBean bean) {
        super(viewModel);
        item.set(bean);
        // The position is the current dataList size plus one, so numbering is right only when each
        // item is built before it is appended. With three rows already present the label is "4.".
        index.set(viewModel.dataList.size() + 1 + ".");
        updateTagAndColor();
    }

    public void updateTagAndColor() {
        // Unlike the roll-call row, every type except 8, including 4 and 5, gets the send colour.
        if (item.get().rollCallType != 8) {
            nameBgColor.set(ToastUtils.getColor(R.color.send));
        } else {
            nameBgColor.set(ToastUtils.getColor(R.color.xian_tiao));
        }
        //其他状态保持标签不变
        if (item.get().rollCallType == 6) {
            tagText.set("迟到");
            tagBgColor.set(Color.parseColor("#33FFA400"));
            tagTextColor.set(Color.parseColor("#FFA400"));
        } else if (item.get().rollCallType == 7) {
            tagText.set("早退");
            tagBgColor.set(Color.parseColor("#33FF6B00"));
            tagTextColor.set(Color.parseColor("#FF6B00"));
        } else if (item.get().rollCallType == 8) {
            // Type 8 takes its tag wording from the shared AppTexts term rather than a fixed
            // string.
            tagText.set(AppTexts.absentTerm());
            tagBgColor.set(Color.parseColor("#33FF5D5D"));
            tagTextColor.set(Color.parseColor("#FF5D5D"));
        } else if (item.get().rollCallType == 9) {
            tagText.set("迟到早退");
            tagBgColor.set(Color.parseColor("#33FF6B00"));
            tagTextColor.set(Color.parseColor("#FF6B00"));
        }
    }

    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {

        }
    });

    public GuardedCall callPhone = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            try {
                // item holds the bean set in the constructor, so the phone comes from that bean.
                AppUtils.callPhone(viewModel.getApplication(), item.get().phone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

}
