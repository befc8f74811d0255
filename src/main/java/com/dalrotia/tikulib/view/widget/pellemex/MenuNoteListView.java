/*
 * Shows a menu list of documents and opens a tapped document in one of two viewer screens.
 * Construction inflates the layout, binds its views, and builds the adapter over the documents
 * list. It then hooks item taps, and a tap on the menu layout hides the whole view. setData fills
 * the list and the title, and setFromNewPellemex switches taps to the ComponentModel path. That
 * path uses the template model passed in here.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.MenuNoteAdapter;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuNoteListView extends RelativeLayout {
    public RecyclerView recyclerView;
    public List<DocumentBean> documents = new ArrayList<>();
    public MenuNoteAdapter adapter;
    public ImageView backButton;
    public LinearLayout noteMenuLayout;
    public TextView nameText;
    /**
     * Used to start the PDF screen. The other path casts getContext() instead, so both expect the
     * view to live in an Activity.
     */
    public Context context;
    /**
     * Picks which viewer a tap opens. The flag is read on each tap, so setting it after
     * construction takes effect at once.
     */
    public boolean fromNewPellemex = false;
    /**
     * Template that buildComponentModel clones when it is set. When it is null, a fresh model is
     * used.
     */
    public ComponentModel fromModel;

    public MenuNoteListView(Context context) {
        super(context);
        this.context = context;
        initView();
        initListeners();
    }

    public MenuNoteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListeners();
    }

    /**
     * Starts from fromModel.cloneItem() when setFromNewPellemex gave a model, else from a new model,
     * then overwrites the document fields. url and download_url both take the document's URL.
     */
    public final ComponentModel buildComponentModel(DocumentBean noteItem) {
        ComponentModel model = null;
        if(fromModel!=null){
            model = fromModel.cloneItem();
        }else{
            model = new ComponentModel(false, "");
        }
        model.setUrl(noteItem.getUrl());
        model.setDownload_url(noteItem.getUrl());
        model.setName(noteItem.getName());
        model.setDocumentId(noteItem.getId());
        model.setFile_size(noteItem.getSize());
        model.setModule_type(7);
        return model;
    }

    public final void initView() {
        LayoutInflater infService = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout, so the lookups below search the
        // children just added.
        View view = infService.inflate(R.layout.menu_note_list_layout, this);
        recyclerView = view.findViewById(R.id.menu_recyclerView);
        backButton = view.findViewById(R.id.iv_menu_back);
        noteMenuLayout = view.findViewById(R.id.ll_note_menu);
        nameText = view.findViewById(R.id.tv_name);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts on the empty documents list. setData later replaces its data through
        // setNewData.
        adapter = new MenuNoteAdapter(R.layout.layout_menu_video_item, documents);
        recyclerView.setAdapter(adapter);
    }

    public final void initListeners() {
        adapter.setClickItemListener(new MenuNoteAdapter.MenuNoteClickListener() {
            @Override
            public void onItemClick(DocumentBean url, int position) {
                // The new-Pellemex path opens the PDF screen with a ComponentModel. Otherwise a
                // CourseListBean is built and the document screen is opened.
                if(fromNewPellemex){
                    // The parameter named url holds the whole tapped DocumentBean, not just its
                    // address.
                    ComponentModel model = buildComponentModel(url);
                    ActivityNavigator.startLearnPdfShow(context,model);
                }else {
                   CourseListBean requestCourseListBean = new CourseListBean(false, "");
                    requestCourseListBean.setDocumentBean(url);
                    requestCourseListBean.setlType(4);
                    requestCourseListBean.setName(url.getName());
                    // The course name comes from the title text that the last non-empty setData
                    // call set.
                    requestCourseListBean.setCourseName(nameText.getText().toString());
                    // Both the download URL and the data path take the document's URL.
                    requestCourseListBean.setDownloadUrl(url.getUrl());
                    requestCourseListBean.setDataPath(url.getUrl());
                    ActivityNavigator.startDocumentShow((Activity) getContext(), requestCourseListBean);
                }
            }
        });

        // Tapping the menu layout hides this view with GONE instead of removing it. Showing it
        // again is up to the caller.
        noteMenuLayout.setOnClickListener(v -> hideMenu(v));
    }

    /**
     * A null or empty list is ignored as a whole, so name is not applied either and the old title
     * stays.
     */
    public void setData(List<DocumentBean> urls, String name) {
        if (!CollectionUtils.isEmpty(urls)) {
            this.documents = urls;
            nameText.setText(name);
            adapter.setNewData(this.documents);
        }
    }

    /**
     * Nothing in this class sets fromNewPellemex back to false, so the new-Pellemex path stays on once
     * chosen.
     */
    public void setFromNewPellemex(ComponentModel fromModel){
        // Passing null still turns the flag on, and buildComponentModel then starts from a new
        // model.
        this.fromNewPellemex = true;
        this.fromModel = fromModel;
    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    private void hideMenu(View v) {
        setVisibility(GONE);
    }
}
