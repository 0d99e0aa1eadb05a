/*
 * Handles three kinds of click, chosen by the action code: cancelling the language dialog, opening
 * the step-by-step screen for a dashboard item, and dispatching a settings row by its id. Target
 * and payload are untyped and are cast for each action, so the creator must pair them correctly:
 * dialog with fragment for 0, item holder with item for 1, and item holder with setting for any
 * other code. Setting rows open the about screen, request an in-app review, run option three, show
 * an exit confirmation, open the developer's store page, or build and show the language dialog.
 * The language dialog's buttons get new listeners of this class and of RadioOptionListener.
 */
package app.ui.listeners;

import app.origami.ui.ItemHolder;

import alerts.AlertParams;
import alerts.AppAlertDialog;
import alerts.AppAlertDialogBuilder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import api.StatusException;

import delegates.ItemDelegate;
import delegates.SettingDelegate;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonIOException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.wx;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.activities.AboutActivity;
import com.pelnotra.origamimyanmar.activities.StepByStepActivity;
import com.pelnotra.origamimyanmar.fragments.DashboardFragment;
import com.pelnotra.origamimyanmar.fragments.SettingsFragment;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem;
import com.pelnotra.origamimyanmar.models.SettingVO;

import androidx.core.content.ContextCompat;

import completion.CompletionListener;

import handlers.ResultHandler;

import helpers.DialogFactory;
import helpers.ReviewManagerHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;

import com.google.gson.Gson;

import com.google.gson.stream.JsonWriter;

import reviewclient.ReviewClient;

import reviewerrors.ReviewErrorCodes;

import reviewservice.ServiceConnector;
import reviewservice.ServiceTask;

import views.CallbackHost;
import support.PlayLogger;

import tasks.PendingResult;
import tasks.ResultSource;

import android.view.Gravity;

