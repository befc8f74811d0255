package lib.common.quiz.model.event;

/**
 * Posted when the server keeps refusing a level-one navigation entry (code 30001): the cached navigation is stale.
 */
public class NavCacheInvalidEvent {
}
