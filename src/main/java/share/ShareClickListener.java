package share;

/** The host's share handler, registered through TikuSdkUtil.setOnShareBtnClickListener. */
public interface ShareClickListener {
}
