/*
 * Holds the live classroom state sent to the teacher: timing, counts, feature flags, display
 * settings and thread-wrapped member lists. The sort methods reorder memberInfos in place with one
 * of the comparators. Collections.sort is stable, so entries that compare equal keep their prior
 * order. Calling several sorts in a row therefore layers the orders, and the last call sets the
 * primary key. Each sort method is synchronized on the instance and returns early when memberInfos
 * is empty. latelyUsers, classMaster and classMasterInfos are not sorted here.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import cn.lanvelin.goodboys.teacher.model.main.inclass.AskResBean;

import com.norbelix.app.library.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Description: 课堂信息
 */
public class ClassRoomInfoRes implements Serializable {
    /*
    * isInteract：是否互动，true互动中/false关闭互动
    * onlineCount：学生在线数量
    * signInCount：签到人数（考核记录中的点名，过滤重复记录。）
    * */
    public long classBeginTime;
    public long classEndTime;
    public int classStudentCount;
    public int signInCount;
    public long timeTableTaskId;
    public int roomStatus;
    public long serverTime;
    public boolean isHandsUp;
    public float handsUpRate;
    public boolean isInteract;
    public int onlineCount;
    public boolean isNotes;
    public boolean isRollCall;
    public int categoryType;
    public long openHandsUpEndTime;
    public long handsUpDuration;
    public long handsUpStartTime;
    public String classMasterName;
    public long endPracticeTime;
    public long signEndTime;
    public long restStartTime;
    public long restEndTime;
    public long restEndDuration;
    /**
     * Wrapped with Collections.synchronizedList, so each single list call is serialized on the
     * list's own lock. Iteration and multi-step updates are not covered and need a synchronized
     * block on the list itself.
     */
    public List<ClassRoomUser> latelyUsers = Collections.synchronizedList(new ArrayList<ClassRoomUser>());
    public List<ClassRoomUser> memberInfos = Collections.synchronizedList(new ArrayList<ClassRoomUser>());
    public List<InClassUser> classMaster = Collections.synchronizedList(new ArrayList<InClassUser>());
    public List<ClassMasterInfo> classMasterInfos = Collections.synchronizedList(new ArrayList<ClassMasterInfo>());
    public boolean liveStatus = false;//直播流状态
    public long notesDuration;
    public long actualClassDuration;
    public long teacherId;
    public int classTaskType;
    public long classId;
    public InClassRoomSetReqBean.ClassRoomConfig classRoomConfig;
    public AskResBean askResBean;
    public boolean operationPermitted;
    public boolean signInStatus;
    public int showMembers;
    public int signOutCount;
    public int showClassNumber;
    public int showClassMaster;
    public int showPhone;
    public boolean onlineClassTeacherMikeStatus;
    public long classDuration;
    public int selected;
    public long openHandsUpStartTime = 0;
    public long openNotesStartTime = 0;

