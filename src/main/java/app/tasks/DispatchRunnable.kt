/*
 * Runs one deferred action per instance, picked by kind, against a target that each branch casts
 * to its own type, so a kind paired with the wrong target fails with ClassCastException at run
 * time. The branches cover one-shot pending work, activity recreation with a reflective relaunch
 * path below API 28, keyboard and view updates, fragment state restore, lifecycle events, metadata
 * and preference persistence, a messaging timeout, a confetti burst, an interstitial load,
 * navigation and dashboard data observation. Several branches clear a field after acting, so each
 * stored value is used once.
 */
package app.tasks

import app.coroutine.Launcher
import app.datastore.ActionLambda
import ads.AdRequest
import ads.AdRequestBuilder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.J_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.room.InvalidationTracker
import animation.AnimatorUpdate
import app.zalvira.InterstitialLoadCallback
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.pelnotra.origamimyanmar.R
import com.pelnotra.origamimyanmar.activities.CongratulationActivity
import com.pelnotra.origamimyanmar.activities.MainActivity
import com.pelnotra.origamimyanmar.activities.StepByStepActivity
import com.pelnotra.origamimyanmar.activities.WelcomeActivity
import com.pelnotra.origamimyanmar.fragments.DashboardFragment
import compat.ActivityRecreateHack
import compat.LifecycleCallbacks
import confetti.ConfettiEmitter
import confetti.ConfettiSizes
import confetti.ParticleFactory
import confetti.ParticleSource
import dashboard.DashboardViewModel
import dashboard.LiveDataLoader
import endicon.DropdownHandler
import endicon.EndIconHandler
import fragment.BaseFragment
import fragment.TransitionHelper
import geometry.Area
import hooks.HookTask
import installations.InstallationService
import interstitial.InterstitialLoader
import messaging.IntentWork
import metadata.KeyValueStore
import metadata.MetadataWriter
import observers.ObserverAdapter
import particles.Particle
import persist.WriteRequest
import prefs.PreferenceQueue
import queue.TaskQueue
import sheet.SideSheetTask
import support.SupportTask
import work.WorkController
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several deferred tasks on [target]; [kind] selects the task.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val runner = target as DeferredRunner
                val pending = runner.pending
                // Pending is cleared only after run() returns, so if it throws it stays set and a
                // later run retries it; a null pending makes this branch do nothing.
                if (pending != null) {
                    pending.run()
                    runner.pending = null
                }
            }
            1 -> StateHelper.update(target as StateHelper)
            3 -> {
                val activity = target as Activity
                // A finishing activity is left alone rather than recreated.
                if (activity.isFinishing) return
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                    return
                }
                val sdk = Build.VERSION.SDK_INT
                val isApi26Or27 =
                    sdk == 26 || sdk == 27
                val mRelaunchMethod = ActivityRecreateHack.relaunchMethod
                // On API 26 and 27 the reflective path needs relaunchMethod; without it, or with
                // both hook fields null, control drops to the plain recreate() at the end. Levels
                // below 26 still set up the hooks but then call recreate() inside them.
                if (!isApi26Or27 || mRelaunchMethod != null) {
                    if (ActivityRecreateHack.primaryHookField != null || ActivityRecreateHack.secondaryHookField != null) {
                        try {
                            // Both reflective reads must give non-null values; a null throws
                            // IllegalStateException, which the outer catch turns into the fallback
                            // recreate().
                            var objActivity = ActivityRecreateHack.activityField.get(activity)
                            if (objActivity == null) throw IllegalStateException()
                            val objClient = ActivityRecreateHack.clientField.get(activity)
                            if (objClient == null) throw IllegalStateException()
                            val application = activity.application
                            val lifecycleCallbacks = LifecycleCallbacks(activity)
                            // The callbacks are registered before the relaunch, and HookTask kind
                            // 2 with the activity value is queued on the main handler rather than
                            // run inline.
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                            val handler: Handler = ActivityRecreateHack.mainHandler
                            try {
                                handler.post(
                                    HookTask(lifecycleCallbacks, objActivity, 2)
                                )
                                try {
                                    if (sdk == 26 || sdk == 27) {
                                        val mRelaunchMethod2 = mRelaunchMethod
                                        // The argument count and order must match the reflected
                                        // method's parameters, or invoke throws and the catch
                                        // below falls back to recreate().
                                        val objArr = arrayOfNulls<Any>(9)
                                        objArr[0] = objActivity
                                        objArr[1] = null
                                        objArr[2] = null
                                        objArr[3] = 0
                                        objArr[4] = false
                                        objArr[5] = null
                                        objArr[6] = null
                                        objArr[7] = false
                                        objArr[8] = false
                                        mRelaunchMethod2!!.invoke(objClient, *objArr)
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    handler.post(
                                        HookTask(
                                            application,
                                            lifecycleCallbacks,
                                            3
                                        )
                                    )
                                }
                                // Returning here skips the trailing recreate(), so a successful
                                // relaunch is not followed by a second one.
                                return
                            } catch (th2: Throwable) {
                                // fall back to recreate()
                            }
                        } catch (th: Throwable) {
                            // fall back to recreate()
                        }
                    }
                }
                // Reached when a check above fails or a Throwable was caught.
                activity.recreate()
            }
            4 -> {
                val view = target as View
                val mgr = view.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // Uses the view's own context to reach the input method service, then asks it to
                // show the keyboard for that view with no flags.
                mgr.showSoftInput(view, 0)
            }
            5 -> {
                val transitioningViews = target as ArrayList<*>
                TransitionHelper.setViewsVisibility(4, transitioningViews)
            }
            6 -> {
                val baseFragment = target as BaseFragment
                val viewOwner = baseFragment.viewOwner
                val bundle = baseFragment.savedViewState
                // savedViewState is nulled after restoring so the same bundle is not applied again
                // on a later run.
                viewOwner.stateController.restore(bundle)
                baseFragment.savedViewState = null
            }
            7 -> {
                val owner = target as J_2
                val instance = J_2.G
                if (owner.z == 0) {
                    owner.A = true
                    owner.D.l(Lifecycle.Event.ON_PAUSE)
                }

                if (owner.s == 0 && owner.A) {
                    owner.D.l(Lifecycle.Event.ON_STOP)
                    owner.B = true
                }
            }
            8 -> {
                val tracker = target as InvalidationTracker
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                tracker.onAutoCloseCallback()
            }
            9 -> {
                val controller = target as WorkController
                // The work is not done here: a SupportTask kind 6 for the same controller is
                // handed to the controller's TaskQueue, which decides when it runs.
                val task = SupportTask(6, controller)
                (controller.taskQueue as TaskQueue).execute(task)
            }
            10 -> {
                val layoutManager = target as CarouselLayoutManager
                layoutManager.l0()
            }
            12 -> {
                val task = target as SideSheetTask
                // posted is cleared first so the task can be posted again while this run decides
                // the next step.
                task.posted = false
                val sheetBehavior = task.behavior as SideSheetBehavior<*>
                val mViewDragHelper = sheetBehavior.i
                // With no drag helper, or one that has stopped settling, r(targetState) is called
                // only when h_3 equals 2; while it is still settling, settle is called again with
                // the same target state.
                if (mViewDragHelper == null || !mViewDragHelper.isSettling()) {
                    val behavior = task.behavior as SideSheetBehavior<*>
                    if (behavior.h_3 == 2) {
                        behavior.r(task.targetState)
                    }
                } else {
                    task.settle(task.targetState)
                }
            }
            13 -> {
                val handler = target as EndIconHandler
                handler.updateState(true)
            }
            14 -> {
                val handler = target as DropdownHandler
                // The popup state is read once and used for both updateChecked and the stored
                // field, so the two agree.
                val popupShowing = handler.textView.isPopupShowing
                handler.updateChecked(popupShowing)
                handler.popupShowing = popupShowing
            }
            15 -> {
                val layout = target as TextInputLayout
                // editText!! throws NullPointerException when the layout has no edit text.
                val layoutView = layout.editText!!
                layoutView.requestLayout()
            }
            16 -> {
                val keysMap = target as com.bumptech.glide.m_2
                (keysMap.A as AtomicReference<Any?>).set(null)
                // An unmarked reference yields null and nothing is written. When marked, the store
                // is copied into a HashMap under the store's own lock and wrapped unmodifiable,
                // and the mark is cleared with the same reference kept, all while keysMap's lock
                // is held.
                val map0 = synchronized(keysMap) {
                    val markedRef = keysMap.z as AtomicMarkableReference<Any?>
                    if (!markedRef.isMarked) {
                        null
                    } else {
                        val store = markedRef.reference as KeyValueStore
                        val mm = synchronized(store) {
                            Collections.unmodifiableMap(HashMap(store.entries))
                        }
                        (keysMap.z as AtomicMarkableReference<Any?>).set(
                            (keysMap.z as AtomicMarkableReference<Any?>).reference as KeyValueStore,
                            false,
                        )
                        mm
                    }
                }
                // The write runs after keysMap's lock is released and uses the copied snapshot,
                // not the live store.
                if (map0 != null) {
                    val request = keysMap.B as WriteRequest
                    val writer = request.writer as MetadataWriter
                    writer.write(request.name as String, map0, keysMap.s)
                }
            }
            17 -> {
                val service = target as InstallationService
                val lock = InstallationService.lock
                service.refresh(false)
            }
            18 -> {
                val prefQueue = target as PreferenceQueue
                // Holding the queue's lock while joining keeps code that locks the same queue from
                // changing it mid-loop. Each entry is followed by the separator, trailing one
                // included: entries a and b with separator "," give "a,b,", and an empty queue
                // stores an empty string.
                synchronized(prefQueue.queue) {
                    val edit = (prefQueue.preferences as SharedPreferences).edit()
                    val prefKey = prefQueue.key as String
                    val sb = StringBuilder()
                    val arrayDeque = prefQueue.queue as ArrayDeque<String>
                    for (entry in arrayDeque) {
                        sb.append(entry)
                        sb.append(prefQueue.separator as String)
                    }
                    // commit() writes synchronously on this thread, unlike apply().
                    edit.putString(prefKey, sb.toString()).commit()
                }
            }
            19 -> {
                val job = target as IntentWork
                // Only logs and then completes the completion with null; the intent is not
                // processed further here.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + job.intent.action + " finishing."
                )
                job.completion.complete(null)
            }
            20 -> {
                val activity = target as CongratulationActivity
                val container = activity.binding.container as ConstraintLayout
                // colors!! throws NullPointerException when the activity has no colors set.
                val colors = activity.colors!!
                // Confetti sizes are read from resources once and cached.
                if (ConfettiSizes.confettiSize == 0) {
                    val resources: Resources = container.resources
                    ConfettiSizes.confettiSize = resources.getDimensionPixelSize(R.dimen.default_confetti_size)
                    ConfettiSizes.velocitySlow = resources.getDimensionPixelOffset(R.dimen.default_velocity_slow)
                    ConfettiSizes.velocityNormal = resources.getDimensionPixelOffset(R.dimen.default_velocity_normal)
                    resources.getDimensionPixelOffset(R.dimen.default_velocity_fast)
                    resources.getDimensionPixelOffset(R.dimen.default_explosion_radius)
                }
                // Top and bottom are both -confettiSize, so the emission area is a zero-height line
                // that many pixels above the container across its full width; for example, a size
                // of 24 gives Area(0, -24, width, -24).
                val top = -ConfettiSizes.confettiSize
                val width = container.width
                val bottom = -ConfettiSizes.confettiSize
                val area = Area(0, top, width, bottom)
                val context: Context = container.context
                val paint: Paint = ParticleFactory.paint
                val particleList = ParticleFactory.createBitmaps(colors, ConfettiSizes.confettiSize)
                val size = particleList.size
                val source: ParticleSource = activity
                // The activity itself serves as the ParticleSource for the emitter.
                val emitter = ConfettiEmitter(context, source, area, container)
                val offset = ConfettiSizes.velocitySlow.toFloat()
                emitter.velocityXMin = 0.0f
                // The dimensions are divided by 1000 to scale them; for example, velocitySlow = 500 gives a
                // maximum speed of 0.5.
                val speed = offset / 1000.0f
                emitter.velocityXMax = speed
                emitter.velocityYMin = ConfettiSizes.velocityNormal / 1000.0f
                emitter.velocityYMax = speed
                // Min and max angle are equal, so the angle range collapses to the single value
                // 180.
                emitter.angleMin = 180
                emitter.angleMax = 180
                emitter.forceMax = 0.00036f
                emitter.forceMin = 0.00018f
                emitter.spinMax = 0.36f
                emitter.spinMin = 0.0f
                emitter.particleCount = 100
                emitter.delay = 0L
                // The earlier animator is cancelled and active particles move to recycledParticles
                // before restarting, so a repeat run does not leave an older animator driving this
                // emitter.
                val previous = emitter.animator
                if (previous != null) {
                    previous.cancel()
                }
                emitter.elapsed = 0L
                val iterator = emitter.activeParticles.iterator()
                while (iterator.hasNext()) {
                    val particle = iterator.next() as Particle
                    emitter.recycledParticles.add(particle)
                    iterator.remove()
                }
                // A View can have only one parent, and addView throws if it already has one: the
                // view is removed from any other parent first, and nothing changes if it already
                // sits in the host.
                val view = emitter.view
                val parent: ViewParent? = view.parent
                val host = emitter.container
                if (parent != null) {
                    if (parent !== host) {
                        (parent as ViewGroup).removeView(view)
                        host.addView(view)
                    }
                } else {
                    host.addView(view)
                }
                view.paused = false
                emitter.emit(emitter.particleCount, 0L)
                // An animator over the single value 0 with Long.MAX_VALUE duration runs until
                // cancelled; it exists to call AnimatorUpdate kind 2 on each frame.
                val animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE)
                emitter.animator = animator
                if (animator != null) {
                    animator.addUpdateListener(AnimatorUpdate(2, emitter))
                }
                val started = emitter.animator
                if (started != null) {
                    started.start()
                }
            }
            21 -> {
                val activity = target as StepByStepActivity
                // consentChecked is set before loading so a second run starts no other load; a run
                // with pendingAdData already present loads nothing either.
                if (!activity.consentChecked && activity.pendingAdData == null) {
                    activity.consentChecked = true
                    val paramsBuilder = AdRequestBuilder(4)
                    val request = AdRequest(paramsBuilder)
                    InterstitialLoader.load(activity, "ca-app-pub-0000000000000000/0000000000", request, InterstitialLoadCallback(activity))
                }
            }
            22 -> {
                val activity = target as WelcomeActivity
                val intent = android.content.Intent(activity, MainActivity::class.java)
                // Finishing WelcomeActivity after starting MainActivity removes it from the back
                // stack, so Back does not return to it.
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                // Every kind not matched above, including 2 and 11, lands here and casts target to
                // DashboardFragment.
                val fragment = target as DashboardFragment
                val defaultPosition = DashboardFragment.DEFAULT_POSITION
                try {
                    val viewModel = fragment.viewModelLazy.value as DashboardViewModel
                    // The first launch only checks whether LiveDataLoader leaves a LiveData in
                    // ref; if so, a second launch fills ref2 and that LiveData is observed,
                    // otherwise showFallback runs.
                    val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    Launcher.launch(viewModel.viewModelScope, LiveDataLoader(ref, viewModel, null))
                    if ((ref.element as androidx.lifecycle.LiveData<*>?) != null) {
                        val viewModel2 = fragment.viewModelLazy.value as DashboardViewModel
                        val ref2 = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                        Launcher.launch(viewModel2.viewModelScope, LiveDataLoader(ref2, viewModel2, null))
                        val liveData = ref2.element as androidx.lifecycle.LiveData<*>?
                        if (liveData != null) {
                            val mViewLifecycleOwner = fragment.viewOwner
                            // This IllegalStateException is caught below, so a missing view owner
                            // ends in showFallback instead of escaping run().
                            if (mViewLifecycleOwner == null) {
                                throw IllegalStateException(
                                    "Can't access the Fragment View's LifecycleOwner for " + fragment + " when getView() is null i.e., before onCreateView() or after onDestroyView()"
                                )
                            }
                            val action = ActionLambda(5, fragment)
                            // Observing with the view's lifecycle owner lets LiveData drop the
                            // observer when the view is destroyed.
                            liveData.observe(mViewLifecycleOwner, ObserverAdapter(2, action))
                        }
                    } else {
                        fragment.showFallback()
                    }
                } catch (e: Exception) {
                    fragment.showFallback()
                }
            }
        }
    }
}
