/*
 * Lays out a fill-in-the-blank answer with one, two or three blanks: the given answer's pieces go
 * into mFlexBox and the correct answer's pieces into mCorrectText, one item view per piece.
 * setDataToView calls setGapFillingData, which picks a builder by the bean's fillType. The
 * builders split the strings and refill the bean's two view lists, and setDataToView then attaches
 * those lists and binds the view model at once. Each builder returns early on a null or empty
 * string without clearing, so the list it targets keeps any earlier views. Two public toggles show
 * or hide the "my answer" and correct-answer title views.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ChooseAnswerBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.util.DensityUtils;

import java.util.List;

/**
 * 填空题总布局
 */
public class GapFillingView2 extends BaseCustomView<ChooseAnswerBinding, BaseAnswerDetailCustomViewModel> {


    public GapFillingView2(Context context) {
        super(context);
    }

    public GapFillingView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        // The layout must provide mFlexBox, mCorrectText, mMyAnswer and mMyCorrectAnswer, all of
        // which are used below.
        return R.layout.answer_gap_filling_view2;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setViewConfig() {

    }

    /**
     * 我的答案是否显示
     */
    public void setMyAnswerShow(boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
        binding.mMyAnswer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 正确答案title是否显示
     */
    public void setCorrectAnswerShow(boolean isShow) {
        // The same VISIBLE/GONE switch, applied to the correct-answer title view.
        binding.mMyCorrectAnswer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 解析每个填空条目的颜色
     */
    private void resolveItemColor(AnswerSetDataBean answerSetDataBean) {
        // A result of 0 maps to manage_color_70 and 1 to manage_color_c4; every other value falls
        // to manage_color_67. The color is stored on the bean for the builder's loop to read.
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
            // TextUtils.isEmpty is true for both null and "", so neither reaches split. The return
            // comes before the clear and before the color is set, so the target list and
            // mGapFillingItemColor keep their earlier values.
            if (TextUtils.isEmpty(singleAnswer)) {
                return;
            }
            // Only commas separate pieces, and trailing empty pieces are dropped by split: "a,b,"
            // gives two items.
            String[] firstAnswers = singleAnswer.split(",");
            fillingViewList.clear();
            if (isLastFillingView) {
                resolveItemColor(answerSetDataBean);
            } else {
                //正确答案的颜色
                answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_70);
            }
            for (int i = 0, size = firstAnswers.length; i < size; i++) {
                String answer = firstAnswers[i];

                GapFillingItem1View gapFillingItem1View = new GapFillingItem1View(getContext());
                // Pieces after the first get a "&" prefix: "a,b" shows as "a" and "&b".
                gapFillingItem1View.setText((i > 0 ? "&" : "") + answer);
                gapFillingItem1View.setTextColor(answerSetDataBean.mGapFillingItemColor);
                fillingViewList.add(gapFillingItem1View);
            }
        } catch (Exception e) {
            // Failures are only logged. Views added before the failure remain in the list and are
            // attached later.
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
            // Both blanks must be non-empty. For example, answer "a" with an empty answer2
            // rebuilds nothing and leaves the given-answer list as it was.
            if (TextUtils.isEmpty(firstAnswer) || TextUtils.isEmpty(secondAnswer)) {
                return;
            }
            // The separator is chosen per blank: commas if present, otherwise "&".
            String[] splitFirstAnswers = firstAnswer.contains(",") ? firstAnswer.split(",") : firstAnswer.split("&");
            String[] splitSecondAnswers = secondAnswer.contains(",") ? secondAnswer.split(",") : secondAnswer.split("&");
            fillingViewList.clear();

            if (isLastFillingView) {
                resolveItemColor(answerSetDataBean);
            } else {
                //正确答案的颜色
                answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_70);
            }
            // The row count follows the first blank here. Missing pieces of the second blank are
            // shown as empty.
            for (int i = 0; i < splitFirstAnswers.length; i++) {
                GapFillingItem2View gapFillingItem2View = new GapFillingItem2View(getContext());
                // Example: first "x,y,z" and second "1&2" give rows (x,1), (y,2) and (z,"").
                // Pieces of the second blank beyond the first blank's count are not shown.
                gapFillingItem2View.setText(splitFirstAnswers[i], i < splitSecondAnswers.length ? splitSecondAnswers[i] : "", i);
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
            // All three blanks must be non-empty; if any one is null or "", the whole list is left
            // untouched.
            if (TextUtils.isEmpty(firstAnswer) || TextUtils.isEmpty(secondAnswer) || TextUtils.isEmpty(thirdAnswer)) {
                return;
            }
            String[] splitFirstAnswers = firstAnswer.contains(",") ? firstAnswer.split(",") : firstAnswer.split("&");
            String[] splitSecondAnswers = secondAnswer.contains(",") ? secondAnswer.split(",") : secondAnswer.split("&");
            String[] splitThirdAnswers = thirdAnswer.contains(",") ? thirdAnswer.split(",") : thirdAnswer.split("&");
            fillingViewList.clear();

            if (isLastFillingView) {
                resolveItemColor(answerSetDataBean);
            } else {
                //正确答案的颜色
                answerSetDataBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_70);
            }
            // The row count follows the third blank. Missing pieces of the first two are shown
            // as empty.
            for (int i = 0; i < splitThirdAnswers.length; i++) {
                GapFillingItem3View gapFillingItem3View = new GapFillingItem3View(getContext());
                // Example: first [a, b], second [c] and third [1, 2, 3] give rows (a,c,1),
                // (b,"",2) and ("","",3).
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
        AnswerSetDataBean answerSetDataBean = viewModel.data.getValue();
        // fillType 0, 1 and 2 select one, two or three blanks. Any other value builds nothing, and
        // both lists keep their earlier views. The given answer is built first and the correct
        // answer second.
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

        //答案
        List<BaseCustomView> baseCustomViews = viewModel.data.getValue().mGapFillingViewList;
        // The container is emptied before re-adding, because the same view instances can return
        // from the bean's list when nothing was rebuilt, and a view that still has a parent cannot
        // be added again.
        binding.mFlexBox.removeAllViews();
        for (BaseCustomView baseCustomView : baseCustomViews) {
            // Each child gets new FlexboxLayout params: wrap-content with a 6 dp bottom margin.
            setMargin(baseCustomView);
            binding.mFlexBox.addView(baseCustomView);

        }
        //正确答案
        List<BaseCustomView> fillValueFillingViewList = viewModel.data.getValue().mFillValueFillingViewList;
        // The correct-answer container is emptied and refilled the same way, from its own list.
        binding.mCorrectText.removeAllViews();
        for (BaseCustomView baseCustomView : fillValueFillingViewList) {
            setMargin(baseCustomView);
            binding.mCorrectText.addView(baseCustomView);

        }
        // This is bound last, after both containers are populated, and at once: the caller's
        // setMyAnswerShow / setCorrectAnswerShow that follow keep their say over the binding's.
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    private void setMargin(BaseCustomView baseCustomView) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Only the bottom margin is set, at 6 dp, which spaces wrapped lines in the Flexbox.
        layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(6.0F));
        baseCustomView.setLayoutParams(layoutParams);
    }
}
