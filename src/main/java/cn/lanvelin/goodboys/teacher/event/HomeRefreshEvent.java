package cn.lanvelin.goodboys.teacher.event;

/**
 * 刷新首页数据
 */
public class HomeRefreshEvent {
    /**
     * Carries no data; its type alone asks the home screen to reload its data.
     */
    public HomeRefreshEvent() {
        // Default constructor
    }
}
