/*
 * Shows a fill-in-the-blank answer as a row of wrapping item views inside a FlexboxLayout, using
 * either the bean's answer fields or its fillValue fields depending on isShowMyAnswer.
 * setDataToView first calls setGapFillingData, which picks a single, double or triple builder from
 * fillType 0, 1 or 2 and refills the matching view list kept on the AnswerSetDataBean. It then
 * clears the flex box and adds that same list back, giving each item a bottom margin. The builders
 * share resolveResultColor, which writes the text colour onto the bean before the items read it,
 * so the bean carries state between the steps. The bean keeps one list per mode, and each bind
 * rebuilds only the list being shown.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailFlexBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.google.android.flexbox.FlexboxLayout;
import com.norbelix.app.library.util.DensityUtils;

import java.util.List;

/**
 * 有答案显示
 */
public class OnlyAnswerView extends BaseCustomView<AnswerDetailFlexBinding, BaseAnswerDetailCustomViewModel> {
    public OnlyAnswerView(Context context) {
        super(context);
    }

    public OnlyAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.only_answer_view;
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {
        // Returns without touching the flex box when no bean is set, so the previous items stay on
        // screen.
        AnswerSetDataBean data = viewModel.data.getValue();
        if(data == null) {
            return;
        }
        // Runs after the null check, as it dereferences data.fillType.
        setGapFillingData(viewModel);

        // The mode is read the same way setGapFillingData read it, so the list attached here is
        // the one just rebuilt.
        boolean isShowMyAnswer = viewModel.isShowMyAnswer.get();
        AnswerSetDataBean bean = viewModel.data.getValue();

        //显示我的答案
        itemViews = isShowMyAnswer ? bean.mGapFillingViewList : bean.mFillValueFillingViewList;

        //移除旧的，添加新的
        binding.mFlexBox.removeAllViews();
        // removeAllViews above detaches the previous items first, which matters because the same
        // view objects from the bean's list are added again on the next bind.
        for (BaseCustomView view : itemViews) {
            setMargin(view);
            binding.mFlexBox.addView(view);
        }
    }

    /**
     * Maps results to the item text colour and stores it on the bean for the builders to read:
     * null gives grayTextColor, 0 colorPrimary, 1 mainColor, and any other value colorAccent, so
     * results 2 gives colorAccent.
     */
    private void resolveResultColor(AnswerSetDataBean bean) {
        Integer results = bean.results;

        if (results == null) {
            bean.mGapFillingItemColor = getContext().getResources().getColor(R.color.grayTextColor);
        } else if (results == 0) {
            bean.mGapFillingItemColor = getContext().getResources().getColor(R.color.colorPrimary);
        } else if(results == 1) {
            bean.mGapFillingItemColor = getContext().getResources().getColor(R.color.mainColor);
        } else {
            bean.mGapFillingItemColor = getContext().getResources().getColor(R.color.colorAccent);
        }
    }

    //用分隔符划分的text
    private void createSingleBlankViews(String text, AnswerSetDataBean bean, boolean isGoneAnalysis, List<BaseCustomView> viewList) {
        // Builds one item per blank. With ansType 1 the whole text becomes one item; otherwise the
        // text is split on commas, and every item after the first is prefixed with "&", so "3,5"
        // becomes items "3" and "&5". Any exception is only logged, and if it is thrown before the
        // clear, the list keeps its old views.
        try {

            int ansType = bean.ansType;

            String[] strings;
            if(ansType == 1){
                strings = new String[]{text};
            } else {
                strings = text.split(",");
            }

            // The list belongs to the bean and is refilled in place, so the caller's reference
            // sees the new items.
            viewList.clear();

            resolveResultColor(bean);
            // Counts the items already added; only whether it is zero matters, so that the first
            // item gets no prefix.
            int padding = 0;
            for (String string : strings) {
                GapFillingItem1View itemView = new GapFillingItem1View(getContext());
                itemView.setText((padding > 0 ? "&":"") + string);
                itemView.setTextColor(bean.mGapFillingItemColor);
                float textSize = bean.mGapFillingItemTextSize;
                // A size of zero or less leaves the item view's default text size.
                if (textSize > 0) {
                    itemView.setTextSize(textSize);
                }
                viewList.add(itemView);
                padding++;
            }

        } catch (Exception e) {
            Log.e("TAG", "分数显示异常");
        }
    }

