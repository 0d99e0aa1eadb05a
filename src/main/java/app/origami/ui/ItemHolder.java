/*
 * Holder for two row kinds fixed by the constructor. Type 0 fills a SharedBinding from a
 * PelnoTraItem and keeps an ItemDelegate; type 1 fills an ItemSettingBinding from a SettingVO and
 * keeps a SettingDelegate. bind casts the data to the model of its type and sets text, colors and
 * images. It then routes clicks on the container or card to a SettingsActionListener built from
 * this holder, action code 1 or 2 and the row's data. Neither bind nor onAttach reads the
 * delegate, and onAttach does nothing.
 */
package app.origami.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ItemSettingBinding;
import bindings.SharedBinding;
import kotlin.jvm.internal.Intrinsics;
import delegates.ItemDelegate;
import delegates.SettingDelegate;
import androidx.core.widget.ImageViewCompat;
import viewbinding.Binding;

import com.bumptech.glide.Glide;
import com.pelnotra.origamimyanmar.R;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem;
import com.pelnotra.origamimyanmar.models.SettingVO;

import imageloader.ImageLoader;

import app.ui.listeners.SettingsActionListener;

/**
 * Holder for two row kinds. Type 0 shows a PelnoTraItem in a SharedBinding with an ItemDelegate.
 * Type 1 shows a SettingVO in an ActivityCongratulationBinding with a SettingDelegate.
 */
public final class ItemHolder extends BaseBindingHolder {
    public static final int VIEW_TYPE;
    public final int type;
    /**
     * Holds an ItemDelegate for type 0 and a SettingDelegate for type 1, hence the Object type.
     */
    public final Object delegate;
    public final Binding binding;

    static {
        VIEW_TYPE = 0;
    }

    public ItemHolder(final ItemSettingBinding binding, final SettingDelegate delegate) {
        super(binding);
        this.type = 1;
        Intrinsics.checkNotNullParameter(delegate, "mDelegate");
        this.delegate = delegate;
        this.binding = binding;
    }

    @Override
    public final void bind(final Object o) {
        final View itemView = this.itemView;
        switch (this.type) {
            case 0: {
                final PelnoTraItem item = (PelnoTraItem) o;
                Intrinsics.checkNotNullParameter(item, "data");
                final SharedBinding shared = (SharedBinding) this.binding;
                ((AppCompatTextView) shared.primary).setText(item.getEnglish() + " (" + item.getMyanmar() + ")");
                final TextView stepView = (AppCompatTextView) shared.secondary;
                final Integer stepcount = item.getStepcount();
                final String string = itemView.getContext().getString(R.string.str_steps);
                // Concatenation turns the Integer into text. A count of 12 shows "12", a space,
                // then the str_steps text; a null count shows the word null.
                stepView.setText(stepcount + " " + string);
                // The color is stored as text for Color.parseColor, which throws
                // IllegalArgumentException on text it cannot parse, including "null" from a null
                // color. The same color fills the tertiary view's background and tints the icon.
                final int parseColor = Color.parseColor(String.valueOf(item.getColor()));
                shared.tertiary.setBackgroundColor(parseColor);
                ImageViewCompat.setImageTintList((AppCompatImageView) shared.icon,
                        ColorStateList.valueOf(Color.parseColor(String.valueOf(item.getColor()))));
                final String image = item.getImage();
                if (image != null) {
                    final ImageLoader loader = new ImageLoader();
                    final Context context = itemView.getContext();
                    final AppCompatImageView imageView = (AppCompatImageView) shared.image;
                    // The image is Base64 text decoded with flag 0, Base64.DEFAULT; malformed
                    // input makes decode throw IllegalArgumentException. A null image skips
                    // loading and leaves the image view unchanged.
                    final byte[] bytes = Base64.decode(image, 0);
                    loader.loadBytes(context, imageView, bytes);
                }
                ((ConstraintLayout) shared.container).setOnClickListener(new SettingsActionListener(this, 1, item));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((SettingVO) o, "data");
                final SettingVO settingVO = (SettingVO) o;
                final ItemSettingBinding binding = (ItemSettingBinding) this.binding;
                binding.title.setText((CharSequence) settingVO.getTitle());
                Glide.with(itemView).load(settingVO.getImage()).error(R.drawable.ic_setting_placeholder).placeholder(R.drawable.ic_setting_placeholder).into((AppCompatImageView) binding.icon);
                // The indicator is set in both directions because holders are reused, so a row
                // without detail must hide an indicator that an earlier row showed.
                if (!settingVO.isContainDetail()) {
                    ((View) binding.detailIndicator).setVisibility(View.GONE);
                } else {
                    ((View) binding.detailIndicator).setVisibility(View.VISIBLE);
                }
                // Code 2 tells the shared SettingsActionListener this is a setting click; item
                // rows pass 1.
                binding.card.setOnClickListener((View.OnClickListener) new SettingsActionListener(this, 2, settingVO));
                return;
            }
        }
    }

    @Override
    public final void onAttach() {
    }

    public ItemHolder(final SharedBinding binding, final ItemDelegate delegate) {
        super(binding);
        this.type = 0;
        Intrinsics.checkNotNullParameter(delegate, "mDelegate");
        this.delegate = delegate;
        this.binding = binding;
    }
}
