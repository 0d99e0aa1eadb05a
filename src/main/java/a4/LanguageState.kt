package a4

import util.Checks

/** The current UI language, held in util.Checks.currentLanguage. */
object LanguageState {
    var current: String
        get() = Checks.currentLanguage
        set(value) {
            Checks.currentLanguage = value
        }
}
