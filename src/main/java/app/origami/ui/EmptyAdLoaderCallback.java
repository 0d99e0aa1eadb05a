/*
 * An AdLoaderCallback that adds nothing, so all behavior comes from its base class.
 */
package app.origami.ui;

import ads.AdLoaderCallback;

public final class EmptyAdLoaderCallback extends AdLoaderCallback {
}
