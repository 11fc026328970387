package cn.lanvelin.goodboys.teacher.websocket.bean;

/**
 * @Description: 类型  operationType为1表示点名, 为2表示举手, 为3表示问答, 为4表示互动,为5表示休息, 为6表示笔记, 为7表示上课, 为8表示下课, 为9表示直播中
 */
public enum  OperationTypeEnum {

    /**
     * type holds the wire code from 1 to 9; looking one up means matching type, not ordinal().
     */
    RollCall(1,"点名"),HandUp(2,"举手"),AskAnswer(3,"问答"),Interaction (4,"互动")
    ,Rest(5,"休息"),Note(6,"笔记"),InClass(7,"上课"),EndClass(8,"下课"),LiveClass(9,"直播中");

    public int type;
    public String name;

    OperationTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }


}
