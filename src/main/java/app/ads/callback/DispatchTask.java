/*
 * Packs the arguments of one of two deferred jobs into shared fields so that one Runnable can
 * carry either, and run casts them back by type. The context constructor sets type 0. Its path
 * builds a Y6 from the context, the ad unit id, the request's internal object, the stored code and
 * the kp, then calls a(). Any IllegalStateException is passed to pd.a(context).c under the label
 * "AppOpenAd.load" instead of escaping run. The RequestTask constructor sets type 1. Its path
 * hands the stored response code, error, body and headers to the task's listener as a
 * ResponseListener.
 */
package app.ads.callback;

import app.analytics.RequestTask;

import ads.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.Y6;
import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.pd;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import network.ResponseListener;

public final class DispatchTask implements Runnable {
   /**
    * Fixed by the constructor; what every other field holds depends on it, so the casts in run are
    * valid only for the matching branch.
    */
   public final int type;
   public final Object owner;
   public final int code;
   public final Serializable value;
   public final Object data;
   public final Object extra;

   public DispatchTask(RequestTask task, int code, IOException error, byte[] body, Map headers) {
      this.type = 1;
      this.owner = task;
      this.code = code;
      this.value = error;
      this.data = body;
      this.extra = headers;
   }

   public DispatchTask(Context context, String adUnitId, AdRequest request, kp callback) {
      this.type = 0;
      this.owner = context;
      this.value = adUnitId;
      this.data = request;
      // The context path always stores 1 here, and run passes it to Y6 as the orientation
      // argument.
      this.code = 1;
      this.extra = callback;
   }

   public final void run() {
      switch(this.type) {
      case 0:
         Context context = (Context)this.owner;
         int orientation = this.code;
         String adUnitId = (String)this.value;
         AdRequest request = (AdRequest)this.data;
         kp callback = (kp)this.extra;

         try {
            new Y6(context, adUnitId, request.internal, orientation, callback).a();
         } catch (IllegalStateException e) {
            pd.a(context).c("AppOpenAd.load", e);
         }
         break;
      default:
         RequestTask task = (RequestTask)this.owner;
         int responseCode = this.code;
         Exception error = (Exception)this.value;
         byte[] body = (byte[])this.data;
         Map headers = (Map)this.extra;
         ((ResponseListener)task.listener).onResponse(task.target, responseCode, error, body, headers);
      }

   }
}
