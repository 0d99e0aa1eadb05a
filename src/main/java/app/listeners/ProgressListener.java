/*
 * Callback that receives each store message as an update.
 */
package app.listeners;

import store.StoreMessage;

public interface ProgressListener {
	void onUpdate(StoreMessage message);
}
