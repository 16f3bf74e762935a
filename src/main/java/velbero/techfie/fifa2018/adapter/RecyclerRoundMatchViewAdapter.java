/*
 * Binds a list of match records to rows of the match_list_item layout, one row per element of the
 * list it is given. The adapter keeps that list reference, so getItemCount and onBindViewHolder
 * read whatever the list holds when RecyclerView asks. Each row's holder looks up its seven child
 * views once when the row is created. Each bind then copies the match's team names, score, date
 * and details into those views, and gets both flags from the team names through Flags.getFlag.
 */
package velbero.techfie.fifa2018.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.model.MatchesListItems;
import velbero.techfie.fifa2018.tools.Flags;

/**
 * One row per match: both teams with their flags, the score, the date and the details.
 */
public class RecyclerRoundMatchViewAdapter extends RecyclerView.Adapter<RecyclerRoundMatchViewAdapter.ViewHolder> {

    List<MatchesListItems> matchesListItems;
    Context context;

    public RecyclerRoundMatchViewAdapter(List<MatchesListItems> matchesListItems, Context context) {
        this.matchesListItems = matchesListItems;
        this.context = context;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row and not on every
     * rebind of a recycled row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView team1Flag, team2Flag;
        TextView team1Name, team2Name, score, date, details;

        ViewHolder(View itemView) {
            super(itemView);
            team1Flag = itemView.findViewById(R.id.team1Flag);
            team2Flag = itemView.findViewById(R.id.team2Flag);
            team1Name = itemView.findViewById(R.id.team1Name);
            team2Name = itemView.findViewById(R.id.team2Name);
            score = itemView.findViewById(R.id.score);
            date = itemView.findViewById(R.id.date);
            details = itemView.findViewById(R.id.details);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent lets the row's layout params apply, and attachToRoot stays false because
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.match_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchesListItems match = matchesListItems.get(position);
        // The flag image is looked up from the team name text alone, so two matches with the same
        // name string get the same flag.
        holder.team1Flag.setImageResource(Flags.getFlag(match.getTeam1()));
        holder.team2Flag.setImageResource(Flags.getFlag(match.getTeam2()));
        holder.team1Name.setText(match.getTeam1());
        holder.team2Name.setText(match.getTeam2());
        holder.score.setText(match.getScore());
        holder.date.setText(match.getDate());
        holder.details.setText(match.getDetails());
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so changes to that list show only after the
        // adapter is told of them.
        return matchesListItems.size();
    }
}
