/*
 * Shows a set of picture answers as a swipeable pager of images with a 'current/total' counter,
 * and below it a two-column grid of the files attached to the answer on the current page.
 * setAnswers copies the answers into answerBeans, refreshes the pager and shows the first answer's
 * files. The page-change listener then swaps the file grid each time the user swipes. Every entry
 * in answerBeans is cast to PictureAnswerDetailBean when it is read, so the list passed in must
 * hold only that type. The inner pager adapter reads answerBeans directly, so that list is shared
 * state between the layout and its adapter.
 */
package com.dalrotia.practice.widget.useranswer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.PictureAnswerPartBean;

import app.util.ListUtils;
import dimen.DimenConverter;

import app.navigation2.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class UserAnswerCanvasLayout extends LinearLayout {
    public ImagePagerAdapter pagerAdapter;
    /**
     * Owned copy of the answers, filled only by setAnswers and read by both the pager adapter and
     * the page listener.
     */
    public List<BaseBean> answerBeans = new ArrayList<>();
    public TextView pageIndicator;
    /**
     * Size of answerBeans cached for the counter text, updated in setAnswers.
     */
    public int pageCount;
    /**
     * Files of the answer currently shown. The list is replaced, not cleared, on each page change
     * and handed to the adapter through setNewData.
     */
    public List<PictureAnswerPartBean> answerParts = new ArrayList<>();
    public AnswerItemAdapter answerAdapter;
    public RecyclerView recyclerView;
    public Context context;

    public UserAnswerCanvasLayout(Context context) {
        this(context, null);
    }

    public UserAnswerCanvasLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAnswerCanvasLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Wires the file grid and the pager once. The adapter starts on the empty answerParts list, so
     * nothing shows until setAnswers is called.
     */
    public final void initView() {
        View rootView = View.inflate(context, R.layout.exercise_layout_user_picture_answer, this);
        ViewPager viewPager = rootView.findViewById(R.id.vp_file_pager);
        recyclerView = rootView.findViewById(R.id.rv_list);
        pageIndicator = rootView.findViewById(R.id.tv_show_page);

        answerAdapter = new AnswerItemAdapter(answerParts);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new RecycleItemSpace(DimenConverter.dpToPx(10.0F), DimenConverter.dpToPx(10.0F)));
        recyclerView.setAdapter(answerAdapter);

        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based, so selecting index 1 of 3 shows '2/3'. The file grid is then
                // replaced with that answer's parts.
                pageIndicator.setText((position + 1) + "/" + pageCount);
                PictureAnswerDetailBean answerDetailBean = (PictureAnswerDetailBean) answerBeans.get(position);

                answerParts = answerDetailBean.getFilesType();
                answerAdapter.setNewData(answerParts);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The fragment's activity is passed to the file adapter for permission requests, playback and
     * the loading dialog, so the fragment should already be attached. With an empty list, the file
     * grid is hidden, the pager has no pages and the counter text is left unchanged.
     */
    public void setAnswers(List<? extends BaseBean> answerBeans, EBaseFragment fragment) {
        answerAdapter.setActivity(fragment.getActivity());
        //设置图片
        if (!ListUtils.isEmptyList(this.answerBeans)) {
            this.answerBeans.clear();
        }
        this.answerBeans.addAll(answerBeans);
        pageCount = this.answerBeans.size();
        pagerAdapter.notifyDataSetChanged();

        if (!ListUtils.isEmptyList(this.answerBeans)) {
            recyclerView.setVisibility(VISIBLE);
            //默认第一个的新附件显示
            PictureAnswerDetailBean answerDetailBean = (PictureAnswerDetailBean) this.answerBeans.get(0);
            answerParts = answerDetailBean.getFilesType();
            answerAdapter.setNewData(answerParts);
            // The counter is reset to the first page, e.g. "1/3" for three answers. The pager is
            // moved back to its first page as well.
            pageIndicator.setText("1/" + pageCount);
            ((ViewPager) findViewById(R.id.vp_file_pager)).setCurrentItem(0, false);
        } else {
            recyclerView.setVisibility(GONE);
        }
    }


    /**
     * Builds one image page per entry in answerBeans. Tapping an image passes it to
     * ActivityNavigator.showImagePager as a one-item list.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        /**
         * Number of upcoming getItemPosition calls that should still report POSITION_NONE. It is
         * set to the page count in notifyDataSetChanged.
         */
        public int count;

        @Override
        public int getCount() {
            return answerBeans == null ? 0 : answerBeans.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * After notifyDataSetChanged, ViewPager keeps existing pages unless getItemPosition
         * reports POSITION_NONE, which makes it destroy and rebuild them. The counter limits this
         * to one call per page. For example, with 3 answers the next 3 queries force a rebuild,
         * and later ones fall back to the default, which keeps the page.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            if (count > 0) {
                count--;
                return POSITION_NONE;
            }

            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated without a parent and added to the container here, and the same
            // view is returned as the page key, which isViewFromObject compares by identity.
            View itemView = View.inflate(context, R.layout.exercise_layout_pager_item, null);
            container.addView(itemView);
            ImageView imageView = itemView.findViewById(R.id.iv_img);
            String url = ((PictureAnswerDetailBean) answerBeans.get(position)).getAnswer_pic();
            Glide.with(context).load(url).into(imageView);
            imageView.setOnClickListener(v -> onImageClick(url, v));
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        private void onImageClick(String url, View v) {
            showImageInList(url);
        }

        public final void showImageInList(String url) {
            List<String> imageList = new ArrayList<>();
            if (!ListUtils.isEmptyList(imageList)) {
                imageList.clear();
            }
            imageList.add(url);
            ActivityNavigator.showImagePager(context, imageList, 0);
        }

        @Override
        public void notifyDataSetChanged() {
            // The counter is reset before the parent notifies the ViewPager, so the
            // getItemPosition calls that follow see it.
            count = getCount();
            super.notifyDataSetChanged();
        }
    }
}
