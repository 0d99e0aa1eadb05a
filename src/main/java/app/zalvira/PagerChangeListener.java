package app.zalvira;

import com.google.android.material.button.MaterialButton;
import com.pelnotra.origamimyanmar.activities.StepByStepActivity;

public final class PagerChangeListener implements I0.f_2 {
	public final StepByStepActivity activity;

	public PagerChangeListener(StepByStepActivity activity) {
		this.activity = activity;
	}

	public void a(int position) {}

	public void c(float positionOffset, int positionOffsetPixels) {}

	/**
	 * binding.c gets one text on the last page and a different text on every other page.
	 */
	public void b(int position) {
		StepByStepActivity stepByStepActivity = activity;

		if (position == stepByStepActivity.itemList.size() - 1) {
			B4.d_2 binding = stepByStepActivity.binding;

			if (binding == null) {
				a4.b_2.t("binding");
				throw null;
			}

			CharSequence message = stepByStepActivity.getText(2131951873);
			((MaterialButton) binding.c).setText(message);

		} else {
			B4.d_2 binding = stepByStepActivity.binding;

			if (binding == null) {
				a4.b_2.t("binding");
				throw null;
			}

			CharSequence message = stepByStepActivity.getText(2131951881);
			((MaterialButton) binding.c).setText(message);
		}

		// currentPage is 1-based: position 0 becomes page 1, and then the indicator is refreshed.
		stepByStepActivity.currentPage = position + 1;
		StepByStepActivity.updatePageIndicator(stepByStepActivity);
	}
}
