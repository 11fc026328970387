package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.binding.AnswerDetailOptionBinding2;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * Four-option choice view; marks the picked option with an icon and a colour set by the result.
 */
public class ChooseQuestionView extends BaseCustomView<AnswerDetailOptionBinding2, BaseAnswerDetailCustomViewModel> {
    public ChooseQuestionView(Context context) {
        super(context);
    }

    public ChooseQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return 2131493052;
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel data) {
        // The bean must be non-null here; both helpers dereference it.
        AnswerSetDataBean answerDetailBean = data.data.getValue();
        setChooseData(answerDetailBean);
        // Must follow setChooseData, which sets mGapFillingItemColor that this method reads.
        setTextColor(answerDetailBean);
        binding.setViewModel(data);
    }


    /** 设置答案结果颜色 */
    private void applyResultColor(AnswerSetDataBean answerDetailBean) {
        // A null result is treated as -1 and gets the fallback colour.
        Integer result = answerDetailBean.results;
        if (result == null) {
            result = -1;
        }

        // Result 0 and 1 each get their own colour; any other value, including null, uses the
        // third.
        if (result == 0) {
            answerDetailBean.mGapFillingItemColor = getContext().getResources().getColor(2131099760);
        } else if (result == 1) {
            answerDetailBean.mGapFillingItemColor = getContext().getResources().getColor(2131099844);
        } else {
            answerDetailBean.mGapFillingItemColor = getContext().getResources().getColor(2131099751);
        }
    }

    /** 重置选项样式 */
    private void resetOptionStyles() {
        binding.mImgItemA.setImageResource(2131624178);
        binding.mItemA.setTextColor(getContext().getResources().getColor(2131099955));

        binding.mImgItemB.setImageResource(2131624178);
        binding.mItemB.setTextColor(getContext().getResources().getColor(2131099955));

        binding.mImgItemC.setImageResource(2131624178);
        binding.mItemC.setTextColor(getContext().getResources().getColor(2131099955));

        binding.mImgItemD.setImageResource(2131624178);
        binding.mItemD.setTextColor(getContext().getResources().getColor(2131099955));
    }

    /** 设置选项数据 */
    private void setChooseData(AnswerSetDataBean answerDetailBean) {
        // Writes labels back into the shared bean, e.g. chooseA "x" gives mChooseA "A、x".
        answerDetailBean.mChooseA = "A、" + answerDetailBean.chooseA;
        answerDetailBean.mChooseB = "B、" + answerDetailBean.chooseB;
        answerDetailBean.mChooseC = "C、" + answerDetailBean.chooseC;
        answerDetailBean.mChooseD = "D、" + answerDetailBean.chooseD;

        applyResultColor(answerDetailBean);

        answerDetailBean.mCorrectAnswer = answerDetailBean.chooseResult;
    }

    /** 设置选项文本颜色 */
    private void setTextColor(AnswerSetDataBean answerDetailBean) {
        // 重置所有选项样式
        resetOptionStyles();

        // 如果选项为空，直接返回
        String choose = answerDetailBean.answer;
        // Leaving after the reset means no option is marked when there is no answer.
        if (choose == null) return;

        // 根据选项设置样式
        switch (choose) {
            case "A":
                binding.mImgItemA.setImageResource(2131624494);
                binding.mItemA.setTextColor(answerDetailBean.mGapFillingItemColor);
                break;
            case "B":
                binding.mImgItemB.setImageResource(2131624494);
                binding.mItemB.setTextColor(answerDetailBean.mGapFillingItemColor);
                break;
            case "C":
                binding.mImgItemC.setImageResource(2131624494);
                binding.mItemC.setTextColor(answerDetailBean.mGapFillingItemColor);
                break;
            case "D":
                binding.mImgItemD.setImageResource(2131624494);
                binding.mItemD.setTextColor(answerDetailBean.mGapFillingItemColor);
                break;
            default:
                break;
        }
    }
}