    //用分隔符划分的text
    private void createDoubleBlankViews(String text,String text2, AnswerSetDataBean bean, boolean isGoneAnalysis, List<BaseCustomView> viewList) {
        // Pairs two answer strings blank by blank. Each string is split on commas if it has one,
        // otherwise on "&", and item i gets part i of both plus its index, so "1,2" with "a&b"
        // gives ("1","a",0) and ("2","b",1). The count comes from the first string; if the second
        // has fewer parts, the index exception is caught and logged, and only the items built
        // before it are kept.
        try {

            String[] strings;
            if (text.contains(",")) {
                strings = text.split(",");
            }
            else {
                strings = text.split("&");
            }

            String[] strings2;
            if (text2.contains(",")) {
                strings2 = text2.split(",");
            }
            else {
                strings2 = text2.split("&");
            }

            viewList.clear();

            resolveResultColor(bean);
            for (int i = 0; i < strings.length; i++) {
                GapFillingItem2View itemView = new GapFillingItem2View(getContext());

                String string = strings[i];
                String string2 = strings2[i];
                itemView.setText(string, string2, i);

                itemView.setTextColor(bean.mGapFillingItemColor);
                float textSize = bean.mGapFillingItemTextSize;
                if (textSize > 0) {
                    itemView.setTextSize(textSize);
                }
                viewList.add(itemView);
            }

        } catch (Exception e) {
            Log.e("TAG", "分数显示异常");
        }
    }

    //用分隔符划分的text
    private void createTripleBlankViews(String text,String text2,String text3, AnswerSetDataBean bean, boolean isGoneAnalysis, List<BaseCustomView> viewList) {
        // Uses the same splitting rule for three strings, but the item count follows the third
        // string. The first and second strings therefore need at least as many parts as the third;
        // otherwise the caught exception ends the loop and only the earlier items are kept.
        try {

            String[] strings;
            if (text.contains(",")) {
                strings = text.split(",");
            }
            else {
                strings = text.split("&");
            }

            String[] strings2;
            if (text2.contains(",")) {
                strings2 = text2.split(",");
            }
            else {
                strings2 = text2.split("&");
            }

            String[] strings3;
            if (text3.contains(",")) {
                strings3 = text3.split(",");
            }
            else {
                strings3 = text3.split("&");
            }

            viewList.clear();

            resolveResultColor(bean);
            for (int i = 0; i < strings3.length; i++) {
                GapFillingItem3View itemView = new GapFillingItem3View(getContext());

                String string = strings[i];
                String string2 = strings2[i];
                String string3 = strings3[i];
                itemView.setText(string, string2,string3, i);

                itemView.setTextColor(bean.mGapFillingItemColor);
                float textSize = bean.mGapFillingItemTextSize;
                if (textSize > 0) {
                    itemView.setTextSize(textSize);
                }
                viewList.add(itemView);
            }

        } catch (Exception e) {
            Log.e("TAG", "分数显示异常");
        }
    }

    /**
     * Chooses the text source and target list for the current mode. With isShowMyAnswer set it
     * uses answer, answer2, answer3 and mGapFillingViewList; otherwise it uses fillValue,
     * fillValue2, fillValue3 and mFillValueFillingViewList.
     */
    private void setGapFillingData(BaseAnswerDetailCustomViewModel viewModel) {
        AnswerSetDataBean data = viewModel.data.getValue();

        String answer = null;
        String answer2 = null;
        String answer3 = null;
        List<BaseCustomView> viewList = null;
        boolean isShowMyAnswer;
        // A fillType other than 0, 1 or 2 matches no case, so nothing is rebuilt and setDataToView
        // shows whatever the list already held.
        switch(data.fillType){
            case 0:
                isShowMyAnswer = viewModel.isShowMyAnswer.get();
                answer = isShowMyAnswer ? data.answer : data.fillValue;
                viewList = isShowMyAnswer ? data.mGapFillingViewList : data.mFillValueFillingViewList;
                createSingleBlankViews(answer, data, true, viewList);
                break;
            case 1:
                isShowMyAnswer = viewModel.isShowMyAnswer.get();
                answer = isShowMyAnswer ? data.answer : data.fillValue;
                answer2 = isShowMyAnswer ? data.answer2 : data.fillValue2;
                viewList = isShowMyAnswer ? data.mGapFillingViewList : data.mFillValueFillingViewList;
                createDoubleBlankViews(answer,answer2, data, true, viewList);
                break;
            case 2:
                isShowMyAnswer = viewModel.isShowMyAnswer.get();
                answer = isShowMyAnswer ? data.answer : data.fillValue;
                answer2 = isShowMyAnswer ? data.answer2 : data.fillValue2;
                answer3 = isShowMyAnswer ? data.answer3 : data.fillValue3;
                viewList = isShowMyAnswer ? data.mGapFillingViewList : data.mFillValueFillingViewList;
                createTripleBlankViews(answer,answer2,answer3, data, true, viewList);
                break;
        }
    }

    /**
     * Gives each item wrap-content size and a 6 dp bottom margin, converted to pixels by
     * DensityUtils, so wrapped lines in the flex box are spaced apart. A new params object is made
     * for every view.
     */
    private void setMargin(BaseCustomView itemView) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//wrap wrap
        layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(6.0F));
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Refers to the bean's list that was last attached to the flex box.
     */
    private List<BaseCustomView> itemViews;

}
