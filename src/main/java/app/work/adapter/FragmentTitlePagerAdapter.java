/*
 * Pages a list of Fragments with a parallel array of tab titles, matched by index. Fragments and
 * titles are set separately, and a title can be swapped later through updatePageTitle, which
 * refreshes the pager.
 */
package app.work.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.Objects;

/**
 * 带标题的Fragment适配器
 */
public final class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {

    public List<? extends Fragment> fragments; // 页面集合
    public String[] titles; // 标题

    public FragmentTitlePagerAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments == null ? null : fragments.get(position);
        // A null list or a null entry throws NullPointerException rather than yielding a page.
        return Objects.requireNonNull(fragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return "";
        }
        // Titles shorter than the fragment list leave the extra tabs with an empty label.
        if (position >= titles.length) {
            return "";
        }
        return titles[position]; // 获取头
    }

    public final void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
    }

    public final void setTitles(String[] titles) {
        this.titles = titles;
    }

    /**
     * 更新头
     * @param position int
     * @param title String
     */
    public final void updatePageTitle(int position, String title) {
        int size = titles == null ? 0 : titles.length;
        // A null array counts as size 0, so every position is rejected; with three titles,
        // position 3 returns with no change and no refresh.
        if (position < 0 || position >= size) {
            return;
        }
        if (titles != null) {
            titles[position] = title;
        }
        notifyDataSetChanged();
    }
}
