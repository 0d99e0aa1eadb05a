/*
 * Shows the congratulation screen with a confetti effect. onCreate checks every required view by
 * id and throws a NullPointerException naming the first one missing. It then sets the content view
 * and reads four theme colors into a palette. ParticleFactory turns that palette into bitmaps, and
 * createParticle, the ParticleSource callback, picks one of them at random for each particle. A
 * DispatchRunnable is posted to the main looper after 100 ms. The close button and back press both
 * route through handlers on this activity.
 */
package com.pelnotra.origamimyanmar.activities;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.tasks.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

import bindings.ActivityCongratulationBinding;

import callbacks.BackPressedHandler;

import app.zalvira.LocalizedBaseActivity;

import com.google.android.material.button.MaterialButton;
import com.pelnotra.origamimyanmar.R;

import java.util.ArrayList;
import java.util.Random;

import confetti.ParticleFactory;
import confetti.ParticleSource;

import particles.Particle;
import particles.ParticleImpl;

import views.CallbackHost;

public final class CongratulationActivity extends LocalizedBaseActivity implements ParticleSource {
    public int colorPrimary;
    public int colorAccent;
    public int colorSecondary;
    public ActivityCongratulationBinding binding;
    /**
     * The palette, in the order primary, confetti green, secondary, accent; it is the input to
     * createBitmaps.
     */
    public int[] colors;
    /**
     * Null until onCreate fills it; createParticle passes a null bitmap in that case.
     */
    public ArrayList bitmaps;
    /**
     * Pixel size from R.dimen.default_confetti_size, passed to createBitmaps along with the
     * palette.
     */
    public int strokeWidth;

    @Override
    public final Particle createParticle(Random random) {
        Intrinsics.checkNotNullParameter(random, "random");
        // With n bitmaps, random.nextInt(n) picks an index from 0 to n-1; if the list is empty,
        // nextInt(0) throws IllegalArgumentException. accent and primary are read at call time, so
        // they must be set before particles are made.
        return new ParticleImpl(this.bitmaps != null ? ((Bitmap)this.bitmaps.get(random.nextInt(this.bitmaps.size()))) : null, this.colorAccent, this.colorPrimary, random);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_congratulation, null, false);
        // missingId is updated before each lookup so the failure path reports the view that was
        // not found.
        int missingId = 2131296385;
        MaterialButton button = (MaterialButton) CallbackHost.findChildViewById(root, 2131296385);
        if (button != null) {
            missingId = 2131296408;
            // This view is only checked for presence and is not stored in the binding; the same
            // holds for the last text lookup.
            if ((ConstraintLayout) CallbackHost.findChildViewById(root, 2131296408) != null) {
                missingId = 2131296406;
                ConstraintLayout content = (ConstraintLayout) CallbackHost.findChildViewById(root, 2131296406);
                if (content != null) {
                    // The inflated root is itself the ConstraintLayout and is passed to the
                    // binding twice.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    missingId = 2131296541;
                    AppCompatImageView image = (AppCompatImageView) CallbackHost.findChildViewById(root, 2131296541);
                    if (image != null) {
                        missingId = 2131296844;
                        AppCompatTextView message = (AppCompatTextView) CallbackHost.findChildViewById(root, 2131296844);
                        if (message != null) {
                            missingId = 2131296856;
                            if ((AppCompatTextView) CallbackHost.findChildViewById(root, 2131296856) != null) {
                                binding = new ActivityCongratulationBinding(rootLayout, button, content, rootLayout, image, message);
                                setContentView(rootLayout);
                                // Static read kept for its class initialization.
                                // colorPrimary and colorAccent must be set here, because
                                // createParticle reads both fields.
                                colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
                                int[] arr = new int[4];
                                int i1 = ContextCompat.getColor(this, R.color.confettiGreen);
                                colorSecondary = ContextCompat.getColor(this, R.color.colorSecondary);
                                // The chained assignment stores the accent color in its field and
                                // in i2 in one step, so it goes into slot 3 of the palette.
                                int i2 = colorAccent = ContextCompat.getColor(this, R.color.colorAccent);
                                arr[0] = colorPrimary;
                                arr[1] = i1;
                                arr[2] = colorSecondary;
                                arr[3] = i2;
                                this.colors = arr;
                                Resources resources1 = getResources();
                                // getDimensionPixelSize rounds to whole pixels and gives at least
                                // 1 for any non-zero dimension.
                                this.strokeWidth = resources1.getDimensionPixelSize(R.dimen.default_confetti_size);
                                resources1.getDimensionPixelOffset(R.dimen.default_velocity_normal);
                                resources1.getDimensionPixelOffset(R.dimen.default_velocity_fast);
                                // Static read kept for its class initialization.
                                Paint paint = ParticleFactory.paint;
                                int[] paletteColors = this.colors;
                                Intrinsics.checkNotNull(paletteColors);
                                // Must run after colors and strokeWidth are set, since both are
                                // its inputs.
                                this.bitmaps = ParticleFactory.createBitmaps(paletteColors, this.strokeWidth);
                                (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(20, this), 100L);
                                getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(this, 3));
                                ActivityCongratulationBinding localBinding = this.binding;
                                if (localBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((MaterialButton) localBinding.button).setOnClickListener(view -> finish());
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, naming the resource stored last in missingId.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
