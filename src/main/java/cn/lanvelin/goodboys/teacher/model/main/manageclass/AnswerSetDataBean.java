package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.norbelix.app.library.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 答案设置bean
 */
public class AnswerSetDataBean extends BaseBean {

    /**
     * 答案
     */
    public String abbr;
    /**
     * 答案类型
     */
    public int ansType;
    /**
     * 答案或正误题答案
     */
    public String answer;
    /**
     * 答案或追问
     */
    public String answer2;
    /**
     * 答案或追问
     */
    public String answer3;
    /**
     * 题目答案A
     */
    public String chooseA;
    /**
     * 题目答案B
     */
    public String chooseB;
    /**
     * 题目答案C
     */
    public String chooseC;
    /**
     * 题目答案D
     */
    public String chooseD;
    /**
     * 答案
     */
    public String chooseResult;
    /**
     * 题目内容
     */
    public String content;
    /**
     * dry
     */
    public Object dry;
    /**
     * 填空是否部分正确
     */
    public int fillType;
    /**
     * 填空值
     */
    public String fillValue;
    /**
     * 追问值
     */
    public String fillValue2;
    /**
     * 追问值3
     */
    public String fillValue3;
    /**
     * 错误答案
     */
    public String flagFalse;
    /**
     * 错误结果
     */
    public int flagResult;
    /**
     * 正确答案
     */
    public String flagTrue;
    /**
     * id
     */
    public Integer id;
    /**
     * 章节id
     */
    public Object knowledgeId;
    /**
     * 题库代码
     */
    public String questionBankCode;
    /**
     * 图片列表
     */
    public List<String> pictureList = new ArrayList<>();
    /**
     * 参考解析
     */
    public String resolutionProcess;
    /**
     * 结果
     */
    public Integer results;
    /**
     * 图片
     */
    public String pictures;
    /**
     * 分数
     */
    public Double marks;
    /**
     * pushErrorCount
     */
    public Object pushErrorCount;
    /**
     * star
     */
    public Object star;
    /**
     * 状态
     */
    public Object status;
    /**
     * 学生id
     */
    public Integer stuId;
    /**
     * 题目id
     */
    public Integer questionId;

    /***----------------字段处理----------------***/
    /**
     * 是否是学生答案明细
     */
    public boolean isStuDetail;

    /**
     * 填空题1
     */
    public List<BaseCustomView> mGapFillingViewList = new ArrayList<>();
    /**
     * 填空题2
     */
    public List<BaseCustomView> mFillValueFillingViewList = new ArrayList<>();
    /**
     * 填空题字体颜色
     */
    public int mGapFillingItemColor;
    /**
     * 填空题字体大小
     */
    public float mGapFillingItemTextSize;

    /**
     * 头部联动
     */
    public MutableLiveData<String> headLine = new MutableLiveData<>();

    /**
     * 正确答案
     */
    public String mCorrectAnswer;
    /**
     * 学生答案
     */
    public String mStuAnswer;

    /**
     * 填空答案1
     */
    public String mChooseA;
    /**
     * 填空答案2
     */
    public String mChooseB;
    /**
     * 填空答案3
     */
    public String mChooseC;
    /**
     * 填空答案4
     */
    public String mChooseD;
    /**
     * 对的题1对2错
     */
    public int mMyTrueOrFalseItem = 0;

}
