/*
 * Serializable request carrying classroom settings for a timetable task. Its ClassRoomConfig holds
 * class-wide switches and a list of permission entries, one per class master. ClassRoomInfoRes
 * reuses the nested ClassRoomConfig type for its classRoomConfig field, so changing these fields
 * also changes that response's shape.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 课堂设置请求参数
 */
public class InClassRoomSetReqBean implements Serializable {

    /**
     * timetableTaskId : 0
     * classRoomConfig : {"classId":16,"_id":"ad77635820ffd62379d87b4024bb2f05","answerAnalysis":false,"classRoomConfigInfos":[{"classMasterName":"组长1","classMasterId":5,"handsUp":false,"interaction":false,"pushQuestion":false,"reward":false,"contactParent":false,"giveGood":false,"rollCall":false},{"classMasterName":"组长2","classMasterId":6,"handsUp":false,"interaction":false,"pushQuestion":false,"reward":false,"contactParent":false,"giveGood":false,"rollCall":false},{"classMasterName":"组长3","classMasterId":7,"handsUp":false,"interaction":false,"pushQuestion":false,"reward":false,"contactParent":false,"giveGood":false,"rollCall":false},{"classMasterName":"组长4","classMasterId":8,"handsUp":false,"interaction":false,"pushQuestion":false,"reward":false,"contactParent":false,"giveGood":false,"rollCall":false}],"autoNotice":false,"defaultOpen":true,"classTaskType":1}
     */

    public long timetableTaskId;
    /**
     * Null until assigned; this class builds no default config.
     */
    public ClassRoomConfig classRoomConfig;

    /**
     * Static nested, so it can be created and deserialized without an outer instance and can be
     * shared with ClassRoomInfoRes.
     */
    public static class ClassRoomConfig implements Serializable {
        /**
         * classId : 16
         * _id : ad77635820ffd62379d87b4024bb2f05
         * answerAnalysis : false
         * classRoomConfigInfos : [{"classMasterName":"组长1","classMasterId":5,"handsUp":false,"interaction":false,"pushQuestion":false,"reward":false,"contactParent":false,"giveGood":false,"rollCall":false},{"classMasterName":"组长2","classMasterId":6,"handsUp":false,"interaction":false,"pushQuestion":false,"reward":false,"contactParent":false,"giveGood":false,"rollCall":false},{"classMasterName":"组长3","classMasterId":7,"handsUp":false,"interaction":false,"pushQuestion":false,"reward":false,"contactParent":false,"giveGood":false,"rollCall":false},{"classMasterName":"组长4","classMasterId":8,"handsUp":false,"interaction":false,"pushQuestion":false,"reward":false,"contactParent":false,"giveGood":false,"rollCall":false}]
         * autoNotice : false
         * defaultOpen : true
         * classTaskType : 1
         */

        public long classId;
        public String _id;
        /**
         * Boxed Boolean, so answerAnalysis, autoNotice and defaultOpen can be null when not set,
         * unlike the primitive classTaskType, which defaults to 0. Unboxing a null throws
         * NullPointerException.
         */
        public Boolean answerAnalysis;
        public Boolean autoNotice;
        public Boolean defaultOpen;
        public int classTaskType;
        /**
         * One entry per class master, identified by classMasterId. The list has no initializer and
         * stays null until set.
         */
        public List<ClassRoomConfigInfosBean> classRoomConfigInfos;

        /**
         * Each boolean is a separate permission switch for that master and defaults to false.
         */
        public static class ClassRoomConfigInfosBean implements Serializable {
            /**
             * classMasterName : 组长1
             * classMasterId : 5
             * handsUp : false
             * interaction : false
             * pushQuestion : false
             * reward : false
             * contactParent : false
             * giveGood : false
             * rollCall : false
             */

            public String classMasterName;
            /**
             * Key linking the entry to a class master; nothing here checks the list for duplicate
             * ids.
             */
            public long classMasterId;
            public boolean handsUp;
            public boolean interaction;
            public boolean pushQuestion;
            public boolean reward;
            public boolean contactParent;
            public boolean giveGood;
            public boolean rollCall;
        }
    }
}
