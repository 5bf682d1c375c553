/*
 * Pages a caller-supplied list of BaseFragment objects in a ViewPager, keeping only the current
 * page resumed. The list may be null or hold null entries: a null list gives no pages and a null
 * entry gives a blank Fragment, so neither throws.
 */
package app.work.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvetra.worker.lib.common.base.BaseFragment;

import java.util.List;

/**
 * Fragment适配器
 */
public final class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<? extends BaseFragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior, off-screen pages stop at STARTED and only the visible one reaches
        // RESUMED.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * 设置Fragment
     * @param fragments List<? extends BaseFragment>
     */
    public final void setFragments(List<? extends BaseFragment> fragments) {
        this.fragments = fragments;
    }

    /**
     * 获取内容数量
     * @return int
     */
    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * 获取Fragment，为空时返回空白Fragment
     * @param position int
     * @return Fragment
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments == null ? null : fragments.get(position);
        return fragment == null ? new Fragment() : fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps the default result, so notifyDataSetChanged does not recreate pages already in
        // place.
        return super.getItemPosition(object);
    }


}
