/*
 * Shows the answer detail of a fill-in-the-blank question with one, two or three blanks, as two
 * rows of item views: the given answer and the correct answer. setDataToView calls
 * setGapFillingData, which picks a builder by the bean's fillType. Each builder splits the answer
 * strings into pieces and refills one of the bean's two view lists. setDataToView then moves those
 * lists into the binding's mFlexBox and mCorrectText containers and binds the view model. The
 * bean's mGapFillingItemColor is shared scratch state: each builder sets it before its loop reads
 * it, and after both calls it holds whatever the last builder set.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailFlexBoxBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.util.DensityUtils;

import java.util.List;

/**
 * 填空题答案详情填空自定义view
 */
public class GapFillingView extends BaseCustomView<AnswerDetailFlexBoxBinding, BaseAnswerDetailCustomViewModel> {

    public GapFillingView(Context context) {
        super(context);
    }

    public GapFillingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        // The layout must provide mFlexBox and mCorrectText, the two containers that setDataToView
        // fills.
        return R.layout.answer_gap_filling_view;
    }

    /**
     * Nothing to prepare here, because every child view is created on each bind in setDataToView.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    public void setViewConfig() {

    }

    /**
     * 解析每个填空条目的颜色
     */
    private void resolveItemColor(AnswerSetDataBean answerSetDataBean) {
        // A result of 0 maps to manage_color_70 and 1 to manage_color_c4; every other value,
        // negatives included, falls to manage_color_67. The color is written onto the bean rather
        // than returned, so the caller reads it back from mGapFillingItemColor.
        if (answerSetDataBean.results == 0) {
            answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_70);
        } else if (answerSetDataBean.results == 1) {
            answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_c4);
        } else {
            answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_67);
        }
    }

    /**
     * 创建填空题条目1个填空
     *
     * @param singleAnswer       实际显示字符串型
     */
    private void buildSingleItems(String singleAnswer, AnswerSetDataBean answerSetDataBean, boolean isLastFillingView, List<BaseCustomView> fillingViewList) {
        try {
            // Only commas separate pieces here. Java's split drops trailing empty strings, so
            // "a,b," gives two pieces, while an empty string still gives one empty piece and so
            // one blank item. A null answer throws before the clear below, so the list keeps its
            // old views.
            String[] firstAnswers = singleAnswer.split(",");
            // Clearing makes a rebind replace rather than append, since the list lives on the bean
            // and outlasts this view's children.
            fillingViewList.clear();
            // isLastFillingView marks the given answer, which is colored by its result; the
            // correct answer always gets answer_choice_text.
            if (isLastFillingView) {
                resolveItemColor(answerSetDataBean);
            } else {
                //正确答案的颜色
                answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.answer_choice_text);
            }
            for (int i = 0, size = firstAnswers.length; i < size; i++) {
                String answer = firstAnswers[i];

                GapFillingItem1View gapFillingItem1View = new GapFillingItem1View(getContext());
                // Each piece after the first gets a "&" prefix, so "a,b,c" shows as three items:
                // "a", "&b" and "&c".
                gapFillingItem1View.setText((i > 0 ? "&" : "") + answer);
                gapFillingItem1View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                fillingViewList.add(gapFillingItem1View);
            }
        } catch (Exception e) {
            // Any failure is only logged. Views added before the failure stay in the list and are
            // still shown.
            Log.e("TAG", "分数显示异常");
        }
    }

    /**
     * 创建填空题条目2个填空
     *
     * @param firstAnswer        第1个空显示字符串
     * @param secondAnswer       第2个空显示字符串
     */
    private void buildDoubleItems(String firstAnswer, String secondAnswer, AnswerSetDataBean answerSetDataBean, boolean isLastFillingView, List<BaseCustomView> fillingViewList) {
        try {
            // The separator is chosen per blank: commas if the blank has any, otherwise "&". One
            // blank can be comma-separated while the other uses "&".
            String[] splitFirstAnswers = firstAnswer.contains(",") ? firstAnswer.split(",") : firstAnswer.split("&");
            String[] splitSecondAnswers = secondAnswer.contains(",") ? secondAnswer.split(",") : secondAnswer.split("&");
            fillingViewList.clear();

            if (isLastFillingView) {
                resolveItemColor(answerSetDataBean);
            } else {
                //正确答案的颜色
                answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.answer_choice_text);
            }
            // The row count follows the second blank. If the first blank has fewer pieces, its
            // missing pieces show as empty.
            for (int i = 0; i < splitSecondAnswers.length; i++) {
                GapFillingItem2View gapFillingItem2View = new GapFillingItem2View(getContext());
                // Example: first "x&y" and second "1,2,3" split to [x, y] and [1, 2, 3], giving
                // rows (x,1), (y,2) and ("",3), with i passed as the row index. If the first blank
                // has more pieces than the second, its extra pieces are not shown.
                gapFillingItem2View.setText(i < splitFirstAnswers.length ? splitFirstAnswers[i] : "", splitSecondAnswers[i], i);
                gapFillingItem2View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                fillingViewList.add(gapFillingItem2View);
            }
        } catch (Exception e) {
            Log.e("TAG", "分数显示异常");
        }
    }

    /**
     * 创建填空题条目3个填空
     *
     * @param firstAnswer        第1个空显示字符串
     * @param secondAnswer       第2个空显示字符串
     * @param thirdAnswer        第3个空显示字符串
     */
    private void buildTripleItems(String firstAnswer, String secondAnswer, String thirdAnswer, AnswerSetDataBean answerSetDataBean,
                                  boolean isLastFillingView, List<BaseCustomView> fillingViewList) {
        try {
            String[] splitFirstAnswers = firstAnswer.contains(",") ? firstAnswer.split(",") : firstAnswer.split("&");
            String[] splitSecondAnswers = secondAnswer.contains(",") ? secondAnswer.split(",") : secondAnswer.split("&");
            String[] splitThirdAnswers = thirdAnswer.contains(",") ? thirdAnswer.split(",") : thirdAnswer.split("&");
            fillingViewList.clear();

            if (isLastFillingView) {
                resolveItemColor(answerSetDataBean);
            } else {
                //正确答案的颜色
                answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.answer_choice_text);
            }
            // The row count follows the third blank. Missing pieces of the first and second
            // blanks show as empty.
            for (int i = 0; i < splitThirdAnswers.length; i++) {
                GapFillingItem3View gapFillingItem3View = new GapFillingItem3View(getContext());
                // Example: pieces [a], [b, c] and [1, 2] give rows (a, b, 1) and ("", c, 2).
                gapFillingItem3View.setText(i < splitFirstAnswers.length ? splitFirstAnswers[i] : "",
                        i < splitSecondAnswers.length ? splitSecondAnswers[i] : "", splitThirdAnswers[i], i);
                gapFillingItem3View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                fillingViewList.add(gapFillingItem3View);
            }
        } catch (Exception e) {
            Log.e("TAG", "分数显示异常");
        }
    }

    /**
     * 根据数据生成填空题条目
     */
    private void setGapFillingData(BaseAnswerDetailCustomViewModel viewModel) {
        // getValue() is dereferenced without a check, so the view model must already hold a bean
        // when this runs.
        AnswerSetDataBean answerSetDataBean = viewModel.data.getValue();
        // fillType 0, 1 and 2 select one, two or three blanks. Any other value builds nothing, so
        // both lists keep the views from the previous bind. Each case builds the given answer
        // first and the correct answer second, into separate lists.
        switch (answerSetDataBean.fillType) {
            case 0://一个空
                //答案
                buildSingleItems(answerSetDataBean.answer, answerSetDataBean, true, answerSetDataBean.mGapFillingViewList);
                //正确答案
                buildSingleItems(answerSetDataBean.fillValue, answerSetDataBean, false, answerSetDataBean.mFillValueFillingViewList);

                break;
            case 1://两个空
                //答案
                buildDoubleItems(answerSetDataBean.answer, answerSetDataBean.answer2, answerSetDataBean, true, answerSetDataBean.mGapFillingViewList);
                //正确答案
                buildDoubleItems(answerSetDataBean.fillValue, answerSetDataBean.fillValue2, answerSetDataBean, false, answerSetDataBean.mFillValueFillingViewList);

                break;
            case 2://三个空
                //答案
                buildTripleItems(answerSetDataBean.answer, answerSetDataBean.answer2, answerSetDataBean.answer3, answerSetDataBean, true, answerSetDataBean.mGapFillingViewList);
                //正确答案
                buildTripleItems(answerSetDataBean.fillValue, answerSetDataBean.fillValue2, answerSetDataBean.fillValue3, answerSetDataBean, false,
                        answerSetDataBean.mFillValueFillingViewList);
                break;
        }
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {
        setGapFillingData(viewModel);

        // The list is read back from the bean after the builders have refilled it; here its views
        // are only attached.
        List<BaseCustomView> baseCustomViews = viewModel.data.getValue().mGapFillingViewList;

        //答案
        binding.mFlexBox.removeAllViews();
        // The container is emptied first because the same view instances can come back on a later
        // bind when nothing was rebuilt. A view that still has a parent cannot be added to a
        // layout again.
        for (BaseCustomView baseCustomView : baseCustomViews) {
            // Each child gets new FlexboxLayout params before it is added, so its margins never
            // depend on where it sat before.
            setMargin(baseCustomView);
            binding.mFlexBox.addView(baseCustomView);
        }

        //正确答案
        List<BaseCustomView> fillValueFillingViewList = viewModel.data.getValue().mFillValueFillingViewList;
        binding.mCorrectText.removeAllViews();
        for (BaseCustomView baseCustomView : fillValueFillingViewList) {
            setMargin(baseCustomView);
            binding.mCorrectText.addView(baseCustomView);
        }

        binding.setViewModel(viewModel);
    }

    private void setMargin(BaseCustomView baseCustomView) {
        // Children wrap their content with no side margin and a 6 dp bottom margin, which spaces
        // wrapped lines apart.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(0.0F), DensityUtils.dp2px(6.0F));
        baseCustomView.setLayoutParams(layoutParams);

    }
}
