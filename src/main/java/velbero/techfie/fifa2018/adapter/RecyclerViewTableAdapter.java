/*
 * Shows one standings card per group. Each bind sorts that group's team list in place with
 * CustomComparator, then writes the first four entries into four fixed rows of rank, name, flag
 * and stat columns. Flag drawables are found by team name through Flags. A single previousPosition
 * field, shared across every bind, chooses the direction of the entrance animation, and a fade is
 * applied after it.
 */
package velbero.techfie.fifa2018.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.model.TableByGroup;
import velbero.techfie.fifa2018.model.TablesListItems;
import velbero.techfie.fifa2018.tools.AnimationUtil;
import velbero.techfie.fifa2018.tools.CustomComparator;
import velbero.techfie.fifa2018.tools.Flags;

public class RecyclerViewTableAdapter extends RecyclerView.Adapter<RecyclerViewTableAdapter.ViewHolder> {

    /**
     * Last bound adapter position; starting at -1 makes the very first bind, at position 0, count
     * as moving forward.
     */
    private int previousPosition = -1;
    /**
     * One entry per card; getItemCount follows its size, and binding reorders each entry's team
     * list.
     */
    List<TableByGroup> tableByGroups;
    LayoutInflater inflater;
    public RecyclerViewTableAdapter(List<TableByGroup> tableByGroups, Context context){
        this.tableByGroups =tableByGroups;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Caches the views of one card: a group header plus four rows, each with a rank label, name,
     * flag and four stat fields, numbered 1 to 4 from the top.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvGroup;
        TextView tvTeamNo1;
        TextView tvTeamNo2;
        TextView tvTeamNo3;
        TextView tvTeamNo4;
        TextView tvTeamName1;
        TextView tvTeamName2;
        TextView tvTeamName3;
        TextView tvTeamName4;
        TextView tvStatusPts1;
        TextView tvStatusPts2;
        TextView tvStatusPts3;
        TextView tvStatusPts4;
        TextView tvStatusGrd1;
        TextView tvStatusGrd2;
        TextView tvStatusGrd3;
        TextView tvStatusGrd4;
        TextView tvStatusP1;
        TextView tvStatusP2;
        TextView tvStatusP3;
        TextView tvStatusP4;
        TextView plusminusP1;
        TextView plusminusP2;
        TextView plusminusP3;
        TextView plusminusP4;
        CircleImageView imgTeamFlag1;
        CircleImageView imgTeamFlag2;
        CircleImageView imgTeamFlag3;
        CircleImageView imgTeamFlag4;


        public ViewHolder(View itemView) {
            super(itemView);
            tvGroup = itemView.findViewById(R.id.tv_group);
            tvTeamNo1 = itemView.findViewById(R.id.tv_teamNo1);
            tvTeamNo2 = itemView.findViewById(R.id.tv_teamNo2);
            tvTeamNo3 = itemView.findViewById(R.id.tv_teamNo3);
            tvTeamNo4 = itemView.findViewById(R.id.tv_teamNo4);

            tvTeamName1 = itemView.findViewById(R.id.tv_teamName1);
            tvTeamName2 = itemView.findViewById(R.id.tv_teamName2);
            tvTeamName3 = itemView.findViewById(R.id.tv_teamName3);
            tvTeamName4 = itemView.findViewById(R.id.tv_teamName4);

            tvStatusPts1 = itemView.findViewById(R.id.tv_status_pts1);
            tvStatusPts2 = itemView.findViewById(R.id.tv_status_pts2);
            tvStatusPts3 = itemView.findViewById(R.id.tv_status_pts3);
            tvStatusPts4 = itemView.findViewById(R.id.tv_status_pts4);

            tvStatusGrd1 = itemView.findViewById(R.id.tv_status_grd1);
            tvStatusGrd2 = itemView.findViewById(R.id.tv_status_grd2);
            tvStatusGrd3 = itemView.findViewById(R.id.tv_status_grd3);
            tvStatusGrd4 = itemView.findViewById(R.id.tv_status_grd4);

            tvStatusP1 = itemView.findViewById(R.id.tv_status_p1);
            tvStatusP2 = itemView.findViewById(R.id.tv_status_p2);
            tvStatusP3 = itemView.findViewById(R.id.tv_status_p3);
            tvStatusP4 = itemView.findViewById(R.id.tv_status_p4);

            plusminusP1 = itemView.findViewById(R.id.plusminus1);
            plusminusP2 = itemView.findViewById(R.id.plusminus2);
            plusminusP3 = itemView.findViewById(R.id.plusminus3);
            plusminusP4 = itemView.findViewById(R.id.plusminus4);


            imgTeamFlag1 = itemView.findViewById(R.id.teamImage1);
            imgTeamFlag2 = itemView.findViewById(R.id.teamImage2);
            imgTeamFlag3 = itemView.findViewById(R.id.teamImage3);
            imgTeamFlag4 = itemView.findViewById(R.id.teamImage4);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Inflates from the parent's context without attaching, leaving RecyclerView to add the
       // view itself.
       return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.table_list_item_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The list is taken by reference, so the sort below reorders the model's own list on every
        // bind.
        List<TablesListItems> tablesListItemsList = tableByGroups.get(position).getTableListGroup();
        Collections.sort(tablesListItemsList, new CustomComparator());
        // Only four rows exist: a group with fewer than four teams throws
        // IndexOutOfBoundsException here, and any teams beyond the fourth are not shown.
        TablesListItems team1 = tablesListItemsList.get(0);
        TablesListItems team2 = tablesListItemsList.get(1);
        TablesListItems team3 = tablesListItemsList.get(2);
        TablesListItems team4 = tablesListItemsList.get(3);

        // The header uses the group of the top-ranked team, so all teams in one list are expected
        // to share a group.
        holder.tvGroup.setText("Group "+team1.getGroup());
        // Rank labels are fixed text; the order comes solely from the sort above.
        holder.tvTeamNo1.setText("1.");
        holder.tvTeamNo2.setText("2.");
        holder.tvTeamNo3.setText("3.");
        holder.tvTeamNo4.setText("4.");

        holder.tvTeamName1.setText(team1.getName());
        holder.tvTeamName2.setText(team2.getName());
        holder.tvTeamName3.setText(team3.getName());
        holder.tvTeamName4.setText(team4.getName());

        holder.imgTeamFlag1.setImageResource(Flags.getFlag(team1.getName()));
        holder.imgTeamFlag2.setImageResource(Flags.getFlag(team2.getName()));
        holder.imgTeamFlag3.setImageResource(Flags.getFlag(team3.getName()));
        holder.imgTeamFlag4.setImageResource(Flags.getFlag(team4.getName()));

        holder.tvStatusPts1.setText(team1.getPoint());
        holder.tvStatusPts2.setText(team2.getPoint());
        holder.tvStatusPts3.setText(team3.getPoint());
        holder.tvStatusPts4.setText(team4.getPoint());

        // Each stat column reads a different getter: won goes into the Grd views, played into the
        // P views and lost into the plusminus views.
        holder.tvStatusGrd1.setText(team1.getWon());
        holder.tvStatusGrd2.setText(team2.getWon());
        holder.tvStatusGrd3.setText(team3.getWon());
        holder.tvStatusGrd4.setText(team4.getWon());

        holder.tvStatusP1.setText(team1.getPlayed());
        holder.tvStatusP2.setText(team2.getPlayed());
        holder.tvStatusP3.setText(team3.getPlayed());
        holder.tvStatusP4.setText(team4.getPlayed());

        holder.plusminusP1.setText(team1.getLost());
        holder.plusminusP2.setText(team2.getLost());
        holder.plusminusP3.setText(team3.getLost());
        holder.plusminusP4.setText(team4.getLost());

        // Forward when the position exceeds the last one bound: binding 3 after 2 passes true,
        // while scrolling back to 1 after 5 passes false.
        if (position > previousPosition) {
            AnimationUtil.animate(holder.itemView, true);
        } else {
            AnimationUtil.animate(holder.itemView, false);
        }
        // Updated after every bind, so the flag compares against whichever card was bound just
        // before, not a scroll direction reported by the list.
        previousPosition = position;

        // The fade runs in addition to the directional animation, on the same view.
        AnimationUtil.setFadeAnimation(holder.itemView);
    }

    private List<TablesListItems> sortTeams(List<TablesListItems> tablesListItemsList) {

        List<TablesListItems> sortedTeams =  new ArrayList<>();
        for (int i = 0; i < tablesListItemsList.size(); i++) {

        }
        return sortedTeams;
    }

    @Override
    public int getItemCount() {
        // One card per group entry, regardless of how many teams each entry holds.
        return tableByGroups.size();
    }
}
