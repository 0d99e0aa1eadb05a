/*
 * Holds the welcome screen's views as final fields: the root and inner container layouts, the logo
 * and four text views.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The welcome screen's binding (layout activity_welcome). */
public final class ActivityWelcomeBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView bottomLine;
    public final AppCompatImageView logo;
    public final ConstraintLayout container;
    public final AppCompatTextView topLine;
    public final AppCompatTextView versionText;
    public final AppCompatTextView descriptionText;

    /**
     * The constructor only stores the references it is given and looks nothing up, so the caller
     * must resolve all seven views beforehand.
     */
    public ActivityWelcomeBinding(ConstraintLayout root, AppCompatTextView bottomLine, AppCompatImageView logo,
            ConstraintLayout container, AppCompatTextView topLine, AppCompatTextView versionText,
            AppCompatTextView descriptionText) {
        this.root = root;
        this.bottomLine = bottomLine;
        this.logo = logo;
        this.container = container;
        this.topLine = topLine;
        this.versionText = versionText;
        this.descriptionText = descriptionText;
    }
}
