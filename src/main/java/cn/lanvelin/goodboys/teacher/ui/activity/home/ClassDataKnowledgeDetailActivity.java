/*
 * Shows which students did or did not correct mistakes on one knowledge point, with a two-way
 * switch between the lists. initData reads the knowledge-point bean from the intent into the view
 * model and writes a coloured HTML summary from its name lists. It then calls viewModel.init and
 * installs the two switch commands. Each command highlights its option, records wrongType and
 * replaces the shown items with items1 or items2.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityClassDataKnowledgeDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgeDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 知识点详情
 */
public class ClassDataKnowledgeDetailActivity extends BaseActivity<ActivityClassDataKnowledgeDetailBinding, ClassDataKnowledgeDetailViewModel> {
    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_data_knowledge_detail;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void initData() {
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.bean = (ClassDataDetailBean.ErrorCorrectionBean.ErrorCorrectionInfoVoListBean) bundle.getSerializable("errorInfoBean");
            if (viewModel.bean != null) {
                binding.tvTitle.setText(viewModel.bean.name);

                //本知识点出错人数
                int wrongNum = viewModel.bean.notNames == null ? 0 : viewModel.bean.notNames.size();
                int unWrongNum = viewModel.bean.okNames == null ? 0 : viewModel.bean.okNames.size();
                // The total is the sum of both lists, each counted as 0 when null; for example 3
                // uncorrected and 2 corrected names give 5 in the first figure, 2 in the second
                // and 3 in the third.
                String top = "本知识点共 <font color='#0B8CFA'>" + (wrongNum + unWrongNum) + "</font> 人出错，" +
                        "已纠错 <font color='#0B8CFA'>" + unWrongNum + "</font> 人，" +
                        "未纠错 <font color='#FF494F'>" + wrongNum + "</font> 人";
                ToastUtils.setHtml(binding.tvClassErrorKnowledgeTop, top);
            }
        }

        // Runs after viewModel.bean is assigned and before the switch commands are created.
        viewModel.init();
        //未纠错
        viewModel.wrongClick = new GuardedCall<>(
                new Action() {
                    @Override
                    public void call() {
                        // Type 0 selects the uncorrected list: both colours are reset and this
                        // option is highlighted, then the visible items are replaced with items1.
                        setColorByType(0);
                        viewModel.wrongType.set(0);
                        viewModel.items.removeAll();
                        viewModel.items.insertList(viewModel.items1);
                    }
                }
        );
        //已纠错-成功
        viewModel.unWrongClick = new GuardedCall<>(
                new Action() {
                    @Override
                    public void call() {
                        // Same switch for the corrected list, which shows items2 instead.
                        setColorByType(1);
                        viewModel.wrongType.set(1);
                        viewModel.items.removeAll();
                        viewModel.items.insertList(viewModel.items2);
                    }
                }
        );
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Returns null, so this screen supplies no refresh layout; onRefresh and onLoadMore are
        // empty.
        return null;
    }

    /**
     * Resets both option colours to the normal shade, then highlights one: type 1 highlights the
     * corrected option, and any other value highlights the uncorrected one.
     */
    private void setColorByType(int type) {
        viewModel.wrongColor.set(ToastUtils.getColor(R.color.manage_color_4e));
        viewModel.unWrongColor.set(ToastUtils.getColor(R.color.manage_color_4e));
        if (type == 1) {
            viewModel.unWrongColor.set(ToastUtils.getColor(R.color.manage_color_49));
        } else {
            viewModel.wrongColor.set(ToastUtils.getColor(R.color.manage_color_49));
        }
    }
}
