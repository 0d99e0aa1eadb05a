/*
 * Keeps the step screen's next button text and page indicator in step with the ViewPager. Only
 * page selection does anything; the scroll callbacks are empty.
 */
package app.zalvira;

import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PagerChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
	public final StepByStepActivity activity;

	public PagerChangeListener(StepByStepActivity activity) {
		this.activity = activity;
	}

	public void onPageScrollStateChanged(int position) {}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	/**
	 * binding.next gets one text on the last page and a different text on every other page.
	 */
	public void onPageSelected(int position) {
		StepByStepActivity stepByStepActivity = activity;

		// With 5 items, position 4 is the last page and gets the finish text; positions 0 to 3 get
		// the next text.
		if (position == stepByStepActivity.itemList.size() - 1) {
			B4.ActivityStepByStepBinding binding = stepByStepActivity.binding;

			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			CharSequence message = stepByStepActivity.getText(R.string.str_finish);
			binding.next.setText(message);

		} else {
			B4.ActivityStepByStepBinding binding = stepByStepActivity.binding;

			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			CharSequence message = stepByStepActivity.getText(R.string.str_next);
			binding.next.setText(message);
		}

		// currentPage is one-based: position 0 stores 1. It is stored before updatePageIndicator
		// reads the activity.
		stepByStepActivity.currentPage = position + 1;
		StepByStepActivity.updatePageIndicator(stepByStepActivity);
	}
}
