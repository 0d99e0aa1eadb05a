/*
 * RecyclerView holder for an ad row, in one of two layouts chosen by the constructor: type 0 wraps
 * a NativeAdBinding and type 1 a SharedBinding. bind only checks that the row data is non-null and
 * draws nothing. onAttach starts the ad load on the IO dispatcher. Type 0 uses NativeAdLoadJob and
 * type 1 uses ItemNativeAdLoadJob, and each job receives this holder so its listeners can reach
 * the binding.
 */
package app.origami.ui;

import android.content.Context;

import bindings.NativeAdBinding;
import bindings.SharedBinding;
import kotlin.jvm.internal.Intrinsics;
import config.AdSettings;
import app.coroutine.Launcher;
import prefs.SettingsProvider;
import viewbinding.Binding;

import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem;
import com.pelnotra.origamimyanmar.models.SettingVO;

import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdHolder extends BaseBindingHolder {
    public static final int VIEW_TYPE;
    public final int type;
    public final Binding binding;
    /**
     * Set by the first attach that finds ads enabled. getAndSet tests and sets in one atomic step,
     * so attaching the same holder again, or two racing calls, never requests a second ad.
     */
    public final AtomicBoolean adRequested;

    static {
        VIEW_TYPE = 0;
    }

    public AdHolder(final NativeAdBinding binding) {
        super(binding);
        this.type = 0;
        this.binding = binding;
        this.adRequested = new AtomicBoolean(false);
    }

    @Override
    public final void bind(Object o) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((SettingVO) o, "data");
                return;
            default:
                Intrinsics.checkNotNullParameter((PelnoTraItem) o, "data");
                return;
        }
    }

    @Override
    public final void onAttach() {
        SettingsProvider provider = AdSettings.provider;
        switch (this.type) {
            case 0: {
                Context context = ((NativeAdBinding) this.binding).root.getContext();
                // The && short-circuits, so while the flag is off adRequested stays false, and a
                // later attach after the setting turns on can still load.
                if (provider.getInstance(context).flags.isEnabled() && !this.adRequested.getAndSet(true)) {
                    Launcher.launch(Launcher.scopeOf(Dispatchers.getIO()), new NativeAdLoadJob(this, null));
                }
                return;
            }
            default: {
                Context context = ((SharedBinding) this.binding).root().getContext();
                if (provider.getInstance(context).flags.isEnabled() && !this.adRequested.getAndSet(true)) {
                    Launcher.launch(Launcher.scopeOf(Dispatchers.getIO()), new ItemNativeAdLoadJob(this, null));
                }
                return;
            }
        }
    }

    public AdHolder(final SharedBinding binding) {
        super(binding);
        this.type = 1;
        this.binding = binding;
        this.adRequested = new AtomicBoolean(false);
    }
}
