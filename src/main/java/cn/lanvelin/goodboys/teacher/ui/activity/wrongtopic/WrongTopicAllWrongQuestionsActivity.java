/*
 * Shows a teacher the wrong questions of one class, reading classId and className from the
 * launching intent and passing classId to the view model. onCreate builds a navigation graph in
 * code with three question fragments under the container fragment. initData wires the back and
 * subject-filter commands, the focus/all popup and the error-rate setting dialog. Picking an
 * option in the popup changes isFocusQuestion and the title, while picking a rate in the dialog
 * sends it to the server; on success the rate returns through focusWrongRate to the dialog and
 * refreshData is raised. The header arrow turns on a shared counter each time the popup opens or
 * closes.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAllQuestionBinding;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic.WrongTopicQuestionFragment1;
import cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic.WrongTopicQuestionFragment2;
import cn.lanvelin.goodboys.teacher.ui.fragment.wrongtopic.WrongTopicQuestionFragment3;
import cn.lanvelin.goodboys.teacher.util.WrongTopicNavigator;
import cn.lanvelin.goodboys.teacher.viewmodel.WrongTopicSettingDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAllQuestionViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.FocusQuestionViewModel;
import cn.lanvelin.goodboys.teacher.widget.WrongTopicSettingDialog;
import cn.lanvelin.goodboys.teacher.widget.FocusQuestionPopup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.DensityUtils;

import java.util.HashMap;

/**
 * 错题类型，所有错题
 *
 */
public class WrongTopicAllWrongQuestionsActivity extends BaseActivity<WrongTopicAllQuestionBinding,WrongTopicAllQuestionViewModel> {

