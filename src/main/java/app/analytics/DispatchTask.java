/*
 * Packs many small deferred actions into one Runnable: kind picks the branch in run, and owner and
 * argument are its operands. Each branch casts them to the types its constructor call must have
 * supplied. The branches cover a bounded task-draining loop, task continuations and listener
 * delivery, trigger-URI registration results, upload-core startup, service connection events,
 * consent writes and session-id requests. argument is the only mutable field, and the draining
 * branch rewrites it to carry the next task. toString gives kind 15 a labeled form.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.wx;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DispatchTask implements Runnable {
    public final int kind;
    /**
     * Not final because the draining branch replaces it with each next task before it
     * re-dispatches this same object.
     */
    public Object argument;
    public final Object owner;

    @Override
    public final void run() {
        int i = 0;
        // kind selects the deferred action; owner and argument are its operands
        switch (kind) {
            default:
                ((d2_2) this.argument).e();
                throw new IllegalStateException("No pending post available");
            case 16:
                dispatch.BoundedDispatcher dispatcher;
                // Runs queued tasks, handing the worker back to the delegate after 16 of them
                do {
                    // Each task's failure goes to the coroutine exception handler with an empty
                    // context, so one throwing task does not stop the rest of the batch.
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable failure) {
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, failure);
                    }
                    dispatcher = (dispatch.BoundedDispatcher) this.owner;
                    AtomicIntegerFieldUpdater updater = dispatch.BoundedDispatcher.runningUpdater;
                    // nextTask supplies the following queued task; null ends the run without
                    // re-dispatching this object.
                    Runnable runnable = dispatcher.nextTask();
                    if (runnable == null) {
                        return;
                    }
                    // Keeping the next task in argument lets the re-dispatched object resume with
                    // it on its next run.
                    this.argument = runnable;
                } while (++i < 16 || !dispatcher.delegate.isDispatchNeeded());
                // Reached only after at least 16 tasks have run and the delegate reports that a
                // dispatch is needed. After the 16th task i is 16, so if isDispatchNeeded is true
                // the loop exits and this object is queued on the delegate; its next run starts
                // counting from 0 again. While isDispatchNeeded stays false, the loop keeps
                // draining past 16.
                dispatcher.delegate.dispatch(dispatcher, this);
                return;
            case 15:
                LocalizeManager localizeManager = (LocalizeManager) this.owner;
                Future future = (Future) this.argument;
                // An ExecutionException is unwrapped to its cause, and any other RuntimeException
                // or Error is reported as is; both skip the registration bookkeeping below.
                try {
                    wx.l(future);
                } catch (ExecutionException e) {
                    localizeManager.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error failure) {
                    localizeManager.onFailure(failure);
                    return;
                }
                ((AnalyticsFrontend) localizeManager.frontend).assertWorkerThread();
                // With triggerUriRegistration on, success also calls onRegistered and resets
                // triggerBackoff to 1 before moving to the next trigger. With it off, only the
                // in-progress flag is cleared.
                if (((AnalyticsFrontend) localizeManager.frontend).config().isEnabled(null, Flags.triggerUriRegistration)) {
                    localizeManager.onRegistered();
                    AnalyticsFrontend registeredFrontend = (AnalyticsFrontend) localizeManager.frontend;
                    registeredFrontend.registeringTrigger = false;
                    registeredFrontend.triggerBackoff = 1;
                    registeredFrontend.logger().info.logArg(((TriggerUri) localizeManager.request).uri, "Successfully registered trigger URI");
                    ((AnalyticsFrontend) localizeManager.frontend).registerNextTrigger();
                    return;
                }
                // Both paths clear registeringTrigger before calling registerNextTrigger, so the
                // next URI starts with the flag already false.
                AnalyticsFrontend pendingFrontend = (AnalyticsFrontend) localizeManager.frontend;
                pendingFrontend.registeringTrigger = false;
                pendingFrontend.registerNextTrigger();
                ((AnalyticsFrontend) localizeManager.frontend).logger().info.logArg(((TriggerUri) localizeManager.request).uri, "registerTriggerAsync ran. uri");
                return;
            case 14:
                // owner is a Callable whose value completes the task in argument. A thrown
                // Exception is stored directly; any other Throwable, such as an Error, is wrapped
                // in a RuntimeException because the failure path takes an Exception.
                try {
                    ((tasks.CompletableTask) this.argument).setResult(((Callable) this.owner).call());
                    return;
                } catch (Exception e) {
                    ((tasks.CompletableTask) this.argument).setException(e);
                    return;
                } catch (Throwable failure) {
                    ((tasks.CompletableTask) this.argument).setException(new RuntimeException(failure));
                    return;
                }
            case 13:
                Object entryOwner = this.owner;
                tasks.CompletableTask nextTask;
                // The owner's target maps the source task's successful result to a new task. If
                // getResult throws TaskFailureException, its cause is unwrapped when that cause is
                // an Exception.
                try {
                    nextTask = ((tasks.ResultContinuation) ((tasks.ListenerEntry) entryOwner).target).then(((tasks.TaskBase) this.argument).getResult());
                } catch (tasks.TaskFailureException failure) {
                    if (failure.getCause() instanceof Exception) {
                        ((tasks.ListenerEntry) entryOwner).onFailure((Exception) failure.getCause());
                        return;
                    } else {
                        ((tasks.ListenerEntry) entryOwner).onFailure(failure);
                        return;
                    }
                } catch (CancellationException cancellation) {
                    ((tasks.ListenerEntry) entryOwner).onCanceled();
                    return;
                } catch (Exception e) {
                    ((tasks.ListenerEntry) entryOwner).onFailure(e);
                    return;
                }
                // A continuation must return a task; null is reported as a NullPointerException
                // failure instead of being left pending.
                if (nextTask == null) {
                    ((tasks.ListenerEntry) entryOwner).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same entry is added as success listener, failure listener and queued third
                // callback on the new task, all on the immediate executor, so the outer outcome
                // follows the inner task. flushListeners then delivers at once if the new task has
                // already finished.
                compat.ImmediateExecutor immediate = tasks.TaskExecutors.IMMEDIATE;
                nextTask.addSuccessListener(immediate, (tasks.ListenerEntry) entryOwner);
                nextTask.addFailureListener(immediate, (tasks.ListenerEntry) entryOwner);
                nextTask.listenerQueue.add(new tasks.ListenerEntry(immediate, (tasks.TaskCallback) entryOwner));
                nextTask.flushListeners();
                return;
            case 12:
                // The listener is read while holding the entry's target as a lock, so delivery
                // sees the listener as it is at run time; a null listener receives nothing.
                synchronized (((tasks.ListenerEntry) this.owner).target) {
                    Object successCallback = ((tasks.ListenerEntry) this.owner).listener;
                    if (successCallback != null) {
                        ((tasks.SuccessCallback) successCallback).onSuccess(((tasks.TaskBase) this.argument).getResult());
                    }
                }
                return;
            case 11:
                synchronized (((tasks.ListenerEntry) this.owner).target) {
                    Object failureCallback = ((tasks.ListenerEntry) this.owner).listener;
                    if (failureCallback != null) {
                        Exception exception = ((tasks.TaskBase) this.argument).getException();
                        // A task delivered to a failure listener must carry an exception;
                        // checkNotNull throws if it does not.
                        Preconditions.checkNotNull(exception);
                        ((tasks.FailureCallback) failureCallback).onFailure(exception);
                    }
                }
                return;
            case 10:
                // Completion listeners receive the task itself, whatever its outcome.
                synchronized (((tasks.ListenerEntry) this.owner).target) {
                    Object completionCallback = ((tasks.ListenerEntry) this.owner).listener;
                    if (completionCallback != null) {
                        ((tasks.CompletionCallback) completionCallback).onComplete((tasks.TaskBase) this.argument);
                    }
                }
                return;
            case 9:
                Object runner = this.owner;
                tasks.TaskBase continued;
                try {
                    // The continuation receives the whole source task, not its result, and returns
                    // another task; the listeners added below pass that task's outcome on to this
                    // runner.
                    continued = (tasks.TaskBase) ((tasks.ContinuationRunner) runner).continuation.then((tasks.TaskBase) this.argument);
                } catch (tasks.TaskFailureException failure) {
                    if (failure.getCause() instanceof Exception) {
                        ((tasks.ContinuationRunner) runner).resultTask.setException((Exception) failure.getCause());
                        return;
                    } else {
                        ((tasks.ContinuationRunner) runner).resultTask.setException(failure);
                        return;
                    }
                } catch (Exception e) {
                    ((tasks.ContinuationRunner) runner).resultTask.setException(e);
                    return;
                }
                // Unlike the exception paths above, a null task is reported through the runner's
                // own onFailure instead of directly on resultTask.
                if (continued == null) {
                    ((tasks.ContinuationRunner) runner).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                compat.ImmediateExecutor immediateExecutor = tasks.TaskExecutors.IMMEDIATE;
                continued.addSuccessListener(immediateExecutor, (tasks.ContinuationRunner) runner);
                continued.addFailureListener(immediateExecutor, (tasks.ContinuationRunner) runner);
                ((tasks.CompletableTask) continued).listenerQueue.add(new tasks.ListenerEntry(immediateExecutor, (tasks.TaskCallback) runner));
                ((tasks.CompletableTask) continued).flushListeners();
                return;
            case 8:
                // A canceled source task cancels resultTask without calling the continuation.
                // Otherwise the continuation's return value, even null, completes resultTask
                // directly.
                if (((tasks.CompletableTask) this.argument).canceled) {
                    ((tasks.ContinuationRunner) this.owner).resultTask.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((tasks.ContinuationRunner) this.owner).continuation.then((tasks.TaskBase) this.argument);
                } catch (tasks.TaskFailureException failure) {
                    if (failure.getCause() instanceof Exception) {
                        ((tasks.ContinuationRunner) this.owner).resultTask.setException((Exception) failure.getCause());
                        return;
                    } else {
                        ((tasks.ContinuationRunner) this.owner).resultTask.setException(failure);
                        return;
                    }
                } catch (Exception e) {
                    ((tasks.ContinuationRunner) this.owner).resultTask.setException(e);
                    return;
                }
                ((tasks.ContinuationRunner) this.owner).resultTask.setResult(result);
                return;
            case 7:
                // Starts the upload core on its worker thread. Each component is built,
                // initialized and stored on core in a fixed order: the database state comes first,
                // then the settings store is attached, then the prefs, session, report and batch
                // components.
                UploadCore core = (UploadCore) this.owner;
                core.scheduler().assertWorkerThread();
                core.uploadScheduler = new UploadScheduler(core);
                FailedState failedState = new FailedState(core);
                failedState.initialize();
                core.database = failedState;
                UploadSettings settings = core.settings();
                SettingsStore store = core.settingsStore;
                Preconditions.checkNotNull(store);
                settings.store = store;
                UploadPrefs uploadPrefs = new UploadPrefs(core);
                uploadPrefs.initialize();
                core.uploadPrefs = uploadPrefs;
                SessionStore sessionStore = new SessionStore(core);
                sessionStore.initialize();
                core.sessionStore = sessionStore;
                ReportBuilder reportBuilder = new ReportBuilder(core);
                reportBuilder.initialize();
                core.reportBuilder = reportBuilder;
                BatchProcessor batchProcessor = new BatchProcessor(core);
                batchProcessor.initialize();
                core.batchProcessor = batchProcessor;
                core.dispatcher = new UploadDispatcher(core);
                // A count mismatch is only logged; startup continues and initialized is still set
                // to true.
                if (core.initializedCount != core.expectedCount) {
                    core.logger().error.logArgs(core.initializedCount, core.expectedCount, "Not all upload components initialized");
                }
                core.initialized = true;
                core.scheduler().assertWorkerThread();
                FailedState preparedState = core.database;
                UploadCore.checkComponent(preparedState);
                preparedState.prepare();
                FailedState cleanupState = core.database;
                UploadCore.checkComponent(cleanupState);
                cleanupState.assertWorkerThread();
                cleanupState.checkStarted();
                // Stale trigger URIs are deleted only when the database is available and
                // staleTriggerUriAge is nonzero, so 0 turns the cleanup off. abs() removes rows
                // too far from now in either direction: with an age of 1000 ms and now at 50,000,
                // rows stamped 48,000 or 52,000 are deleted, while a row at 49,500 stays.
                if (cleanupState.isDatabaseAvailable() && ((Long) Flags.staleTriggerUriAge.get(null)).longValue() != 0) {
                    int delete = cleanupState.database().delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(Flags.staleTriggerUriAge.get(null))});
                    if (delete > 0) {
                        cleanupState.logger().verbose.logArg(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                    }
                }
                // 0 marks the first-open time as unset, so the current time is recorded only by
                // the first startup that finds it empty.
                if (core.uploadPrefs.firstOpenTime.get() == 0) {
                    core.uploadPrefs.firstOpenTime.set(System.currentTimeMillis());
                }
                core.start();
                return;
            case 6:
                // Built by the UploadCore constructor, which puts the core in argument and the
                // Runnable in owner.
                UploadCore queueCore = (UploadCore) this.argument;
                queueCore.checkReady();
                ((UploadCore) this.argument).scheduler().assertWorkerThread();
                // The pending list is created lazily; the task is appended at its end and
                // flushPending is called right away.
                if (queueCore.pendingTasks == null) {
                    queueCore.pendingTasks = new ArrayList();
                }
                queueCore.pendingTasks.add((Runnable) this.owner);
                ((UploadCore) this.argument).flushPending();
                return;
            case 5:
                ServiceConnector disconnected = ((ServiceConnectionHandler) this.owner).connector;
                ComponentName componentName = (ComponentName) this.argument;
                disconnected.assertWorkerThread();
                // Only a disconnect that finds a live service clears it and reconnects; a callback
                // arriving when service is already null does nothing.
                if (disconnected.service != null) {
                    disconnected.service = null;
                    disconnected.logger().verbose.logArg(componentName, "Disconnected from device MeasurementService");
                    disconnected.assertWorkerThread();
                    disconnected.reconnect();
                    return;
                }
                return;
            case 4:
                ServiceConnector screenConnector = (ServiceConnector) this.owner;
                ScreenInfo screen = (ScreenInfo) this.argument;
                MeasurementService service = screenConnector.service;
                // With no bound service, the screen is dropped with an error instead of being
                // queued.
                if (service == null) {
                    screenConnector.logger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // A null screen is sent as id 0 with a null name and class. onDataSent runs
                    // only after the remote call returns without a RemoteException.
                    if (screen == null) {
                        service.setCurrentScreen(0L, null, null, ((ServiceConnector) this.owner).context().getPackageName());
                    } else {
                        service.setCurrentScreen(screen.id, screen.name, screen.className, ((ServiceConnector) this.owner).context().getPackageName());
                    }
                    ((ServiceConnector) this.owner).onDataSent();
                } catch (RemoteException e) {
                    screenConnector.logger().error.logArg(e, "Failed to send current screen to the service");
                }
                return;
            case 3:
                AnalyticsFrontend interceptFrontend = ((AppMeasurementDynamiteService) this.owner).s.frontend;
                MeasurementRuntime.checkFrontend(interceptFrontend);
                d2_2 interceptor = (d2_2) this.argument;
                interceptFrontend.assertWorkerThread();
                interceptFrontend.checkInitialized();
                // A non-null interceptor may replace only a null interceptor or itself; setting a
                // different one while another is present fails checkState. Passing null always
                // clears it.
                if (interceptor != null) {
                    d2_2 current = interceptFrontend.eventInterceptor;
                    if (current != interceptor) {
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                interceptFrontend.eventInterceptor = interceptor;
                return;
            case 2:
                AnalyticsFrontend consentFrontend = (AnalyticsFrontend) this.owner;
                WriteMessage writeMessage = (WriteMessage) this.argument;
                AnalyticsPrefs prefs = consentFrontend.prefs();
                prefs.assertWorkerThread();
                prefs.assertWorkerThread();
                // The stored settings are parsed, and the new write is kept only when canOverride
                // allows its source over the stored source; otherwise a warning names the rejected
                // source.
                WriteMessage stored = WriteMessage.parse(prefs.preferences().getString("dma_consent_settings", null));
                if (ConsentState.canOverride(writeMessage.source, stored.source)) {
                    SharedPreferences.Editor editor = prefs.preferences().edit();
                    editor.putString("dma_consent_settings", writeMessage.serialized);
                    // apply writes to disk asynchronously, so the service refresh below may start
                    // before the disk write finishes.
                    editor.apply();
                    ((AnalyticsFrontend) this.owner).logger().verbose.logArg((WriteMessage) this.argument, "Setting DMA consent(FE)");
                    ServiceConnector connector = ((AnalyticsFrontend) this.owner).connector();
                    connector.assertWorkerThread();
                    connector.checkInitialized();
                    // A remote service with a client version below 241200 gets refresh(false);
                    // otherwise a ServiceTask of kind 1 is posted to the connector.
                    if (connector.usesRemoteService() && connector.utils().clientVersion() < 241200) {
                        ((AnalyticsFrontend) this.owner).connector().refresh(false);
                        return;
                    } else {
                        ServiceConnector refreshed = ((AnalyticsFrontend) this.owner).connector();
                        refreshed.assertWorkerThread();
                        refreshed.checkInitialized();
                        refreshed.post(new ServiceTask(refreshed, 1));
                        return;
                    }
                }
                consentFrontend.logger().warn.logArg(((WriteMessage) this.argument).source, "Lower precedence consent source ignored, proposed source");
                return;
            case 1:
                ((AnalyticsFrontend) this.owner).applyEnabled((Boolean) this.argument, true);
                return;
            case 0:
                AnalyticsFrontend sessionFrontend = (AnalyticsFrontend) this.owner;
                session.SessionTracker tracker = sessionFrontend.sessionTracker();
                Long sessionId;
                // The session id is null when analytics storage consent is not granted, when the
                // session has expired at the current time, or when the stored id is 0. Otherwise
                // the stored id is delivered through utils.
                if (!tracker.prefs().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    tracker.logger().debug.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    sessionId = (tracker.prefs().isSessionExpired(System.currentTimeMillis()) || tracker.prefs().sessionId.get() == 0) ? null : Long.valueOf(tracker.prefs().sessionId.get());
                }
                if (sessionId != null) {
                    AnalyticsUtils utils = ((MeasurementRuntime) sessionFrontend.runtime).utils;
                    MeasurementRuntime.checkUtils(utils);
                    utils.deliverLong((b0_2) this.argument, sessionId);
                    return;
                }
                // The null answer is delivered directly on argument, and a RemoteException from
                // that call is only logged.
                try {
                    ((b0_2) this.argument).b0(null);
                    return;
                } catch (RemoteException e) {
                    AnalyticsLogger logger = ((MeasurementRuntime) sessionFrontend.runtime).logger;
                    MeasurementRuntime.checkLogger(logger);
                    logger.error.logArg(e, "getSessionId failed with exception");
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 15:
                // Only kind 15 gets a custom string: a builder named after this class, with the
                // LocalizeManager appended as a new holder at the builder's tail. All other kinds
                // use Object.toString.
                helpers.ToStringBuilder builder = new helpers.ToStringBuilder(DispatchTask.class.getSimpleName(), 0);
                LocalizeManager manager = (LocalizeManager) this.owner;
                text.ValueHolder holder = new text.ValueHolder(0);
                ((text.ValueHolder) builder.tail).next = holder;
                builder.tail = holder;
                holder.value = manager;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The two generic constructors take the same three values in different orders, so callers must
     * match the order or owner and argument get swapped.
     */
    public DispatchTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    public DispatchTask(Object argument, Object owner, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    public DispatchTask(UploadCore core, Runnable task) {
        this.kind = 6;
        this.argument = core;
        this.owner = task;
    }
}
