/*
 * Base for lazily loaded list fragments that a caller can tell to display one shelf level.
 */
package com.dalrotia.tikulib.view.fragment.valtatro;

import com.dalrotia.tikulib.base.BaseLazyFragment;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;

public abstract class BaseListFragment extends BaseLazyFragment {
    public abstract void showLevel(PracticeShelfLevel shelfSectionItem);
}
