/*
 * Shows the invited-student list with a pay-type filter, a two-way sort toggle, keyword search and
 * paging, all loaded through the view model. initView seeds the view model from the arguments
 * state, starting at sort 2 with its icon, and picks the empty-list text. The pay-type popup
 * exists only once showPayTypePopup receives pay types, and each such call rebuilds it. Filter
 * picks and sort taps go through autoRefresh. refresh restarts at page 1 and asks the parent
 * InvitationPagerFragment to reload pay types and data. A RelationInvalidStudentSuccessEvent runs
 * the same refresh.
 */
package cn.lanvelin.goodboys.teacher.ui.invitation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationBinding3;
import cn.lanvelin.goodboys.teacher.event.RelationInvalidStudentSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationPayTypeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.InvitationPagerFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.InvitationSelectPopup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInvitationFragment extends BaseFragment<MyInvitationBinding3, MyInvitationFragmentViewModel> {
    private int state;
    private InvitationSelectPopup payTypePopup;
    private int selectType = 0;
    private HashMap<Integer, String> payTypeNames = new HashMap<>();
    /**
     * Number of 180-degree arrow flips so far; opening the popup and dismissing it each add one,
     * so the arrow sits at 180 while open and at 360, which looks like 0, after closing.
     */
    private int rotateCount = 0;
    public static final int ALL = 0;
    public static final int PAYINFULL = 1;
    public static final int NODEAL = 2;
    public static final int PAYMENT = 3;

    public static final int FREE = 5;
    public static final int HAND = 6;

    public static MyInvitationFragment newInstance(int state) {
        Bundle args = new Bundle();
        MyInvitationFragment fragment = new MyInvitationFragment();
        args.putInt("state",state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_invitation;
    }

    @Override
    public void initView() {
        super.initView();
        state = getArguments().getInt("state");
        ((MyInvitationFragmentViewModel)viewModel).state.set(state);
        ((MyInvitationFragmentViewModel)viewModel).mSelectType.set(selectType);
        ((MyInvitationFragmentViewModel)viewModel).sort.set(2);
        ((MyInvitationFragmentViewModel)viewModel).sortImg.set(R.mipmap.sort);
        viewModel.setBindData();

        ((MyInvitationFragmentViewModel)viewModel).context = getActivity();

        // ALL and PAYINFULL get a prompt telling the user they have not invited any students yet;
        // every other state gets the text that no student has been invited yet.
        if (state == ALL || state == PAYINFULL){
            ((MyInvitationFragmentViewModel)viewModel).emptyDataViewModel.noDataText.set("你还没有去邀请"+AppTexts.getStudentTitle()+"~");
        }else {
            ((MyInvitationFragmentViewModel)viewModel).emptyDataViewModel.noDataText.set("还没有"+AppTexts.getStudentTitle()+"被邀请~");
        }


        bindClickListeners();
        binding.mRefreshLayout.setEnableLoadMore(true);
    }

    private void bindClickListeners() {
        /** *****************************************筛选布局的点击事件********************************************/
        binding.mCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the arrow only when the popup exists, so the arrow changes only when a
                // menu opens.
                // The popup exists only after showPayTypePopup has received a non-empty list;
                // until then a tap opens nothing.
                if (payTypePopup != null) {
                    rotateCheckArrow();
                    payTypePopup.showAsDropDown(binding.mCheckState);
                }
            }
        });
        binding.mSortLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A value of 1 switches to 2, and any other value switches to 1; from the initial
                // 2, the first tap gives 1 with the reverse icon and the second gives 2 again.
                if (((MyInvitationFragmentViewModel)viewModel).sort.get() == 1){
                    ((MyInvitationFragmentViewModel)viewModel).sort.set(2);
                    ((MyInvitationFragmentViewModel) viewModel).sortImg.set(R.mipmap.sort);
                }else {
                    ((MyInvitationFragmentViewModel)viewModel).sort.set(1);
                    ((MyInvitationFragmentViewModel) viewModel).sortImg.set(R.mipmap.sort_reverse);
                }
                // Reloads through the refresh layout so the list is fetched again in the new
                // order.
                autoRefresh();
            }
        });
    }

    private void rotateCheckArrow() {
        rotateCount++;
        // Puts the pivot at the centre so the image turns in place; integer division means a width
        // of 31 gives a pivot of 15.
        binding.mCheckStateImg.setPivotX(binding.mCheckStateImg.getWidth() / 2);
        binding.mCheckStateImg.setPivotY(binding.mCheckStateImg.getHeight() / 2);
        // Sets an absolute angle from the count rather than adding to it: after three flips the
        // rotation is 540, which looks the same as 180.
        binding.mCheckStateImg.setRotation(rotateCount * 180);
    }

    public void autoRefresh() {
        binding.mRefreshLayout.autoRefresh();
    }

    /**
     * Each non-empty call clears textList and fills it again, so a reload of pay types from
     * refresh() does not repeat entries.
     */
    public void showPayTypePopup(List<InvitationPayTypeBean> payTypes) {
        // An empty list leaves textList, the labels and any earlier popup unchanged; a null list
        // throws here.
        if (payTypes.size() <= 0 )return;
        ((MyInvitationFragmentViewModel)viewModel).textList.clear();
        for (InvitationPayTypeBean invitationPayTypeBean:payTypes){
            // payTypeNames is never cleared, so keys from an earlier list stay, and a payType seen
            // again has its label overwritten.
            payTypeNames.put(invitationPayTypeBean.payType, invitationPayTypeBean.typeText);
            ((MyInvitationFragmentViewModel)viewModel).textList.add(invitationPayTypeBean.typeText);
        }
        // With no filter chosen (0), the label is the first pay type's text, not the entry stored
        // under key 0; otherwise the chosen type's label is restored, or null if the new list
        // lacks it.
        if (((MyInvitationFragmentViewModel)viewModel).mSelectType.get() == 0){
            ((MyInvitationFragmentViewModel)viewModel).mTimeState.set(payTypes.get(0).typeText);
        }else {
            ((MyInvitationFragmentViewModel)viewModel).mSelectType.set(selectType);
            ((MyInvitationFragmentViewModel)viewModel).mTimeState.set(payTypeNames.get(selectType));
        }
        // Replaces any earlier popup and passes selectType so the current choice starts out
        // checked.
        payTypePopup = new InvitationSelectPopup(getActivity(),viewModel, new InvitationSelectPopup.OnInvitationSelectListener() {
            @Override
            public void onSelect(int checkItem) {
                // checkItem is also used as a key into payTypeNames, which is keyed by payType, so
                // a label appears only when checkItem equals one of those payType values.
                selectType = checkItem;
                ((MyInvitationFragmentViewModel)viewModel).mSelectType.set(selectType);
                ((MyInvitationFragmentViewModel)viewModel).mTimeState.set(payTypeNames.get(checkItem));
                autoRefresh();
            }
        }, selectType);
        // Flips the arrow back, pairing with the flip made when the popup opens.
        payTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateCheckArrow();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRelationInvalidStudentSuccessEvent(RelationInvalidStudentSuccessEvent event){
        // Calls refresh directly rather than going through autoRefresh.
        refresh();
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();

        ((MyInvitationFragmentViewModel) viewModel).hasNextPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Load-more follows hasNextPage; a null value would throw when unboxed.
                binding.mRefreshLayout.setEnableLoadMore(aBoolean);
            }
        });
    }

    @Override
    public void loadMore() {
        viewModel.getDataList();
    }

    @Override
    public void refresh() {
        ((MyInvitationFragmentViewModel)viewModel).page = 1;
        ((MyInvitationFragmentViewModel)viewModel).getDataList();
        // The parent must be InvitationPagerFragment or the casts throw; with no parent, only the
        // list reloads.
        if (getParentFragment() != null){
            ((InvitationPagerFragment)getParentFragment()).loadPayTypes();
            ((InvitationPagerFragment)getParentFragment()).loadData();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    public void search(String keywords) {
        // Searches made before the view model exists are dropped.
        if (viewModel == null)return;
        // Skips only when both the stored keyword and the new one are empty; repeating the same
        // non-empty keyword, or clearing one, still reloads from page 1.
        if (TextUtils.isEmpty(((MyInvitationFragmentViewModel) viewModel).keyword.get()) && TextUtils.isEmpty(keywords))return;
        ((MyInvitationFragmentViewModel)viewModel).keyword.set(keywords);
        ((MyInvitationFragmentViewModel)viewModel).page = 1;
        viewModel.getDataList();
    }
}
