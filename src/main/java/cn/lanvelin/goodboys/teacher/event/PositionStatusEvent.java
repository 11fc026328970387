package cn.lanvelin.goodboys.teacher.event;

/**
 * 列表位置及状态传递
 */
public class PositionStatusEvent {
    public int pos;   //列表位置
    public int status;   //状态

    /**
     * With this constructor both pos and status stay 0. Position 0 is a real list index, so 0 here
     * cannot mean "no position".
     */
    public PositionStatusEvent() {
        //默认构造函数
    }

    /**
     * @param pos   列表位置
     */
    public PositionStatusEvent(int pos) {
        this.pos = pos;
    }

    /**
     * @param pos   列表位置
     * @param status    状态
     */
    public PositionStatusEvent(int pos, int status) {
        this.pos = pos;
        this.status = status;
    }
}
