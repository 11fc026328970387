/*
 * Holds one student's video-watching summary, plus one nested VideoWatchItem per video in
 * videoList.
 */
package cn.lanvelin.goodboys.teacher.model.main.managehomework;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class VideoStatisticBean extends BaseBean {
    public String phone;
    public String cover;
    public String stuName;
    public long stuId;
    public int watchedNum;
    public double avgWatchRate;

    public List<VideoWatchItem> videoList;
    /**
     * Defaults to false when never assigned.
     */
    public boolean hideDivider;

    public static class VideoWatchItem {
        public long videoId;
        public String videoUrl;
        public String coverUrl;
        public int index;
        /**
         * watchRate is an int while avgWatchRate above is a double, so casting between them drops
         * the fraction; for example, 87.6 becomes 87.
         */
        public int watchRate;
        public String stuName;
        public long stuId;
    }
}
