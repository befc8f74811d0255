package feedback;

/** What a feedback or share request sends to the host app, as JSON: user, app and the question or notebook entry. */
public class ShareParams {
    public String phone;
    public String nickName;
    public String version;
    public String appId;
    public Object channel;
    public String title;
    public Object questionId;
    public Object notebookId;

    public ShareParams(String phone, String nickName, String version, String appId, Object channel,
                       String title, Object questionId, Object notebookId) {
        this.phone = phone;
        this.nickName = nickName;
        this.version = version;
        this.appId = appId;
        this.channel = channel;
        this.title = title;
        this.questionId = questionId;
        this.notebookId = notebookId;
    }
}
