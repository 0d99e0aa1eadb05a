package a4

/** The current UI language code ("en" or "my"). */
object LanguageState {
    var current: String = "en"
}
