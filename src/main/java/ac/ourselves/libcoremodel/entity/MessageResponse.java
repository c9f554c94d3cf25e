/*
 * Holds a reply message response as plain fields with getters and setters, nesting a token-usage
 * record, a status record and a list of choices that each carry their own message list. No method
 * computes or checks anything, so reference fields stay null and number and boolean fields stay 0
 * or false until a setter or a field-name-based deserializer fills them. The snake_case field
 * names are kept as they are, so any mapper that binds by field name expects keys spelled the same
 * way.
 */
package ac.ourselves.libcoremodel.entity;

import java.util.List;

public class MessageResponse {

    private String id;
    private int created;
    private String model;
    private String reply;
    /**
     * Paired with output_sensitive below. Both read false when never set, so false cannot tell
     * "not flagged" from "not supplied".
     */
    private boolean input_sensitive;
    private boolean output_sensitive;
    /**
     * usage, base_resp and choices can each be null on their own, so callers reading
     * getUsage().getTotal_tokens() or looping over getChoices() must check for null first.
     */
    private UsageBean usage;
    private BaseRespBean base_resp;
    private List<ChoicesBean> choices;

    public BaseRespBean getBase_resp() {
        return base_resp;
    }

    /**
     * Returns the stored list itself, so a caller's changes through it are seen by every other
     * holder of this response.
     */
    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public int getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getReply() {
        return reply;
    }

    public UsageBean getUsage() {
        return usage;
    }

    public boolean isInput_sensitive() {
        return input_sensitive;
    }

    public boolean isOutput_sensitive() {
        return output_sensitive;
    }

    public void setBase_resp(BaseRespBean base_resp) {
        this.base_resp = base_resp;
    }

    public void setChoices(List<ChoicesBean> choices) {
        this.choices = choices;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInput_sensitive(boolean input_sensitive) {
        this.input_sensitive = input_sensitive;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOutput_sensitive(boolean output_sensitive) {
        this.output_sensitive = output_sensitive;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setUsage(UsageBean usage) {
        this.usage = usage;
    }

    public static class UsageBean {

        private int total_tokens;

        public int getTotal_tokens() {
            return total_tokens;
        }

        public void setTotal_tokens(int total_tokens) {
            this.total_tokens = total_tokens;
        }
    }

    /**
     * Status record: status_code is 0 and status_msg is null until set, so a zero code alone does
     * not prove the value was present.
     */
    public static class BaseRespBean {

        private int status_code;
        private String status_msg;

        public int getStatus_code() {
            return status_code;
        }

        public String getStatus_msg() {
            return status_msg;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public void setStatus_msg(String status_msg) {
            this.status_msg = status_msg;
        }
    }

    /**
     * One choice: finish_reason is a free-form string with no fixed set of values here, and
     * messages holds the choice's entries in list order.
     */
    public static class ChoicesBean {

        private String finish_reason;
        private List<MessagesBean> messages;

        public String getFinish_reason() {
            return finish_reason;
        }

        public List<MessagesBean> getMessages() {
            return messages;
        }

        public void setFinish_reason(String finish_reason) {
            this.finish_reason = finish_reason;
        }

        public void setMessages(List<MessagesBean> messages) {
            this.messages = messages;
        }

        /**
         * One message entry. sender_type and sender_name are both plain strings, so any sorting of
         * entries by kind of sender is left to the caller comparing them.
         */
        public static class MessagesBean {

            private String sender_type;
            private String sender_name;
            private String text;

            public String getSender_name() {
                return sender_name;
            }

            public String getSender_type() {
                return sender_type;
            }

            public String getText() {
                return text;
            }

            public void setSender_name(String sender_name) {
                this.sender_name = sender_name;
            }

            public void setSender_type(String sender_type) {
                this.sender_type = sender_type;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