public final class SettingsActionListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 and 1 are handled explicitly, and every other value is treated as a
     * settings row click.
     */
    public final int action;
    /**
     * Object the listener belongs to: the language dialog for action 0, otherwise the list item
     * holder whose delegate is the owning fragment.
     */
    public final Object target;
    /**
     * Data the click acts on: the settings fragment for action 0, the dashboard item for 1, and
     * the setting row otherwise.
     */
    public final Object payload;

    public SettingsActionListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.action) {
            case 0: {
                AppAlertDialog dialog = (AppAlertDialog) target;
                SettingsFragment settingsFragment = (SettingsFragment) payload;
                int index = SettingsFragment.DEFAULT_INDEX;
                // These checks throw if the captured dialog or fragment is null, before anything
                // is dismissed.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Dismissing and then nulling the fragment's reference means the next opening of
                // the language setting rebuilds the dialog instead of reusing this one, and
                // nothing is saved.
                dialog.dismissDialog();
                settingsFragment.languageDialog = null;
                return;
            }
            case 1: {
                ItemHolder holder = (ItemHolder) target;
                PelnoTraItem pelnoTraItem = (PelnoTraItem) payload;
                int type = ItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(pelnoTraItem, "$data");
                // The holder's delegate must be the dashboard fragment; any other delegate type
                // makes this cast throw ClassCastException.
                DashboardFragment dashboardFragment = (DashboardFragment) ((ItemDelegate) holder.delegate);
                dashboardFragment.getClass();
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = dashboardFragment.requireContext();
                // Serialises the item into an in-memory buffer through a JsonWriter, so the whole
                // item becomes one JSON string.
                Gson converter = new Gson();
                StringWriter stringWriter = new StringWriter();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    JsonWriter jsonWriter = new JsonWriter(stringWriter);
                    // With null serialisation off, null fields are left out of the JSON instead of
                    // being written as null.
                    jsonWriter.setSerializeNulls(false);
                    converter.toJson(pelnoTraItem, PelnoTraItem.class, jsonWriter);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                String json = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(data)");
                // The item travels to the step-by-step screen as a JSON string under the itemData
                // extra, not as a parcelable object.
                Intent intent = new Intent(context, StepByStepActivity.class);
                intent.putExtra("itemData", json);
                dashboardFragment.startActivity(intent);
                return;
            }
            default: {
                ItemHolder holder = (ItemHolder) target;
                SettingVO settingVO = (SettingVO) payload;
                int type = ItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(settingVO, "$data");
                // Same delegate convention as action 1, but here the delegate must be the settings
                // fragment.
                SettingsFragment settingsFragment = (SettingsFragment) ((SettingDelegate) holder.delegate);
                settingsFragment.getClass();
                // The nested checks dispatch on the id: 1 opens the about screen, 2 the review
                // flow, 3 option three, 4 the exit confirmation, 5 the store page and 6 the
                // language dialog; a null or any other id reaches the innermost check and returns
                // without doing anything.
                Integer id = settingVO.getId();
                if (id == null || id.intValue() != 1) {
                    if (id == null || id.intValue() != 2) {
                        if (id == null || id.intValue() != 3) {
                            if (id == null || id.intValue() != 4) {
                                if (id == null || id.intValue() != 5) {
                                    if (id != null && id.intValue() == 6) {
                                        // The saved language code is reloaded on every click and
                                        // defaults to en when nothing is stored, so the dialog
                                        // reflects the last saved choice.
                                        Context context = settingsFragment.context;
                                        Intrinsics.checkNotNull(context);
                                        SharedPreferences sharedPreferences = context.getSharedPreferences("PelnoTraOrigamiMyanmar_lang", Context.MODE_PRIVATE);
                                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context!!.getSharedPrefe…g\", Context.MODE_PRIVATE)");
                                        String string = sharedPreferences.getString("language_key", "en");
                                        Intrinsics.checkNotNull(string);
                                        settingsFragment.languageCode = string;
                                        // A successful build leaves this labelled block with a
                                        // break; falling through to its end means a required view
                                        // was missing.
                                        showDialog:
                                        if (settingsFragment.languageDialog == null) {
                                            Context dialogContext = settingsFragment.requireContext();
                                            View inflate = LayoutInflater.from(dialogContext).inflate(R.layout.setting_language_under_lollipop, null, false);
                                            // Binding check: remembers the first view that is missing from the layout
                                            int missingId = R.id.btnCancel;
                                            // Each found view advances missingId to the next ID to
                                            // check, so on failure it names the first absent view;
                                            // for example, with btnOk missing, missingId is btnOk
                                            // when the throw is reached.
                                            MaterialButton cancelButton = (MaterialButton) CallbackHost.findChildView(inflate, R.id.btnCancel);
                                            if (cancelButton != null) {
                                                missingId = R.id.btnOk;
                                                MaterialButton okButton = (MaterialButton) CallbackHost.findChildView(inflate, R.id.btnOk);
                                                if (okButton != null) {
                                                    missingId = R.id.languageText;
                                                    if (((AppCompatTextView) CallbackHost.findChildView(inflate, R.id.languageText)) != null) {
                                                        missingId = R.id.radioEnglish;
                                                        if (((AppCompatRadioButton) CallbackHost.findChildView(inflate, R.id.radioEnglish)) != null) {
                                                            missingId = R.id.radioMyanmar;
                                                            if (((AppCompatRadioButton) CallbackHost.findChildView(inflate, R.id.radioMyanmar)) != null) {
                                                                missingId = R.id.radioSwitcher;
                                                                if (((RadioGroup) CallbackHost.findChildView(inflate, R.id.radioSwitcher)) != null) {
                                                                    // The layout root must be a MaterialCardView; it
                                                                    // becomes the dialog's custom view.
                                                                    MaterialCardView materialCardView = (MaterialCardView) inflate;
                                                                    AppAlertDialogBuilder builder = new AppAlertDialogBuilder(dialogContext);
                                                                    AlertParams alertParams = (AlertParams) builder.params;
                                                                    alertParams.view = materialCardView;
                                                                    AppAlertDialog languageDialog = builder.create();
                                                                    // Cancelable, so the back key can close it; that
                                                                    // path does not clear languageDialog, and the same
                                                                    // dialog is shown again on the next click.
                                                                    languageDialog.setCancelable(true);
                                                                    Window window = languageDialog.getWindow();
                                                                    if (window != null) {
                                                                        // A transparent window background lets the card's
                                                                        // own shape show instead of the default dialog
                                                                        // frame.
                                                                        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(dialogContext, android.R.color.transparent)));
                                                                    }
                                                                    Window window2 = languageDialog.getWindow();
                                                                    if (window2 != null) {
                                                                        // Full width, with the height wrapping the content.
                                                                        window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                                                    }
                                                                    Window window3 = languageDialog.getWindow();
                                                                    if (window3 != null) {
                                                                        try {
                                                                            // FLAG_SECURE keeps the dialog's content out of
                                                                            // screenshots and non-secure displays; a failure to
                                                                            // set it is ignored so the dialog still opens.
                                                                            window3.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                                                                        } catch (Exception ignored) {
                                                                        }
                                                                    }
                                                                    Window window4 = languageDialog.getWindow();
                                                                    WindowManager.LayoutParams attributes = window4 != null ? window4.getAttributes() : null;
                                                                    if (attributes != null) {
                                                                        // The animation style is set on the live attributes
                                                                        // before they are copied below, so the copy keeps
                                                                        // it.
                                                                        attributes.windowAnimations = R.style.DialogBottomSlideAnimation;
                                                                    }
                                                                    // Centres the window and reapplies width -1
                                                                    // (MATCH_PARENT) and height -2 (WRAP_CONTENT)
                                                                    // through a copied attribute set; checkNotNull
                                                                    // throws if the dialog has no window.
                                                                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                                                    Window window5 = languageDialog.getWindow();
                                                                    Intrinsics.checkNotNull(window5);
                                                                    window5.setGravity(Gravity.CENTER);
                                                                    layoutParams.copyFrom(window5.getAttributes());
                                                                    layoutParams.width = -1;
                                                                    layoutParams.height = -2;
                                                                    window5.setAttributes(layoutParams);
                                                                    // The dialog is cached only after every view check
                                                                    // has passed, so a failed build leaves the field
                                                                    // null.
                                                                    settingsFragment.languageDialog = languageDialog;
                                                                    break showDialog;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached only when a view lookup returned null; the
                                            // message carries the resource name of missingId.
                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                                        }
                                        // Shown whether it was just built or reused from an
                                        // earlier click.
                                        Dialog dialog = settingsFragment.languageDialog;
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                        // Views are looked up on the shown dialog and listeners
                                        // are attached again on each click, replacing earlier
                                        // ones.
                                        AppAlertDialog shownDialog = settingsFragment.languageDialog;
                                        if (shownDialog != null) {
                                            MaterialButton okButton = (MaterialButton) shownDialog.findView(R.id.btnOk);
                                            MaterialButton cancelButton = (MaterialButton) shownDialog.findView(R.id.btnCancel);
                                            AppCompatRadioButton myanmarButton = (AppCompatRadioButton) shownDialog.findView(R.id.radioMyanmar);
                                            AppCompatRadioButton englishButton = (AppCompatRadioButton) shownDialog.findView(R.id.radioEnglish);
                                            // en checks English and sets index 0, and my checks
                                            // Myanmar and sets index 1; any other code changes
                                            // neither, so the radio group keeps its previous
                                            // state.
                                            String language = settingsFragment.languageCode;
                                            if (Intrinsics.areEqual(language, "en")) {
                                                settingsFragment.languageIndex = 0;
                                                if (englishButton != null) {
                                                    englishButton.setChecked(true);
                                                }
                                            } else if (Intrinsics.areEqual(language, "my")) {
                                                settingsFragment.languageIndex = 1;
                                                if (myanmarButton != null) {
                                                    myanmarButton.setChecked(true);
                                                }
                                            }
                                            // Both checks throw if the cancel or OK button cannot
                                            // be found, though both were verified when the dialog
                                            // was built.
                                            Intrinsics.checkNotNull(cancelButton);
                                            // Cancel reuses action 0 of this class, which
                                            // dismisses and forgets the dialog without saving a
                                            // choice.
                                            cancelButton.setOnClickListener(new SettingsActionListener(shownDialog, 0, settingsFragment));
                                            Intrinsics.checkNotNull(okButton);
                                            // OK decides from the English button alone: checked
                                            // means language 0, otherwise 1.
                                            okButton.setOnClickListener(new RadioOptionListener(englishButton, settingsFragment, shownDialog));
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                // Tries the store app first, then falls back to the web page.
                                try {
                                    // The developer id is the same in both URIs; startActivity
                                    // throws ActivityNotFoundException when no app handles the
                                    // market scheme, which triggers the web fallback.
                                    Uri uri = Uri.parse("market://dev?id=1000000000000000001");
                                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                                } catch (ActivityNotFoundException e) {
                                    Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000001");
                                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                                }
                                return;
                            }
                            // Any exception while building or showing the exit dialog is
                            // swallowed, so the click then does nothing visible.
                            try {
                                // Built once with DialogFactory and the confirmation title, then
                                // reused across clicks.
                                if (settingsFragment.exitDialog == null) {
                                    Context context = settingsFragment.context;
                                    Intrinsics.checkNotNull(context);
                                    DialogFactory dialogFactory = new DialogFactory(context, 2);
                                    String title = settingsFragment.getString(R.string.str_confirmation);
                                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_confirmation)");
                                    settingsFragment.exitDialog = dialogFactory.create(title);
                                }
                                Dialog currentDialog = settingsFragment.exitDialog;
                                Intrinsics.checkNotNull(currentDialog);
                                AppCompatTextView appCompatTextView = null;
                                // Shown only if it is not already visible, which avoids a second
                                // show call on the same dialog.
                                if (!currentDialog.isShowing()) {
                                    Dialog dialogToShow = settingsFragment.exitDialog;
                                    Intrinsics.checkNotNull(dialogToShow);
                                    dialogToShow.show();
                                }
                                AppAlertDialog textHost = settingsFragment.exitDialog;
                                if (textHost != null) {
                                    // The title view is given the confirmation message text; if
                                    // the view is missing, checkNotNull throws into the catch.
                                    appCompatTextView = (AppCompatTextView) textHost.findView(R.id.tv_about_title);
                                }
                                Intrinsics.checkNotNull(appCompatTextView);
                                appCompatTextView.setText(settingsFragment.getString(R.string.str_confirmation_msg));
                                AppAlertDialog exitHost = settingsFragment.exitDialog;
                                MaterialButton exitButton = exitHost != null ? (MaterialButton) exitHost.findView(R.id.btn_exit) : null;
                                Intrinsics.checkNotNull(exitButton);
                                // The exit button runs SettingsClickListener action 0, which
                                // dismisses and finishes the task; the next button runs action 1,
                                // which only dismisses.
                                exitButton.setOnClickListener(new SettingsClickListener(settingsFragment, 0));
                                AppAlertDialog nextHost = settingsFragment.exitDialog;
                                MaterialButton nextButton = nextHost != null ? (MaterialButton) nextHost.findView(R.id.btn_next) : null;
                                Intrinsics.checkNotNull(nextButton);
                                nextButton.setOnClickListener(new SettingsClickListener(settingsFragment, 1));
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        } else {
                            settingsFragment.handleOptionThree();
                            return;
                        }
                    } else {
                        // Requests the in-app review flow; the only log argument is the client's
                        // package name.
                        Object[] objArr = new Object[1];
                        ReviewManagerHolder managerHolder = settingsFragment.reviewManager;
                        Intrinsics.checkNotNull(managerHolder);
                        ReviewClient reviewClient = (ReviewClient) managerHolder.manager;
                        PlayLogger logger = ReviewClient.LOGGER;
                        objArr[0] = reviewClient.packageName;
                        logger.log("requestInAppReview (%s)", objArr);
                        PendingResult pendingResult;
                        // Without a connector, an error status with code -1 and a formatted
                        // message is built, and the pending result comes from wx.h.
                        if (reviewClient.connector == null) {
                            Object[] logArgs = new Object[0];
                            // Priority 6 is Log.ERROR, so this line is written only when error
                            // logging is enabled for the tag.
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore",
                                        PlayLogger.formatMessage((String) logger.prefix,
                                        "Play Store app is either not installed or not the official version", logArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = -1;
                            HashMap messages = ReviewErrorCodes.MESSAGES;
                            Integer errorCode = -1;
                            // The text part is empty unless code -1 has an entry in the message
                            // table; otherwise it is that text followed by a reference link built
                            // from the code's name, and with no entry the message reads "Review
                            // Error(-1): ".
                            formatArgs[1] = !messages.containsKey(errorCode) ? ""
                                    : (String) messages.get(errorCode)
                                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                    + (String) ReviewErrorCodes.NAMES.get(errorCode) + ")";
                            String message = String.format(locale, "Review Error(%d): %s", formatArgs);
                            Status status = new Status(-1, message);
                            pendingResult = wx.h(new StatusException(status));
                        } else {
                            // With a connector, the source is registered as pending under the
                            // connector lock, with a completion listener on its result, before the
                            // connect task is posted.
                            ResultSource source = new ResultSource();
                            ServiceConnector connector = reviewClient.connector;
                            ServiceTask task = new ServiceTask(reviewClient, source, source, 2);
                            synchronized (connector.lock) {
                                connector.pendingSources.add(source);
                                source.result.addCompleteListener(new CompletionListener(connector, source, 1));
                            }
                            synchronized (connector.lock) {
                                // getAndIncrement returns the count before adding one, so the
                                // debug message (priority 3) is logged only when a connection was
                                // already counted; for example, a count of 1 becomes 2 and logs.
                                if (connector.connectionCount.getAndIncrement() > 0) {
                                    PlayLogger connectorLogger = connector.logger;
                                    Object[] logArgs = new Object[0];
                                    connectorLogger.getClass();
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore",
                                                PlayLogger.formatMessage((String) connectorLogger.prefix, "Already connected to the service.", logArgs));
                                    }
                                }
                            }
                            // The connect task wraps the review task and runs on the connector's
                            // handler, so the click returns at once with the source's pending
                            // result.
                            ServiceTask connectTask = new ServiceTask(connector, source, task, 0);
                            connector.handler().post(connectTask);
                            pendingResult = source.result;
                        }
                        Intrinsics.checkNotNullExpressionValue(pendingResult, "reviewManager!!.requestReviewFlow()");
                        // Both paths end here: the fragment's ResultHandler is attached to
                        // whichever pending result was produced.
                        pendingResult.addCompleteListener(new ResultHandler(4, settingsFragment));
                        return;
                    }
                }
                // Setting id 1 ends here; the about screen is started from the fragment's hosting
                // activity, and requireActivity throws if the fragment is detached.
                int aboutIndex = AboutActivity.defaultIndex;
                settingsFragment.startActivity(new Intent(settingsFragment.requireActivity(), AboutActivity.class));
                return;
            }
        }
    }
}
