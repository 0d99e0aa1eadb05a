/*
 * Robolectric tests that fix how StartupHelper.deleteSurroundingText widens deletions to whole
 * glyph spans and when it declines, and how onResult turns result codes into ProfileInstaller log
 * lines. In the checked cases, a true result comes with the deletion done and a false one with the
 * text unchanged.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;

import emoji.EmojiGlyphSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartupHelperTest {
    /**
     * One code point stored as two chars, a surrogate pair, which is why char and code-point
     * counts differ here.
     */
    private static final String EMOJI = "\uD83D\uDE42";

    /**
     * A BaseInputConnection on a bare View is enough to serve as the helper's connection argument.
     */
    private final InputConnection connection =
            new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);

    /** Text with a glyph span over [spanStart, spanEnd) and the cursor at [cursor]. */
    private static SpannableStringBuilder text(String s, int spanStart, int spanEnd, int cursor) {
        SpannableStringBuilder editable = new SpannableStringBuilder(s);
        // Equal start and end add no span, which gives the plain-text case.
        if (spanEnd > spanStart) {
            editable.setSpan(new EmojiGlyphSpan(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A single offset makes a collapsed cursor, the case the helper acts on.
        Selection.setSelection(editable, cursor);
        return editable;
    }

    @Test
    public void deleteSurroundingTextWidensToWholeGlyphSpans() {
        // Deleting the last two chars of "a🙂b" touches the glyph's second half, so the whole glyph goes.
        SpannableStringBuilder editable = text("a" + EMOJI + "b", 1, 3, 4);
        // Chars [2,4) overlap the span [1,3), so the deletion widens to [1,4) and leaves "a".
        assertTrue(StartupHelper.deleteSurroundingText(connection, editable, 2, 0, false));
        assertEquals("a", editable.toString());
    }

    @Test
    public void deleteSurroundingTextCountsCodePointsInForceMode() {
        // Two code points before the cursor of "E🙂" reach the span on "E"; two chars would not.
        SpannableStringBuilder chars = text("E" + EMOJI, 0, 1, 3);
        assertFalse(StartupHelper.deleteSurroundingText(connection, chars, 2, 0, false));
        SpannableStringBuilder codePoints = text("E" + EMOJI, 0, 1, 3);
        // Counted in code points, the range runs from offset 3 back to 0, covers the span and
        // takes the whole text.
        assertTrue(StartupHelper.deleteSurroundingText(connection, codePoints, 2, 0, true));
        assertEquals("", codePoints.toString());
        // An unpaired low surrogate aborts force mode.
        SpannableStringBuilder broken = text("a\uDE42", 0, 2, 2);
        assertFalse(StartupHelper.deleteSurroundingText(connection, broken, 1, 0, true));
        assertEquals("a\uDE42", broken.toString());
    }

    @Test
    public void deleteSurroundingTextLeavesSelectionsAndPlainTextAlone() {
        SpannableStringBuilder selected = text("a" + EMOJI, 1, 3, 3);
        Selection.setSelection(selected, 1, 3);
        // A non-collapsed selection is declined even though it lies on the glyph span.
        assertFalse(StartupHelper.deleteSurroundingText(connection, selected, 1, 1, false));
        SpannableStringBuilder plain = text("abc", 0, 0, 3);
        // With no span at all, the helper declines and the text is untouched.
        assertFalse(StartupHelper.deleteSurroundingText(connection, plain, 1, 0, false));
        assertEquals("abc", plain.toString());
    }

    @Test
    public void onResultLogsFailuresAsErrorsWithTheirCause() {
        // Cleared first so the three results below are logs 0, 1 and 2 in call order.
        ShadowLog.clear();
        IOException cause = new IOException("disk");
        StartupHelper helper = new StartupHelper();
        helper.onResult(7, cause);
        helper.onResult(2, null);
        helper.onResult(9, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // Code 7 logs an error carrying the cause itself, code 2 logs at debug, and code 9 gives
        // an empty message.
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(0).msg);
        assertSame(cause, logs.get(0).throwable);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("RESULT_ALREADY_INSTALLED", logs.get(1).msg);
        assertEquals("", logs.get(2).msg);
    }
}
