package player.kit.core.base;

/** The player's look, shared by every player of the course SDK: the play type its screen gives and the colour theme. */
public class PlayerSettings {
    /** The type the screen that makes the player gives (-55166116 for recorded lessons). */
    public static int playType;
    /** The colour theme: -94461615 red, -18645615 green, anything else blue. */
    public static int theme;
}
