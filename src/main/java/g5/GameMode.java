package g5;

/** The word game's difficulties, in the order the mode screen steps through them. */
public enum GameMode {
    EASY,
    MEDIUM,
    HARD
}
