/*
 * Request body for one AI question, holding the question text and two on/off switches: one for
 * deep reasoning and one for sending the earlier chat context.
 */
package ac.ourselves.libcoremodel.entity;

public class AiRequest {

    /**
     * 提问内容
     */
    private String question;

    /**
     * 是否深度推理
     */
    private boolean deep_thinking;

    /**
     * 是否携带上下文对话
     */
    private boolean chat_context;

    /**
     * All three values are set at construction. With no empty constructor, every instance starts
     * with an explicit question and both flags chosen by the caller.
     */
    public AiRequest(String question, boolean deep_thinking, boolean chat_context) {
        this.question = question;
        this.deep_thinking = deep_thinking;
        this.chat_context = chat_context;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isChat_context() {
        return chat_context;
    }

    public boolean isDeep_thinking() {
        return deep_thinking;
    }

    public void setChat_context(boolean chat_context) {
        this.chat_context = chat_context;
    }

    public void setDeep_thinking(boolean deep_thinking) {
        this.deep_thinking = deep_thinking;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
