/*
 * Runs the in-class screen of a live classroom. It reads the timetable entry and classroom user
 * from the launching intent, passes them to InClassHomeViewModel2, and uses the entry's
 * categoryType and identityType to choose which controls show. Socket messages arrive as EventBus
 * events and go to the view model. The activity observes the view model's LiveData to fill a
 * scrolling barrage list and to flash teacher barrages in two alternating text views, which a
 * one-second countdown hides. Leaving the room closes the socket and stops the floating-window
 * service, which starts once the overlay permission is granted.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.binding.InClassHomeBinding;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.service.InClassFloatingService;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassTeacherViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassMessageItem;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketClosedEvent;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketOpenedEvent;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketSendMessageFailedEvent;

import com.gongwen.marqueen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.MyTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InClassHomeActivity2 extends BaseActivity<InClassHomeBinding, InClassHomeViewModel2> {
    /**
     * Counts teacher barrages shown so far and picks the text view for the next one: 0 uses view
     * 1, odd values use view 2, and later even values use view 1 again. Three messages in a row
     * therefore go to view 1, then view 2, then view 1.
     */
    private int index = 0;
    /**
     * Seconds left before both teacher barrage views are hidden. Each new teacher barrage resets
     * it to 4, so a running timer is extended rather than restarted.
     */
    private int dismissTime = 4;
    /**
     * The running countdown, or null when none runs. The null check before countDownTime keeps at
     * most one interval alive, and every place that disposes it also sets it back to null.
     */
    private Disposable subscribe; //定时任务
    private InClassStudentFragment inClassStudentFragment;
    private InClassTeacherFragment inClassTeacherFragment;
    /**
     * Set from the intent extras in initData. The barrage observers, initViewPager and
     * startInClassFloatingService all read it, so the launching intent is expected to carry it.
     */
    private InClassTimeTableBean inClassTimeTableBean;
    private float bigTextSize = 16;
    private float smallTextSize = 14;
    /**
     * Selected pager page. It starts at 0 and is updated by the page listener, so initViewPager
     * opens on it and initCheckTextSize enlarges its tab.
     */
    private int curPage;
    /**
     * Stays null until initViewPager has run once, and it also serves as that method's run-once
     * guard.
     */
    private ArrayList<Fragment> fragmentList;
    private List<String> titles;
    private FragmentManager fragmentManager;



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return cn.lanvelin.goodboys.teacher.R.layout.activity_in_class_home2;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        // Keeps the display awake during class. onDestroy clears this flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setStatusBarColor(this,cn.lanvelin.goodboys.teacher.R.color.inclass_status_bar_home,false,true);
        RetrofitClient.getInstance().updateHeader("source", "teacher");

        viewModel.initWebSocketListener(InClassHomeViewModel2.TYPE_IN_CLASS_HOME);

        viewModel.setContext(this);
        initListener();// 初始化监听

        // 初始化弹幕消息列表
        initBulletScreenList();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            inClassTimeTableBean = (InClassTimeTableBean) bundle.getSerializable("InClassTimeTableBean");
            ClassRoomUser classRoomUser = (ClassRoomUser) bundle.getSerializable("ClassRoomUser");
            viewModel.setData(inClassTimeTableBean,classRoomUser);

            viewModel.className.set(bundle.getString("className"));
            viewModel.timeStamp.set(bundle.getLong("timeStamp"));
            // Shows the check boxes for every class whose categoryType is 2, and for any identity
            // other than 2 in other classes.
            viewModel.isShowCheckBoxes.set(inClassTimeTableBean.identityType != 2 || inClassTimeTableBean.categoryType == 2);
            // 课程身份
            viewModel.identityType.set(inClassTimeTableBean.identityType);

            viewModel.getRoomInfo();
            // 助教布局处理
            if(inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value){
                binding.llBootom.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.mllContent.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                binding.mllContent.setLayoutParams(layoutParams);
            }else {
                binding.llBootom.setVisibility(View.VISIBLE);
            }

            // In categoryType 2 classes these features show for every identity, except one-key mic
            // and live-screen switching, which assistants do not get. In other classes the same
            // four features show for every identity except teacher.
            if(inClassTimeTableBean.categoryType == 2){
                // 除助教以外显示
                viewModel.showOnKeyMic.set(inClassTimeTableBean.identityType != IdentityTypeEnum.ASSISTANT.value);
                viewModel.isShowSwitchLiveScreen.set(inClassTimeTableBean.identityType != IdentityTypeEnum.ASSISTANT.value);
                // 以下对所有身份显示
                viewModel.showGiveWords.set(true);
                viewModel.isShowSendReward.set(true);
                // 笔记草稿
                viewModel.isShowNoteDraft.set(true);
                // 展开收起
                viewModel.isShowBulletScreenOpen.set(true);
            }else {
                // 以下对教师以外的身份显示
                viewModel.showGiveWords.set(inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value);
                viewModel.isShowSendReward.set(inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value);
                // 笔记草稿
                viewModel.isShowNoteDraft.set(inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value);
                // 展开收起
                viewModel.isShowBulletScreenOpen.set(inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value);
            }
            // 保存课堂模式和身份
            TeacherConfigHelper.getInstance().putInt("classModel", inClassTimeTableBean.classMode);
            TeacherConfigHelper.getInstance().putInt("identityType", inClassTimeTableBean.identityType);
        }

        viewModel.apiGetUserCurrency();// 获取钱包
        viewModel.bindData();

        // Asks for the overlay permission. On a grant the floating service starts at once. On a
        // denial a settings page opens under request code 1, and onActivityResult checks the
        // result there.
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                startInClassFloatingService();
            }

            @Override
            public void onDenied() {
                // From Android M the overlay permission is granted on its own settings page. Any
                // other case falls back to the app's details page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(InClassHomeActivity2.this)) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())), 1);
                } else {
                    // 打开应用详情设置页
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1);
                }
            }
        },Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    /**
     * // 倒数计时
     * @param mBarrageOfTeacher
     */
    private void countDownTime(MyTextView mBarrageOfTeacher){
        // Ticks once per second on the io scheduler, and the handler runs on the main thread
        // because it touches views. For a message at t=0, the ticks at 1, 2, 3 and 4 s bring
        // dismissTime to 3, 2, 1 and 0. Both views are then hidden at 4 s and the timer disposes
        // itself, so a later message starts a fresh one.
        subscribe = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
                dismissTime--;
                if(dismissTime <= 0){
                    binding.mBarrageOfTeacher1.clearAnimation();
                    binding.mBarrageOfTeacher2.clearAnimation();
                    viewModel.isShowText1.set(false);
                    viewModel.isShowText2.set(false);
                    if (subscribe != null){
                        subscribe.dispose();
                        subscribe = null;
                    }
                }
            });
    }

    /**
     * 初始化弹幕消息列表
     */
    @SuppressLint("CheckResult")
    private void initBulletScreenList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end keeps the newest barrage at the bottom of the list, next to the
        // input area, even when there are only a few items.
        linearLayoutManager.setStackFromEnd(true);
        viewModel.managerFactory2.set(linearLayoutManager);
    }

    private void initListener() {
        //功能模块开合
        binding.mFunctionOpenOrClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isShowFunction.set(!viewModel.isShowFunction.get());
                // Swaps the toggle icon to match the new state of isShowFunction.
                viewModel.isShowFunctionSrc.set(viewModel.isShowFunction.get() ? cn.lanvelin.goodboys.teacher.R.mipmap.inclass_art_001d : cn.lanvelin.goodboys.teacher.R.mipmap.inclass_art_001c);
            }
        });
        //弹幕开合
        binding.mBulletScreenOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any teacher barrage on screen is cleared and hidden on both open and close. A
                // message already showing therefore does not carry over into the new state.
                viewModel.isBulletScreenOpen.set(!viewModel.isBulletScreenOpen.get());
                binding.mBarrageOfTeacher1.clearAnimation();
                binding.mBarrageOfTeacher2.clearAnimation();
                viewModel.isShowText1.set(false);
                viewModel.isShowText2.set(false);
                if(viewModel.isBulletScreenOpen.get()){
                    viewModel.bulletScreenOpenText.set("收起");
                    viewModel.bulletScreenOpenSrc.set(cn.lanvelin.goodboys.teacher.R.mipmap.inclass_art_0051);
                }else {
                    viewModel.bulletScreenOpenText.set("展开");
                    viewModel.bulletScreenOpenSrc.set(cn.lanvelin.goodboys.teacher.R.mipmap.inclass_art_008e);
                }
            }
        });
        viewModel.haveBarrage.observe(this, new Observer<BarrageBean>() {
            @Override
            public void onChanged(BarrageBean barrage) {

                // A type-4 message flagged as a leave sets the new-leave indicator before the
                // filter below runs. That indicator is therefore set for teachers too, even when
                // the message is not listed.
                if(barrage.msgType.intValue() == 4){
                    if(barrage.extraData != null && barrage.extraData.isLeave){
                        viewModel.isNewLeaveMessage.set(true);
                    }
                }
                // Only a teacher in a class whose categoryType is not 2 returns here, so for that
                // user messages are not added to the list.
                if(!(inClassTimeTableBean.categoryType == 2 ||
                        inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value)){
                    return ;
                }
                viewModel.dataList3.add(new InClassMessageItem(viewModel,barrage));
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.mBulletScreenRv.getLayoutManager();
                // Offset 0 puts the item just added at the top edge of the viewport. With
                // stackFromEnd, this keeps the latest message in view.
                linearLayoutManager.scrollToPositionWithOffset(viewModel.dataList3.size() - 1, 0);


            }
        });

        viewModel.barrageOfTeacher.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String barrage) {
                // While the barrage area is closed, teacher barrages are dropped and are not
                // queued for later.
                if(!viewModel.isBulletScreenOpen.get()){
                    return;
                }
                if(!(inClassTimeTableBean.categoryType == 2 ||
                        inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value)){
                    return ;
                }
                dismissTime = 4;
                if (index == 0){
                    binding.mBarrageOfTeacher1.setText(barrage);
                    binding.mBarrageOfTeacher1.setAnimation(AnimationUtils.loadAnimation(InClassHomeActivity2.this, R.anim.in_left));
                    // isBulletScreenOpen is true here because of the early return above, so this
                    // shows view 1.
                    viewModel.isShowText1.set(viewModel.isBulletScreenOpen.get());
                    if (subscribe == null){
                        countDownTime(binding.mBarrageOfTeacher1);
                    }
                }else if (index % 2 == 1){
                    binding.mBarrageOfTeacher2.setText(barrage);
                    binding.mBarrageOfTeacher2.setAnimation(AnimationUtils.loadAnimation(InClassHomeActivity2.this, R.anim.in_left));
                    // The out animation on the other view slides the previous message away while
                    // the new one slides in. The same swap happens in reverse in the even branch.
                    binding.mBarrageOfTeacher1.setAnimation(AnimationUtils.loadAnimation(InClassHomeActivity2.this, R.anim.out_right));
                    viewModel.isShowText2.set(viewModel.isBulletScreenOpen.get());
                    if (subscribe == null){
                        countDownTime(binding.mBarrageOfTeacher2);
                    }
                }else {
                    binding.mBarrageOfTeacher1.setText(barrage);
                    binding.mBarrageOfTeacher1.setAnimation(AnimationUtils.loadAnimation(InClassHomeActivity2.this, R.anim.in_left));
                    binding.mBarrageOfTeacher2.setAnimation(AnimationUtils.loadAnimation(InClassHomeActivity2.this, R.anim.out_right));
                    viewModel.isShowText1.set(viewModel.isBulletScreenOpen.get());
                    if (subscribe == null){
                        countDownTime(binding.mBarrageOfTeacher1);
                    }
                }
                // The counter grows with every shown message. Since only its parity matters after
                // the first message, it could overflow only after billions of messages.
                index ++;
            }
        });
        binding.mBulletScreenRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // 确定手指按下去的位置时所在的控件
                setActionDownPoint(event);
                // Returning false lets the list keep handling the event itself, such as scrolling,
                // after it has been copied to the view under the finger.
                return false;
            }
        });
    }

    // 将弹幕列表上的触摸事件转发给落点所在的控件
    private void setActionDownPoint(MotionEvent event) {
        // Every action of the gesture comes through here, not only the down event. A target
        // therefore gets the whole gesture for as long as the points stay inside its region.
        float x,y;
        // Converts list-local coordinates to the coordinates of the parent the sibling views share
        // by adding the list's left and top. For example, if the list top is 200 and event y is
        // 50, y becomes 250.
        x = event.getX() + binding.mBulletScreenRv.getLeft();
        y = event.getY() + binding.mBulletScreenRv.getTop();
        // 判断落点是否在mClassInfo内
        if(y < binding.mllContent.getTop()){
            event.setLocation(x,y);
            binding.mClassInfo.dispatchTouchEvent(event);// 完成事件的转移
            return;
        }
        // 判断落点是否在mExAndClose内
        if((binding.mExAndClose.getLeft() < x && binding.mExAndClose.getRight() > x) &&
                y > binding.mExAndClose.getTop() && y < binding.mExAndClose.getBottom()){
            event.setLocation(x,y);
            binding.mExAndClose.dispatchTouchEvent(event);// 完成事件的转移
            return;
        }
        // 判断落点是否在viewPager内
        if((binding.viewPager.getLeft() < x && binding.viewPager.getRight() > x) &&
                (y > binding.mllContent.getTop() + binding.viewPager.getTop() &&
                        y < binding.viewPager.getBottom() + binding.mllContent.getBottom())){
            // The pager lives inside mllContent, so y is moved into mllContent's space before
            // dispatching to it. x is left unchanged.
            event.setLocation(x,y - binding.mllContent.getTop());
            binding.mllContent.dispatchTouchEvent(event);// 完成事件的转移
            return;
        }
        // 判断落点是否在tabLayout内
        if((binding.tabLayout.getLeft() < x && binding.tabLayout.getRight() > x) &&
                (y > binding.mllContent.getTop() + binding.tabLayout.getTop() &&
                        y < binding.mllContent.getBottom() + binding.tabLayout.getBottom())){
            // The tab strip is also inside mllContent, so hits there are sent the same way as hits
            // on the pager.
            event.setLocation(x,y - binding.mllContent.getTop());
            binding.mllContent.dispatchTouchEvent(event);// 完成事件的转移
            return;
        }

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every return to this screen, including after leaving it for another activity.
        viewModel.onRank = false;
    }


    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the screen is not visible. After resume, the next teacher
        // barrage starts a new timer because subscribe is null again.
        if(subscribe != null){
            subscribe.dispose();
            subscribe = null;
        }

    }

    /**
     * 标签选中字体大小变化
     * @param page
     */
    private void initCheckTextSize(int page){
        // Sets the selected tab to 16 sp and every other tab to 14 sp. With no titles the loop
        // does nothing.
        for(int i = 0; i < titles.size(); i++){
            if (page == i) {
                binding.tabLayout.getTitleView(page).setTextSize(TypedValue.COMPLEX_UNIT_SP, bigTextSize);
            } else {
                binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, smallTextSize);
            }
        }

    }

    /**
     * Forwards the student fragment's view model so InClassHomeViewModel2 can reach it.
     */
    public void setFragmentInClassStudentViewModel(FragmentInClassStudentViewModel fragmentInClassStudentViewModel){
        viewModel.setFragmentInClassStudentViewModel(fragmentInClassStudentViewModel);
    }

    /**
     * Forwards the teacher fragment's view model so InClassHomeViewModel2 can reach it.
     */
    public void setFragmentInClassTeacherViewModel(FragmentInClassTeacherViewModel fragmentInClassTeacherViewModel){
        viewModel.setFragmentInClassTeacherViewModel(fragmentInClassTeacherViewModel);
    }

    /**
     * 初始化班级信息
     * @param classRoomInfoRes 互动教室页面信息
     */
    public void initViewPager(ClassRoomInfoRes classRoomInfoRes){
        fragmentManager = getSupportFragmentManager();
        // Builds the tabs only on the first call. Later calls with fresh room info change neither
        // the tabs nor their titles.
        if(fragmentList == null){
            fragmentList = new ArrayList<>();
            titles = new ArrayList<>();
            // Position of the student tab: it is 1 when the class-master tab comes first,
            // otherwise 0. The student fragment lookup below uses this so its tag matches the
            // right page.
            int sqianRung = 0;
            if(classRoomInfoRes.showClassMaster == 2){
                // Looks for a fragment the FragmentManager already holds under the pager page tag
                // "android:switcher:<viewPager id>:<position>". A restored instance is reused this
                // way instead of a second copy being created.
                inClassTeacherFragment = (InClassTeacherFragment) fragmentManager.findFragmentByTag("android:switcher:" + cn.lanvelin.goodboys.teacher.R.id.viewPager + ":" + 0);
                if (inClassTeacherFragment == null) {
                    inClassTeacherFragment = new InClassTeacherFragment();
                    Bundle bundle = new Bundle();
                    inClassTeacherFragment.setArguments(bundle);
                }
                sqianRung ++;
                fragmentList.add(inClassTeacherFragment);
                titles.add(AppTexts.getClassMasterTabTitle());
            }
            // The student tab shows when room info allows members (showMembers == 2), in any
            // categoryType 2 class, or for any identity other than teacher.
            if(classRoomInfoRes.showMembers == 2 || inClassTimeTableBean.categoryType == 2 ||
                    inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value){
                inClassStudentFragment = (InClassStudentFragment) fragmentManager.findFragmentByTag("android:switcher:" + cn.lanvelin.goodboys.teacher.R.id.viewPager + ":" + sqianRung);
                if (inClassStudentFragment == null) {
                    inClassStudentFragment = new InClassStudentFragment();
                    Bundle bundle = new Bundle();
                    inClassStudentFragment.setArguments(bundle);
                }
                fragmentList.add(inClassStudentFragment);
                if (!TextUtils.isEmpty(classRoomInfoRes.classMasterName)) {
                    // With a name of "A", the title becomes "A组". An empty or null name leaves
                    // just the suffix.
                    titles.add(classRoomInfoRes.classMasterName + "组");
                } else {
                    titles.add("组");
                }

            }

            TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(curPage);
            // A limit of 2 keeps both possible pages alive, so switching tabs does not recreate
            // either fragment.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.tabLayout.setViewPager(binding.viewPager);
            // 侦听
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    curPage = position;
                    initCheckTextSize(curPage);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // 标签选中效果
            initCheckTextSize(curPage);
            // A single tab needs no strip. With no tabs at all, the empty-state view replaces the
            // pager.
            if(fragmentList.size() <= 1) binding.tabLayout.setVisibility(View.GONE);
            if(fragmentList.size() == 0){
                binding.llEmpty.setVisibility(View.VISIBLE);
            }else {
                binding.llEmpty.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both settings pages opened from the denial path use request code 1. From Android M the
        // result is read directly from canDrawOverlays, and older versions ask through
        // PermissionUtils again.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    ToastUtils.showToast("悬浮框权限授权失败");
                } else {
                    ToastUtils.showToast("悬浮框权限授权成功");
                    startInClassFloatingService();
                }
            } else {
                PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startInClassFloatingService();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showToast("悬浮框权限授权失败");
                    }
                },Manifest.permission.SYSTEM_ALERT_WINDOW);
            }
        }
    }
    /**
     * 启动悬浮框service
     */
    public void startInClassFloatingService(){
        // Guards on the service's static flag so that a grant arriving twice (directly and from
        // settings) starts it only once.
        if(InClassFloatingService.isStarted){
            return;
        }
        Intent service = new Intent(this, InClassFloatingService.class);
        Bundle bundle = new Bundle();
        // Passes on the same extras keys this activity received, with the classroom user taken
        // from the view model.
        bundle.putSerializable("InClassTimeTableBean", inClassTimeTableBean);
        bundle.putSerializable("ClassRoomUser", viewModel.classRoomUser);
        service.putExtras(bundle);
        startService(service);
    }

    @Override
    public void onBackPressed() {
        // Tells the room this user is leaving before the teardown in finish runs.
        // super.onBackPressed is not called, so finish is the only close path here.
        viewModel.exitRoom();
        finish();
    }

    @Override
    public void finish() {
        // Teardown when the room is left (its destroy may come after the next room has taken the
        // socket): clears the socket listeners and its events (a later socket's open would join
        // this room again) before closing it, so no callback reaches this finishing screen, and
        // stops the floating service started from here; once, not again on a later finish call.
        if (!isFinishing()) {
            EventBus.getDefault().unregister(this);
            WebSocketManager.getInstance().clearListeners();
            WebSocketManager.getInstance().requestClose();
            stopService(new Intent(this, InClassFloatingService.class));
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Announces that this screen has gone. The window flag set in initData is then cleared.
        EventBus.getDefault().post(new PositionStatusEvent(-1));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    // websocket 监听
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ResMessageBean bean) {
        // Sticky, so the last ResMessageBean posted before this subscriber registered is still
        // delivered to it. Message handling is left to the view model's switchCode.
        viewModel.switchCode(bean);
    }

    /**
     * websocket 服务已连接
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebsocketOpenedEvent(WebsocketOpenedEvent event) {
        // Runs on every socket open, so the room is joined again after a reconnect.
        viewModel.joinRoom();
    }

    /**
     * websocket 服务已断开
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebsocketClosedEvent(WebsocketClosedEvent event) {
        // Only informs the user. The screen stays open and waits for the next open event to
        // rejoin.
        ToastUtils.showToast("直播网络已断开");
    }

    /**
     * websocket 发送消息失败
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebsocketSendMessageFailedEvent(WebsocketSendMessageFailedEvent event) {
        ToastUtils.showToast("发送失败");
    }

    /**
     * 充值成功后刷新钱包
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Reloads the wallet balance after a top-up, using the same call initData makes at
        // startup.
        viewModel.apiGetUserCurrency();
    }


}
