package app.navigation2;

import com.dalrotia.practice.bean.OfficeListBean;

import java.util.Comparator;

/**
 * 办公列表比较器
 */
public class OfficeListComparator implements Comparator<OfficeListBean> {
    /**
     * "@" sorts first and "#" last; other initials use String.compareTo. Returns 0 for equal initials,
     * otherwise -1 whenever e1 is "@" or e2 is "#". getInitials() is called on both beans, so it must
     * not return null.
     */
    @Override
    public int compare(OfficeListBean e1, OfficeListBean e2) {
        if (e1.getInitials().equals(e2.getInitials())) {
            return 0;
        }
        // 特殊处理：@在前，#在后
        if (!e1.getInitials().equals("@") && !e2.getInitials().equals("#")) {
            if (e1.getInitials().equals("#") || e2.getInitials().equals("@")) {
                return 1;  // e1在后
            } else {
                return e1.getInitials().compareTo(e2.getInitials());  // 按字母排序
            }
        } else {
            return -1;  // e1在前
        }
    }
}
