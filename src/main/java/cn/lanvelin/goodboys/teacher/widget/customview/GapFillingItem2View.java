/*
 * Draws a gap-filling answer as two stacked texts, mSon and mMother, with a line view between them
 * and an optional mAnd view. setText fills both texts and sets the visibility of the line and of
 * mAnd. setTextSize and setTextColor restyle the parts together.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FamilyRelationBinding;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.norbelix.app.library.base.BaseViewModel;

public class GapFillingItem2View extends BaseCustomView<FamilyRelationBinding, BaseViewModel> {
    public GapFillingItem2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View mContentView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_gap_filling_item2_view;
    }

    public GapFillingItem2View(Context context) {
        super(context);
    }
    @Override
    protected void setDataToView(BaseViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
    /**
     * The line is GONE only when both texts are empty; TextUtils.isEmpty treats null and "" alike.
     * For example, son "1" with mother "" keeps the line visible. mAnd shows only when noAdd is
     * above zero, so 0 or a negative value hides it.
     */
    public void setText(String son, String mother, int noAdd) {
        binding.mSon.setText(son);
        binding.mMother.setText(mother);
        binding.mLine.setVisibility(TextUtils.isEmpty(son) && TextUtils.isEmpty(mother) ? View.GONE : View.VISIBLE);
        binding.mAnd.setVisibility(noAdd > 0 ? View.VISIBLE : View.GONE);
    }
    public void setTextSize(float size) {
        binding.mSon.setTextSize(size);
        binding.mMother.setTextSize(size);
    }
    /**
     * The line is colored through its background so that it matches the texts.
     */
    public void setTextColor(int color) {
        binding.mSon.setTextColor(color);
        binding.mLine.setBackgroundColor(color);
        binding.mMother.setTextColor(color);
    }

    @Override
    public void setViewConfig() {

    }
}
