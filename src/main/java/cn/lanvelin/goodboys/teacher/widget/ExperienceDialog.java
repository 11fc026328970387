/*
 * Centred popup that summarises experience info. onCreate binds the layout, makes both buttons
 * dismiss the popup, and shows the end time. It then fills two lists, items had and items not had,
 * with rows from createTextView. An empty list shows "无", and a list with more than three items
 * has its scroll area capped at three rows.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ExperienceDialogBinding;
import cn.lanvelin.goodboys.teacher.model.main.home.ExperienceInfoResBean;

import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.util.CollectionUtils;
import com.norbelix.app.library.util.DensityUtils;

public class ExperienceDialog extends CenterPopupView {
    /**
     * Supplied at construction and read in onCreate, so it must be non-null by then.
     */
    private ExperienceInfoResBean info;
    private ExperienceDialogBinding binding;
    public ExperienceDialog(Context context, ExperienceInfoResBean data) {
        super(context);
        this.info = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_experience;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(findViewById(R.id.consParent));
        binding.executePendingBindings();
        // Close and confirm behave the same way: each one only dismisses the popup.
        binding.mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.mConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvEndTime.setText(info.endTime);

        // Clearing first stops a second onCreate from appending duplicate rows.
        binding.mllExperience.removeAllViews();
        binding.mllNotExperience.removeAllViews();
        if(!CollectionUtils.isEmpty(info.havingList)){
            for (String data : info.havingList) {
                binding.mllExperience.addView(createTextView(data));
            }
            // With four or more items, the scroll container is fixed at three 30 dp rows; at
            // density 3 that is 90 px * 3 = 270 px, and the rest scroll. Lists of three or fewer
            // keep the layout's own height.
            if (info.havingList.size() > 3){
                // The cast needs the scroll view's parent to be a LinearLayoutCompat, or it throws
                // ClassCastException.
                LinearLayout.LayoutParams mnsvExperienceParam = (LinearLayoutCompat.LayoutParams) binding.nsvExperience.getLayoutParams();
                mnsvExperienceParam.height = DensityUtils.dp2px(30f) * 3;
                binding.nsvExperience.setLayoutParams(mnsvExperienceParam);
            }
        }else {
            binding.mllExperience.addView(createTextView("无"));
        }

        // Follows the same placeholder and three-row cap rules as the list above, for the items
        // not had.
        if (!CollectionUtils.isEmpty(info.notHavingList)){
            for (String data : info.notHavingList) {
                binding.mllNotExperience.addView(createTextView(data));
            }
            if (info.notHavingList.size() > 3){
                LinearLayout.LayoutParams mnsvNotExperienceParam = (LinearLayoutCompat.LayoutParams) binding.nsvNotExperience.getLayoutParams();
                mnsvNotExperienceParam.height = DensityUtils.dp2px(30f) * 3;
                binding.nsvNotExperience.setLayoutParams(mnsvNotExperienceParam);
            }
        }else {
            binding.mllNotExperience.addView(createTextView("无"));
        }
    }

    /**
     * Builds one row of 16 sp centred text with 5 dp of padding above and below.
     */
    private TextView createTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#464F63"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);//设置字号
        textView.setGravity(Gravity.CENTER);//居中显示
        textView.setPadding(0, DensityUtils.dp2px(5f),0, DensityUtils.dp2px(5f) );
        return textView;
    }

}
