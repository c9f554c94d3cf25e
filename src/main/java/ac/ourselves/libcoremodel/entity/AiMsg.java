/*
 * Plain data holder for one AI reply: a type string, the reply message and an extra text field.
 * String constants give the known type values and two message kinds; the class itself has no
 * logic.
 */
package ac.ourselves.libcoremodel.entity;

/**
 * Ai 回复消息
 */
public class AiMsg {

    /**
     * 回复类型
     */
    public static final String AI_TYPE_ANSWER = "Answer",
                                AI_TYPE_ERROR = "Error",
                                AI_TYPE_LIMIT = "Limit",
                                AI_TYPE_COMPLETE = "Completed";

    /**
     * These two labels are kept apart from the type constants; nothing in this class checks msg or
     * type against them.
     */
    public static final String MSG_THINK = "Thinking",
                                MSG_CONTENT = "Content";

    /**
     * 回复类型
     */
    private String type;

    /**
     * 话术
     */
    private String msg;

    /**
     * [图片分析]显示在具体图片预览的气泡里的文本
     */
    private String text;

    public String getMsg() {
        return msg;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

}
