/*
 * Shows the welcome screen. onCreate checks the required views and throws a NullPointerException
 * naming any that is missing. It then builds the binding, posts a DispatchRunnable for 2500 ms
 * later, and fills the version and description texts. It calls animateLine once for the top line
 * and once for the bottom line. Each animateLine call also slides the logo and animates every
 * container child, so these animations start twice. The second call sets the same absolute
 * targets, so the final positions match those of a single call.
 */
package com.pelnotra.origamimyanmar.activities;

import bindings.ActivityWelcomeBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.DispatchRunnable;

import app.zalvira.LocalizedBaseActivity;

import androidx.core.text.HtmlCompat;

import com.pelnotra.origamimyanmar.R;

import views.CallbackHost;

public final class WelcomeActivity extends LocalizedBaseActivity {
    /**
     * Timing constants in milliseconds for the logo slide and the per-child stagger steps.
     */
    public final long slideDelay = 150L;
    public final long slideDuration = 600L;
    public final long editTextStagger = 150L;
    public final long buttonStagger = 250L;
    public final long textStagger = 200L;
    public ActivityWelcomeBinding binding;

    /**
     * Starts the line animation on the given text view, slides the logo up, and animates every
     * child of the container. Each child's start delay is its index times a per-type stagger, plus
     * 300 ms.
     */
    public final void animateLine(AppCompatTextView textView) {
        textView.startAnimation(AnimationUtils.loadAnimation(textView.getContext(), R.anim.line_anim));
        ActivityWelcomeBinding localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // translationY(-250) is an absolute target, so calling it again does not move the logo
        // further.
        localBinding.logo.animate().translationY(-250.0F).setStartDelay(slideDelay).setDuration(slideDuration)
                .setInterpolator(new DecelerateInterpolator(1.2F)).start();
        localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The child count is read once; the loop still re-reads binding on each pass.
        int childCount = localBinding.container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            localBinding = this.binding;
            if (localBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View child = localBinding.container.getChildAt(i);
            ViewPropertyAnimator animator;
            if (child instanceof EditText) {
                // EditText children animate their scale to 1.0 over 300 ms. Example: index 2
                // starts after 150*2+300 = 600 ms.
                animator = child.animate().scaleX(1.0F).scaleY(1.0F).setStartDelay(editTextStagger * i + 300).setDuration(300L);
                Intrinsics.checkNotNullExpressionValue(animator, "{\n                    v.…on(300)\n                }");
            } else if (child instanceof Button) {
                // Button children use a 250 ms step, so index 2 starts after 250*2+300 = 800 ms.
                animator = child.animate().scaleX(1.0F).scaleY(1.0F).setStartDelay(buttonStagger * i + 300).setDuration(300L);
                Intrinsics.checkNotNullExpressionValue(animator, "{\n                    v.…on(300)\n                }");
            } else {
                // Any other child moves to a translationY of 50 px and fades to full alpha over
                // 600 ms. Example: index 2 starts after 200*2+300 = 700 ms.
                animator = child.animate().translationY(50.0F).alpha(1.0F).setStartDelay(textStagger * i + 300)
                        .setDuration(600L);
                Intrinsics.checkNotNullExpressionValue(animator, "{\n                    v.…on(600)\n                }");
            }
            // A DecelerateInterpolator with no argument uses factor 1.0, softer than the logo's
            // 1.2.
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        // missingId always holds the id about to be looked up, so the failure path names the
        // missing view.
        int missingId = 2131296369;
        AppCompatTextView bottomLine = (AppCompatTextView) CallbackHost.findChildViewById(root, 2131296369);
        if (bottomLine != null) {
            missingId = 2131296548;
            AppCompatImageView logo = (AppCompatImageView) CallbackHost.findChildViewById(root, 2131296548);
            if (logo != null) {
                missingId = 2131296553;
                // The second image view is only checked for presence and is not kept; the same is
                // true of the lookup at the next presence-only check.
                if ((AppCompatImageView) CallbackHost.findChildViewById(root, 2131296553) != null) {
                    ConstraintLayout constraintLayoutRoot = (ConstraintLayout) root;
                    missingId = 2131296829;
                    AppCompatTextView topLine = (AppCompatTextView) CallbackHost.findChildViewById(root, 2131296829);
                    if (topLine != null) {
                        missingId = 2131296846;
                        if ((AppCompatTextView) CallbackHost.findChildViewById(root, 2131296846) != null) {
                            missingId = 2131296847;
                            AppCompatTextView versionText = (AppCompatTextView) CallbackHost.findChildViewById(root, 2131296847);
                            if (versionText != null) {
                                missingId = 2131296850;
                                AppCompatTextView descriptionText = (AppCompatTextView) CallbackHost.findChildViewById(root, 2131296850);
                                if (descriptionText != null) {
                                    binding = new ActivityWelcomeBinding(constraintLayoutRoot, bottomLine, logo, constraintLayoutRoot, topLine, versionText, descriptionText);
                                    setContentView(constraintLayoutRoot);
                                    Looper looper = Looper.myLooper();
                                    Handler handler = null;
                                    // Looper.myLooper() returns null on a thread with no looper;
                                    // in that case no handler is made and the delayed post is
                                    // skipped.
                                    if (looper != null) {
                                        handler = new Handler(looper);
                                    }

                                    if (handler != null) {
                                        // Posts the runnable with code 22 and this activity, to
                                        // run 2500 ms later on the current thread's looper.
                                        handler.postDelayed(new DispatchRunnable(22, this), 2500L);
                                    }

                                    ActivityWelcomeBinding versionBinding = this.binding;
                                    if (versionBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatTextView) versionBinding.versionText).setText(getString(R.string.str_version) + " 1.2");
                                    try {
                                        ActivityWelcomeBinding htmlBinding = this.binding;
                                        if (htmlBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AppCompatTextView) htmlBinding.descriptionText).setText(HtmlCompat.fromHtml(getString(R.string.welcome_description), HtmlCompat.FROM_HTML_MODE_LEGACY));
                                    } catch (Exception e) {
                                        ActivityWelcomeBinding plainBinding = this.binding;
                                        if (plainBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AppCompatTextView) plainBinding.descriptionText).setText(getString(R.string.welcome_description));
                                    }
                                    ActivityWelcomeBinding topBinding = this.binding;
                                    if (topBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppCompatTextView topLineView = topBinding.topLine;
                                    Intrinsics.checkNotNullExpressionValue(topLineView, "binding.topLine");
                                    // Each line gets its own animateLine call, which also restarts
                                    // the logo and container animations.
                                    animateLine(topLineView);
                                    ActivityWelcomeBinding bottomBinding = this.binding;
                                    if (bottomBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppCompatTextView bottomLineView = bottomBinding.bottomLine;
                                    Intrinsics.checkNotNullExpressionValue(bottomLineView, "binding.bottomLine");
                                    animateLine(bottomLineView);
                                    return;
                                }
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
