package app.live.core;

/** The living room's events (EventBus). */
public class LiveEvents {

    /** The viewer chose another picture quality ("默认", "超清", "高清", "标清", "流畅"). */
    public static class RateChangeEvent {
        private final String definition;

        public RateChangeEvent(String definition) {
            this.definition = definition;
        }

        public String getDefinition() {
            return definition;
        }
    }

    /** The viewer goes to write to the teacher: the input bar shows (and asks for sign-in where needed). */
    public static class LoginStateEvent {
    }

    /** What the room's page is to run in its script (the teacher's call, as "type,id,url…" params). */
    public static class JsCallEvent {
        private final String params;

        public JsCallEvent(String params) {
            this.params = params;
        }

        public String getParams() {
            return params;
        }
    }
}
