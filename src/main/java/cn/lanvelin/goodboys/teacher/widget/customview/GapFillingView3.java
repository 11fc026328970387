/*
 * Shows a fill-in-the-blank answer detail with one to three blanks, drawing the given answer and
 * the correct answer with different item view classes. setGapFillingData picks a builder by
 * fillType and calls it twice: with isCorrectAnswer false for the given answer, which produces the
 * _3 item views, and with true for the correct answer, which produces GapFillingItem1View,
 * GapFillingItem2View or GapFillingItem3View. setDataToView attaches the bean's two view lists to
 * mFlexBox and mCorrectText. Given-answer items get full-width params, except two- and three-blank
 * rows, which wrap their content and get a 20 dp end margin. The bean's mGapFillingItemColor is
 * shared state that each builder sets before its loop reads it.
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
public class GapFillingView3 extends BaseCustomView<AnswerDetailFlexBoxBinding, BaseAnswerDetailCustomViewModel> {

    public GapFillingView3(Context context) {
        super(context);
    }

    public GapFillingView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        // The layout must provide the mFlexBox and mCorrectText containers that setDataToView
        // fills.
        return R.layout.answer_gap_filling_view;
    }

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
        // A result of 0 maps to manage_color_70 and 1 to manage_color_c4; every other value falls
        // to manage_color_67. The result is stored on the bean, not returned.
        if (answerSetDataBean.results == 0) {
            answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_70);
        } else if (answerSetDataBean.results == 1) {
            answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_c4);
        } else {
            answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_67);
        }
    }

    /**
     * 取第i个片段，不足时返回空字符串
     */
    private static String pieceAt(String[] pieces, int i) {
        // Bounds the index so that a blank with fewer pieces yields "" instead of throwing
        // ArrayIndexOutOfBoundsException; for example, pieceAt([a], 1) returns "".
        return i < pieces.length ? pieces[i] : "";
    }

    /**
     * 创建填空题条目1个填空
     *
     * @param singleAnswer       实际显示字符串型
     */
    private void buildSingleItems(String singleAnswer, AnswerSetDataBean answerSetDataBean, boolean isLastFillingView, List<BaseCustomView> fillingViewList, boolean isCorrectAnswer) {
        try {
            // Only commas separate pieces; an empty answer still yields one empty piece, while a
            // null answer throws before the clear, leaving the old list in place.
            String[] firstAnswers = singleAnswer.split(",");
            fillingViewList.clear();
            // In the calls in setGapFillingData, isLastFillingView is always the opposite of
            // isCorrectAnswer. The given answer therefore gets its result color, and the correct
            // answer gets answer_choice_text.
            if (isLastFillingView) {
                resolveItemColor(answerSetDataBean);
            } else {
                //正确答案的颜色
                answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.answer_choice_text);
            }
            for (int i = 0, size = firstAnswers.length; i < size; i++) {
                String answer = firstAnswers[i];
                // Given-answer pieces use GapFillingItem1_3View and are shown without the "&"
                // prefix. continue skips the correct-answer branch below.
                if (!isCorrectAnswer) {
                    GapFillingItem1_3View gapFillingItem1_3View = new GapFillingItem1_3View(getContext());
                    gapFillingItem1_3View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                    gapFillingItem1_3View.setText(answer);
                    fillingViewList.add(gapFillingItem1_3View);
                    continue;
                }
                GapFillingItem1View gapFillingItem1View = new GapFillingItem1View(getContext());
                // Only the correct answer prefixes pieces after the first with "&": "a,b" shows as
                // "a" and "&b".
                gapFillingItem1View.setText((i > 0 ? "&" : "") + answer);
                gapFillingItem1View.setTextColor(answerSetDataBean.mGapFillingItemColor);

                fillingViewList.add(gapFillingItem1View);
            }
        } catch (Exception e) {
            // Failures are only logged. Items added before the failure stay in the list.
            Log.e("TAG", "分数显示异常");
        }
    }

    /**
     * 创建填空题条目2个填空
     *
     * @param firstAnswer        第1个空显示字符串
     * @param secondAnswer       第2个空显示字符串
     */
    private void buildDoubleItems(String firstAnswer, String secondAnswer, AnswerSetDataBean answerSetDataBean, boolean isLastFillingView,
                                  List<BaseCustomView> fillingViewList, boolean isCorrectAnswer) {
        try {
            // The separator is chosen per blank: commas if present, otherwise "&".
            String[] splitFirstAnswers = firstAnswer.contains(",") ? firstAnswer.split(",") : firstAnswer.split("&");
            String[] splitSecondAnswers = secondAnswer.contains(",") ? secondAnswer.split(",") : secondAnswer.split("&");
            fillingViewList.clear();

            if (isLastFillingView) {
                resolveItemColor(answerSetDataBean);
            } else {
                //正确答案的颜色
                answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.answer_choice_text);
            }
            // The row count follows the second blank. Missing pieces of a shorter first blank
            // show as empty.
            for (int i = 0; i < splitSecondAnswers.length; i++) {
                // Example: first "x" and second "1,2" give rows (x,1) and ("",2) in either view
                // class. Pieces of the first blank beyond the second's count are not shown.
                BaseCustomView baseCustomView;
                // The flag only chooses the view class. Text, row index and color are set the same
                // way in both branches.
                if (!isCorrectAnswer) {
                    GapFillingItem2_3View gapFillingItem2_3View = new GapFillingItem2_3View(getContext());
                    gapFillingItem2_3View.setText(pieceAt(splitFirstAnswers, i), splitSecondAnswers[i], i);
                    gapFillingItem2_3View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                    baseCustomView = gapFillingItem2_3View;
                } else {
                    GapFillingItem2View gapFillingItem2View = new GapFillingItem2View(getContext());
                    gapFillingItem2View.setText(pieceAt(splitFirstAnswers, i), splitSecondAnswers[i], i);
                    gapFillingItem2View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                    baseCustomView = gapFillingItem2View;
                }
                fillingViewList.add(baseCustomView);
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
                                  boolean isLastFillingView, List<BaseCustomView> fillingViewList, boolean isCorrectAnswer) {
        try {
            // Each of the three blanks picks its own separator, commas first and "&" otherwise.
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
            // The row count follows the third blank. Missing pieces of the first two show as
            // empty.
            for (int i = 0; i < splitThirdAnswers.length; i++) {
                BaseCustomView baseCustomView;
                if (!isCorrectAnswer) {
                    GapFillingItem3_3View gapFillingItem3_3View = new GapFillingItem3_3View(getContext());
                    // Example: first [a], second [b, c] and third [1, 2] give rows (a, b, 1) and
                    // ("", c, 2).
                    gapFillingItem3_3View.setText(pieceAt(splitFirstAnswers, i), pieceAt(splitSecondAnswers, i), splitThirdAnswers[i], i);
                    gapFillingItem3_3View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                    baseCustomView = gapFillingItem3_3View;
                } else {
                    GapFillingItem3View gapFillingItem3View = new GapFillingItem3View(getContext());
                    gapFillingItem3View.setText(pieceAt(splitFirstAnswers, i), pieceAt(splitSecondAnswers, i), splitThirdAnswers[i], i);
                    gapFillingItem3View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                    baseCustomView = gapFillingItem3View;
                }
                fillingViewList.add(baseCustomView);
            }
        } catch (Exception e) {
            Log.e("TAG", "分数显示异常");
        }
    }

    /**
     * 根据数据生成填空题条目
     */
    private void setGapFillingData(BaseAnswerDetailCustomViewModel viewModel) {
        AnswerSetDataBean answerSetDataBean = viewModel.data.getValue();
        // fillType 0, 1 and 2 select one, two or three blanks. Any other value builds nothing, so
        // both lists keep their previous views. The given answer is built before the correct
        // answer in every case.
        switch (answerSetDataBean.fillType) {
            case 0://一个空
                //答案
                buildSingleItems(answerSetDataBean.answer, answerSetDataBean, true, answerSetDataBean.mGapFillingViewList, false);
                //正确答案
                buildSingleItems(answerSetDataBean.fillValue, answerSetDataBean, false, answerSetDataBean.mFillValueFillingViewList, true);

                break;
            case 1://两个空
                //答案
                buildDoubleItems(answerSetDataBean.answer, answerSetDataBean.answer2, answerSetDataBean, true, answerSetDataBean.mGapFillingViewList, false);
                //正确答案
                buildDoubleItems(answerSetDataBean.fillValue, answerSetDataBean.fillValue2, answerSetDataBean, false, answerSetDataBean.mFillValueFillingViewList, true);

                break;
            case 2://三个空
                //答案
                buildTripleItems(answerSetDataBean.answer, answerSetDataBean.answer2, answerSetDataBean.answer3, answerSetDataBean, true, answerSetDataBean.mGapFillingViewList, false);
                //正确答案
                buildTripleItems(answerSetDataBean.fillValue, answerSetDataBean.fillValue2, answerSetDataBean.fillValue3, answerSetDataBean, false,
                        answerSetDataBean.mFillValueFillingViewList, true);
                break;
        }
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {
        setGapFillingData(viewModel);

        // The given-answer list is read back from the bean after setGapFillingData has refilled
        // it.
        List<BaseCustomView> baseCustomViews = viewModel.data.getValue().mGapFillingViewList;

        //答案
        binding.mFlexBox.removeAllViews();
        // The container was emptied first, because the same view instances can return when nothing
        // was rebuilt, and a view that still has a parent cannot be added again.
        for (BaseCustomView baseCustomView : baseCustomViews) {
            // setMargin2 gives every given-answer item full width, so each sits on its own Flexbox
            // line. setMargin3 then replaces those params for two- and three-blank rows, so only
            // GapFillingItem1_3View items keep full width.
            setMargin2(baseCustomView);
            // getClass().equals matches the exact class only, so a subclass of either view would
            // keep the full-width params.
            if (baseCustomView.getClass().equals(GapFillingItem2_3View.class) || baseCustomView.getClass().equals(GapFillingItem3_3View.class)) {
                setMargin3(baseCustomView);
            }
            binding.mFlexBox.addView(baseCustomView);
        }

        //正确答案
        List<BaseCustomView> fillValueFillingViewList = viewModel.data.getValue().mFillValueFillingViewList;
        binding.mCorrectText.removeAllViews();
        for (BaseCustomView baseCustomView : fillValueFillingViewList) {
            // Correct-answer items wrap their content with a 6 dp bottom margin, so several can
            // share one line.
            setMargin(baseCustomView);
            binding.mCorrectText.addView(baseCustomView);
        }

        binding.setViewModel(viewModel);
    }

    private void setMargin(BaseCustomView baseCustomView) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(0.0F), DensityUtils.dp2px(6.0F));
        baseCustomView.setLayoutParams(layoutParams);

    }

    private void setMargin2(BaseCustomView baseCustomView) {
        // MATCH_PARENT width with no margins makes the item take a whole Flexbox line.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        baseCustomView.setLayoutParams(layoutParams);
    }

    private void setMargin3(BaseCustomView baseCustomView) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Wrap-content params with a 20 dp end margin and a 6 dp bottom margin. They replace,
        // rather than merge with, the params set by setMargin2.
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(20.0F), DensityUtils.dp2px(6.0F));
        baseCustomView.setLayoutParams(layoutParams);
    }
}
