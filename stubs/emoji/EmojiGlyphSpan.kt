// Stand-ins for androidx.emoji2's EmojiSpan (a span over one emoji glyph) and EmojiCompat's lock
// (emoji2 is not in these libraries).
package emoji

open class EmojiGlyphSpan

object EmojiRegistry {
    @JvmField
    val lock = Any()
}