    /**
     * Both are set from intent extras in initData; classId must be a numeric string because the
     * subject filter parses it as a long.
     */
    public String classId,className;
    private NavController  navController;
    /**
     * Created in initPopu; its dismiss listener turns the header arrow back.
     */
    private FocusQuestionPopup popupWindow;//重点选择框
    /**
     * Wraps commonDialog; built in initDialog and shown from the settings button.
     */
    private BasePopupView basePopupView;//错误率配置界面
    private WrongTopicSettingDialog commonDialog;
    private WrongTopicSettingDialogViewModel commonDialogViewModel;
    private FocusQuestionViewModel focusQuestionViewModel;
    //全部、重点
    private int mSelectType = 1;// 1 重点错题，其余为全部错题
    /**
     * Counts half-turns of mCheckStateImg; rotationImg turns it by 180 degrees per count.
     */
    private int rote = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.wrong_topic_all_wrong_quesions;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        classId=getIntent().getStringExtra("classId");
        className=getIntent().getStringExtra("className");
        // postValue hands the id over asynchronously, so observers see it on a later main-thread
        // pass, not at once.
        viewModel.classId.postValue(classId);
        viewModel.onBack = new GuardedCall<>(new Action() {
            @Override
            public void call() {
               onBackPressed();
            }
        });
        //选择科目
        viewModel.onSelectSubjectClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // Long.parseLong throws NumberFormatException if classId is null or not numeric.
                bundle.putLong("classId",Long.parseLong(classId));
                bundle.putString("favoriteName",className);
                bundle.putInt("selectSubjectType",1);
                // With no earlier filter, only classId, favoriteName and selectSubjectType are
                // sent.
                if (viewModel.customSelectViewModel_WrongTopic.getValue()!=null){//将上一次筛选的数据传给后面的筛选页
                    bundle.putSerializable("filterBean",viewModel.customSelectViewModel_WrongTopic.getValue().getHomeWorkSearchInfoBean());
                    bundle.putString("abilityCode",viewModel.customSelectViewModel_WrongTopic.getValue().getAbilityCode());
                    bundle.putString("star",viewModel.customSelectViewModel_WrongTopic.getValue().getStarCode());
                    // Sends the filter map of whichever list is active: viewModel.map while
                    // isFragment1 is true, otherwise mapFragment3.
                    bundle.putSerializable("map",(viewModel.isFragment1.get()?viewModel.map:viewModel.mapFragment3).getValue());
                }
                startActivity(WrongTopicChooseSubject1Activity.class,bundle);
            }
        });

        initPopu();
        initDialog();
        initListener();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNavController();
    }


    //配置导航
    private void initNavController() {
        // 要放的Fragment的id
        Fragment map = getSupportFragmentManager().findFragmentById(R.id.container);
        navController = NavHostFragment.findNavController(map);
        // 注册自定义的Navigator
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        WrongTopicNavigator AuthFriendsNavigator = new WrongTopicNavigator(this,
                getSupportFragmentManager(), map.getId());
        // The custom navigator must be in the provider before setGraph, because setting a graph
        // navigates to its start destination through the provider.
        navigatorProvider.addNavigator(AuthFriendsNavigator);

        int startId = R.id.wrongTopicQuestionFragment1;
        navController.getNavInflater().inflate(R.xml.wrongtopic_question).setStartDestination(startId);
        // The graph set here is the one built by initNavGraph, which starts at
        // wrongTopicQuestionFragment1.
        navController.setGraph(initNavGraph(navigatorProvider, AuthFriendsNavigator));
    }

    /**
     * Builds the graph by hand with three destinations, wrongTopicQuestionFragment1, 2 and
     * 3, all created by the custom navigator. Each id must match the ids used when
     * navigating, or navigate calls will not find the destination.
     */
    private NavGraph initNavGraph(NavigatorProvider navigatorProvider, WrongTopicNavigator authFriendsNavigator){

        // The graph's own navigator takes the same provider so it can find the custom navigator
        // that owns the child destinations.
        NavGraph  navGraph = new NavGraph(new NavGraphNavigator(navigatorProvider));


        // 先添加图1的Frgament
        FragmentNavigator.Destination destination1 = authFriendsNavigator.createDestination();
        destination1.setId(R.id.wrongTopicQuestionFragment1);
        destination1.setClassName(WrongTopicQuestionFragment1.class.getCanonicalName());
        navGraph.addDestination(destination1);
        // 再添加图2的Fragment
        FragmentNavigator.Destination destination2 = authFriendsNavigator.createDestination();
        destination2.setId(R.id.wrongTopicQuestionFragment2);
        destination2.setClassName(WrongTopicQuestionFragment2.class.getCanonicalName());
        navGraph.addDestination(destination2);

        FragmentNavigator.Destination destination3 = authFriendsNavigator.createDestination();
        destination3.setId(R.id.wrongTopicQuestionFragment3);
        destination3.setClassName(WrongTopicQuestionFragment3.class.getCanonicalName());
        navGraph.addDestination(destination3);

        // 设置起始点为图1
        navGraph.setStartDestination(destination1.getId());
        return navGraph;
    }

    //重点、全部 选択
    private void initPopu(){
        focusQuestionViewModel=new FocusQuestionViewModel(getApplication());
        popupWindow = new FocusQuestionPopup(this, focusQuestionViewModel, new FocusQuestionPopup.OnFocusQuestionSelectListener() {
            @Override
            public void onSelect(int type) {
                focusQuestionViewModel.mSelectType.set(type);
                // Type 1 means focus questions and any other value means all questions, so
                // isFocusQuestion is true only for 1; postValue applies the change later on the
                // main thread.
                viewModel.isFocusQuestion.postValue(type==1?true:false);
                // The title becomes "重点" or "全部" plus the shared wrong-topic label, using the same
                // test on type.
                viewModel.name.set((type==1?"重点":"全部")+ AppTexts.getWrongTopicLabel());
            }
        },mSelectType);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal adds another half-turn, undoing the turn made when the popup opened.
                rotationImg();
            }
        });
    }

    private void initDialog(){
        commonDialogViewModel=new WrongTopicSettingDialogViewModel(getApplication());
        commonDialogViewModel.text.set("重点"+AppTexts.getWrongTopicLabel()+"标准设置？");
        commonDialogViewModel.text2.set("系统会根据您设置的错误率标准， \n判断哪些题是重点"+AppTexts.getWrongTopicLabel()+"哦～");
        //设置字体大小等
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
        // Both text sizes are converted from dp to pixels before they go into the dialog view
        // model.
        commonDialogViewModel.text2Size.set(DensityUtils.dp2px(14.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("确定");
        //弹框
        commonDialog=new WrongTopicSettingDialog(this, commonDialogViewModel, new WrongTopicSettingDialog.OnWrongTopicSettingListener() {
            @Override
            public void onCancel() {
                // Cancel and confirm only close the dialog; a rate is sent only through
                // onRateSelected.
                basePopupView.dismiss();
            }

            @Override
            public void onConfirm() {
                basePopupView.dismiss();
            }

            @Override
            public void onRateSelected(int rate) {
                // Each selected rate starts a server request at once; the dialog closes by itself
                // only after that request succeeds.
                setWrongTopicRate(rate);
            }

        });

        // Touching outside does not close the dialog, so it ends only through its own callbacks or
        // a successful rate request.
        basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
    }
    private void initListener(){
        ((WrongTopicAllQuestionBinding)binding).mFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow turns before the popup shows, and the dismiss listener turns it again,
                // so each open and close pair up.
                rotationImg();
                if (popupWindow!=null){
                    // The popup drops down below the title bar, not below the tapped view.
                    popupWindow.showAsDropDown(((WrongTopicAllQuestionBinding)binding).mTitleRoot);
                }
            }
        });
        ((WrongTopicAllQuestionBinding)binding).mSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (basePopupView!=null){
                    basePopupView.show();
                }
            }
        });
        ((WrongTopicAllQuestionBinding)binding).mRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rules screen without extras.
                startActivity(WrongTopicRulesActivity.class);
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initViewObservable() {
        viewModel.focusWrongRate.observe(WrongTopicAllWrongQuestionsActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (commonDialogViewModel!=null){
                    // Keeps the dialog showing the current rate; the null check covers a value
                    // arriving before initDialog has made the dialog view model.
                    commonDialogViewModel.focusWrongRate.set(s);
                }
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
    private void rotationImg(){
        // For example, the first open gives rote 1 and 180 degrees, and the matching dismiss gives
        // rote 2 and 360 degrees, which looks the same as 0, so the arrow flips on every call; the
        // pivot is set to the image centre so it spins in place.
        rote ++;
        ((WrongTopicAllQuestionBinding)binding).mCheckStateImg.setPivotX(((WrongTopicAllQuestionBinding)binding).mCheckStateImg.getWidth() / 2);
        ((WrongTopicAllQuestionBinding)binding).mCheckStateImg.setPivotY(((WrongTopicAllQuestionBinding)binding).mCheckStateImg.getHeight() / 2);
        ((WrongTopicAllQuestionBinding)binding).mCheckStateImg.setRotation(rote*180);
    }

    /**
     * 请求接口、选择重点题设置的错题率
     */
    private void setWrongTopicRate(int focusRate){
        HashMap<String,Object> params=new HashMap<>();
        // The request body holds errorRate as the given int and classId as the string taken from
        // the intent.
        params.put("errorRate",focusRate);
        params.put("classId",classId);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongTopicApi.class).setWrongStandard(params), new ApiListener<Object>() {
            @Override
            public void onError(Object result) {
                // On failure only the base handling runs; focusWrongRate keeps its old value and
                // the dialog stays open.
                super.onError(result);
            }

            @Override
            public void onSuccess(Object other) {
                // The observer in initViewObservable copies this value into the dialog view model,
                // so the dialog then shows the new rate.
                viewModel.focusWrongRate.setValue(String.valueOf(focusRate));
                //通知刷新数据
                viewModel.refreshData.setValue(true);
                if (basePopupView!=null){
                    basePopupView.dismiss();
                }
            }
        });
    }

    /**
     * Returns the controller set up in onCreate; it is null before initNavController has run.
     */
    public NavController getNavController() {
        return navController;
    }

    /**
     * Exposes this activity's view model to callers outside the class.
     */
    public WrongTopicAllQuestionViewModel getViewModel() {
        return viewModel;
    }
}
