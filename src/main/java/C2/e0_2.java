package C2;

/** The app's language manager (written in full by the shared-names issue); EventBridge takes it as listener type. */
public class e0_2 {
}
