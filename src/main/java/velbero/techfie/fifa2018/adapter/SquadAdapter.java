/*
 * Shows one player name per row of squad_item, taken from a string array in index order. The row
 * count is the array length, and each bind trims the name before showing it.
 */
package velbero.techfie.fifa2018.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velbero.techfie.fifa2018.R;

/**
 * One row per player of a squad.
 */
public class SquadAdapter extends RecyclerView.Adapter<SquadAdapter.ViewHolder> {

    Activity activity;
    String[] players;

    public SquadAdapter(Activity activity, String[] players) {
        this.activity = activity;
        this.players = players;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView player;

        ViewHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the activity's own inflater; the parent supplies layout params, and
        // attachToRoot is false because RecyclerView adds the row.
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.squad_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Pieces of a comma split keep their spaces.
        holder.player.setText(players[position].trim());
    }

    @Override
    public int getItemCount() {
        // An empty array gives an empty list with no rows.
        return players.length;
    }
}
