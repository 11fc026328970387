/*
 * Drives the in-class ranking screen, which shows the first three results in three numbered podium
 * slots and the remaining results as a list. getData picks the reward ranking when type is 2 and
 * the answer ranking otherwise, and fillRankList splits the reply between the podium fields and
 * items. Tapping a podium slot first passes a permission check, then puts that student's id in
 * checkStu and opens RewardSendDialog. The dialog's send callback stores the count in flowerCount
 * and calls postRewards, which sends a websocket message; the reply clears the selection, closes
 * the dialog and reloads the ranking. setContext must be called before a slot is tapped, because
 * activity is used both to build the dialog and to post the success toast.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.base.TeacherGiftConfigHolder;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.StudentGiftDetaileActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.RewardSendDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassRankItem;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostRewardsBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.CollectionUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InClassRankFragmentViewModel extends BaseViewModel {
    /**
     * Created on the first postRewards call and reused after that; it is registered with
     * WebSocketManager on every send and removed in onCleared.
     */
    private MessageListener postRewardsListener;
    /**
     * When this is 2, a podium tap needs operationPermitted; any other value falls back to the
     * class model and identity check from TeacherConfigHelper.
     */
    public int categoryType;
    public long teacherId;
    /**
     * Sent as the query parameter of both ranking requests, handed to each InClassRankItem and put
     * into the detail screen's Bundle.
     */
    public long timetableTaskId;
    /**
     * Checked by podium taps only when categoryType is 2, and also passed to every list item.
     */
    public boolean operationPermitted;

    //排名tab切换
    public ObservableField<Integer> type = new ObservableField<>(1);
    //二级适应圈显示隐藏
    public ObservableBoolean identityTypeVisible = new ObservableBoolean(false);
    //默认头像
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(65.0F));
    /**
     * Placeholder avatars; fillTopThree switches a filled slot to pic_head_portrait_3, and
     * resetRankViews does not switch it back.
     */
    public ObservableInt defaultImg1 = new ObservableInt(R.mipmap.inclass_art_01a1);
    public ObservableInt defaultImg2 = new ObservableInt(R.mipmap.inclass_art_01a2);
    public ObservableInt defaultImg3 = new ObservableInt(R.mipmap.inclass_art_021a);

    //拿到头像
    public ObservableField<String> imgUrl1 = new ObservableField<>("");
    public ObservableField<String> imgUrl2 = new ObservableField<>("");
    public ObservableField<String> imgUrl3 = new ObservableField<>("");

    //拿到资源Id
    public ObservableField<Integer> imgRes1 = new ObservableField<>(R.mipmap.inclass_art_01a0);
    public ObservableField<Integer> imgRes2 = new ObservableField<>(R.mipmap.inclass_art_0210);
    public ObservableField<Integer> imgRes3 = new ObservableField<>(R.mipmap.inclass_art_0219);

    //stuId
    public ObservableField<Integer> stuId1 = new ObservableField<>();
    /**
     * Each stuId slot stays null while its podium place is empty, and both the reward and the
     * detail handlers return early on null.
     */
    public ObservableField<Integer> stuId2 = new ObservableField<>();
    public ObservableField<Integer> stuId3 = new ObservableField<>();


    //名字
    public ObservableField<String> nameText1 = new ObservableField<>("");
    public ObservableField<String> nameText2 = new ObservableField<>("");
    public ObservableField<String> nameText3 = new ObservableField<>("");

    //得分:
    public ObservableField<String> scoreText1 = new ObservableField<>("");
    public ObservableField<String> scoreText2 = new ObservableField<>("");
    public ObservableField<String> scoreText3 = new ObservableField<>("");

    //耗时
    public ObservableField<String> consumingText1 = new ObservableField<>("");
    public ObservableField<String> consumingText2 = new ObservableField<>("");
    public ObservableField<String> consumingText3 = new ObservableField<>("");
    //奖励数量
    public ObservableField<String> flowerNumStr1 = new ObservableField<>("");
    public ObservableField<String> flowerNumStr2 = new ObservableField<>("");
    public ObservableField<String> flowerNumStr3 = new ObservableField<>("");

    //是否显示递花icon
    public ObservableField<Boolean> chargeFlag1 = new ObservableField<>(true);
    public ObservableField<Boolean> chargeFlag2 = new ObservableField<>(true);
    public ObservableField<Boolean> chargeFlag3 = new ObservableField<>(true);

    /**
     * Starts true; it is set to false on a non-empty result and back to true on an empty one.
     */
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(true);

    /**
     * Holds only the results from the fourth one on; the first three live in the numbered podium
     * fields.
     */
    public final ObservableList<InClassRankItem> items = new ObservableArrayList<>();
    public final ItemBinding<InClassRankItem> itemBinding = ItemBinding.of(10, R.layout.in_class_rank_item);

    /**
     * Set through setContext; showRewardSendDialog builds on it, and the reward reply uses it for
     * runOnUiThread.
     */
    public Activity activity;
    /**
     * Count text from the dialog; postRewards parses it with Integer.valueOf.
     */
    public ObservableField<String> flowerCount = new ObservableField<>("0");
    /**
     * Replaced each time the dialog is shown, and set back to null once a reward reply arrives.
     */
    private RewardSendDialog rewardSendDialog;

    /**
     * Student ids that the next reward goes to; a podium tap replaces the contents with a single
     * id, and a reply clears it.
     */
    public ArrayList<Integer> checkStu = new ArrayList<>();


    public InClassRankFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Permission check. With categoryType 1, class model 3 and the TEACHER identity, the tap
     * returns with no message. With categoryType 2 and no permission, a toast is shown. In every
     * other case, a filled slot opens the dialog.
     */
    public GuardedCall onNo1Click = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int intValue = TeacherConfigHelper.getInstance().getIntValue("identityType");
            int intValue1 = TeacherConfigHelper.getInstance().getIntValue("classModel");
            if (categoryType != 2) {
                if (intValue1 == 3 && intValue == IdentityTypeEnum.TEACHER.value) {
                    //是否是班主任
                    return;
                }
            } else {
                if (!operationPermitted) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
            }
            if (stuId1.get() == null) {
                return;
            }
            // Clearing before adding makes sure the reward goes only to the tapped student, not to
            // one picked earlier.
            checkStu.clear();
            checkStu.add(stuId1.get());
            showRewardSendDialog();

        }
    });
    /**
     * Same check and flow as onNo1Click, for the second podium slot.
     */
    public GuardedCall onNo2Click = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int intValue = TeacherConfigHelper.getInstance().getIntValue("identityType");
            int intValue1 = TeacherConfigHelper.getInstance().getIntValue("classModel");
            if (categoryType != 2) {
                if (intValue1 == 3 && intValue == IdentityTypeEnum.TEACHER.value) {
                    //是否是班主任
                    return;
                }
            } else {
                if (!operationPermitted) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
            }
            if (stuId2.get() == null) {
                return;
            }
            checkStu.clear();
            checkStu.add(stuId2.get());
            showRewardSendDialog();

        }
    });
    /**
     * Same check and flow as onNo1Click, for the third podium slot.
     */
    public GuardedCall onNo3Click = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            int intValue = TeacherConfigHelper.getInstance().getIntValue("identityType");
            int intValue1 = TeacherConfigHelper.getInstance().getIntValue("classModel");
            if (categoryType != 2) {
                if (intValue1 == 3 && intValue == IdentityTypeEnum.TEACHER.value) {
                    //是否是班主任
                    return;
                }
            } else {
                if (!operationPermitted) {
                    ToastUtils.showShort("没有权限");
                    return;
                }
            }
            if (stuId3.get() == null) {
                return;
            }
            checkStu.clear();
            checkStu.add(stuId3.get());
            showRewardSendDialog();

        }
    });

    /**
     * Maps ranks 1 to 3 to their medal images; any other rank gives 0, which callers read as "use
     * this slot's default image".
     */
    private int rankImageRes(int rank) {
        int imgRes = 0;
        if (rank == 1) {
            imgRes = R.mipmap.inclass_art_01a0;
        } else if (rank == 2) {
            imgRes = R.mipmap.inclass_art_0210;
        } else if (rank == 3) {
            imgRes = R.mipmap.inclass_art_0219;
        }
        return imgRes;
    }


    /**
     * Sends only when flowerCount is non-null, checkStu is not empty and a roomId is stored;
     * otherwise it returns with no message.
     */
    private void postRewards(int giftId) {
        if (flowerCount.get() != null && checkStu.size() != 0) {
            if (!TextUtils.isEmpty(TeacherConfigHelper.getInstance().getString("roomId"))) {
                if (postRewardsListener == null) {
                    // The reply is matched by getCodes returning 10001025, the same code the
                    // outgoing MessageBean uses.
                    postRewardsListener = new MessageListener() {
                        @Override
                        public void onMessage(ResMessageBean resMessageBean) {
                            checkStu.clear();
                            if (rewardSendDialog != null) {
                                rewardSendDialog.dismiss();
                                rewardSendDialog = null;
                            }
                            // Reloads the ranking so the podium and list show the new reward
                            // counts.
                            getData();
                            // Only the toast is posted to the UI thread; clearing, dismissing and
                            // reloading run directly in the callback.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("奖励发放成功");
                                }
                            });
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                        }

                        @Override
                        public List<Integer> getCodes() {
                            return Arrays.asList(10001025);
                        }
                    };
                }
                // addListener is called on each send with the same listener object.
                WebSocketManager.getInstance().addListener(postRewardsListener);
                PostRewardsBean2 body = new PostRewardsBean2();
                // Integer.valueOf throws NumberFormatException when the count text is not an
                // integer, and then nothing is sent.
                body.number = Integer.valueOf(flowerCount.get());
                body.roomId = TeacherConfigHelper.getInstance().getString("roomId");
                // The gift id goes out as a string, and giftSource is always 2.
                body.giftId = giftId + "";
                body.giftSource = 2;
                // toStuIds refers to the checkStu list itself, which the reply handler clears.
                body.toStuIds = checkStu;

                MessageBean messageBean = new MessageBean(10001025, body);

                WebSocketManager.getInstance().sendMessage(messageBean);
            }
        }

    }

    /**
     * Builds the dialog over the cached teacher gift configs; onSend stores the chosen count in
     * flowerCount before postRewards reads it, and passes on the chosen gift's id.
     */
    public void showRewardSendDialog() {


        RewardSendViewModel rewardSendViewModel = new RewardSendViewModel(BaseApplication.getInstance(), TeacherGiftConfigHolder.teacherGiftConfigResList);
        rewardSendDialog = new RewardSendDialog.RewardSendBuilder(activity, rewardSendViewModel)
                .setListener(new RewardSendDialog.OnRewardSendListener() {
                    @Override
                    public void onSend(@org.jetbrains.annotations.Nullable String num, @org.jetbrains.annotations.Nullable TeacherGiftConfigRes res) {
                        flowerCount.set(num);
                        postRewards(res.id);

                    }
                }).show()
                .build();
    }


    /**
     * Opens the gift detail for the first slot's student; unlike the reward taps, this path has no
     * permission check.
     */
    public GuardedCall onGoRewardsDetail1 = new GuardedCall<>(new Action() {//跳转详情页面
        @Override
        public void call() {
            if (stuId1.get() == null) {
                return;
            }
            goStudentGiftDetaileActivity(stuId1.get());
        }
    });
    public GuardedCall onGoRewardsDetail2 = new GuardedCall<>(new Action() {//跳转详情页面
        @Override
        public void call() {
            if (stuId2.get() == null) {
                return;
            }
            goStudentGiftDetaileActivity(stuId2.get());
        }
    });
    public GuardedCall onGoRewardsDetail3 = new GuardedCall<>(new Action() {//跳转详情页面
        @Override
        public void call() {
            if (stuId3.get() == null) {
                return;
            }
            goStudentGiftDetaileActivity(stuId3.get());
        }
    });

    public void initData() {

    }

    /**
     * Clears names, avatars, student ids and badges. It zeroes only the fields of the current tab type, so fields left
     * over from the other tab keep their old values.
     */
    private void resetRankViews() {
        nameText1.set("");
        nameText2.set("");
        nameText3.set("");

        imgUrl1.set("");
        imgUrl2.set("");
        imgUrl3.set("");

        stuId1.set(null);
        stuId2.set(null);
        stuId3.set(null);

        imgRes1.set(R.mipmap.inclass_art_01a0);
        imgRes2.set(R.mipmap.inclass_art_0210);
        imgRes3.set(R.mipmap.inclass_art_0219);

        if (type.get() == 2) {
            flowerNumStr1.set("x 0");
            flowerNumStr2.set("x 0");
            flowerNumStr3.set("x 0");
        } else {
            scoreText1.set("得分 <font color='#ffffff'>" + 0 + "</font>");
            scoreText2.set("得分 <font color='#ffffff'>" + 0 + "</font>");
            scoreText3.set("得分 <font color='#ffffff'>" + 0 + "</font>");

            consumingText1.set("耗时 <font color='#ffffff'>" + "00:00:00" + "</font>");
            consumingText2.set("耗时 <font color='#ffffff'>" + "00:00:00" + "</font>");
            consumingText3.set("耗时 <font color='#ffffff'>" + "00:00:00" + "</font>");
        }


    }

    /**
     * The list is cleared first. When the data is null or empty, the podium is reset and the empty
     * state is shown. Example: with 5 results, indices 0 to 2 go to the podium and indices 3
     * and 4 go into items.
     */
    private void fillRankList(List<InClassRankBean> data) {
        items.clear();
        if (data == null || data.size() <= 0) {
            resetRankViews();
            isEmpty.setValue(true);
            return;
        }
        // subList gives a view of the first three results for the podium, and the loop below turns
        // the rest into list rows.
        if (data.size() > 3) {
            List<InClassRankBean> tempData = data.subList(0, 3);
            fillTopThree(tempData);
            for (int i = 3; i < data.size(); i++) {
                InClassRankBean inClassRankBean = data.get(i);
                // Each row gets this view model, the task id and the permission flag.
                items.add(new InClassRankItem(InClassRankFragmentViewModel.this, inClassRankBean, timetableTaskId, operationPermitted));
            }
        } else {
            fillTopThree(data);
        }
    }

    /**
     * Resets first so that slots beyond the data stay blank. With 2 results, slot 3 keeps a null
     * stuId and the default medal. Callers pass at most three beans, so the index checks cover
     * every element.
     */
    private void fillTopThree(List<InClassRankBean> data) {
        resetRankViews();
        for (int i = 0; i < data.size(); i++) {
            InClassRankBean bean = data.get(i);
            if (i == 0) {
                defaultImg1.set(R.mipmap.pic_head_portrait_3);
                // The medal follows bean.num, not the slot. A bean with num 2 in slot 1 shows the
                // rank-2 medal, and a num outside 1 to 3 keeps the slot's default.
                imgRes1.set(rankImageRes(bean.num) == 0 ? R.mipmap.inclass_art_01a0 : rankImageRes(bean.num));
                imgUrl1.set(bean.imgCover);
                // The long stuId is narrowed to int to fit the Integer field.
                stuId1.set((int) bean.stuId);
                nameText1.set(bean.stuName);
                chargeFlag1.set(bean.chargeFlag);
                // Type 2 shows the reward count; any other type shows score and time as HTML font
                // strings.
                if (type.get() == 2) {
                    flowerNumStr1.set("x " + bean.rewardNum);
                } else {
                    String scoreText1 = "得分 <font color='#ffffff'>" + bean.totalScore + "</font>";
                    this.scoreText1.set(scoreText1);
                    String consuming = "耗时 <font color='#ffffff'>" + bean.timeConsumingStr + "</font>";
                    consumingText1.set(consuming);
                }
            }
            if (i == 1) {
                defaultImg2.set(R.mipmap.pic_head_portrait_3);
                imgRes2.set(rankImageRes(bean.num) == 0 ? R.mipmap.inclass_art_0210 : rankImageRes(bean.num));
                imgUrl2.set(bean.imgCover);
                stuId2.set((int) bean.stuId);
                nameText2.set(bean.stuName);
                chargeFlag2.set(bean.chargeFlag);
                if (type.get() == 2) {
                    flowerNumStr2.set("x" + bean.rewardNum);
                } else {
                    String scoreText2 = "得分 <font color='#ffffff'>" + bean.totalScore + "</font>";
                    this.scoreText2.set(scoreText2);
                    String consuming = "耗时 <font color='#ffffff'>" + bean.timeConsumingStr + "</font>";
                    consumingText2.set(consuming);
                }
            }
            if (i == 2) {
                defaultImg3.set(R.mipmap.pic_head_portrait_3);
                imgRes3.set(rankImageRes(bean.num) == 0 ? R.mipmap.inclass_art_0219 : rankImageRes(bean.num));

                imgUrl3.set(bean.imgCover);
                stuId3.set((int) bean.stuId);
                nameText3.set(bean.stuName);
                chargeFlag3.set(bean.chargeFlag);
                if (type.get() == 2) {
                    flowerNumStr3.set("x" + bean.rewardNum);
                } else {
                    String scoreText3 = "得分 <font color='#ffffff'>" + bean.totalScore + "</font>";
                    this.scoreText3.set(scoreText3);
                    String consuming = "耗时 <font color='#ffffff'>" + bean.timeConsumingStr + "</font>";
                    consumingText3.set(consuming);
                }
            }
        }
    }


    /**
     * The ranking request is asynchronous, but identityTypeVisible is recomputed right away,
     * before the reply arrives.
     */
    public void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("timetableTaskId", timetableTaskId);
        // Type 2 requests the reward ranking; any other value requests the answer ranking with a
        // fixed type parameter of 1.
        if (type.get() == 2) {
            //递花榜
            TeacherRequests.getRewardRank(new ApiListener<List<InClassRankBean>>() {
                @Override
                public void onError(Object o) {
                    dismissDialog();
                    super.onError(o);
                }

                @Override
                public void onSuccess(List<InClassRankBean> inClassRankBeans) {
                    dismissDialog();
                    // isEmpty is set to false here for a non-empty reply; fillRankList only ever
                    // sets it back to true.
                    if (!CollectionUtils.isEmpty(inClassRankBeans)) {
                        isEmpty.setValue(false);
                    }
                    fillRankList(inClassRankBeans);
                }
            }, params);
        } else {
            params.put("type", 1);
            TeacherRequests.getAnswerQuestionRank(new ApiListener<List<InClassRankBean>>() {
                @Override
                public void onError(Object o) {
                    dismissDialog();
                    super.onError(o);
                }

                @Override
                public void onSuccess(List<InClassRankBean> inClassRankBeans) {
                    dismissDialog();
                    if (!CollectionUtils.isEmpty(inClassRankBeans)) {
                        isEmpty.setValue(false);
                    }
                    fillRankList(inClassRankBeans);
                }
            }, params);
        }


        int intValue = TeacherConfigHelper.getInstance().getIntValue("identityType");
        int intValue1 = TeacherConfigHelper.getInstance().getIntValue("classModel");


        // Hidden only for class model 3 with the TEACHER identity, the same condition under which
        // podium taps return silently when categoryType is not 2.
        if (intValue1 == 3 && intValue == IdentityTypeEnum.TEACHER.value) {
            //是否是班主任
            identityTypeVisible.set(false);
        } else {
            identityTypeVisible.set(true);
        }
    }

    /**
     * Passes the student and the current timetable task to the detail screen through a Bundle.
     */
    public void goStudentGiftDetaileActivity(long stuId) {//跳转至学生详情
        Bundle bundle = new Bundle();
        bundle.putLong("stuId", stuId);
        bundle.putLong("timetableTaskId", timetableTaskId);
        startActivity(StudentGiftDetaileActivity.class, bundle);
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters the reward reply listener so WebSocketManager stops holding it after the
        // view model is cleared.
        WebSocketManager.getInstance().removeListener(postRewardsListener);
    }
}
