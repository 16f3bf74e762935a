/*
 * Lists teams in a recycler, one row per entry of the array given, showing a flag image, name,
 * ranking, appearances and final-match value. Rows are read straight from that array by position,
 * and the count is its length.
 */
package velbero.techfie.fifa2018.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.model.Team;

public class TeamListAdapter  extends RecyclerView.Adapter<TeamListAdapter.MyViewHolder>{

    Context context;
    Team[] objects;
    int resource;

    public TeamListAdapter(Context context, Team[] objects) {
        this.context = context;
        this.objects = objects;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView teamImage1;
        public TextView tvTeamName1, rank,appeard, finalPlayed;

        public MyViewHolder(View rootView) {
            super(rootView);
            teamImage1 = rootView.findViewById(R.id.teamImage1);
            tvTeamName1 = rootView.findViewById(R.id.tv_teamName1);
            rank = rootView.findViewById(R.id.rank);
            appeard = rootView.findViewById(R.id.appeard);
            finalPlayed = rootView.findViewById(R.id.finalplayed);
        }

    }

    @Override
    public TeamListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates each row with the stored context, unattached, so RecyclerView can add it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_team_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TeamListAdapter.MyViewHolder holder, int position) {
        // The image getter's value is used as a drawable resource id.
        holder.teamImage1.setImageResource(objects[position].getImageResourceId());
        holder.tvTeamName1.setText(objects[position].getName());
        // Concatenating with an empty string turns each value into text; a bare int handed to
        // setText would instead be looked up as a string resource id.
        holder.rank.setText(""+ objects[position].getRanking());
        holder.finalPlayed.setText(""+ objects[position].getFinal_match());

        holder.appeard.setText(""+ objects[position].getAppearances());
    }

    @Override
    public int getItemCount() {
        return objects.length;
    }
}
