/*
 * Binds a list of question elements to grid cells, each showing the question number, a background
 * and text colour chosen by whether the element is done, and a flag icon when it is flagged.
 * getView inflates a cell once and keeps its views in a ViewHolder stored as the view's tag, so
 * recycled cells skip the lookups. Tapping a number posts a JumpSpecPositionEvent carrying that
 * element's question id on the default EventBus.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;
import com.dalrotia.practice.event.JumpSpecPositionEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.core.UserSession;

public class GroupsGridAdapter extends BaseAdapter {
    public ArrayList<GroupItemDevideByPaperBlocks.ChildElement> elements;
    public Context context;

    public GroupsGridAdapter(Context context, ArrayList<GroupItemDevideByPaperBlocks.ChildElement> elements) {
        this.context = context;
        // The caller's list is kept by reference rather than copied, so getCount and getView
        // always read its current contents.
        this.elements = elements;
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public Object getItem(int i) {
        return elements.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot and not the element if the
        // list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        final GroupItemDevideByPaperBlocks.ChildElement element = elements.get(i);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.exercise_itemview_answer_analysis_list, viewGroup, false);
            viewHolder.numberView =  view.findViewById(R.id.index);
            viewHolder.flagView = view.findViewById(R.id.red_flag);
            view.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder in the tag, so every field set below must
            // be reset for the new element.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.flagView.setVisibility(element.isFlagged() ? View.VISIBLE : View.GONE);
        // getColor takes a colour resource id, so getSkinMainColor must return one; undone cells
        // use the fixed exercise_c7d829a colour instead.
        viewHolder.numberView.setTextColor(view.getResources().getColor(element.isDone() ?  UserSession.getSkinMainColor() : R.color.exercise_c7d829a));
        viewHolder.numberView.setBackground(view.getResources().getDrawable(
                element.isDone() ? R.mipmap.bg_answer_analysis_do : R.mipmap.bg_answer_analysis_undo));
        // String.valueOf turns the number into display text before it reaches setText.
        viewHolder.numberView.setText(String.valueOf(element.getQuestionNumber()));
        // A new listener is set on each bind so a recycled cell reports the element it now shows,
        // not the one it showed before.
        viewHolder.numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new JumpSpecPositionEvent(element.getQuesionId()));
            }
        });
        return view;
    }

    public class ViewHolder {
        public TextView numberView;
        public ImageView flagView;
    }
}