    /**
     * Hands-up users come first, ordered by sortTime ascending so the smallest value leads. Users
     * not raising hands tie and keep their existing order. Example: A(up, 30), B(down), C(up, 10)
     * becomes C, A, B.
     */
    private static Comparator handsUpComparator = new Comparator<ClassRoomUser>() {
        @Override
        public int compare(ClassRoomUser o1, ClassRoomUser o2) {
            if (o1.handsUp && o2.handsUp) {
                if (o1.sortTime < o2.sortTime) {
                    return -1;
                } else if (o1.sortTime > o2.sortTime) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (!o1.handsUp && !o2.handsUp) {
                return 0;
            } else {
                if (o1.handsUp) {
                    return -1;
                } else return 1;
            }
        }
    };
    /**
     * Signed-in users go before the rest. Ties within either group return 0, so the order from an
     * earlier sort survives inside each group.
     */
    private static Comparator signInComparator = new Comparator<ClassRoomUser>() {
        @Override
        public int compare(ClassRoomUser o1, ClassRoomUser o2) {
            if (!o1.signIn && !o2.signIn) {
                return 0;
            } else if (o1.signIn && o2.signIn) {
                return 0;
            } else if (o1.signIn) {
                return -1;
            } else return 1;
        }
    };
    /**
     * Larger sortTime goes first. On equal sortTime an online user goes before an offline one.
     * Every other case, including a smaller o1.sortTime, falls through to return 1. Example:
     * entries (5, offline), (9, online) and (9, offline) sort as 9 online, 9 offline, 5 offline.
     */
    private static Comparator rollCallAndSignInComparator = new Comparator<ClassRoomUser>() {
        @Override
        public int compare(ClassRoomUser o1, ClassRoomUser o2) {
            if (o1.sortTime > o2.sortTime) {
                return -1;
            } else if (o1.sortTime == o2.sortTime) {
                if (o1.online && o2.online) {
                    return 0;
                } else if (!o1.online && !o2.online) {
                    return 0;
                } else {
                    if (o1.online) {
                        return -1;
                    }
                }
            }
            return 1;
        }
    };
    /**
     * Later joinRoomTime goes first: when o1 joined earlier the result is 1, which moves o1 back.
     */
    private static Comparator joinRoomTimeComparator = new Comparator<ClassRoomUser>() {
        @Override
        public int compare(ClassRoomUser o1, ClassRoomUser o2) {
            if (o1.joinRoomTime < o2.joinRoomTime) {
                return 1;
            } else if (o1.joinRoomTime == o2.joinRoomTime) {
                return 0;
            } else {
                return -1;
            }
        }
    };
    /**
     * Online users go before offline ones, and ties keep their prior order. So sortByOnline after
     * sortByHandUp leaves hand raisers at the front of each online group.
     */
    private static Comparator onlineComparator = new Comparator<ClassRoomUser>() {
        @Override
        public int compare(ClassRoomUser o1, ClassRoomUser o2) {
            if (o1.online && o2.online) {
                return 0;
            } else if (!o1.online && !o2.online) {
                return 0;
            } else {
                if (o1.online) {
                    return -1;
                } else return 1;
            }
        }
    };
    /**
     * Ranks users by answer progress. Users with no ClassRoomAnswerInfo go last, finished
     * answerers go first, and among unfinished ones more completedQuestions leads.
     */
    private static Comparator answerQuestionComparator = new Comparator<ClassRoomUser>() {
        @Override
        public int compare(ClassRoomUser o1, ClassRoomUser o2) {
            if (o1.classRoomAnswerInfo == null && o2.classRoomAnswerInfo == null) {
                return 0;
            } else if (o1.classRoomAnswerInfo != null && o2.classRoomAnswerInfo != null) {
                if (o1.classRoomAnswerInfo.end && o2.classRoomAnswerInfo.end) {
                    return 0;
                } else if (o1.classRoomAnswerInfo.end) {
                    return -1;
                } else if (o2.classRoomAnswerInfo.end) {
                    return 1;
                } else {
                    // Example: unfinished users with 4 and 2 completed questions compare as -1,
                    // which puts the 4 ahead.
                    if (o1.classRoomAnswerInfo.completedQuestions > o2.classRoomAnswerInfo.completedQuestions) {
                        return -1;
                    } else if (o1.classRoomAnswerInfo.completedQuestions == o2.classRoomAnswerInfo.completedQuestions) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            } else {
                // Exactly one info is null here, and the user holding an info sorts ahead.
                if (o1.classRoomAnswerInfo != null) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
    };

    //根据是否有人举手排序
    public synchronized void sortByHandUp() {
        // Returns before sorting when CollectionUtils reports the list empty. This method locks
        // this object, not the list's own lock.
        if (CollectionUtils.isEmpty(memberInfos)) return;
        Collections.sort(memberInfos, handsUpComparator);
    }

    //按sortTime从大到小排序，相同时在线的在前
    public synchronized void sortByRollCallAndSignInAndQAComparator() {
        if (CollectionUtils.isEmpty(memberInfos)) return;
        Collections.sort(memberInfos, rollCallAndSignInComparator);
    }

    //根据是否签到排序
    public synchronized void sortBySignIn() {
        if (CollectionUtils.isEmpty(memberInfos)) return;
        Collections.sort(memberInfos, signInComparator);
    }

    //根据是否在线排序，在线的在前
    public synchronized void sortByOnline() {
        if (CollectionUtils.isEmpty(memberInfos)) return;
        Collections.sort(memberInfos, onlineComparator);
    }

    //按答题顺序
    public synchronized void sortByAnswerQuestion() {
        if (CollectionUtils.isEmpty(memberInfos)) return;
        Collections.sort(memberInfos, answerQuestionComparator);
    }

}
