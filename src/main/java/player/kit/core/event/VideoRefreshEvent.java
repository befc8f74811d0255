package player.kit.core.event;

/** An online video's play data is being fetched again: the player shows it is loading. */
public class VideoRefreshEvent {
}
