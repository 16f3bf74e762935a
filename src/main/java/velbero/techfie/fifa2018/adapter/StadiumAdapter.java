/*
 * Lists stadiums as cards. The count comes from the array passed in, but each bind reads the
 * static StadiumInformation.stadium array by position. The passed array must therefore not be
 * longer than that static one, or binding throws ArrayIndexOutOfBoundsException.
 */
package velbero.techfie.fifa2018.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velbero.techfie.fifa2018.R;
import velbero.techfie.fifa2018.model.StadiumInformation;

public class StadiumAdapter extends RecyclerView.Adapter<StadiumAdapter.MyViewHolder> {

    Context context;
    /**
     * Only its length is used; row contents come from the static array.
     */
    StadiumInformation[] objects;
    int resource;
    public StadiumAdapter(Context context, StadiumInformation[] objects) {
        this.context = context;
        this.objects = objects;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView ;
        TextView textViewheader,textname,textlocation,textopening,textcapacity;

        public MyViewHolder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.imageStadium);
            textname = convertView.findViewById(R.id.stadium_name_text);
            textcapacity = convertView.findViewById(R.id.stadium_capacity_text);
            textlocation = convertView.findViewById(R.id.stadium_location_text);
            textopening = convertView.findViewById(R.id.stadium_opening_text);
            textViewheader = convertView.findViewById(R.id.textheaderStadium);

        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context and not attached; RecyclerView adds it to the parent.
        View convertView = LayoutInflater.from(context).inflate(R.layout.stadium_layout_design,parent,false);
        return new MyViewHolder(convertView);
    }

    @Override

    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The header and the name field both show the stadium name.
        holder.textViewheader.setText(StadiumInformation.stadium[position].getName());
        holder.textname.setText(StadiumInformation.stadium[position].getName());
        holder.textcapacity.setText(StadiumInformation.stadium[position].getCapacity());
        holder.textlocation.setText(StadiumInformation.stadium[position].getLocation());
        holder.textopening.setText(StadiumInformation.stadium[position].getOpening());
        // The stored image value is treated as a drawable resource id and resolved through the
        // adapter's context.
        holder.imageView.setImageDrawable(context.getResources().getDrawable(StadiumInformation.stadium[position].getImgres()));
    }

    @Override
    public int getItemCount() {
        // Every position below this length is bound from StadiumInformation.stadium at the same
        // index.
        return objects.length;
    }
}
