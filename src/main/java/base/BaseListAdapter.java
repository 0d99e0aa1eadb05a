/*
 * Backs a ViewPager with a list that can be replaced, one page per element. Because
 * isViewFromObject compares identity, a subclass's instantiateItem must return the page view
 * itself.
 */
package base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** A ViewPager adapter over a list that submitList replaces; one page per item. */
public abstract class BaseListAdapter extends PagerAdapter {
    public List list = new ArrayList();

    /**
     * The given list is kept as passed, not copied, and the pager is then told to refresh.
     */
    public void submitList(List newList) {
        list = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
