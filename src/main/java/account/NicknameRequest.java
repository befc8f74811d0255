package account;

/** Body of the SSO profile update: the new nickname. */
public class NicknameRequest {
    private String nickName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
