/*
 * Bottom-sheet style dialog that lists the activities able to receive an ACTION_SEND of the given
 * content type and sends the file at the given path to the one picked. onCreateView first reads
 * the path and type from the arguments, then builds the list and adapter, then attaches the click
 * listener. contentType drives both the app query and the type of the outgoing intent, and
 * appShareInfos is the list whose positions the adapter reports back.
 */
package com.dalrotia.lib_share.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.lib_share.AppShareInfo;
import com.dalrotia.lib_share.R;
import com.dalrotia.lib_share.adapter.ShareSelectAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.dimens.DimensionUtil;
import app.util.FileUtil;

public class ShareSelectDialogFragment extends DialogFragment {

    public RecyclerView recyclerView;
    public ShareSelectAdapter shareAdapter;
    public String filePath;
    public String contentType;
    public List<AppShareInfo> appShareInfos;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init has to run first, because buildShareAppInfos, called inside findView, queries by
        // contentType.
        init();
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_share_select, container, false);
        findView(root);
        // Must follow findView, which creates the adapter this attaches to.
        setListener();
        return root;
    }

    public final void init() {
        Bundle bundle = this.getArguments();
        if (null != bundle) {
            // Without arguments both values stay null, and every item click then stops at the
            // empty-path toast.
            filePath = bundle.getString("file_path");
            contentType = bundle.getString("content_type");
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Anchors the dialog to the bottom, full width and 458 dp tall, with a transparent
            // window background so the layout's own background shows.
            wlp.gravity = Gravity.BOTTOM;
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.width = width;
            wlp.height = DimensionUtil.dpToPx(458);
            window.setAttributes(wlp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void setListener() {
        shareAdapter.setOnItemClickListener(new ShareSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                //生成文件uri
                if (TextUtils.isEmpty(filePath)) {
                    Toast.makeText(getContext(), getString(R.string.file_does_not_exist), Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = new File(filePath);
                if (!file.exists()) {
                    Toast.makeText(getContext(), getString(R.string.file_does_not_exist), Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri uri = FileUtil.getFileUri(getActivity(), file);
                if (uri == null) {
                    Toast.makeText(getContext(), getString(R.string.file_does_not_exist), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType(contentType);
                //组件名，指定intent在某个应用下的某个Activity启动
                AppShareInfo appShareInfo = appShareInfos.get(pos);
                // Setting the component targets the picked app's activity directly instead of any
                // matching one.
                intent.setComponent(new ComponentName(appShareInfo.getAppPkgName(), appShareInfo.getAppLauncherClassName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the receiving app read the content URI it is handed.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //使用Intent.createChooser描述intent
                Intent chooserIntent = Intent.createChooser(intent, "分享");
                startActivity(chooserIntent);
            }
        });
    }

    public final void findView(View parentView) {
        recyclerView = (RecyclerView) parentView.findViewById(R.id.recycler_view_share_select);
        shareAdapter = new ShareSelectAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(shareAdapter);
        appShareInfos = buildShareAppInfos();
        shareAdapter.setApps(appShareInfos);
        // The divider is only added while the fragment is attached to an activity.
        if (getActivity() != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_select_share_line));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
    }

    public final List<AppShareInfo> buildShareAppInfos() {
        List<AppShareInfo> appShareInfos = new ArrayList<>();
        // Returns null, not an empty list, when detached or when the query yields null; otherwise
        // it returns one entry per resolved activity, in query order.
        if (getActivity() == null) {
            return null;
        }
        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> resolveInfos = queryShareResolveInfos(getActivity());
        if (resolveInfos == null) {
            return null;
        }
        for (ResolveInfo info : resolveInfos) {
            AppShareInfo appShareInfo = new AppShareInfo();
            appShareInfo.setAppPkgName(info.activityInfo.packageName);
            appShareInfo.setAppLauncherClassName(info.activityInfo.name);
            // The label and icon are loaded through the package manager for each resolved
            // activity.
            appShareInfo.setAppName(info.loadLabel(pm).toString());
            appShareInfo.setAppIcon(info.loadIcon(pm));
            appShareInfos.add(appShareInfo);
        }
        return appShareInfos;

    }

    public List<ResolveInfo> queryShareResolveInfos(Context context) {
        //查询所有能分享该类型内容的应用
        Intent shareIntent = new Intent(Intent.ACTION_SEND, null);
        shareIntent.setType(contentType);
        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the category that
        // implicit ACTION_SEND intents carry.
        return pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
    }

}
