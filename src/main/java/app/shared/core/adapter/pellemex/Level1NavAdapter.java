package app.shared.core.adapter.pellemex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.PelleMexLevel1Nav;

import java.util.ArrayList;

/**
 * The level-one navigation bar: one tab per entry, the selected one marked; a tap reports the list and the tapped
 * position.
 */
public class Level1NavAdapter extends RecyclerView.Adapter<Level1NavAdapter.NavViewHolder> {

    public interface OnNavClickListener {
        void onNavClick(ArrayList<PelleMexLevel1Nav> navs, int position);
    }

    private final ArrayList<PelleMexLevel1Nav> navs;
    private OnNavClickListener listener;

    public Level1NavAdapter(ArrayList<PelleMexLevel1Nav> navs) {
        this.navs = navs;
    }

    public void setOnNavClickListener(OnNavClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NavViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_you_ke_level1_nav, parent, false);
        return new NavViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NavViewHolder holder, int position) {
        PelleMexLevel1Nav nav = navs.get(position);
        holder.name.setText(nav.getName());
        holder.name.setSelected(nav.isSelected());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNavClick(navs, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return navs.size();
    }

    public static class NavViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public NavViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nav_name);
        }
    }
}
