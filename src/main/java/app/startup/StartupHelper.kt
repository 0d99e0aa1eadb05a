/*
 * Groups several separate callback implementations in one class: bitmap allocation and release, a
 * component factory that hands off to the analytics connector registrar, datastore corruption
 * handling that rethrows, logging of profile-install results, a resolver that returns null, and
 * console logging. It also holds empty text-view setters, a double-checked lazy getter for the
 * AppStorage singleton, and companion helpers. deleteSurroundingText widens a keyboard deletion
 * range so that any overlapping emoji glyph span is removed whole. The other companion helpers
 * fetch a RetainedViewModel from a ViewModelStore and connect lifecycle event reporting to an
 * Activity. None of the instance callbacks keep any state.
 */
package app.startup

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.ViewModelStore
import analytics.ComponentCreator
import bitmap.BitmapSource
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentSource
import config.ValueResolver
import datastore.CorruptionCallback
import datastore.DataCorruptionException
import emoji.EmojiGlyphSpan
import emoji.EmojiRegistry
import extras.ModelExtras
import logging.LogWriter
import profile.InstallCallback
import provider.ModelLookup
import storage.AppStorage
import viewmodel.RetainedViewModel
import java.util.logging.Level
import kotlin.math.max
import kotlin.math.min

 open class StartupHelper : BitmapSource, ComponentCreator, CorruptionCallback, InstallCallback, ValueResolver, LogWriter {
     /**
      * Allocates a new bitmap that is i wide and i2 high; a null config throws
      * NullPointerException through !! instead of falling back to a default.
      */
     override fun createBitmap(i: Int, i2: Int, config: Bitmap.Config?): Bitmap =
         Bitmap.createBitmap(i, i2, config!!)


     /**
      * Frees the bitmap's pixel memory at once, so the bitmap must not be drawn after this call; a
      * null argument throws.
      */
     override fun releaseBitmap(bitmap: Bitmap?) = bitmap!!.recycle()

    /**
     * Prints to standard output instead of Logcat, as the level in brackets followed by the
     * message, e.g. "[INFO] started".
     */
    override fun log(level: Level, str: String) = println("[$level] $str")

     /**
      * Identical to createBitmap: each call allocates a new bitmap, so no pooled or reused bitmap
      * is ever returned.
      */
     override fun createDirtyBitmap(i: Int, i2: Int, config: Bitmap.Config?): Bitmap =
         Bitmap.createBitmap(i, i2, config!!)

     /**
      * Ignores both the key and the fallback and always returns null, so callers get null even
      * when they pass a fallback.
      */
     override fun resolve(key: String?, fallback: String?): String? = null

     /**
      * Both trimMemory and clearMemory have empty bodies, so memory-pressure requests release
      * nothing here.
      */
     override fun trimMemory(i: Int) {
     }

     /**
      * Passes the component source straight to the registrar's component lambda and returns what
      * it builds.
      */
     override fun create(component: ComponentSource): Any =
         AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(component)

     override fun clearMemory() {}

     /**
      * Never returns normally: the corruption exception is rethrown, so the caller that reported
      * it sees the same exception.
      */
     override fun onCorruption(e: DataCorruptionException): Any = throw e

     /**
      * Records only that the profile is compressed, at debug level under the ProfileInstaller tag.
      */
     override fun onDiagnostic() {
         Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
     }

     /**
      * Converts a numeric install result code to its name and logs it; a code outside the table,
      * such as 9 or 0, logs an empty message.
      */
     override fun onResult(i: Int, e: Any?) {
         val str: String = when (i) {
             1 -> "RESULT_INSTALL_SUCCESS"
             2 -> "RESULT_ALREADY_INSTALLED"
             3 -> "RESULT_UNSUPPORTED_ART_VERSION"
             4 -> "RESULT_NOT_WRITABLE"
             5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
             6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
             7 -> "RESULT_IO_EXCEPTION"
             8 -> "RESULT_PARSE_EXCEPTION"
             10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
             11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
             else -> ""
         }
         // Codes 6, 7 and 8 are the failure results and are logged at error level, with e cast to
         // Throwable; for example, code 7 with an IOException logs RESULT_IO_EXCEPTION together
         // with its stack trace. An e that is not a Throwable makes the cast throw
         // ClassCastException.
         if (i == 6 || i == 7 || i == 8) {
             Log.e("ProfileInstaller", str, e as Throwable?)
         } else {
             Log.d("ProfileInstaller", str)
         }
     }

     /**
      * This setter, updateTransformationMethod and the setters below it have empty bodies, so
      * their arguments are discarded and nothing changes.
      */
     fun setAllCaps(z: Boolean) {

     }

     fun updateTransformationMethod() {
     }

     fun setEnabled(z: Boolean) {}

     fun setReplaceAll(z: Boolean) {}

     fun setEditable(z: Boolean) {}

    /**
     * Returns the given input filters unchanged.
     */
    fun applyInputFilters(inputFilters: Array<InputFilter>): Array<InputFilter> {
        return inputFilters
    }


    /**
     * Returns the signing signatures of the given package.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when no package with that name is installed.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }


    /**
     * Double-checked locking: the first read without the lock serves later calls cheaply, and the
     * second read inside the lock stops two threads that both saw null from each building an
     * AppStorage. Once an instance exists, the context argument is ignored. The lock object is
     * this helper.
     */
    fun getInstance(context: Context): AppStorage {
        return (AppStorage.instance
            ?: synchronized(this) {
                AppStorage.instance ?: AppStorage(context).also { AppStorage.instance = it }
            })
    }


    companion object {
        /**
         * Exposed to Java callers as a plain static field; no code in this class assigns it.
         */
        @JvmField
        var instance : StartupHelper? = null

        /**
         * Deletes text around a collapsed cursor only when the requested range overlaps an
         * EmojiGlyphSpan, and widens the range to cover every such span whole. Returns true after
         * a deletion, and false when nothing was deleted, which leaves ordinary text to the
         * caller.
         */
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection?, editable: Editable?, before: Int, after: Int,
            force: Boolean
        ): Boolean {
            val lock = EmojiRegistry.lock
            if (editable == null || inputConnection == null ||
                before < 0 || after < 0
            ) {
                return false
            }
            val start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)

            if (start == -1 || end == -1 || start != end) {
                // selection is not defined or not collapsed.
                return false
            }
            val safeBefore: Int
            val safeAfter: Int
            // With force, any malformed surrogate sequence cancels the whole deletion; without
            // force, the plain char offsets are only clamped to the text.
            if (force) {
                // counts are in code points, so a surrogate pair is stepped over as one character
                safeBefore = run {
                    // Walks backward from the cursor. Example: "a", then a surrogate pair, then
                    // the cursor at 3 with before=1; index 2 holds the low surrogate, so the count
                    // is kept, and index 1 holds the matching high surrogate, which uses up the
                    // one count, so the result is 1.
                    var charsNeeded = max(before, 0)
                    var index = start
                    if (index < 0 || editable.length < index || charsNeeded < 0) {
                        return@run -1
                    }
                    var numLeadingSurrogates = 0
                    while (charsNeeded != 0) {
                        index--
                        if (index < 0) {
                            // Reaching the start of the text with a low surrogate still unmatched
                            // is malformed and gives -1; otherwise the range is clamped to offset
                            // 0.
                            return@run if (numLeadingSurrogates != 0) -1 else 0
                        }
                        val c = editable[index]
                        if (numLeadingSurrogates != 0) {
                            // a low surrogate must be preceded by a high one
                            if (!Character.isHighSurrogate(c)) {
                                return@run -1
                            }
                            charsNeeded--
                            numLeadingSurrogates = 0
                        } else if (!Character.isSurrogate(c)) {
                            charsNeeded--
                        } else if (Character.isHighSurrogate(c)) {
                            // While walking backward, a high surrogate met first has no low
                            // surrogate after it, so the text is malformed.
                            return@run -1
                        } else {
                            numLeadingSurrogates = 1
                        }
                    }
                    index
                }

                safeAfter = run {
                    // Mirrors the backward walk going forward from the cursor. A high surrogate
                    // must be followed by a low one, and reaching the end returns the text length
                    // unless a pair was left half read.
                    var charsNeeded = max(after, 0)
                    val length = editable.length
                    var index = end
                    if (index < 0 || length < index || charsNeeded < 0) {
                        return@run -1
                    }
                    var numTrailingSurrogates = 0
                    while (charsNeeded != 0) {
                        if (index >= length) {
                            return@run if (numTrailingSurrogates != 0) -1 else length
                        }
                        val c = editable[index]
                        if (numTrailingSurrogates != 0) {
                            // a high surrogate must be followed by a low one
                            if (!Character.isLowSurrogate(c)) {
                                return@run -1
                            }
                            charsNeeded--
                            index++
                            numTrailingSurrogates = 0
                        } else if (!Character.isSurrogate(c)) {
                            charsNeeded--
                            index++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate with no high surrogate before it is malformed.
                            return@run -1
                        } else {
                            index++
                            numTrailingSurrogates = 1
                        }
                    }
                    index
                }
                // A malformed sequence on either side cancels the deletion entirely.
                if (safeBefore == -1 || safeAfter == -1) {
                    return false
                }

            } else {
                // Example: with the cursor at 2 and before=5 the start is clamped to 0; with end
                // 10 and after=3 in an 11-char text the end is clamped to 11.
                safeBefore = max(start - before, 0)
                safeAfter = min(end + after, editable.length)
            }
            // Only EmojiGlyphSpans that overlap the requested range matter; if there are none, the
            // method returns false and deletes nothing.
            val spans =
                editable.getSpans(safeBefore, safeAfter, EmojiGlyphSpan::class.java)
            if (spans != null && spans.size > 0) {
                var newStart = safeBefore
                var newEnd = safeAfter
                // Takes the union of the range with every overlapping span, so a span from 3 to 7
                // turns a request for 5..6 into 3..7 and the emoji is removed whole.
                for (i in spans.indices) {
                    val spanStart = editable.getSpanStart(spans[i])
                    val spanEnd = editable.getSpanEnd(spans[i])
                    newStart = Math.min(spanStart, newStart)
                    newEnd = Math.max(spanEnd, newEnd)
                }

                // Clamped again so that span bounds cannot leave the text, for example the -1 that
                // getSpanStart returns for a span that is not attached.
                newStart = max(newStart, 0)
                newEnd = min(newEnd, editable.length)
                // The delete is wrapped in a batch edit so that the input connection handles it as
                // one change.
                inputConnection.beginBatchEdit()
                editable.delete(newStart, newEnd)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }

        /**
         * Looks up or creates the RetainedViewModel in the given store through ModelLookup, keyed
         * by the ViewModelProvider default-key prefix followed by the class's canonical name.
         */
        @JvmStatic
        fun obtainViewModel(store: ViewModelStore): RetainedViewModel {
            val factory = RetainedViewModel.factory
            val defaultCreationExtras = ModelExtras.empty
            val provider = ModelLookup(store, factory, defaultCreationExtras)
            val modelClass = RetainedViewModel::class
            // Local and anonymous classes have no canonical name, so they cannot be keyed this way
            // and the lookup stops with an exception.
            val canonicalName = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
            return provider.getModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
                modelClass
            ) as RetainedViewModel
        }


        /**
         * Forwards the event only when the activity owns a LifecycleRegistry; a plain Activity or
         * any other Lifecycle type is skipped without notice.
         */
        @JvmStatic
        fun dispatchActivityLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }

        /**
         * On API 29 and later, lifecycle callbacks are also registered directly on the activity.
         * The report fragment is added on every version, but only once, and is found by its tag.
         */
        @JvmStatic
        fun registerLifecycleFragment(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(androidx.lifecycle.ReportCallbacks())
            }
            val fm = activity.fragmentManager
            if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                fm.beginTransaction()
                    .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // Runs the add at once, so a second call made right away finds the tag and does
                // not add a duplicate fragment.
                fm.executePendingTransactions()
            }
        }
    }

}
