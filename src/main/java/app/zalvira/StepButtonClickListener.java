/*
 * One click listener serves four buttons on the step screen, chosen by action. 0 moves forward or
 * finishes, 1 moves back or closes, 2 closes, and any other value toggles the heart "like" with an
 * animation. Every branch reads the activity's binding and throws if it is not yet set.
 */
package app.zalvira;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.pelnotra.origamimyanmar.activities.CongratulationActivity;
import com.pelnotra.origamimyanmar.activities.StepByStepActivity;
import com.pelnotra.origamimyanmar.heartbutton.HeartAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class StepButtonClickListener implements View.OnClickListener {
	public final int action;
	public final StepByStepActivity activity;

	public StepButtonClickListener(StepByStepActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int action = this.action;
		StepByStepActivity activity = this.activity;

		switch (action) {
			case 0: {
				Intrinsics.checkNotNullParameter(activity, "this$0");

				// With 5 items, position 4 finishes this screen and opens CongratulationActivity.
				// Any earlier position scrolls one page forward.
				if (activity.getCurrentPosition() == activity.itemList.size() - 1) {
					activity.finish();
					Intent intent = new Intent(activity, CongratulationActivity.class);
					activity.startActivity(intent);
				} else {
					B4.ActivityStepByStepBinding binding = activity.binding;

					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}

					ViewPager viewPager = binding.pager;
					int currentPosition = activity.getCurrentPosition();

					int newPosition = currentPosition + 1;
					// Passing true makes the ViewPager scroll smoothly, and PagerChangeListener
					// then updates the button text and indicator.
					viewPager.setCurrentItem(newPosition, true);
				}

				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(activity, "this$0");

				// On the first page, back finishes the activity instead of going to position -1.
				if (activity.getCurrentPosition() == 0) {
					activity.finish();
				} else {
					B4.ActivityStepByStepBinding binding = activity.binding;

					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}

					ViewPager viewPager = binding.pager;
					int currentPosition = activity.getCurrentPosition();

					int newPosition = currentPosition - 1;
					viewPager.setCurrentItem(newPosition, true);
				}

				break;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(activity, "this$0");

				activity.finish();
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(activity, "this$0");

				B4.ActivityStepByStepBinding binding = activity.binding;

				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				HeartAnimationView heartAnimationView = binding.toolbarContent.like;

				// A selected heart is just deselected, with no animation.
				if (heartAnimationView.isSelected()) {
					binding = activity.binding;

					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}

					heartAnimationView = binding.toolbarContent.like;
					heartAnimationView.setSelected(false);

				} else {
					binding = activity.binding;

					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}

					HeartAnimationView heartView = binding.toolbarContent.like;
					heartView.setSelected(true);

					binding = activity.binding;

					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}

					heartView = binding.toolbarContent.like;

					NoopAnimatorListener noopListener = new NoopAnimatorListener();
					AnimatorSet animationSet = heartView.animatorSet;

					// Cancelling the running set stops an earlier animation from still driving the
					// same views while the new one resets them.
					if (animationSet != null) {
						animationSet.cancel();
					}

					View heartIcon = heartView.heartImage;
					Intrinsics.checkNotNull(heartIcon);

					// Scale and progress are zeroed so the animation always starts from an empty
					// heart, circle and dots.
					heartIcon.setScaleX(0.0f);
					heartIcon = heartView.heartImage;
					Intrinsics.checkNotNull(heartIcon);
					heartIcon.setScaleY(0.0f);

					E4.CircleView circleView = heartView.circleView;
					circleView.setMProgress(0.0f);

					E4.DotsView dotsView = heartView.dotsView;
					dotsView.setMCurrentProgress(0.0f);

					heartView.animatorSet = new AnimatorSet();

					// Bounce animation for circle
					float adjustment = 0.1f;
					float shrinkValue = 1.0f;

					// The circle's progress runs from 0.1 to 1 over 250 ms.
					ObjectAnimator circleAnimator = ObjectAnimator.ofFloat(circleView, E4.CircleView.PROGRESS, new float[]{adjustment, shrinkValue});
					circleAnimator.setDuration(250L);

					// Bounce animation for heart
					ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(heartView.heartImage, HeartAnimationView.SCALE, new float[]{0.2f, 1.0f});
					bounceAnimator.setDuration(250L);
					bounceAnimator.setStartDelay(250L);

					OvershootInterpolator overshootInterpolator = HeartAnimationView.OVERSHOOT_INTERPOLATOR;

					if (overshootInterpolator == null) {
						Intrinsics.throwUninitializedPropertyAccessException("OVERSHOOT_INTERPOLATOR");
						throw null;
					}

					bounceAnimator.setInterpolator(overshootInterpolator);

					// Dots animation
					ObjectAnimator dotsAnimator = ObjectAnimator.ofFloat(dotsView, E4.DotsView.PROGRESS, new float[]{0.0f, 1.0f});
					dotsAnimator.setDuration(800L);
					dotsAnimator.setStartDelay(50L);

					AccelerateDecelerateInterpolator accelerateInterpolator = HeartAnimationView.ACCELERATE_DECELERATE_INTERPOLATOR;

					if (accelerateInterpolator == null) {
						Intrinsics.throwUninitializedPropertyAccessException("ACCELERATE_DECELERATE_INTERPOLATOR");
						throw null;
					}

					dotsAnimator.setInterpolator(accelerateInterpolator);

					// Play all together
					animationSet = heartView.animatorSet;
					Intrinsics.checkNotNull(animationSet);

					animationSet.playTogether(new Animator[]{circleAnimator, bounceAnimator, dotsAnimator});
					animationSet = heartView.animatorSet;
					Intrinsics.checkNotNull(animationSet);

					// HeartAnimationResetListener is added before start so it receives the set's
					// callbacks.
					animationSet.addListener(new l.HeartAnimationResetListener(heartView));
					animationSet = heartView.animatorSet;
					Intrinsics.checkNotNull(animationSet);

					animationSet.start();
					animationSet = heartView.animatorSet;
					Intrinsics.checkNotNull(animationSet);

					// The listener added after start overrides nothing, so it has no effect.
					animationSet.addListener(noopListener);
				}
			}
		}
	}
}
