/*
 * Robolectric tests of the ad slots in NativeAdRecyclerAdapter. dashboardAdapter gives an adapter
 * ten items. With ads on by default, slots of view type 1 follow every fifth item; with
 * is_admob_show false there are none. The second test attaches ad holders and relies on the
 * AdLoader stub: with nothing served the load fails and the holder hides, and with a served ad the
 * NativeAdView shows it. The stub's served field is static, so it is cleared after each test.
 */
package ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdLoader;
import app.origami.ui.AdHolder;
import app.origami.ui.BaseBindingHolder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem;

import delegates.ItemDelegate;
import delegates.SettingDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdRecyclerAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The themed wrapper lets holder layouts inflate with the app's theme.
     */
    private final FrameLayout parent = new FrameLayout(new ContextThemeWrapper(context, R.style.AppTheme));

    @After
    public void serveNoAd() {
        AdLoader.served = null;
    }

    private NativeAdRecyclerAdapter dashboardAdapter() {
        NativeAdRecyclerAdapter adapter = new NativeAdRecyclerAdapter(new ItemDelegate() { });
        List<PelnoTraItem> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            PelnoTraItem item = new PelnoTraItem();
            item.setEnglish("item " + i);
            item.setColor("#FF5722");
            items.add(item);
        }
        adapter.items = items;
        return adapter;
    }

    private String titleAt(NativeAdRecyclerAdapter adapter, int position) {
        // Creates the holder for that position's view type and binds it, as RecyclerView would.
        BaseBindingHolder holder = (BaseBindingHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.textPrimary)).getText().toString();
    }

    @Test
    public void adSlotsFollowEveryFifthItemOnlyWhenAdsAreOn() {
        NativeAdRecyclerAdapter adapter = dashboardAdapter();
        // Ten items plus two ad slots: position 5 is the ad after items 0 to 4, positions 6 to 10
        // show items 5 to 9, and position 11 is the second ad, so position 7 shows item 6.
        assertEquals(12, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(5));
        assertEquals(1, adapter.getItemViewType(11));
        assertEquals(0, adapter.getItemViewType(7));
        assertEquals("item 6 ()", titleAt(adapter, 7));

        // commit writes synchronously, and a fresh adapter is built afterwards so the setting is
        // in force.
        context.getSharedPreferences("PelnoTraOrigamiMyanmar", 0).edit().putBoolean("is_admob_show", false).commit();
        adapter = dashboardAdapter();
        assertEquals(10, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(5));
        // With no slots, positions map straight to items, so position 7 shows item 7.
        assertEquals("item 7 ()", titleAt(adapter, 7));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, idling the main looper where the stub posts its answer;
        // it returns quietly on timeout and leaves the assertion to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void failedAdLoadHidesItsSlotAndServedAdIsShown() throws Exception {
        // With served null, attaching this holder leads to the stub's no-fill answer, after which
        // its view must be hidden.
        AdHolder failing = (AdHolder) dashboardAdapter().onCreateViewHolder(parent, 1);
        failing.onAttach();
        waitFor(() -> failing.itemView.getVisibility() == View.GONE);
        assertEquals(View.GONE, failing.itemView.getVisibility());

        NativeAd ad = new NativeAd("Fold a star", "Open");
        AdLoader.served = ad;
        AdHolder serving = (AdHolder) new NativeAdRecyclerAdapter(new SettingDelegate() { }).onCreateViewHolder(parent, 1);
        serving.onAttach();
        NativeAdView adView = serving.itemView.findViewById(R.id.ad_view);
        waitFor(() -> adView.getNativeAd() != null);
        assertSame(ad, adView.getNativeAd());
        assertEquals("Fold a star", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
