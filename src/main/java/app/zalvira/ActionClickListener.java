/*
 * Runs handler.a() on every click; both switch branches make the same call, so the action value
 * passed in makes no difference.
 */
package app.zalvira;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
	public final int action;
	public final h3.f_2 handler;

	public ActionClickListener(h3.f_2 handler, int action) {
		this.action = action;
		this.handler = handler;
	}

	public void onClick(View v) {
		int action = this.action;
		h3.f_2 handler = this.handler;

		switch (action) {
			case 0: {
				handler.a();
				break;
			}

			default:
				handler.a();
		}
	}
}
