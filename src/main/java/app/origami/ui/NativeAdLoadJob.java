/*
 * Coroutine body that requests one native ad for a type 0 AdHolder. It creates an AdLoader on the
 * NativeAdBinding root's context and registers AdEventHandler 23 with the holder through
 * setOnLoadedListener. HideViewListener type 0 hides adView if loading fails. Before building, it
 * passes a z9 with all video flags off to the builder delegate's r3. create makes a fresh copy per
 * launch bound to the same holder, and invokeSuspend then runs the steps once without suspending.
 */
package app.origami.ui;

import kotlin.Unit;

import parcels.VideoSettingsParcel;

import kotlin.jvm.functions.Function2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.z9;

import video.VideoSettings;

import kotlinx.coroutines.CoroutineScope;

import ads.AdLoader;
import ads.AdLoaderBuilder;
import ads.AdRequest;
import ads.AdRequestBuilder;
import app.coroutine.FunctionLambda;
import bindings.NativeAdBinding;
import kotlin.coroutines.Continuation;
import handlers.AdEventHandler;
import logging.AdLog;
import kotlin.ResultKt;

public final class NativeAdLoadJob extends FunctionLambda implements Function2<Object, Object, Object> {
   public final AdHolder holder;

   public NativeAdLoadJob(AdHolder holder, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new NativeAdLoadJob(this.holder, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((NativeAdLoadJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Propagates a failed resume result before touching the holder or the loader.
      ResultKt.throwOnFailure(result);
      AdHolder holder = this.holder;
      AdLoaderBuilder builder = new AdLoaderBuilder(((NativeAdBinding)holder.binding).root.getContext(), "ca-app-pub-0000000000000000/0000000000");
      builder.setOnLoadedListener(new AdEventHandler(23, holder));
      VideoSettings videoSettings = new VideoSettings();
      videoSettings.startMuted = false;
      videoSettings.customControlsRequested = false;
      videoSettings.clickToExpandRequested = false;

      try {
         if (false) {
            throw (RemoteException) null;
         }
         builder.delegate.r3(new z9(4, false, -1, false, 1, new VideoSettingsParcel(videoSettings), false, 0, 0, false, 0));
      } catch (RemoteException e) {
         // The RemoteException is logged and swallowed, so the ad still loads without these
         // options.
         AdLog.error("Failed to specify native ad options", e);
      }

      // Type 0 selects the adView branch in HideViewListener, which matches this holder's
      // NativeAdBinding.
      builder.setAdListener(new HideViewListener(holder, 0));
      AdLoader loader = builder.build();
      AdRequestBuilder requestBuilder = new AdRequestBuilder(4);
      // Returns right after loadAd. The outcome arrives through the registered listeners, not
      // through this job.
      loader.loadAd(new AdRequest(requestBuilder));
      return Unit.INSTANCE;
   }
}
