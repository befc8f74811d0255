package app.shared.core.adapter.pellemex;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.tikulib.beans.pellemex.PelleMexLevel1Nav;
import com.dalrotia.tikulib.view.fragment.pellemex.PelleMexLevelBFrg;

import java.util.List;

/**
 * One page per level-one navigation entry: that entry's goods (PelleMexLevelBFrg).
 */
public class Level1PagerAdapter extends FragmentStatePagerAdapter {
    private final List<PelleMexLevel1Nav> navs;

    public Level1PagerAdapter(FragmentManager fm, List<PelleMexLevel1Nav> navs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.navs = navs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PelleMexLevelBFrg.newInstance(navs.get(position));
    }

    @Override
    public int getCount() {
        return navs.size();
    }
}
