/*
 * Hosts a tabbed pager holding a teacher page, a group page or both, titled "快速开关麦" by default.
 * initData registers the view model's web socket listener for the switch-mic type and passes the
 * timetable bean and ClassRoomUser from the extras to the view model. It then sets checkbox
 * visibility and identity, asks for room info, binds data and sets the title. initViewPager takes
 * a ClassRoomInfoRes, decides which pages exist and builds them only on its first call. The hosted
 * fragments hand their view models back through the two setter methods, which forward them to this
 * activity's view model, and onDestroy removes the web socket listener.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeSearchBinding;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassTeacherViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InClassSwitchMicActivity extends BaseActivity<InClassHomeSearchBinding, InClassHomeViewModel2>{

    /*标题名称*/
    private List<String> titles;
    /*页面内容*/
    private ArrayList<Fragment> fragmentList;
    private FragmentManager fragmentManager;//fragment管理器
    /**
     * Index of the selected pager page. It starts at 0 and is updated by the page change listener,
     * and the enlarged tab title follows it.
     */
    private int curPage;//当前选中的是哪个页面
    private InClassTeacherFragment inClassTeacherFragment;
    private InClassStudentFragment inClassStudentFragment;
    private InClassTimeTableBean inClassTimeTableBean;//在调用创建该Activity的地方通过Bundle传过来的InClassTimeTableBean

    /**
     * Tab title sizes in sp: the selected tab uses bigTextSize and every other tab uses
     * smallTextSize.
     */
    private float bigTextSize  = 16;
    private float smallTextSize = 14;

    /**
     * Example: with two tabs and position 1, tab 0 is set to 14sp and tab 1 to 16sp. This relies
     * on titles matching the tab strip, so it is only called after initViewPager has filled titles
     * and bound the tab layout.
     */
    private void initCheckTextSize(int position) {
        for (int i = 0; i < titles.size(); i++) {
            (position == i
                    ? binding.tabLayout.getTitleView(position)
                    : binding.tabLayout.getTitleView(i))
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            position == i
                                    ? bigTextSize
                                    : smallTextSize);
        }
    }

    /**
     * 初始化titleView
     */
    private void initTitleView(){
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "快速开关麦";
        // Assistants in category-2 classes get the title "主页中转" instead of the default.
        if (inClassTimeTableBean.categoryType == 2 && inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value){
            titleBarBean.titleName = "主页中转";
        }
        titleBarBean.textColor = super.getResources().getColor(R.color.inclass_title_text);
        titleBarBean.backSrc = super.getResources().getDrawable(R.mipmap.icon_of_back_blue);
        titleBarBean.rightText = "";
        super.binding.setVariable(8, titleBarBean);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_switch_mic;
    }

    @Override
    public void initData() {
        viewModel.initWebSocketListener(InClassHomeViewModel2.TYPE_IN_CLASS_SWITCH_MIC);
        viewModel.setContext(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            inClassTimeTableBean = (InClassTimeTableBean) bundle.getSerializable("InClassTimeTableBean");
            ClassRoomUser classRoomUser = (ClassRoomUser) bundle.getSerializable("ClassRoomUser");
            //设置数据到viewModel
            viewModel.setData(inClassTimeTableBean, classRoomUser);

            // Checkboxes are hidden only for identity type 2, and the raw identity type is also
            // pushed to the view model.
            viewModel.isShowCheckBoxes.set(inClassTimeTableBean.identityType != 2);
            viewModel.identityType.set(inClassTimeTableBean.identityType);

            // Room info is requested only when extras were supplied.
            viewModel.getRoomInfo();
        }

        viewModel.bindData();

        initTitleView();

        // Binds the back listener defined below, so the layout's back control finishes this
        // activity.
        binding.setVariable(3, onBackClick);
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 10;
    }

    /**
     * viewModel中注入监听事件观察者后，具体监听事件则在这里实现
     */
    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    //定义返回点击事件
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        //点击后销毁当前Activity
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Builds the pager pages from the room info. Because of the null check on fragmentList, later
     * calls only reassign fragmentManager and leave the pages, titles and listeners as first
     * built.
     */
    public void initViewPager(ClassRoomInfoRes classRoomInfoRes){
        //1.获取fragment管理器
        fragmentManager = getSupportFragmentManager();
        //2.只在首次调用时创建页面
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            titles=new ArrayList<>();
            ///////////////////////////////////////////教师///////////////////////
            if ((2 == classRoomInfoRes.showClassMaster) ) {
                // Looks for a fragment the fragment manager already holds under the pager switcher
                // tag for position 0, so a restored page is reused rather than duplicated. A fresh
                // one with an empty arguments bundle is made only when none is found.
                inClassTeacherFragment = (InClassTeacherFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 0);
                if (inClassTeacherFragment == null) {
                    inClassTeacherFragment = new InClassTeacherFragment();
                    Bundle bundle = new Bundle();
                    inClassTeacherFragment.setArguments(bundle);
                }
                fragmentList.add(inClassTeacherFragment);
                titles.add(AppTexts.teacherTabTitle());
            }
            ///////////////////////////////////////////学生///////////////////////
            int pos = 0;
            if ((2 == classRoomInfoRes.showClassMaster)) {
                // The group page follows the teacher page. With showClassMaster == 2 the teacher
                // page is position 0 and the group page is position 1; otherwise the group page is
                // position 0, and that position is used in its tag lookup.
                pos = 1;
            }
            // The group page is added when showMembers == 2, in category-2 classes, or for any
            // identity other than teacher.
            if ((2 == classRoomInfoRes.showMembers) || inClassTimeTableBean.categoryType == 2 || inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value){
                inClassStudentFragment = (InClassStudentFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pos);
                if (inClassStudentFragment == null) {
                    inClassStudentFragment = new InClassStudentFragment();
                    Bundle bundle = new Bundle();
                    inClassStudentFragment.setArguments(bundle);
                }
                fragmentList.add(inClassStudentFragment);
                // The tab title is the class master name plus "组", or just "组" when the name is
                // null or empty.
                if (!TextUtils.isEmpty(classRoomInfoRes.classMasterName)){
                    titles.add(classRoomInfoRes.classMasterName+"组");
                } else {
                    titles.add("组");
                }

            }
            //viewpager适配器
            TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
            binding.viewPager.setAdapter(adapter);
            // On this first build curPage is still 0, so the first page is selected.
            binding.viewPager.setCurrentItem(curPage);
            //定义viewpager缓存多少页
            binding.viewPager.setOffscreenPageLimit(2);
            //绑定tab和viewpager
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Remembers the selection and resizes the tab titles so the newly selected
                    // page gets the large size.
                    curPage = i;
                    initCheckTextSize(curPage);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            // Applies the initial sizes after setViewPager, so the tab title views already exist.
            initCheckTextSize(curPage);

            // With a single page, or none, the tab strip is hidden and only the pager shows.
            if (fragmentList.size() <=1) {
                binding.tabLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener registered in initData before the base class teardown.
        viewModel.clearWebSocketListener();
        super.onDestroy();
    }

    public void onClickView(View view){
        switch (view.getId()){
            // The home button opens InClassHomeActivity2 and closes this screen; clicks on any
            // other view are ignored.
            case R.id.tv_home:
                startActivity(new Intent(this, InClassHomeActivity2.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called with a hosted fragment's view model so this activity's view model can reach it; the
     * teacher variant below does the same for the teacher page.
     */
    public void setFragmentInClassStudentViewModel(FragmentInClassStudentViewModel fragmentInClassStudentViewModel){
        viewModel.setFragmentInClassStudentViewModel(fragmentInClassStudentViewModel);
    }

    public void setFragmentInClassTeacherViewModel(FragmentInClassTeacherViewModel fragmentInClassTeacherViewModel){
        viewModel.setFragmentInClassTeacherViewModel(fragmentInClassTeacherViewModel);
    }

}
