/*
 * Hosts the emoji pager. Once its activity is created, it reads the emoji type from its arguments
 * and has EmojiHelper build every page bound to the input field. It then wires those pages into
 * the ViewPager and the circle indicator.
 */
package com.pelvavex.mini.view.widget.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.pelvavex.mini.R;

import java.util.List;

import emoji.EmojiHelper;

public class EmoJiFragment extends Fragment {

    public int emojiType = 0;
    public EditText inputEditText;
    public CircleIndicator indicator;
    public final void initView(){
        // Arguments holding "EmoJiType" must be set before the fragment starts, because
        // getArguments() is used without a null check.
        emojiType = getArguments().getInt("EmoJiType");
        ViewPager viewPager = getView().findViewById(R.id.viewPager);
        CircleIndicator indicator = getView().findViewById(R.id.circleIndicator);
        // inputEditText is passed as it stands at this moment, so setInputEditText has to be
        // called before onActivityCreated.
        EmojiHelper emojiContainer = new EmojiHelper(emojiType, getContext(), inputEditText);
        List<View> pages =emojiContainer.createAllPages();
        viewPager.setAdapter(new EmoJiContainerAdapter(pages));
        indicator.setViewPager(viewPager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public void setInputEditText(EditText et){
        this.inputEditText = et;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return View.inflate(getContext(), R.layout.fragment_emoji,null);
    }
}
