/*
 * Represents one student row in an offline roll call, showing a position, a name colour and a
 * status tag derived from bean.rollCallType. While the parent's isCalling flag is true, each tap
 * on the name steps rollCallType through 4..9 cyclically. The step counter is seeded in init() so
 * the first tap moves to the state after the bean's current one. callPhone dials the bean's phone
 * number and prints, then swallows, any exception.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.AppUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassOffLineStudentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeOffLineViewModel;

public class InClassOffLineStudentItem extends ViewModelHolder<InClassHomeOffLineViewModel> {

    public ObservableField<String> tagText = new ObservableField<>();

    public ObservableField<String> numStr = new ObservableField<>();
    public ObservableField<Integer> nameBgColor = new ObservableField<>(ToastUtils.getColor(R.color.xian_tiao));
    public ObservableField<Integer> tagBgColor = new ObservableField<>(Color.parseColor("#33FFA400"));
    public ObservableField<Integer> tagTextColor = new ObservableField<>(Color.parseColor("#FFA400"));

    public InClassOffLineStudentBean bean;

    public InClassOffLineStudentItem(InClassHomeOffLineViewModel viewModel, InClassOffLineStudentBean bean) {
        super(viewModel);
        this.bean = bean;
        init();
    }

    private void updateNumStr() {
        numStr.set(bean.pos + ".");
    }


    /**
     * 签到状态对应的标签
     * 4	无标签
     * 5	无标签
     * 6	迟到
     * 7	早退
     * 9	迟到早退
     */
    public void updateTagStyle() {
        // Types outside 4..9 leave every tag field unchanged. Cases 4 and 5 only clear the text
        // and keep whatever colours were set before.
        switch (bean.rollCallType) {
            case 4:
            case 5:
                tagText.set("");
                break;
            case 6:
                tagText.set("迟到");
                tagBgColor.set(Color.parseColor("#33FFA400"));
                tagTextColor.set(Color.parseColor("#FFA400"));
                break;
            case 7:
                tagText.set("早退");
                tagBgColor.set(Color.parseColor("#33FF6B00"));
                tagTextColor.set(Color.parseColor("#FF6B00"));
                break;
            case 8:
                tagText.set(AppTexts.absentTerm());
                tagBgColor.set(Color.parseColor("#33FF5D5D"));
                tagTextColor.set(Color.parseColor("#FF5D5D"));
                break;
            case 9:
                tagText.set("迟到早退");
                tagBgColor.set(Color.parseColor("#33FF6B00"));
                tagTextColor.set(Color.parseColor("#FF6B00"));
                break;
        }
    }

    int rollCallCount = 0;//人名点击次数
    int rollCallCycle = 6;//线上签到点名，设置的集中状态对应的循环数
    int rollCallOffset = 4;//线上签到点名，设置的集中状态对应的起始rollCallType

    public void init() {
        if (bean == null) {
            return;
        }
        // This seeds the counter so the cycle resumes from the bean's own type. For example, type
        // 6 gives a count of 2, and the first tap makes it 3, so 3 % 6 + 4 = 7. Type 9 gives 5,
        // the next tap gives 6, and 6 % 6 + 4 wraps to 4. init() is public and adds to the count
        // each time it runs, so a second call shifts the cycle.
        rollCallCount += bean.rollCallType - rollCallOffset;//每个人点名状态不一，所以导致变换的交换次数不一样
        updateNumStr();
        updateNameColor();
        updateTagStyle();
    }

    /**
     * 更新点名名字颜色
     */
    public void updateNameColor() {
        // Types above 4 other than 8 use the send colour. Type 8 and anything at or below 4 use
        // the line colour.
        if (bean.rollCallType > rollCallOffset && bean.rollCallType != 8) {
            nameBgColor.set(ToastUtils.getColor(R.color.send));
        } else {
            nameBgColor.set(ToastUtils.getColor(R.color.xian_tiao));
        }
    }

    public GuardedCall onStuClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Taps outside calling mode change nothing, including the counter.
            if (viewModel.isCalling.get()) {
                rollCallCount++;
                //按点击次数循环切换签到状态
                bean.rollCallType = rollCallCount % rollCallCycle + rollCallOffset;
                updateNameColor();
                updateTagStyle();
            }
        }
    });

    public GuardedCall callPhone = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            try {
                // A failed dial is printed and ignored so the tap never throws out of the command.
                AppUtils.callPhone(viewModel.getApplication(), bean.phone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

}
