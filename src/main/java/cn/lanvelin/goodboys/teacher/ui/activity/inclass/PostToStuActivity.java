/*
 * Recipient picker opened by PostPracticeActivity with the classroom info and the current
 * selection. initData hands both to the view model, which builds the student list. Confirming
 * returns the checked ids and the check-all flag with result code 2, and the caller reads them in
 * onActivityResult.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityPostToStuBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.PostToStuViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

/**
 * 随堂练习发布
 */
public class PostToStuActivity extends BaseActivity<ActivityPostToStuBinding, PostToStuViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_to_stu;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        initTitleView();
        initListener();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            ClassRoomInfoRes roomInfoRes = (ClassRoomInfoRes) bundle.getSerializable("classRoomInfoRes");
            viewModel.classRoomInfoRes.set(roomInfoRes);
            // The earlier selection, possibly null, becomes the view model's working list, so
            // reopening the picker keeps prior choices.
            viewModel.checkList = bundle.getIntegerArrayList("stu");
        }

        viewModel.bindData();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {

    }

    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName="发布到";
        titleBarBean.bgColor= getResources().getColor(cn.lanvelin.goodboys.teacher.R.color.bg_default);
        titleBarBean.textColor= getResources().getColor(cn.lanvelin.goodboys.teacher.R.color.txt_base);
        titleBarBean.backSrc= getResources().getDrawable(cn.lanvelin.goodboys.teacher.R.mipmap.ic_back_question);
        binding.setVariable(8,titleBarBean);
    }
    private void initListener() {
        binding.toConfirm.setOnClickListener(view -> {
            // An empty selection cannot be confirmed.
            if (viewModel.checkList.size()==0) return;
            Intent intent = new Intent();
            intent.putExtra("stu",viewModel.checkList);
            intent.putExtra("checkAll",viewModel.checkAll.get());
            // Result code 2 is the value PostPracticeActivity checks before reading "stu" and
            // "checkAll".
            setResult(2,intent);
            finish();
        });
        binding.mCheckAll.setOnClickListener(view -> {
            // Toggles between selecting every student and none, through the view model.
            viewModel.checkAll(!viewModel.checkAll.get());
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

}
