/*
 * Builds the teacher home screen: a banner carousel, the teacher's name and role data loaded
 * through HomeViewModel. Pull-to-refresh re-inits the view model and reloads the teacher profile.
 * A successful profile load writes the name, phone and cover back into UserSession, then starts
 * push/X5 setup once the phone-state permission is granted. Several EventBus events re-request the
 * role data, and so does coming back after onStop. View-model action code 1 opens a
 * refund-reminder dialog.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FragmentHomeBinding;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.event.ClassChangeEvent;
import cn.lanvelin.goodboys.teacher.event.ReplyRefreshEvent;
import cn.lanvelin.goodboys.teacher.event.TaskStatusEvent;
import cn.lanvelin.goodboys.teacher.event.WorkTaskRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.home.ExperienceInfoResBean;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeBannerBean;
import cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.RefundReminderActivity;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.HomeBannerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog2;
import cn.lanvelin.goodboys.teacher.widget.ExperienceDialog;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.LinkUtils;
import com.norbelix.app.library.util.PermissionUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
    首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * This flag is set in onStop and consumed in onResume. The first resume therefore does not
     * refetch, but returning to a stopped screen calls apiRoleIndex once.
     */
    private boolean needRefreshOnResume;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        super.initView();
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        // The cached nickname fills the greeting at once, before the server profile arrives. An
        // empty name leaves the view model's value unchanged.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getNikeName())) {
            viewModel.teacherName.set(userInfo.getNikeName());
        }
        viewModel.setContext(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshModifyNickNameEvent(ReplyRefreshEvent event) {
        // A ReplyRefreshEvent reloads the whole teacher profile rather than only the role data.
        loadTeacherInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeachingDataDetailEvent(WorkTaskRefreshEvent event) {
        // Events can arrive before the view model is attached, so each handler checks it for null.
        if (viewModel != null) {
            viewModel.apiRoleIndex();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkTaskNewEvent(TaskStatusEvent event) {
        if (viewModel != null) {
            viewModel.apiRoleIndex();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeachingProgrammeEvent(ClassChangeEvent event) {
        if (viewModel != null) {
            viewModel.apiRoleIndex();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            viewModel.apiRoleIndex();
        }
        // The flag is cleared whether or not a refresh ran, so one stop leads to at most one
        // refetch.
        needRefreshOnResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefreshOnResume = true;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.bannerEvent.observe(this, new Observer<List<HomeBannerBean>>() {
            @Override
            public void onChanged(List<HomeBannerBean> list) {
                // The banner response ends the refresh/load spinner. The profile success callback
                // ends it as well.
                finishRefreshAndLoad();
                setupBanner(list);
            }
        });
        viewModel.showExperienceDialogEvent.observe(this, new Observer<ExperienceInfoResBean>() {
            @Override
            public void onChanged(ExperienceInfoResBean bean) {
                showExperienceDialog(bean);
            }
        });
    }

    private void setupBanner(List<HomeBannerBean> list) {
        // A null list keeps whatever banner is already shown.
        if (list == null) return;
        HomeBannerAdapter adapter = new HomeBannerAdapter(list);
        binding.bannerHome.setAdapter(adapter);
        binding.bannerHome.setIndicator(new CircleIndicator(getActivity()));
        // Two indicator widths are set, 6dp and 10dp, each converted to pixels.
        binding.bannerHome.setIndicatorWidth((int) BannerUtils.dp2px(6), (int) BannerUtils.dp2px(10));
        binding.bannerHome.setIndicatorHeight((int) BannerUtils.dp2px(4));
        //指示器选中颜色
        binding.bannerHome.setIndicatorSelectedColorRes(R.color.white);
        //指示器默认颜色
        binding.bannerHome.setIndicatorNormalColorRes(R.color.home_color_e0);
        binding.bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The cast holds because the adapter is built from this HomeBannerBean list.
                HomeBannerBean bean = (HomeBannerBean) data;
                openBannerLink(bean);
            }
        });
        binding.bannerHome.start();
    }

    private void openBannerLink(HomeBannerBean bean) {
        LinkUtils.openLink(getActivity(), bean.url);
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        // loadTeacherInfo below is called even when the view model is null, and it uses the view
        // model without a check.
        if (viewModel != null) {
            viewModel.init();
        }
        loadTeacherInfo();
    }

    private void loadTeacherInfo() {
        viewModel.apiGetTeacherInfo(new ApiListener() {
            @Override
            public void onSuccess(Object result) {
                // The spinner is finished only on success, since no failure callback is overridden
                // here.
                finishRefreshAndLoad();
                TeacherUserInfoBean bean = (TeacherUserInfoBean) result;
                if (bean != null) {
                    viewModel.teacherName.set(bean.nikeName);
                    UserInfo userInfo = UserSession.getInstance().getCurrentUser();
                    if (userInfo != null) {
                        userInfo.setRealName(bean.realName);
                        userInfo.setNikeName(bean.nikeName);
                        // The phone is replaced only when the server sends a non-empty value. The
                        // real name, nickname and cover are always overwritten, even with null.
                        if (!TextUtils.isEmpty(bean.phone)) {
                            userInfo.setPhone(bean.phone);
                        }
                        userInfo.setCover(bean.cover);
                        UserSession.getInstance().saveUser(userInfo);
                    }
                    // Push/X5 setup waits for a successful profile load with a non-null bean.
                    HomeFragment.this.initPushAndX5();
                }
            }
        });
    }

    private void initPushAndX5() {
        // The flag lives on the application object, so setup runs at most once per process after a
        // grant. If the permission is denied the flag stays false, and the next successful profile
        // load asks again.
        if (!MyApplication.getInstance().isInitUmengPushAndX5) {
            PermissionUtils.requestPermissions(getActivity(), new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    MyApplication.initJPsh();
                    MyApplication.initUMengMessage();
                    MyApplication.checkX5();
                    MyApplication.getInstance().isInitUmengPushAndX5 = true;
                }

                @Override
                public void onDenied() {

                }
            }, Manifest.permission.READ_PHONE_STATE);
        }
    }

    private void showExperienceDialog(ExperienceInfoResBean bean) {
        ExperienceDialog dialog = new ExperienceDialog(getContext(), bean);
        // Outside touches do not close this dialog.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onActionEvent(int what, Object obj) {
        // Only action code 1 is handled here, and every code, including 1, is still passed to the
        // base class.
        if (what == 1) {
            showRefundDialog();
        }
        super.onActionEvent(what, obj);
    }

    private void showRefundDialog() {
        CommonDialogViewModel2 dialogModel = new CommonDialogViewModel2(getActivity().getApplication());
        dialogModel.titleHtml.set("退费提醒");
        dialogModel.rightBtnText.set("前往查看");
        dialogModel.leftBtnText.set("我知道了");
        dialogModel.contentHtml.set("<font color='#FF5D5D'>您收到了退费申请，请及时跟进！<font>");
        // CommonDialog2's right button (rightBtnText, 前往查看) calls onLeftClick, its left one onRightClick.
        CommonDialog2 dialog = new CommonDialog2(getContext(), dialogModel, new CommonDialog2.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                // An empty bundle is passed, so RefundReminderActivity receives no extras from
                // here.
                Bundle bundle = new Bundle();
                openActivity(RefundReminderActivity.class, bundle);
            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onDismiss() {
            }
        });
        // The dialog is attached to the top activity so it appears over whatever screen is in
        // front. Back and outside-touch dismissal are off, so the user must press one of the
        // buttons.
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }
}
