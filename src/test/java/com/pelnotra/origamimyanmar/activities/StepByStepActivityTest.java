/*
 * Tests the step viewer by opening it for one item passed as JSON and waiting for its three steps
 * to load in the background. With ads off in preferences it checks paging, the favourite heart and
 * an unparsable colour. With ads on it checks consent, a load that returns nothing, the options
 * popup and an ad placed in InterstitialLoader.fill. The static loader fields and the database
 * singleton are reset around each test because they outlive it.
 */
package com.pelnotra.origamimyanmar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.internal.ads.gb;
import com.google.gson.Gson;
import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.localdatabase.OrigamiDB;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem;

import app.zalvira.AdMenuItemClickListener;
import interstitial.InterstitialLoader;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StepByStepActivityTest {
    private final PelnoTraOrigamiApp app = (PelnoTraOrigamiApp) RuntimeEnvironment.getApplication();

    @Before
    public void resetAds() {
        InterstitialLoader.requests = 0;
        InterstitialLoader.fill = null;
    }

    @After
    public void forgetDatabase() {
        OrigamiDB.instance = null;
    }

    /**
     * Polls up to 500 times. Each round sleeps 10 ms so background threads can finish, then runs
     * the main looper so their posted results reach the screen; the final assert fails the test if
     * about 5 s were not enough.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void adsShown(boolean on) {
        // commit makes the flag visible before the activity reads it during setup.
        app.getSharedPreferences("PelnoTraOrigamiMyanmar", 0).edit().putBoolean("is_admob_show", on).commit();
    }

    private StepByStepActivity open(String color) throws InterruptedException {
        PelnoTraItem crane = new PelnoTraItem(1, "ကြိုးကြာ", "Crane", 0, 0, "animals", "", "crane", color, 3, 1);
        // The item travels as a Gson JSON string under itemData.
        Intent intent = new Intent(app, StepByStepActivity.class).putExtra("itemData", new Gson().toJson(crane));
        StepByStepActivity activity = Robolectric.buildActivity(StepByStepActivity.class, intent).setup().get();
        // Steps load off the main thread, so the screen is ready only once the total count reaches
        // 3.
        waitFor(() -> activity.getTotalCount() == 3);
        return activity;
    }

    private int favourite() {
        OrigamiDB db = (OrigamiDB) app.dataSource.getValue();
        // Reads the favourite column straight from the database held by the app's dataSource, not
        // from the screen.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT isFavourite FROM PelnoTraItem WHERE id = ?", new Object[]{1})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void pagesThroughTheStepsToTheCongratulationScreen() throws Exception {
        adsShown(false);
        StepByStepActivity activity = open("#E91E63");
        assertEquals("Crane", activity.binding.toolbarContent.toolbarTitle.getText().toString());
        assertEquals("( 1 / 3 ) pages", activity.binding.toolbarContent.pagerIndicator.getText().toString());
        assertEquals(3, activity.binding.tabs.getTabCount());
        assertEquals("Crane step 1", ((TextView) activity.binding.pager.getChildAt(0).findViewById(R.id.stepText)).getText().toString());

        // Two taps from step 1 reach the last step, index 2, where the next button reads Finish;
        // prev turns it back to Next.
        activity.binding.next.performClick();
        activity.binding.next.performClick();
        assertEquals(2, activity.binding.tabs.getSelectedTabPosition());
        assertEquals("( 3 / 3 ) pages", activity.binding.toolbarContent.pagerIndicator.getText().toString());
        assertEquals("Finish", activity.binding.next.getText().toString());
        activity.binding.prev.performClick();
        assertEquals("Next", activity.binding.next.getText().toString());

        // From step 2, one tap returns to the last step, and the next tap finishes the screen and
        // starts the congratulation screen.
        activity.binding.next.performClick();
        activity.binding.next.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(CongratulationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeTogglesTheFavouriteInTheDatabaseAndTheHeart() throws Exception {
        adsShown(false);
        StepByStepActivity activity = open("#E91E63");
        // The heart is selected at once, while the database write lands later, hence waitFor.
        activity.binding.toolbarContent.like.performClick();
        assertTrue(activity.binding.toolbarContent.like.isSelected());
        waitFor(() -> favourite() == 1);

        activity.binding.toolbarContent.like.performClick();
        assertFalse(activity.binding.toolbarContent.like.isSelected());
        waitFor(() -> favourite() == 0);
    }

    @Test
    public void aColourThatDoesNotParseShowsAToastAndTheScreenStillWorks() throws Exception {
        adsShown(false);
        StepByStepActivity activity = open("not a colour");
        // The toast alone reports the bad colour, and paging still moves to page 2.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Unknown color"));
        activity.binding.next.performClick();
        assertEquals("( 2 / 3 ) pages", activity.binding.toolbarContent.pagerIndicator.getText().toString());
    }

    @Test
    public void withAdsOffNoConsentManagerIsMadeAndTheOptionsItemIsStillHandled() throws Exception {
        adsShown(false);
        StepByStepActivity activity = open("#E91E63");
        assertNull(activity.googleMobileAdsConsentManager);
        // With no consent manager, the options item returns false and no popup menu is made.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_options)));
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void withAdsOnConsentIsGatheredAndANoFillClearsThePendingAd() throws Exception {
        adsShown(true);
        StepByStepActivity activity = open("#E91E63");
        // Consent gathering ends with the initialization flag set and adRequestStarted true, after
        // which ads may be requested.
        waitFor(() -> R1.Q0_2.d().initialized && activity.adRequestStarted.get());
        assertTrue(activity.googleMobileAdsConsentManager.canRequestAds());

        // InterstitialLoader.fill is null, so one request is made and brings no ad: pendingAdData
        // stays null and consentChecked is back to false.
        waitFor(() -> InterstitialLoader.requests == 1 && !activity.consentChecked);
        assertEquals(1, InterstitialLoader.requests);
        assertNull(activity.pendingAdData);
        assertFalse(activity.consentChecked);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_options));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The privacy options entry is hidden, yet clicking it still reports that the form is not
        // required.
        assertFalse(popup.getMenu().findItem(R.id.popup_consent_dialog).isVisible());
        // A separate listener on the activity clicks the popup's items directly, and each click
        // returns true.
        AdMenuItemClickListener listener = new AdMenuItemClickListener(activity, activity);
        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.ad_inspector_item)));
        assertEquals("Ad inspector had an internal error.", ShadowToast.getTextOfLatestToast());
        assertTrue(listener.onMenuItemClick(popup.getMenu().findItem(R.id.popup_consent_dialog)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeliveredInterstitialIsShownAndItsDismissalClearsIt() throws Exception {
        adsShown(true);
        gb ad = new gb();
        // Setting fill before opening makes the next load deliver this object, which the activity
        // must keep as pendingAdData and show.
        InterstitialLoader.fill = ad;
        StepByStepActivity activity = open("#E91E63");
        waitFor(() -> activity.pendingAdData != null);
        assertSame(ad, activity.pendingAdData);
        assertTrue(ad.shown);

        ad.dismiss();
        assertNull(activity.pendingAdData);
    }
}
