/*
 * Draws a gap-filling answer with a top text beside two stacked texts split by a line. Each empty
 * text is hidden but keeps its space, so the layout doesn't shift between items. mAnd is never
 * shown, and the size and color setters apply one value to every text and the line.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BaseTitleBarBinding;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.norbelix.app.library.base.BaseViewModel;

public class GapFillingItem3_3View extends BaseCustomView<BaseTitleBarBinding, BaseViewModel> {
    public GapFillingItem3_3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View mContentView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_gap_filling_item3_3view;
    }

    public GapFillingItem3_3View(Context context) {
        super(context);
    }
    @Override
    protected void setDataToView(BaseViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
    /**
     * Each text becomes INVISIBLE when empty and keeps its slot. For example, top "1", son "" and
     * mother "4" shows the top and mother texts, leaves a blank gap above the line and keeps the
     * line visible.
     */
    public void setText(String top, String son, String mother, int noAdd) {
        binding.mTopInt.setText(top);
        binding.mTopInt.setVisibility(TextUtils.isEmpty(top) ? View.INVISIBLE : View.VISIBLE);
        binding.mSon.setText(son);
        binding.mSon.setVisibility(TextUtils.isEmpty(son) ? View.INVISIBLE : View.VISIBLE);
        binding.mMother.setText(mother);
        binding.mMother.setVisibility(TextUtils.isEmpty(mother) ? View.INVISIBLE : View.VISIBLE);
        // Unlike the texts, the line collapses to GONE, and takes no space, when both son and
        // mother are empty.
        binding.mLine.setVisibility(TextUtils.isEmpty(son) && TextUtils.isEmpty(mother) ? View.GONE : View.VISIBLE);
        // noAdd has no effect, since mAnd is always INVISIBLE.
        binding.mAnd.setVisibility(View.INVISIBLE);
    }
    public void setTextSize(float size) {
        binding.mTopInt.setTextSize(size);
        binding.mSon.setTextSize(size);
        binding.mMother.setTextSize(size);
    }
    public void setTextColor(int color) {
        binding.mSon.setTextColor(color);
        binding.mLine.setBackgroundColor(color);
        binding.mMother.setTextColor(color);
        binding.mTopInt.setTextColor(color);
    }

    @Override
    public void setViewConfig() {

    }
}
