package cn.lanvelin.goodboys.teacher.event;

/**
 * 班级数据排序方式
 */
public class SortTypeEvent {
    /**
     * The default of 1 is always overwritten, because the only constructor assigns the field.
     */
    public int sortType = 1;  //班级数据排序方式

    /**
     * @param sortType  班级数据排序方式
     */
    public SortTypeEvent(int sortType) {
        this.sortType = sortType;
    }
}
