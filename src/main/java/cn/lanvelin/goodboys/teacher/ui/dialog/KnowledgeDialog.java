/*
 * Shows a read-only list of knowledge-point names in a centered popup with a single OK button. The
 * caller passes a list of ExamineTaskListBean.TreeBean items and an optional callback through the
 * nested Builder before show(). When XPopup creates the popup, initViews stores each item's index
 * in it, builds a BaseQuickAdapter that shows each treeName, and attaches it to a vertical list.
 * OK notifies the callback, if there is one, and dismisses; back presses also close the popup.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class KnowledgeDialog extends CenterPopupView {

    private final Context context;
    private KnowledgeCallback callback;
    /**
     * Shared with the caller, not copied: initViews writes each item's pos field in place. A null
     * list leaves the recycler without an adapter.
     */
    private List<ExamineTaskListBean.TreeBean> knowledgeList;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;

    public static interface KnowledgeCallback {
        void onConfirm();
    }

    public static class Builder {
        private KnowledgeDialog dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new KnowledgeDialog(context);
            this.context = context;
        }

        public Builder setCallback(KnowledgeCallback callback) {
            dialog.setCallback(callback);
            return this;
        }

        public KnowledgeDialog build() {
            return dialog;
        }

        public Builder setKnowledgeList(List<ExamineTaskListBean.TreeBean> list) {
            dialog.setKnowledgeList(list);
            return this;
        }

        public Builder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show();
            return this;
        }
    }

    public KnowledgeDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setCallback(KnowledgeCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        // The recycler id comes from the xpopupext resource class, so the layout must use that id.
        recyclerView = findViewById(com.lxj.xpopupext.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        if (knowledgeList != null) {
            // Stores each item's index in pos so convert can tell whether it is drawing the last
            // row; because the list is changed in place, the caller sees the new pos values.
            for (int i = 0; i < knowledgeList.size(); i++) {
                knowledgeList.get(i).pos = i;
            }
            adapter = new BaseQuickAdapter<ExamineTaskListBean.TreeBean, BaseViewHolder>(R.layout.item_knowledge_point, knowledgeList) {
                @Override
                protected void convert(BaseViewHolder helper, ExamineTaskListBean.TreeBean element) {
                    helper.setText(R.id.tv, element.treeName);
                    // The flag is true for every row except the last: with three items, rows 0 and
                    // 1 pass true and row 2 passes false. It compares against the current list
                    // size, so pos must match the list as it is now.
                    helper.setGone(R.id.bottom_space, element.pos < knowledgeList.size()-1);
                }
            };
            recyclerView.setAdapter(adapter);
            adapter.bindToRecyclerView(recyclerView);
        }

        // OK carries no data; the callback only learns that the user confirmed.
        findViewById(R.id.tv_knowledge_ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });
    }

    /**
     * Must be called through the Builder before show(), since the list is read once in initViews.
     */
    private void setKnowledgeList(List<ExamineTaskListBean.TreeBean> knowledgeList) {
        this.knowledgeList = knowledgeList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_knowledge_point;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

}
