/*
 * Shows a grouped practice history as one flat RecyclerView list. The constructor flattens each
 * Group into its header followed by its items, and getItemViewType tells headers from items by
 * their class. onCreateViewHolder and onBindViewHolder then pair each kind with HeadHolder or
 * ChildHolder. Binding a header toggles three line views by whether its group is first or last;
 * binding an item fills its time, titles, right-rate text and origin label and sets a click
 * listener. A click builds a BookScoreReportArgument from the item's ids and time and opens a
 * report screen chosen by question type and origin.
 */
package com.dalrotia.tikulib.adapters.practicerecord;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.analysis.Group;
import com.dalrotia.tikulib.beans.analysis.GroupHeader;
import com.dalrotia.tikulib.beans.analysis.GroupItem;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.view.widget.ShapeTextView;

import app.navigation.ActivityLauncher;

import java.util.ArrayList;

public class PracticeRecordAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; the two
     * values must stay distinct.
     */
    public static final int VIEW_TYPE_ITEM=100;
    public static final int VIEW_TYPE_HEADER =101;

    /**
     * Delimiter of the comma-joined question id string that splitQuestionIds breaks apart.
     */
    public static final String SEPARATOR=",";
    /**
     * Mixed list of GroupHeader and GroupItem objects; each adapter position indexes it directly,
     * so the order here is the on-screen order.
     */
    public ArrayList items=new ArrayList();
    /**
     * Used only for the origin label strings in bindChildHolder; the other resource lookups and
     * screen launches use the views' own contexts.
     */
    public Context context;

    public PracticeRecordAdapter(ArrayList<Group> data,Context context) {
        // Flattening happens once, into a new list, so groups added to data afterwards do not
        // appear.
        items=flattenGroups(data);
        this.context=context;
    }

    @Override
    public int getItemViewType(int position) {
        // The element's class decides the row kind; an element of neither class gets the
        // superclass default type, which matches neither constant.
        Object item=items.get(position);
        if(item instanceof GroupItem){
            return VIEW_TYPE_ITEM;
        }else if(item  instanceof GroupHeader){
            return VIEW_TYPE_HEADER;
        }
        return super.getItemViewType(position);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class; the casts on items.get(position) rely on the holder
        // having been created for the view type of that same element.
        if (holder instanceof HeadHolder) {
            GroupHeader item=(GroupHeader)items.get(position);
            bindHeadHolder((HeadHolder) holder,item);
        } else if (holder instanceof ChildHolder) {
            GroupItem item=(GroupItem)items.get(position);
            bindChildHolder((ChildHolder) holder, item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                // The parent's context is used so inflation picks up the RecyclerView's theme.
                return createChildHolder(parent.getContext());
            case VIEW_TYPE_HEADER:
                return createHeadHolder(parent.getContext());
        }
        return null;
    }


    /**
     * 分组列表由于要用RecyclerView 实现。所以这里要把树形数据变成平铺List数据。
     *
     * @param data 树形分组列表数据
     * @return 平铺列表数据
     */
    public ArrayList flattenGroups(ArrayList<Group> data){
        ArrayList result=new ArrayList();
        // Example: group A (header hA, items a1, a2) and group B (header hB, item b1) become [hA,
        // a1, a2, hB, b1]; a group with no items still contributes its header.
        for (Group group : data) {
            result.add(group.getGroupHeader());
            result.addAll(group.getGroupItems());
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public final void bindHeadHolder(HeadHolder holder, GroupHeader item){
        // INVISIBLE hides a line but keeps its space, so the header layout does not shift: line1
        // and line2 go for the first group, line3 for the last.
        HeadHolder.getLine1(holder).setVisibility(item.isInFirstGroup() ? View.INVISIBLE : View.VISIBLE);

        HeadHolder.getLine2(holder).setVisibility(item.isInFirstGroup() ? View.INVISIBLE : View.VISIBLE);

        HeadHolder.getLine3(holder).setVisibility(item.isInLastGroup() ? View.INVISIBLE : View.VISIBLE);



        String groupName=item.getGroupName();
        HeadHolder.getGroupName(holder).setText(groupName);
    }

    public final void bindChildHolder(final ChildHolder holder, final GroupItem item){
        // line is hidden for every item of the last group; bottomLine is removed entirely (GONE)
        // for an item that ends its group.
        ChildHolder.getLine(holder).setVisibility(item.isInLastGroup()?View.INVISIBLE:View.VISIBLE);

        ChildHolder.getBottomLine(holder).setVisibility(item.isLastItemInGroup()?View.GONE:View.VISIBLE);

        // The list's very last item overrides that: bottomLine stays visible and takes its space,
        // but with a transparent background.
        if(item.isInLastGroup() && item.isLastItemInGroup()){
            ChildHolder.getBottomLine(holder).setVisibility(View.VISIBLE);
            // A new drawable: setBackgroundColor would recolour the kept one in place.
            ChildHolder.getBottomLine(holder).setBackground(new ColorDrawable(ChildHolder.getBottomLine(holder).getResources().getColor(R.color.transparent)));
        }else{
            // Every other item gets back the original background stashed in the tag by
            // createChildHolder, undoing a transparent one left on a recycled holder.
            ChildHolder.getBottomLine(holder).setBackground((Drawable) ChildHolder.getBottomLine(holder).getTag(R.id.bottom_line));
        }

        String time=item.getTime();
        ChildHolder.getTime(holder).setText(time);

        String title1=item.getTitle1();
        // A null or empty title hides its view with GONE so it takes no space.
        if(TextUtils.isEmpty(title1)){
            ChildHolder.getTitle1(holder).setVisibility(View.GONE);
        }else{
            ChildHolder.getTitle1(holder).setVisibility(View.VISIBLE);
            // The title is split at its slash and filled into a string resource, then parsed as
            // HTML so markup in that resource is rendered.
            title1=formatTitle1(ChildHolder.getTitle1(holder).getContext(), title1);
            ChildHolder.getTitle1(holder).setText(Html.fromHtml(title1));
        }

        String title2=item.getTitle2();
        if(TextUtils.isEmpty(title2)){
            ChildHolder.getTitle2(holder).setVisibility(View.GONE);
        }else{
            ChildHolder.getTitle2(holder).setVisibility(View.VISIBLE);
            ChildHolder.getTitle2(holder).setText(title2);
        }

        // Right count and total fill the resource template, which is parsed as HTML; the text is
        // set even when the view is hidden below.
        String right=ChildHolder.getRightRate(holder).getContext().getResources().getString(R.string.practice_record_item_right_rate,item.getRight(),item.getTotal());
        ChildHolder.getRightRate(holder).setText(Html.fromHtml(right));

        // Rows of question type 2 hide the rate; on click they open their report through
        // openDoBook instead of openScoreReport.
        if(item.getQuestion_type() == 2) {
            ChildHolder.getRightRate(holder).setVisibility(View.GONE);
        }
        else {
            ChildHolder.getRightRate(holder).setVisibility(View.VISIBLE);
        }

        // Captured as final for the listener, which passes it on so openScoreReport can choose
        // between the two report screens.
        final int origin = item.getOrgin();
        // A new listener is set on every bind, replacing the one from the holder's previous item,
        // so a recycled row opens its current record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getQuestion_type() == 2) {
                    openDoBook(holder.itemView.getContext(), item);
                }
                else if (item.getQuestion_type() == 1) {
                    openScoreReport(holder.itemView.getContext(), item, origin);
                } else {
                    openScoreReport(holder.itemView.getContext(), item, origin);
                }
            }
        });

        // Origin 0 is labelled with the do_exercise string, any other value with smart_exercise;
        // the difficulty view is hidden in both cases.
        if (origin == 0) {
            ChildHolder.getDifficulty(holder).setVisibility(View.GONE);
            ChildHolder.getOrigin(holder).setText(context.getString(R.string.do_exercise));
        }else{
            ChildHolder.getDifficulty(holder).setVisibility(View.GONE);
            ChildHolder.getOrigin(holder).setText(context.getString(R.string.smart_exercise));
        }
    }

    public final ChildHolder createChildHolder(Context context) {
        // Inflated with a null parent, so the layout_* attributes on the XML root are not applied.
        View rootView = LayoutInflater.from(context).inflate(R.layout.itemview_practice_record_child, null);
        ChildHolder holder = new ChildHolder(rootView);
        // Saves the layout's own background under the bottom_line key before any bind replaces it;
        // bindChildHolder restores it from this tag.
        holder.bottomLine.setTag(R.id.bottom_line, holder.bottomLine.getBackground());
        return holder;
    }

    public final HeadHolder createHeadHolder(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_practice_record_header, null);
        return new HeadHolder(view);
    }

    @NonNull
    public final String formatTitle1(Context context , String title1) {
        String title1_1 = "";
        String title1_2 = "";
        // Splits at the first slash, which stays at the start of the second part: "12/30" gives
        // "12" and "/30"; without a slash the second part is empty.
        if(title1.contains("/")){
            title1_1 = title1.substring(0, title1.indexOf("/"));
            title1_2 = title1.substring(title1.indexOf("/"));
        }
        else {
            title1_1 = title1;
        }

        // Both parts are passed as format arguments to the title template.
        return context.getResources().getString(R.string.practice_record_item_title1, title1_1, title1_2);
    }

    /**
     * Looks up the header row's views once at creation so binding does not search the view tree
     * again.
     */
    public static class HeadHolder extends RecyclerView.ViewHolder {
        public TextView line1;
        public TextView line2;
        public TextView circlePoint;
        public TextView line3;
        public TextView groupName;

        public HeadHolder(View itemView) {
            super(itemView);
            line1=itemView.findViewById(R.id.line1);
            line2=itemView.findViewById(R.id.line2);
            circlePoint=itemView.findViewById(R.id.circle_point);
            line3=itemView.findViewById(R.id.line3);
            groupName=itemView.findViewById(R.id.group_name);
        }

        public static TextView getLine1(HeadHolder holder) {
            return holder.line1;
        }

        public static TextView getLine2(HeadHolder holder) {
            return holder.line2;
        }

        public static TextView getLine3(HeadHolder holder) {
            return holder.line3;
        }

        public static TextView getGroupName(HeadHolder holder) {
            return holder.groupName;
        }
    }

    /**
     * Looks up an item row's views once at creation; origin is a ShapeTextView, the rest are plain
     * TextViews.
     */
    public static class ChildHolder extends RecyclerView.ViewHolder {
        public TextView line;
        public TextView time;
        public TextView title1;
        public TextView title2;
        public TextView rightRate;
        public TextView bottomLine;

        public TextView difficulty; //难度
        public ShapeTextView origin; //练习来源

        public ChildHolder(View itemView) {
            super(itemView);

            line=itemView.findViewById(R.id.line);
            time = itemView.findViewById(R.id.time);
            title1 = itemView.findViewById(R.id.title1);
            title2 = itemView.findViewById(R.id.title2);
            rightRate = itemView.findViewById(R.id.rightRate);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            difficulty = itemView.findViewById(R.id.tv_difficulty);
            origin = itemView.findViewById(R.id.tv_origin);
        }

        public static TextView getDifficulty(ChildHolder holder) {
            return holder.difficulty;
        }

        public static ShapeTextView getOrigin(ChildHolder holder) {
            return holder.origin;
        }

        public static TextView getLine(ChildHolder holder) {
            return holder.line;
        }

        public static TextView getBottomLine(ChildHolder holder) {
            return holder.bottomLine;
        }
        public static TextView getTime(ChildHolder holder) {
            return holder.time;
        }
        public static TextView getTitle1(ChildHolder holder) {
            return holder.title1;
        }
        public static TextView getTitle2(ChildHolder holder) {
            return holder.title2;
        }
        public static TextView getRightRate(ChildHolder holder) {
            return holder.rightRate;
        }

    }

    /**
     * Turns the comma-joined id string into a list, dropping empty pieces: "a,,b," gives [a, b],
     * "a" gives [a], and null or empty input gives an empty list.
     */
    public final ArrayList<String> splitQuestionIds(String question) {
        ArrayList<String> splitQuestions = new ArrayList<>();
        if(!TextUtils.isEmpty(question) && !question.contains(SEPARATOR)) {
            splitQuestions.add(question);
        }
        else if(!TextUtils.isEmpty(question) && question.contains(SEPARATOR)) {
            String[] questions = question.split(SEPARATOR);
            for (String subQuestion : questions) {
                if(!TextUtils.isEmpty(subQuestion)) {
                    splitQuestions.add(subQuestion);
                }
            }
        }
        return splitQuestions;
    }

    /**
     * 打开报告页
     */
    public final void openScoreReport(Context context, GroupItem gr, int origin){
        // Stage 0, is_check 0 and a hidden continue-practice button are set for every report
        // opened from this list; the submit time is the item's millisecond time as a string.
        BookScoreReportArgument argument = new BookScoreReportArgument();
        argument.setStage(0);
        ArrayList<String> splitQuestionIds = splitQuestionIds(gr.getQuestion_id());
        argument.setQuestionIds(splitQuestionIds);
        argument.setRecordId(gr.getRecord_id());
        DoBookArgument bookArgument = new DoBookArgument();
        bookArgument.setPractice_id(gr.getPractice_id());
        bookArgument.setBookCateId(gr.getCate_id());
        bookArgument.setFromWhere(context.getString(R.string.practice_record));
        argument.setDoBookArgument(bookArgument);
        argument.setTimeMills(gr.getTimeMills());
        argument.setSubmit_time(String.valueOf(gr.getTimeMills()));

        argument.setIs_check(0);
        argument.setHideContinuePracticeBtn(true);
        // Origin 0 opens the regular score report, any other value the AI score report.
        if(origin == 0) {
            ActivityNavigator.startScoreReport(context, argument);
        }
        else {
            ActivityNavigator.startAiScoreReport(context, argument);
        }
    }

    /**
     * 打开报告页
     */
    public final void openDoBook(Context context, GroupItem gr){
        // Builds the same argument as openScoreReport, then opens it through ActivityLauncher
        // whatever the origin.
        BookScoreReportArgument argument = new BookScoreReportArgument();
        argument.setStage(0);
        ArrayList<String> splitQuestionIds = splitQuestionIds(gr.getQuestion_id());
        argument.setQuestionIds(splitQuestionIds);
        argument.setRecordId(gr.getRecord_id());
        DoBookArgument bookArgument = new DoBookArgument();
        bookArgument.setPractice_id(gr.getPractice_id());
        bookArgument.setBookCateId(gr.getCate_id());
        bookArgument.setFromWhere(context.getString(R.string.practice_record));
        argument.setDoBookArgument(bookArgument);
        argument.setTimeMills(gr.getTimeMills());

        argument.setSubmit_time(String.valueOf(gr.getTimeMills()));
        argument.setIs_check(0);
        argument.setHideContinuePracticeBtn(true);

        ActivityLauncher.openZhuGuanReportDefault(context, argument);
    }

    /**
     * Replaces the list as given, without flattening, so data must already be a flat list of
     * GroupHeader and GroupItem objects; no notify call is made here.
     */
    public void setData (ArrayList data) {
        items = data;
    }
}
