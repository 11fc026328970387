/*
 * Centered popup that shows reward conditions on a wheel picker, with an HTML description below
 * it, plus a text field and a checkbox for submitting. The caller passes the condition list and a
 * listener. After the layout exists, onCreate binds the views and initView fills the wheel. It
 * reports the first condition at once and then reports each later wheel selection, refreshing the
 * description each time. Submit passes the checkbox state and the entered text to the listener
 * only when the text is non-empty; the left and close buttons just dismiss.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WheelDialogBinding;
import cn.lanvelin.goodboys.teacher.model.main.inclass.RewardConditionBean;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddConfigDialog extends CenterPopupView {

    private final ConfigListener listener;
    private WheelDialogBinding binding;
    /**
     * Read only by index; the wheel's items are built from this list in the same order.
     */
    private final List<RewardConditionBean.RewardConditionItemBean> conditions;

    public AddConfigDialog(Context context, ConfigListener listener, List<RewardConditionBean.RewardConditionItemBean> conditions) {
        super(context);
        this.listener = listener;
        this.conditions = conditions;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.add_config_select_class;
    }

    @Override
    protected int getMaxWidth() {
        // Caps width at 90 percent of the app width; for a 1080-pixel-wide app that is
        // (int)(1080*0.9) = 972.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the already-inflated root view. The binding is null until this runs, so initView
        // must come after it.
        binding = androidx.databinding.DataBindingUtil.bind(findViewById(R.id.rootView));
        binding.executePendingBindings();
        initView();
    }

    /**
     * Picks an HTML template by the condition's type code: types 1, 2, 5 and 15 each get their own
     * text with a blue question-mark placeholder and the AppTexts suffix. Any other type gives an
     * empty string. An out-of-range position throws from List.get.
     */
    private String getDesc(int position) {
        if (conditions.get(position).type == 1) {
            return "<font color='#0B8CFA'>?</font> 分钟内举手的" + AppTexts.getSuffix();
        } else if (conditions.get(position).type == 2) {
            return "举手次数最多的 <font color='#0B8CFA'>?</font> 名" + AppTexts.getSuffix();
        } else if (conditions.get(position).type == 5) {
            return "最近一次练习最快完成的 <font color='#0B8CFA'>?</font> 名" + AppTexts.getSuffix();
        } else if (conditions.get(position).type == 15) {
            return "最近一次练习全对，提交最快的 <font color='#0B8CFA'>?</font> 名" + AppTexts.getSuffix();
        }
        return "";
    }

    private void initView() {
        binding.mWheelView.setCyclic(false);
        binding.mWheelView.setDividerType(WheelView.DividerType.FILL);
        binding.mWheelView.setTextSize(16);
        binding.mWheelView.setItemsVisibleCount(3);
        binding.mWheelView.setTextColorCenter(Color.parseColor("#0081F4"));
        binding.mWheelView.setTextColorOut(Color.parseColor("#A9B2C8"));
        List<String> strings = new ArrayList<>();
        // With a null or empty list, no condition is reported, the description stays unset and the
        // wheel gets an empty adapter.
        if (conditions != null && conditions.size() > 0) {
            // Reports item 0 up front, because the wheel starts there and no selection callback
            // has happened yet.
            listener.onConditionSelected(conditions.get(0).id, conditions.get(0).type);
            //奖励条件描述文案
            String conditionTips = getDesc(0);
            ToastUtils.setHtml(binding.mDes, conditionTips);
            for (RewardConditionBean.RewardConditionItemBean conditionItemBean : conditions) {
                strings.add(conditionItemBean.name);
            }
        }

        binding.mWheelView.setAdapter(new ArrayWheelAdapter<>(strings));
        binding.mWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ToastUtils.setHtml(binding.mDes, getDesc(index));
                // The index comes from the wheel, whose items were added in list order, so it
                // addresses the same condition.
                listener.onConditionSelected(conditions.get(index).id, conditions.get(index).type);
            }
        });

        binding.mLeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.mRightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is ignored silently, with no callback and no dismiss. A valid submit
                // also does not dismiss, so closing is up to the listener or the other buttons.
                String text = binding.etText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                listener.onSubmit(binding.mCheckBox.isChecked(), text);
            }
        });

        binding.mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * ruleId receives the condition's id and ruleType its type code. onSubmit receives the
     * checkbox state and the non-empty text.
     */
    public interface ConfigListener {
        void onConditionSelected(String ruleId, int ruleType);

        void onSubmit(boolean isOn, String content);
    }

}
