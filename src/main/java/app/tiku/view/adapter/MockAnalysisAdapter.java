package app.tiku.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.beans.MockAnalysisBean;

import java.util.List;

/**
 * The rows of the mock exam's analysis sheet (MockAnalysisDialog). MockAnalysisBean carries no fields, so a row
 * shows its item layout as it is.
 */
public class MockAnalysisAdapter extends BaseQuickAdapter<MockAnalysisBean, BaseViewHolder> {

    public MockAnalysisAdapter(int layoutResId, @Nullable List<MockAnalysisBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MockAnalysisBean item) {
    }
}
