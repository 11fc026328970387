/*
 * Renders knowledge points as rows of one view type, indenting each row by its level and marking
 * points that already have selected questions. Expansion state and children come from each
 * KnowledgePointBean; the adapter only reflects them in the arrow icon and its visibility.
 */
package cn.lanvelin.goodboys.teacher.ui.knowledgepoint;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.one_key_test.KnowledgePointBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ListUtils;

import java.util.List;

public class KnowledgePointAdapter extends BaseMultiItemQuickAdapter<KnowledgePointBean, BaseViewHolder> {

    public KnowledgePointAdapter(List<KnowledgePointBean> data) {
        super(data);
        addItemType(1, R.layout.item_knowledge_point);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgePointBean item) {
        // Only type 1 is registered, so any other item type binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_desc, item.name);
                ImageView ivLine = helper.getView(R.id.iv_line);
                // Indent is level times 20 dp, applied as the arrow's start margin; level 2 gives
                // 40 dp and level 0 none.
                ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams) ivLine.getLayoutParams();
                ((ConstraintLayout.LayoutParams) lineParams).setMarginStart(DensityUtils.dp2px(item.level * 20));
                ivLine.setLayoutParams(lineParams);
                // Down arrow when expanded, right arrow when collapsed; each has a warn variant
                // used once at least one question is selected.
                ivLine.setImageResource(item.isExpanded() ? (ListUtils.isEmpty(item.selQuestionList) ? R.mipmap.arrow_down_primary : R.mipmap.warn_arrow_down_primary) :
                        (ListUtils.isEmpty(item.selQuestionList) ? R.mipmap.arrow_right_primary : R.mipmap.warn_arrow_right_primary));
                String selectTitle = "";
                String numColor;
                if (!ListUtils.isEmpty(item.selQuestionList)) {
                    // With 3 selected questions the label reads 已选3题 and the description turns
                    // blue; with none the label is empty and the description stays dark.
                    selectTitle = "已选" + item.selQuestionList.size() + "题";
                    numColor = "#0081F4";
                } else {
                    numColor = "#373F50";
                }
                helper.setText(R.id.tv_selected_num, selectTitle);
                helper.setTextColor(R.id.tv_desc, Color.parseColor(numColor));

                // INVISIBLE rather than GONE keeps the arrow's space in the layout for rows
                // without children.
                ivLine.setVisibility(ListUtils.isEmpty(item.children) ? View.INVISIBLE : View.VISIBLE);

                // Taps on tvStartCount go to the adapter's child-click listener; taps elsewhere on
                // the row go to the item-click listener (expand or collapse).
                helper.addOnClickListener(R.id.tvStartCount);
                break;
        }
    }
}
